/*
 * Reuses four shared instances of one one-argument lambda, chosen by kind; every invoke casts its
 * argument to the type that kind expects and returns Unit, and only kind 0 does any further work.
 */
package app.lambdas

import layout.LayoutChildren
import android.view.View
import kotlin.jvm.internal.Lambda
import textlayout.TextLayoutInfo

// 多个单参数 Lambda 合并为一个类，通过 kind 区分；除 kind 0 外只做参数类型转换并返回 Unit
@Suppress("RedundantNullableReturnType", "RedundantUnitReturnType")
class SwitchingLambda(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity = arity), (Any?) -> Any? {
    companion object {
        val kindZero: SwitchingLambda = SwitchingLambda(arity = 1, kind = 0)
        val kindOne: SwitchingLambda = SwitchingLambda(arity = 1, kind = 1)
        val kindTwo: SwitchingLambda = SwitchingLambda(arity = 1, kind = 2)
        val kindThree: SwitchingLambda = SwitchingLambda(arity = 1, kind = 3)
    }

    override operator fun invoke(p0: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val host: InteropViewHolder = p0 as InteropViewHolder
                // The update block is posted to the holder's handler instead of being run now, so
                // it executes later on that handler's thread.
                host.getHandler().post(
                    HandlerRunnable(
                        host.updateBlock,
                        1,
                    ),
                )
                Unit
            }
            1 -> {
                val layout: LayoutChildren = p0 as LayoutChildren
                // Kinds 1 to 3 only cast their argument, so a value of the wrong type throws
                // ClassCastException.
                Unit
            }
            2 -> {
                val defaultParam: TextLayoutInfo = p0 as TextLayoutInfo
                Unit
            }
            else -> {
                val view: View = p0 as View
                Unit
            }
        }
    }
}
