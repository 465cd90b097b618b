// Stand-in for AndroidAsync's AsyncSocket; only the member SignInAdapter calls.
package asyncio;

public interface ChannelSocket {
    boolean isOpen();
}
