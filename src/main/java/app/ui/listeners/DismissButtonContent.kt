package app.ui.listeners

import androidx.compose.runtime.Composer
import graphics.ColorValues
import icons.DismissIcon
import widgets.IconWidget

object DismissButtonContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Draws unless the composer can skip and the flags masked by 0xB equal 2; otherwise it
        // skips the group.
        if ((p2 and 0xB) != 2 || !p1.skipping) {
            IconWidget.show(
                DismissIcon.vector(),
                "Dismiss", null,
                ColorValues.defaultTint, p1, 3120
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
