/*
 * Places the target at offset (0, 0) of the placement scope passed to invoke. caseIndex only
 * selects which of three placement calls is used: placeRelative, place or placeWithLayer.
 */
package app.ui.bookmark

import layout.LayoutChildren
import layout.LayoutModifierBlock

/** Places [target] at the origin of the placement scope passed to [invoke]. */
class StateChangeLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: LayoutModifierBlock
) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Every branch casts p1 to LayoutChildren and returns Unit. Passing any other type fails at
     * the cast.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            1 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            2 -> {
                // Cases 2, 3, 9 and any other index use place instead of placeRelative, still at
                // (0, 0).
                LayoutChildren.place(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            3 -> {
                LayoutChildren.place(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            4 -> {
                // Case 4 is the only branch that places the target with a layer.
                LayoutChildren.placeWithLayer(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            5 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            6 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            7 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            8 -> {
                LayoutChildren.placeRelative(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            9 -> {
                LayoutChildren.place(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
            else -> {
                LayoutChildren.place(p1 as LayoutChildren, target, 0, 0)
                return Unit
            }
        }
    }
}
