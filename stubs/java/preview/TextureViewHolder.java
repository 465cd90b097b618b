// Stand-in for CameraX view's TextureViewImplementation (not public); only the member ListenerDispatcher uses.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public class TextureViewHolder {
    public final AtomicReference<Object> nextFrameCompleter = new AtomicReference<>();
}
