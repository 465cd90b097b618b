// Stand-in for an R8-merged class of Compose material3 internals (ListItem slot layout, TextField placement, IconButton, ripple configuration default) (not public / not served under this name); only the members BookmarkContentLambda, ComposableListItemLambda, MeasureLayoutLambda, ProviderLambda use.
package ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import functions.ComposableAction
import insets.ContentPadding
import runtime.SlotComposer

object ClickableHost {
    val defaultConfiguredValue: Any? = null
    fun iconButton(onClick: ComposableAction, modifier: androidx.compose.ui.Modifier, enabled: Boolean, colors: Any?, interactions: Any?, content: Any?, composer: SlotComposer, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun slotY(centered: Boolean, height: Int, topPadding: Int, placeable: Placeable): Int = throw UnsupportedOperationException("stand-in")
    fun SlotLayout(content: (Composer, Int) -> Unit, leading: ComposableLambda?, headline: ComposableLambda?, trailing: ComposableLambda?, start: ComposableLambda?, end: ComposableLambda?, bottom: ComposableLambda?, isDense: Boolean, scale: Float, overline: ComposableLambda?, supporting: ComposableLambda?, style: ContentPadding, composer: Composer, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
