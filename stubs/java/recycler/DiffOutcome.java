// Stand-in for DiffUtil.DiffResult as R8 left it (fields public); only the members TaskRunner uses.
package recycler;

import app.auth.ui.SignInAdapter;
import java.util.List;

public class DiffOutcome {
    public List diagonals;
    public int oldSize;
    public int newSize;
    public int[] oldFlags;
    public int[] newFlags;
    public boolean detectMoves;
    public SignInAdapter itemCallback;

    public static PostponedMove findPostponed(int position, List postponed, boolean removal) {
        throw new UnsupportedOperationException("stand-in");
    }
}
