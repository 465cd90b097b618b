// Stand-in for the byte sink a library-internal StreamWrapper writes to (not served); only the member StreamWrapper calls.
package app.io.streams;

public interface ByteSink {
    void writeBytes(int offset, byte[] bytes, int length);
}
