package app.premium2

import android.graphics.Color
import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1
import app.lambdas.ComposableFunction3
import arrange.Arrangements
import arrange.RowPolicies
import arrange.RowWeights
import border.Borders
import callbacks.BooleanCallback
import core.UnitValue
import draw.DrawUtils
import font.Weight
import graphics.ColorUtils
import handlers.ToggleHandler
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import material.Texts
import node.NodeOps
import res.Painters
import res.Strings
import runtime.ComposeUtils
import runtime.ComposerContext
import runtime.NodeApplier
import runtime.Slots
import shape.RoundedShapes
import support.NodeHelpers
import typography.AppFonts
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.ModifierUtils
import widgets.ComposeWidgets

/** List row with an icon, a label and a switch bound to [checked]. */
class ToggleRowItem(onCheckedChange: BooleanCallback, checked: Boolean, changedFlags: Int) :
    Lambda<Any?>(3), ComposableFunction3 {
    @JvmField
    val onCheckedChange: ComposableFunction1 = onCheckedChange

    @JvmField
    val checked: Boolean = checked

    @JvmField
    val changedFlags: Int = changedFlags

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposerContext
        val changed = (p3 as Number).toInt()
        // Skips the row only when the masked change flags equal 16 and the composer allows
        // skipping.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.instance
            val corner = 24f
            val clipped = DrawUtils.clip(modifier, RoundedShapes.rounded(corner))
            val isChecked = checked
            val onCheckedChange = this.onCheckedChange
            val callbackChanged = composer.changed(onCheckedChange)
            // The non-short-circuit or keeps both changed() calls running on every pass. The click
            // callback captures checked, so it is rebuilt when either input changes.
            val anyChanged = composer.changed(isChecked) or callbackChanged
            var onClick = composer.rememberedValue()
            val empty = Slots.empty
            if (anyChanged || onClick === empty) {
                onClick = ToggleCallback(onCheckedChange as BooleanCallback, isChecked)
                composer.updateRememberedValue(onClick)
            }
            val rowModifier = androidx.compose.foundation.layout.c_2.c(
                Borders.border(
                    ModifierUtils.clickable(clipped, onClick as ComposableAction), 1f,
                    ColorUtils.fromArgb(Color.parseColor("#EEEEEE")), RoundedShapes.rounded(corner)
                ), 76f
            )
            val alignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.localMap()
            val materialized = ModifierMaterializer.materialize(rowModifier, composer)
            val factory = NodeOps.nodeFactory
            // The applier check is done once and reused for the nested row, since both nodes are
            // emitted through the same composer.
            val validApplier = composer.applier is NodeApplier
            if (!validApplier) {
                ComposeUtils.invalidApplier()
            }
            // This is the outer node, closed by the second end(true) at the bottom.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposeUtils.update(setMeasurePolicy, rowPolicy, composer)
            val setLocalMap = NodeOps.setLocalMap
            ComposeUtils.update(setLocalMap, localMap, composer)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            ComposeUtils.update(setModifier, materialized, composer)
            val painter = Painters.painter(2131165401, composer, 0)
            val iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, corner, corner)
            val spacing = 8f
            ComposeWidgets.image(
                painter, null, RowWeights.weight(DrawUtils.clip(iconModifier, RoundedShapes.rounded(spacing)), 0.25f),
                null, ContentScales.fit, 0.0f, null, composer, 24632, 104
            )
            val label = Strings.string(2131951922, composer)
            val labelModifier = androidx.compose.foundation.layout.b_2.i(
                RowWeights.weight(modifier, 0.65f), spacing, 0.0f, 0.0f, 0.0f, 14
            )
            val fontSize = ComposeWidgets.sp(16)
            val fontFamily = DrawUtils.toFontFamily(AppFonts.font(null, 14))
            val weight = Weight.semiBold
            Texts.text(
                label, labelModifier, 0L, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 130964
            )
            // Nested row that holds the switch
            val switchModifier = RowWeights.weight(modifier, 0.2f)
            val switchPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
            val switchKeyHash = composer.compoundKeyHash
            val switchLocalMap = composer.localMap()
            val switchMaterialized = ModifierMaterializer.materialize(switchModifier, composer)
            if (!validApplier) {
                ComposeUtils.invalidApplier()
            }
            // This nested node is opened inside the outer one and closed by the first end(true),
            // so the switch belongs to this inner row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.update(setMeasurePolicy, switchPolicy, composer)
            ComposeUtils.update(setLocalMap, switchLocalMap, composer)
            // The same key-hash rule as the outer row applies: write on insertion or when the
            // stored value differs.
            if (composer.inserting || composer.rememberedValue() != switchKeyHash) {
                NodeHelpers.updateKeyHash(switchKeyHash, composer, switchKeyHash, setKeyHash)
            }
            ComposeUtils.update(setModifier, switchMaterialized, composer)
            val handlerChanged = composer.changed(onCheckedChange)
            var handler = composer.rememberedValue()
            // The switch handler depends only on the callback. Checked goes to the switch
            // directly, so the handler needs no rebuild when checked changes.
            if (handlerChanged || handler === empty) {
                handler = ToggleHandler(4, onCheckedChange as BooleanCallback)
                composer.updateRememberedValue(handler)
            }
            val onChange = handler as ComposableFunction1
            // Moves bits 4 to 6 of changedFlags to bits 13 to 15 and drops the rest. For example,
            // 0x30 becomes 0x6000, 0x70 becomes 0xE000, and 0x08 becomes 0.
            val switchFlags = (changedFlags shl 9) and 0xe000
            android.support.v4.media.session.a_2.b(
                0.0f, 0.0f, 0.0f, 0.0f, checked, 0L, 0L, 0.0f, onChange, composer, switchFlags
            )
            // Closes the nested row first, then the outer row. The order must mirror the two
            // startReusableNode calls.
            composer.end(true)
            composer.end(true)
        }
        return UnitValue.INSTANCE
    }
}
