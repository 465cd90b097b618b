/*
 * Draws one entry of a premium list as a Compose item, with the layout chosen by the index passed
 * in. Index 1 draws a tall card: a cropped background image with a crown, a title and a subtitle
 * in a Column laid over it. Index 0, indexes 2 through 6 and any other value draw the same
 * bordered 76dp row with an icon and a bold label, and they differ only in drawable and string.
 * Every variant sends taps to the same onClick lambda, so the caller decides what a tap on a given
 * index does. The function keeps no state of its own.
 */
package app.premium2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.Fonts
import homework.ai.helper.assistant.R

// Item content of the premium list; index selects which entry is drawn.
@Composable
fun LazyItemScope.PremiumItemContent(
	onClick: () -> Unit,
	index: Int
) {
	// The branches are matched by exact value, and else catches everything outside 0 to 6,
	// including negative indexes. So an out-of-range index still renders, as the cloud row, and
	// does not fail.
	when (index) {
		// 0 ----------------------------------------------------------------------------------------------------------------------------------------------------
		0 -> {
			// Modifier order matters here: clip comes before clickable, so the press ripple is cut
			// to the 24dp rounded shape. The border is drawn with the same shape so the stroke
			// follows the clipped corners. Unlike the rows for 2 through 6 and else, this row has
			// no vertical padding modifier, so its content is centered in the full 76dp.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_thunderstruck_filled),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// The weights split the row's width between icon and label, 0.25 to 0.75. For
				// example, a 320dp-wide row gives the icon slot 80dp and the label 240dp. Because
				// the icon's weight sets its slot width, ContentScale.Fit keeps the drawable
				// inside that slot at 24dp height.
				Text(
					text = stringResource(id = R.string.profile_login),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)
			}
		}

		// 1 ------------------------------- ---------------------------------------------------------------------------------------------------------------
		1 -> {
			// The Box stacks its children in order, so the background image is drawn first and the
			// Column paints over it. Clipping to 20dp corners also bounds the cropped background
			// and the click ripple.
			Box (
				modifier = Modifier
					.fillMaxWidth()
					.clip(RoundedCornerShape(20.dp))
					.height(180.dp)
					.clickable(onClick = onClick),
			) {
				// ContentScale.Crop scales the image to cover the full 180dp-high box and trims
				// whatever overflows, so the card never shows empty edges whatever the box's
				// width.
				Image(
					painter = painterResource(id = R.drawable.ic_vector_premium_background),
					contentDescription = "Premium crown icon",
					modifier = Modifier.fillMaxSize(),
					contentScale = ContentScale.Crop
				)
				// --- Content of the Card (Inside the Background) ---
				Column(
					modifier = Modifier
						.padding(20.dp),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// No size modifier is set, so the crown is drawn at the drawable's intrinsic
					// size.
					Image(
						painter = painterResource(id = R.drawable.ic_imperial_crown),
						contentDescription = "Premium crown icon"
					)

					// Fixed gaps of 16dp after the crown and 8dp after the title give the card its
					// vertical rhythm. The Column itself has no extra height to distribute.
					Spacer(
						modifier = Modifier.height(16.dp)
					)

					//  TITLE ---
					Text(
						text = stringResource(id = R.string.premium_version),
						modifier = Modifier,
						color = Color.White, // Title color is white
						fontSize = 20.sp,
						fontWeight = FontWeight.Bold
					)

					// The title above uses the default font family, while the subtitle below sets
					// the Fonts family explicitly, so the two lines can render in different
					// typefaces.
					Spacer(
						modifier = Modifier.height(8.dp)
					)

					// The explicit fontSize and fontFamily take precedence over the copied style.
					// Only the 14sp lineHeight comes from the copy, which keeps wrapped 12sp
					// subtitle lines close together.
					Text(
						text = stringResource(id = R.string.convert_any_image_func_worko_purchase_from_coffee),
						modifier = Modifier,
						color = Color.White, // Subtitle color is white
						fontSize = 12.sp,
						fontFamily = Fonts.Plus_Jakarta_Sans(),
						style = LocalTextStyle.current.copy(lineHeight = 14.sp)
					)

				}
			}
		}

		// 2 ------------------------------------------------------------------------------------------------------------------------------------------------------------
		2 -> {
			// From here on, every row adds 20dp vertical padding after the border, so the padding
			// sits inside the stroke. With a 76dp height, that leaves 36dp for content, enough for
			// the 24dp icon and a 16sp bold label.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_black_settings),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)


					// This label uses the same 0.25 to 0.75 split as the other rows, so its text
					// starts at the same horizontal position as the text in the neighbouring
					// entries.
					Text(
						text = stringResource(id = R.string.customize_controls),
						modifier = Modifier.weight(0.75f),
						fontSize = 16.sp,
						fontWeight = FontWeight.Bold,
						fontFamily = Fonts.Plus_Jakarta_Sans()
					)

			}
		}

		// 3 ------------------------------------------------------------------------------------------------------------------------------------------------------------
		3 -> {
			// This row is built the same way as the index 2 row. Only the drawable and the string
			// differ, so a layout change must be repeated in every row branch to keep the list
			// uniform.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_black_color),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// A label longer than its three-quarter share wraps inside the 36dp content height
				// left after padding, so long translations may be cut off.
				Text(
					text = stringResource(id = R.string.premium_themes),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)

			}
		}

		// 4 ----------------------------------------------------------------------------------------------------------------------------------------------------------

		4 -> {
			// The modifier chain matches the other rows: height, clip, click, border, then
			// padding. Reordering clip and clickable would let the ripple spill past the rounded
			// corners.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_thunder_struck),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// Text styling is set per call rather than shared, so each label's size, weight
				// and font must be edited one branch at a time.
				Text(
					text = stringResource(id = R.string.fast_image_processing),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)

			}
		}

		// 5 ----------------------------------------------------------------------------------------------------------------------------------------------------------
		5 -> {
			// This row is another instance of the common row layout, here paired with the layers
			// drawable.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_layers_filled),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// The label takes the remaining three quarters of the width next to the icon slot,
				// with the pair centered vertically by the row.
				Text(
					text = stringResource(id = R.string.stack_all_formats),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)

			}
		}

		// 6 --------------------------------------------------------------------------------------------------------------------------------------------------------
		6 -> {
			// This row is the same bordered layout again, here showing the no-background drawable.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_no_background),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// The label style is the same as in the other rows: 16sp, bold and the Fonts
				// family.
				Text(
					text = stringResource(id = R.string.transparent_backgrounds),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)

			}
		}

		// else -------------------------------------------------------------------------------------------------------------------------------------------------
		else -> {
			// The fallback row is used for index 7 and above and for any negative index. Callers
			// that ask for more than seven entries therefore see this cloud row repeated.
			Row (
				modifier = Modifier
					.height(76.dp)
					.clip(RoundedCornerShape(24.dp))
					.clickable(onClick = onClick)
					.border(
						width = 1.dp,
						color = Color(android.graphics.Color.parseColor("#EEEEEE")), // Light grey stroke
						shape = RoundedCornerShape(24.dp)
					)
					.padding(vertical = 20.dp),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,

				) {
				// --- Premium Icon ---
				Image(
					painter = painterResource(id = R.drawable.ic_cloud),
					contentDescription = null,
					modifier = Modifier
						.size(24.dp, 24.dp)
						.clip(RoundedCornerShape(8.dp))
						.weight(0.25f),
					contentScale = ContentScale.Fit
				)

				// The label takes the same three-quarter weight as in every other row, so the
				// fallback lines up with the entries above it.
				Text(
					text = stringResource(id = R.string.edit_cloud_photos),
					modifier = Modifier.weight(0.75f),
					fontSize = 16.sp,
					fontWeight = FontWeight.Bold,
					fontFamily = Fonts.Plus_Jakarta_Sans()
				)
			}
		}
	}
}
