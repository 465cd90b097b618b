// Stand-in for a Compose runtime entry registry (internal); only the member CallbackLambda uses.
package registry;

import java.util.List;

public class EntryRegistry {
    public List<Object> entries;
}
