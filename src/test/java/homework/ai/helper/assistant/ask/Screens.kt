/*
 * Helpers that let tests reach into MainActivity and its dialogs: the fragment shown by the nav
 * host, the free-use limit dialog, and the texts and click actions of Compose screens read through
 * their semantics tree.
 */
package homework.ai.helper.assistant.ask

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.main.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The fragment of the nav host's current destination. */
@Suppress("UNCHECKED_CAST")
fun <T> MainActivity.screen(): T =
    (supportFragmentManager.findFragmentById(binding!!.navHost.id) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T

/** The free-use limit dialog (result_dialog), if one is showing. */
fun limitDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.negative) != null }

/**
 * Expects the view's first child to be the Compose root; laying it out first brings the semantics
 * up to date, and the merged tree is returned.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun nodes(composeView: View) = ((composeView as ViewGroup).getChildAt(0) as ViewRootForTest).run {
    measureAndLayoutForTest()
    semanticsOwner.getAllSemanticsNodes(true)
}

/**
 * Nodes with no Text property give an empty list, so flatMap skips them.
 */
private fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts a Compose screen shows. */
fun composeTexts(composeView: View) = nodes(composeView).flatMap(::texts)

/** Taps the Compose node that shows [text]. */
fun composeClick(composeView: View, text: String) {
    // In the merged tree a clickable node carries its children's texts, so the node found here is
    // the clickable one, and its action is run directly. first throws if no node matches.
    nodes(composeView).first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
}
