/*
 * Packs several unrelated Compose callbacks into one three-argument function, picking the body by
 * the integer variant and reading its captured values from first and second. Variant 0 emits a
 * bordered, clickable settings row and variant 1 is a measure block. Variants 2 to 5 each open a
 * replaceable group, remember their state in the composer's slots and return a modifier, and any
 * other variant applies a resolved typeface span to text. Callers must pass arguments whose
 * runtime types match the chosen branch, because each branch casts p1, p2 and p3 without checks.
 * The composable branches read remembered values back in call order, so their remember steps must
 * keep the same sequence on every pass.
 */
package app.premium2

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import animation.AnimatedValue
import animation.VisibilityTransition
import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1
import app.lambdas.ComposableFunction2
import app.lambdas.ComposableFunction3
import app.lambdas.ComposableFunction4
import arrange.Arrangements
import arrange.RowPolicies
import arrange.RowWeights
import border.Borders
import callbacks.ClickWrapper
import collections.EmptyMapHolder
import draw.DrawUtils
import font.Style
import font.Synthesis
import font.Weight
import geometry.OffsetBox
import gesture.PressDisposer
import gesture.PressGestureBlock
import graphics.ColorUtils
import indication.Indication
import indication.IndicationModifier
import input.PointerInputModifier
import interaction.MutableInteractions
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import layout.MeasureScope
import layout.Measurable
import lazylist.AnimatedValueReader
import magnifier.MagnifierAnimation
import magnifier.MagnifierDefaults
import material.Texts
import node.NodeOps
import placement.PlacementBlock
import res.Painters
import res.Strings
import runtime.ComposeUtils
import runtime.ComposerContext
import runtime.ContentSlot
import runtime.Effects
import runtime.NodeApplier
import runtime.ScopeHolder
import runtime.SlotHolder
import runtime.Slots
import runtime.StateToken
import shape.RoundedShapes
import spans.SpanStyleData
import style.CustomTypefaceSpan
import support.NodeHelpers
import typography.AppFonts
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierChain
import ui.ModifierMaterializer
import unit.ConstraintsBox
import util.ModifierUtils
import visibility.VisibilityPredicates
import widgets.ComposeWidgets
import homework.ai.helper.assistant.R

/**
 * Three-argument lambda whose body is chosen by [variant]; [first] and [second] hold the captured values.
 */
class PremiumItemLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(3), ComposableFunction3 {

    /**
     * Builds the list-row variant: the action becomes first and supplies the row's click handler,
     * and the view model becomes second, whose ui state supplies the row's summary text.
     */
    constructor(action: PremiumAction, flags: Int, viewModel: PreferenceStore) : this(0, action, viewModel)

    /**
     * Builds the measure variant: first is VisibilityPredicates.isVisible, which is tested against
     * the transition's current state during lookahead, and second is the transition itself.
     */
    constructor(transition: VisibilityTransition) : this(1, VisibilityPredicates.isVisible, transition)

