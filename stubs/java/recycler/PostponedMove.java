// Stand-in for DiffUtil.PostponedUpdate (package-private); only the members TaskRunner uses.
package recycler;

public class PostponedMove {
    public int currentPos;

    public PostponedMove(int posInOwnerList, int currentPos, boolean removal) {
        this.currentPos = currentPos;
    }
}
