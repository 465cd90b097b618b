// Stand-in for the Runnable Compose ui's AndroidViewHolder posts its update block with (internal); SwitchingLambda only constructs it.
package app.lambdas;

import kotlin.jvm.functions.Function0;

public class HandlerRunnable implements Runnable {
    public final Function0<Object> block;
    public final int kind;

    public HandlerRunnable(Function0<Object> block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
