// Stand-in for a CameraX future callback that completes a completer (internal); only the members Futures and TaskRunner use.
package purchase;

import completer.ResultCompleter;

public class PurchaseQueryListener {
    public Object view;

    public PurchaseQueryListener(ResultCompleter completer) {
    }
}
