package app.premium2

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import homework.ai.helper.assistant.R

/** List row: icon, label and the current value (the language) from the view model state. */
class SummaryRowItem(
    @JvmField val action: PremiumAction,
    @JvmField val flags: Int,
    @JvmField val viewModel: PreferenceStore
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val corner = 24f
        val spacing = 8f
        val shape = RoundedCornerShape(corner.dp)
        Row(
            modifier = Modifier
                .height(76.dp)
                .clip(shape)
                .clickable { action() }
                .border(1.dp, androidx.compose.ui.graphics.Color(Color.parseColor("#EEEEEE")), shape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_profile_language),
                contentDescription = null,
                modifier = Modifier.size(corner.dp).clip(RoundedCornerShape(spacing.dp)).weight(0.25f),
                contentScale = ContentScale.Fit
            )
            Text(
                text = stringResource(R.string.profile_language),
                modifier = Modifier.weight(0.65f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(AppFonts.font(null))
            )
            Text(
                text = viewModel.uiState.value.summary,
                modifier = Modifier.weight(0.2f).padding(start = spacing.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(AppFonts.font(null))
            )
        }
    }
}
