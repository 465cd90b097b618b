// Stand-in for Compose ui's AndroidViewHolder (not public); only the members SwitchingLambda uses.
package app.lambdas;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

public abstract class InteropViewHolder extends ViewGroup {
    public Function0<Object> updateBlock;

    public InteropViewHolder(Context context) {
        super(context);
    }
}
