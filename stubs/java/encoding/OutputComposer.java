// Stand-in for kotlinx.serialization.json's internal Composer (not public); only the members app.json's encoders use.
package encoding;

public class OutputComposer {
    public final OutputWriter writer;
    public boolean firstEntry = true;

    public OutputComposer(OutputWriter writer) {
        this.writer = writer;
    }

    public void beginIndent() {
    }

    public void endIndent() {
    }

    public void writeNewline() {
    }

    public void writeSpace() {
    }

    public void writeChar(char value) {
    }

    public void writeText(String value) {
    }

    public void writeStringValue(String value) {
    }
}
