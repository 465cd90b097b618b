// Stand-in for a CameraX internal entry processor (not public); only the member TaskRunnable calls.
package util;

import common.OutputTarget;
import java.util.Map;

public interface EntryProcessor {
    void process(OutputTarget target, Map.Entry entry);
}
