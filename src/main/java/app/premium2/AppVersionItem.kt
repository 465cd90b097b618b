/*
 * Renders one centered line of version text for a lazy list, filling a resource format string with
 * a fixed version literal. The companion holds one shared instance that every list item can
 * invoke.
 */
package app.premium2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import homework.ai.helper.assistant.R

// The app version row, shown as a list item.

class AppVersionItem {
    companion object { val instance = AppVersionItem() }

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Row(
            modifier = Modifier.padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text fills the row's width and centers itself, so the row's horizontal
            // arrangement has no visible effect; the row's vertical padding adds 20 dp above and
            // below.
            Text(
                text = stringResource(R.string.profile_version, "1.2.5"),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(AppFonts.font(null)),
                textAlign = TextAlign.Center
            )
        }
    }
}
