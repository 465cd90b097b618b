/*
 * Restart callback that calls ClickableHost.SlotLayout again with its captured content, slot
 * lambdas, isDense, scale and style, plus the Composer it is given. The untyped invoke casts its
 * arguments to Composer and Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import insets.ContentPadding
import kotlin.jvm.internal.Lambda

class ComposableListItemLambda(val content: (Composer, Int) -> Unit, val leading: ComposableLambda?, val headline: ComposableLambda?, val trailing: ComposableLambda?, val start: ComposableLambda?, val end: ComposableLambda?, val bottom: ComposableLambda?, val isDense: Boolean, val scale: Float, val overline: ComposableLambda?, val supporting: ComposableLambda?, val style: ContentPadding, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = invoke(p1 as Composer, p2 as Int)
    operator fun invoke(composer: Composer, forceRecomposeBits: Int) {
        // As in the other restart callbacks, bit 1 is set on the changed flags and both flag words
        // pass through updateChangedFlags.
        val changed = updateChangedFlags(changedFlags or 1)

        val defaults = updateChangedFlags(defaultFlags)
        ClickableHost.SlotLayout(content, leading, headline, trailing, start, end, bottom, isDense, scale, overline, supporting, style, composer, changed, defaults)
    }
}
