// Stand-in for kotlinx.serialization.json's Json as its internals see it (configuration under the name config); only what PrettyPrintEncoder uses.
package jsoncodec;

public class JsonCodec {
    public final Config config = new Config();

    public static class Config {
        public String indent = "    ";
    }
}