    /**
     * Dispatches on variant, and every value other than 0 to 5, negatives included, falls to the
     * span branch. A wrong argument type for the chosen branch fails with ClassCastException at
     * the cast. Branch 1 returns whatever scope.layout returns, branches 2 to 5 return a modifier,
     * and the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // List row: icon, label and the current value from the view model state
                val composer = p2 as ComposerContext
                val changed = (p3 as Number).toInt()
                // Skips the whole row and keeps the nodes from the previous pass only when the
                // masked change bits equal 16 and the composer allows skipping; otherwise the row
                // is built again.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.instance
                    val heightModifier = androidx.compose.foundation.layout.c_2.c(modifier, 76f)
                    // corner serves twice: as the radius of the rounded shape used by the clip and
                    // the border, and as both size arguments to c_2.h for the icon.
                    val corner = 24f
                    val clipped = DrawUtils.clip(heightModifier, RoundedShapes.rounded(corner))
                    val action = first as ComposableAction
                    val actionChanged = composer.changed(action)
                    // The click wrapper is remembered and rebuilt only when the action changes or
                    // the slot is still empty on first composition, so later passes with the same
                    // action reuse one handler instance.
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === Slots.empty) {
                        val premiumAction = action as PremiumAction
                        onClick = ClickWrapper(premiumAction, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    // The border comes after clickable and uses the same rounded shape as the
                    // clip, so the outline follows the clipped corners.
                    val rowModifier = Borders.border(
                        ModifierUtils.clickable(clipped, onClick as ComposableAction), 1f,
                        ColorUtils.fromArgb(Color.parseColor("#EEEEEE")), RoundedShapes.rounded(corner)
                    )
                    val alignment = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.localMap()
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = NodeOps.nodeFactory
                    // The node can only be attached through a NodeApplier, and any other applier
                    // goes to ComposeUtils.invalidApplier before the node is started.
                    if (composer.applier !is NodeApplier) {
                        ComposeUtils.invalidApplier()
                    }
                    // The node must be started, then created on insert or reused otherwise, before
                    // the updates below, because those updates write into the current node.
                    // composer.end(true) further down closes it after all children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(NodeOps.setMeasurePolicy, rowPolicy, composer)
                    ComposeUtils.update(NodeOps.setLocalMap, localMap, composer)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered one
                    // differs, so an unchanged key costs no node write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.update(NodeOps.setModifier, materialized, composer)
                    // Children are emitted in row order: icon, label, then summary text, with
                    // weights of 0.25, 0.65 and 0.2 respectively.
                    val painter = Painters.painter(R.drawable.ic_profile_language, composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.c_2.h(modifier, corner, corner)
                    val spacing = 8f
                    ComposeWidgets.image(
                        painter, null, RowWeights.weight(DrawUtils.clip(iconModifier, RoundedShapes.rounded(spacing)), 0.25f),
                        null, ContentScales.fit, 0.0f, null, composer, 24632, 104
                    )
                    val label = Strings.string(R.string.profile_language, composer)
                    val labelModifier = RowWeights.weight(modifier, 0.65f)
                    val fontSize = ComposeWidgets.sp(16)
                    val fontFamily = DrawUtils.toFontFamily(AppFonts.font(null, 14))
                    val weight = Weight.semiBold
                    Texts.text(
                        label, labelModifier, 0L, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 130964
                    )
                    // The summary is read from the view model's current ui state on every pass
                    // that is not skipped, and the cast requires that state to be a
                    // SettingsUiState.
                    Texts.text(
                        ((second as PreferenceStore).uiState.value as SettingsUiState).summary,
                        androidx.compose.foundation.layout.b_2.i(RowWeights.weight(modifier, 0.2f), spacing, 0.0f, 0.0f, 0.0f, 14),
                        0L, ComposeWidgets.sp(16), null, weight, DrawUtils.toFontFamily(AppFonts.font(null, 14)), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130964
                    )
                    composer.end(true)
                }
                Unit
            }
            1 -> {
                // Measures the content and reports an empty size while looking ahead to a hidden state
                val scope = p1 as MeasureScope
                // The child is measured with the incoming constraints in every case; only the
                // reported size depends on lookahead.
                val placeable = (p2 as Measurable).measure((p3 as ConstraintsBox).value)
                val size: Long
                // Example: during lookahead with a transition state the predicate rejects, size is
                // 0L, so the layout reports 0 by 0 even if the child measured 120 by 40. Outside
                // lookahead, or when the predicate accepts, the measured size is kept.
                if (scope.isLookingAhead()) {
                    val value = (second as VisibilityTransition).state.value
                    if (!((first as ComposableFunction1).invoke(value) as Boolean)) {
                        size = 0L
                    } else {
                        size = ModifierUtils.packSize(placeable.width, placeable.height)
                    }
                } else {
                    size = ModifierUtils.packSize(placeable.width, placeable.height)
                }
                // Width is taken from the high 32 bits and height from the low 32, so packSize
                // must pack in that order. With width 120 and height 40, size shr 32 gives 120 and
                // the mask gives 40.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // The placeable is handed to the placement block even when the reported size is 0.
                val block = PlacementBlock(2, placeable)
                scope.layout(width, height, EmptyMapHolder.INSTANCE, block)
            }
            2 -> {
                val composer = p2 as ComposerContext
                // Each composable branch wraps its work in a replaceable group with its own fixed
                // key and closes it with composer.end(false) before returning, which keeps the
                // slots of different branches apart.
                composer.startReplaceableGroup(-1836612741)
                var remembered = composer.rememberedValue()
                // The interaction source is created once, on first composition, and reused
                // afterwards; both the indication call and second receive this same instance.
                if (remembered === Slots.empty) {
                    remembered = MutableInteractions()
                    composer.updateRememberedValue(remembered)
                }
                val interactions = remembered as MutableInteractions
                // The e_2.a result comes first in the chain, and the modifier that second returns,
                // when called with the interactions and null, is appended after it.
                val result = androidx.compose.foundation.e_2.a(interactions, first as Indication)
                    .then((second as ComposableFunction2).invoke(interactions, null) as ModifierChain)
                composer.end(false)
                result
            }
            3 -> {
                val composer = p2 as ComposerContext
                composer.startReplaceableGroup(-353972293)
                // rememberInstance is called on every pass, and the IndicationModifier is rebuilt
                // only when the returned instance differs from the last one or the slot is empty.
                val instance = (first as Indication).rememberInstance(second as MutableInteractions, composer)
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (instanceChanged || remembered === Slots.empty) {
                    remembered = IndicationModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                val indicationModifier = remembered as IndicationModifier
                composer.end(false)
                indicationModifier
            }
            4 -> {
                val composer = p2 as ComposerContext
                composer.startReplaceableGroup(-102778667)
                // Four values are remembered here in a fixed order: the coroutine scope holder,
                // the press state, the disposer and the gesture block. The scope and the press
                // state are created only on first composition and never replaced.
                var remembered = composer.rememberedValue()
                val empty = Slots.empty
                if (remembered === empty) {
                    val scope = Effects.coroutineScope(composer)
                    val holder = ScopeHolder(scope)
                    composer.updateRememberedValue(holder)
                    remembered = holder
                }
                val coroutineScope = (remembered as ScopeHolder).scope
                var pressState = composer.rememberedValue()
                if (pressState === empty) {
                    // The press state starts as null under StateToken.policy, and PressDisposer
                    // and PressGestureBlock both hold this same holder.
                    pressState = ComposeUtils.mutableState(null, StateToken.policy)
                    composer.updateRememberedValue(pressState)
                }
                val pressHolder = pressState as SlotHolder
                // updatedState keeps the latest first handler reachable through one wrapper, and
                // the gesture block below is built from that wrapper.
                val updatedHandler = ComposeUtils.updatedState(first as ComposableFunction1, composer)
                val interactions = second as MutableInteractions
                val interactionsChanged = composer.changed(interactions)
                var disposer = composer.rememberedValue()
                // A new disposer is built when the interactions object changes, and
                // disposableEffect is keyed on the same interactions.
                if (interactionsChanged || disposer === empty) {
                    disposer = PressDisposer(1, pressHolder, interactions)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(interactions, disposer as ComposableFunction1, composer)
                val modifier = EmptyModifier.instance
                val anyChanged = composer.changedInstance(coroutineScope) or composer.changed(interactions) or
                    composer.changed(updatedHandler)
                var block = composer.rememberedValue()
                // The gesture block is rebuilt when the scope instance, the interactions or the
                // updated handler wrapper differs from the last pass.
                if (anyChanged || block === empty) {
                    val gestureInteractions = second as MutableInteractions
                    val gestureBlock = PressGestureBlock(coroutineScope, pressHolder, gestureInteractions, updatedHandler, null)
                    composer.updateRememberedValue(gestureBlock)
                    block = gestureBlock
                }
                // The pointer input is attached to the empty modifier and keyed by the
                // interactions, so the returned chain holds only this modifier.
                val result = PointerInputModifier.create(modifier, interactions, block as ComposableFunction2)
                composer.end(false)
                result
            }
            5 -> {
                val composer = p2 as ComposerContext
                composer.startReplaceableGroup(759876635)
                var remembered = composer.rememberedValue()
                val empty = Slots.empty
                // The derived target state is created from first on the first pass only, so a
                // different first on a later pass is not picked up.
                if (remembered === empty) {
                    remembered = ComposeUtils.derived(first as ComposableAction)
                    composer.updateRememberedValue(remembered)
                }
                val targetState = remembered as ContentSlot
                var animated = composer.rememberedValue()
                if (animated === empty) {
                    // The animation starts at the target's current offset, read once from its
                    // packed value, with the unspecified offset as the threshold value.
                    val initial = (targetState.value as OffsetBox).packedValue
                    val initialBox = OffsetBox(initial)
                    val threshold = MagnifierDefaults.unspecifiedOffset
                    val thresholdBox = OffsetBox(threshold)
                    val converter = MagnifierDefaults.converter
                    animated = AnimatedValue(initialBox, converter, thresholdBox, 8)
                    composer.updateRememberedValue(animated)
                }
                val animatedValue = animated as AnimatedValue
                val animatedChanged = composer.changedInstance(animatedValue)
                var effect = composer.rememberedValue()
                if (animatedChanged || effect === empty) {
                    effect = MagnifierAnimation(targetState, animatedValue, null)
                    composer.updateRememberedValue(effect)
                }
                // The magnifier animation is launched with Unit as its only key.
                Effects.launchedEffect(effect as ComposableFunction2, Unit, composer)
                val state = animatedValue.state
                val stateChanged = composer.changed(state)
                var reader = composer.rememberedValue()
                // A reader over the animated state is remembered and rebuilt when that state
                // object changes; second receives the reader and returns the resulting modifier.
                if (stateChanged || reader === empty) {
                    reader = AnimatedValueReader(state, 3)
                    composer.updateRememberedValue(reader)
                }
                val readerAction = reader as ComposableAction
                val result = (second as ComposableFunction1).invoke(readerAction) as ModifierChain
                composer.end(false)
                result
            }
            else -> {
                // Resolves the span's font and applies it as a typeface span over [start, end)
                val span = p1 as SpanStyleData
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val family = span.fontFamily
                val spanWeight = span.fontWeight
                // Missing span attributes get defaults before resolution: Weight.normal, style
                // value 0 and synthesis value 1. Example: a span that sets only a font family
                // resolves with normal weight, Style(0) and Synthesis(1).
                val weight = spanWeight ?: Weight.normal
                val spanStyle = span.fontStyle
                val styleValue = if (spanStyle != null) spanStyle.value else 0
                val style = Style(styleValue)
                val spanSynthesis = span.fontSynthesis
                val synthesisValue = if (spanSynthesis != null) spanSynthesis.value else 1
                val synthesis = Synthesis(synthesisValue)
                // second acts as the resolver that turns family, weight, style and synthesis into
                // a Typeface, and first must be the Spannable that receives the span.
                val typeface = (second as ComposableFunction4).invoke(family, weight, style, synthesis) as Typeface
                // The span is set with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                // exactly at start or end is not covered by the typeface.
                val typefaceSpan = CustomTypefaceSpan(typeface, 1)
                (first as Spannable).setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
        }
    }
}
