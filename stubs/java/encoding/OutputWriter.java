// Stand-in for kotlinx.serialization.json's internal InternalJsonWriter (not public); only what app.json uses.
package encoding;

public interface OutputWriter {
}
