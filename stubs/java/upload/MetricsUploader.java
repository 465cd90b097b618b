// Stand-in for DataTransport's Uploader (not served); only the member ListenerDispatcher reads.
package upload;

public class MetricsUploader {
    public Object store;
}
