// Stand-in for CameraX's internal ScreenFlashTask (not public); only the member TaskRunnable uses.
package camera2;

import impl.FlashListener;

public class ScreenFlashStep {
    public FlashController flashController;

    public static class FlashController {
        public void applyUntil(long endTime, FlashListener listener) {
        }
    }
}
