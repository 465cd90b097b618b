// Stand-in for AndroidAsync's ConnectCallback; only the member SignInAdapter calls.
package async;

import asyncio.ChannelSocket;

public interface ConnectCallback {
    void onConnectCompleted(Exception e, ChannelSocket socket);
}
