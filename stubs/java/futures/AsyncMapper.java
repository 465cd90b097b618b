// Stand-in for CameraX's AsyncFunction; only the member SignInAdapter implements.
package futures;

import pending.PendingResult;

public interface AsyncMapper {
    PendingResult apply(Object input);
}
