/*
 * Places measured slots within a width by height area. When start is present, start slides from a
 * resting y toward padding as layoutParams.progress goes from 0 to 1, and the top, bottom, leading
 * and trailing slots share a row below it. Without start, each of those slots gets its y from
 * ClickableHost.slotY. In both cases middle sits at x 0 and end at the right edge, both centred in
 * the height above suffix, which is placed along the bottom.
 */
package ui.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class MeasureLayoutLambda(val start: Placeable?, val width: Int, val height: Int, val leading: Placeable, val trailing: Placeable?, val middle: Placeable?, val end: Placeable?, val topSlot: Placeable?, val bottomSlot: Placeable?, val prefix: Placeable, val suffix: Placeable?, val layoutParams: FieldMeasurePolicy, val padding: Int, val alignment: MeasureScope) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = invoke(p1 as Placeable.PlacementScope)

    operator fun invoke(layoutchildren: Placeable.PlacementScope) {
        with(layoutchildren) {
            val layoutParam = layoutParams
            if (start != null) {
                val centered = layoutParam.centered
                // textY follows start's measured height, not its animated y, so the row placed at
                // textY stays put as progress changes.
                val textY = start.height + padding
                val alignmentValue = alignment.density
                // place, unlike placeRelative, is not mirrored in right-to-left layouts, so prefix
                // stays at the origin.
                prefix.place(IntOffset.Zero)

                val height1 = height - SlotSizes.heightOrZero(suffix);
                if (middle != null) {
                    // The (1 + 0.0f) factor is 1, so this centres within height1; for example,
                    // height1 100 and middle height 40 give y 30.
                    middle.placeRelative(0, Math.round((1 + 0.0f) * ((height1 - middle.height) / 2.0f)))
                }

                if (end != null) {
                    end.placeRelative(width - end.width, Math.round((1 + 0.0f) * ((height1 - end.height) / 2.0f)))
                }
                val i9 = if (centered) {
                    Math.round((1 + 0.0f) * ((height1 - start.height) / 2.0f))
                } else {
                    (SlotSizes.topOffset * alignmentValue).roundToInt()
                }

                // Moves the start slot from its resting position towards the padding as progress grows
                val i47 = i9 - ((i9 - padding) * layoutParam.progress).roundToInt()
                start.placeRelative(SlotSizes.widthOrZero(middle), i47)

                if (topSlot != null) {
                    topSlot.placeRelative(SlotSizes.widthOrZero(middle), textY)
                }

                if (bottomSlot != null) {
                    bottomSlot.placeRelative(width - SlotSizes.widthOrZero(end) - bottomSlot.width, textY)
                }
                val i8 = SlotSizes.widthOrZero(middle);
                val i7 = SlotSizes.widthOrZero(topSlot);
                // leading and trailing both start after middle and topSlot at the same point, so
                // they overlap.
                val xPos = i7 + i8

                leading.placeRelative(xPos, textY)

                if (trailing != null) {
                    trailing.placeRelative(xPos, textY)
                }

                if (suffix != null) {
                    suffix.placeRelative(0, height1)
                }
            } else {
                val centered = layoutParam.centered
                val alignmentValue = alignment.density
                prefix.place(IntOffset.Zero)

                val height1 = height - SlotSizes.heightOrZero(suffix);
                // This branch scales the top of contentPadding by the density and hands it to
                // slotY for every slot it places.
                val topPadding = (layoutParam.contentPadding.top() * alignmentValue).roundToInt()
                if (middle != null) {
                    middle.placeRelative(0, Math.round((1 + 0.0f) * ((height1 - middle.height) / 2.0f)))
                }

                if (end != null) {
                    end.placeRelative(width - end.width, Math.round((1 + 0.0f) * ((height1 - end.height) / 2.0f)))
                }

                if (topSlot != null) {
                    topSlot.placeRelative(SlotSizes.widthOrZero(middle), ClickableHost.slotY(centered, height1, topPadding, topSlot))
                }

                if (bottomSlot != null) {
                    bottomSlot.placeRelative(width - SlotSizes.widthOrZero(end) - bottomSlot.width, ClickableHost.slotY(centered, height1, topPadding, bottomSlot))
                }
                val i8 = SlotSizes.widthOrZero(middle);
                val i7 = SlotSizes.widthOrZero(topSlot);
                val xPos = i7 + i8

                leading.placeRelative(xPos, ClickableHost.slotY(centered, height1, topPadding, leading))

                if (trailing != null) {
                    trailing.placeRelative(xPos, ClickableHost.slotY(centered, height1, topPadding, trailing))
                }

                if (suffix != null) {
                    suffix.placeRelative(0, height1)
                }
            }
        }
    }
}
