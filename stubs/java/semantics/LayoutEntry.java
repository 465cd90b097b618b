// Stand-in for Compose's internal semantics node entry (not public); only the members KindComparator reads.
package semantics;

import java.util.Map;

public class LayoutEntry {
    public Config config;

    public static class Config {
        public Map<Object, Object> values;
    }
}
