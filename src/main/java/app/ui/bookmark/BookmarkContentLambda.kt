/*
 * Runs one of fifteen bodies chosen by caseIndex, using firstArg and secondArg as captured values
 * and the two invoke parameters as call-time input. Most bodies take a SlotComposer and a
 * change-flag number. They either skip their group or emit content: a popup layout, a bookmark
 * card with a decoded image, a box, a row, a scaffold, or a forwarded content lambda. Cases 7 and
 * 9 are measure blocks that take a MeasureScope and packed constraints, and cases 3 to 5 handle
 * scroll and drag input. Case 7 creates a case-6 instance of this class, so those two cases work
 * as a pair: case 7 measures and subcomposes, and case 6 runs the captured content inside that
 * subcomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.bookmark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.layout.HorizontalAlignElement

import checks.DataChecks
import compat.ComposeCompat
import containers.Arrangements
import containers.BoxPolicies
import containers.ColumnMeasurePolicy
import containers.ConstrainedScope
import containers.PaddingSpec
import containers.RowScopeImpl
import containers.StackPolicies
import app.util.AppUtils
import geometry.PackedOffset
import gestures.DecayAnimation
import graphics.Colors
import graphics.GraphicsBitmap

import homework.ai.helper.assistant.data.models.BookmarkListData

import imageloading.AsyncBitmapPainter
import imageloading.ImageDefaults
import imageloading.ImageLoaderLocals
import imageloading.PainterTransforms
import images.ImageViews

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import labels.LabelLambda
import lambdas.ComposableLambdas
import lambdas.TrackedLambda
import layout.HostState
import layout.MeasureBlock
import layout.MeasureOutcome
import layout.MeasureScope
import layout.ModifierWrapper
import layout.ScaleOptions
import lazyitems.ItemProvider
import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.LazyMeasureScope
import lazylayout.LazyStateHolder
import loaders.BitmapLoader
import loaders.DefaultBitmapLoader
import loaders.LoaderSingleton
import logging.AppLog
import ui.layout.ClickableHost
import material.PaddingDefaults
import ui.layout.ScaffoldHost
import ui.layout.ScaffoldState
import material.SizeDefaults
import modifier.Alignments
import modifier.BaseModifier
import modifier.ModifierMaterializer
import androidx.compose.ui.Modifier
import node.NodeSetters
import outlined.KeyHashUpdater
import painter.PainterBase
import platform.InspectionLocals
import platform.LocalUiConfig
import pointer.PointerChange
import request.LoadRequest
import request.LoadRequestBuilder
import runtime.ComposeHelpers
import runtime.ContentSlot
import runtime.Effects
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.SlotHolder
import runtime.SlotMarkers
import saveable.RegistryLocals
import saveable.StateHolderImpl
import saveable.StateHolderInit
import saveable.StateRegistry
import app.ui.listeners.PlaceholderDefaults
import screens.StateToggleLambda
import scrolling.EffectLambda
import scrolling.ScrollAnimationTask
import scrolling.ScrollState
import semantics.SemanticsModifiers
import shapes.RoundedShapes
import support.SharedHelpers
import tooling.ReflectiveComposables
import units.PackedConstraints
import vector.VectorImage
import velocity.MotionTracker

/** Composable, layout and gesture lambda bodies selected by [caseIndex]. */
class BookmarkContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : kotlin.jvm.internal.Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * The return value depends on the case. Composable and gesture bodies return Unit, case 3
     * returns true after launching its animation, and cases 7 and 9 return whatever their measure
     * call produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Only case 0 reads this value, and nothing reassigns it. A popup that cannot yet
        // calculate its position therefore gets alpha 0.
        var hiddenAlpha = 0.0f
        // Only case 8 reads this flag. It drops to false when the cached item's key can no longer
        // be found.
        var hasItem = true
        return when (caseIndex) {
            0 -> {
                val composer = p1 as SlotComposer
                // The group is skipped only when the low two change bits equal 2 and the composer
                // allows skipping. For example, flags 6 give 6 and 3 = 2, so the group can skip;
                // flags 5 give 1, so the group composes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = SemanticsModifiers.semantics(BaseModifier.instance, false, SemanticsLambdas.properties)
                    val popup = firstArg as PopupWindowLayout
                    // The size callback is rebuilt only when a different popup instance arrives or
                    // the slot is still empty. Otherwise the remembered callback is reused.
                    val popupChanged = composer.changedInstance(popup)
                    var sizeCallback = composer.rememberedValue()
                    if (popupChanged || sizeCallback == SlotMarkers.empty) {
                        sizeCallback = PopupSizeLambda(popup, 1)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSizeChanged = sizeCallback as Function1<*, *>
                    // The popup is drawn at full alpha only once it can calculate its position.
                    // Until then it uses hiddenAlpha.
                    val popupModifier = AppUtils.applyAlphaModifier(semanticsModifier.then(ModifierWrapper(onSizeChanged)), if (popup.getCanCalculatePosition()) 1.0f else hiddenAlpha)
                    val content = ComposableLambdas.remember(606497925, PopupContentLambda(secondArg as ContentSlot as SlotHolder, 2), composer)
                    val measurePolicy = PopupMeasurePolicy.instance
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(popupModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the layout node and apply its measure policy, locals and modifier.
                    if (composer.applier !is NodeApplier) {
                        // When the applier is not a NodeApplier, the branch reports it and throws.
                        // Node creation below is never reached with a foreign applier.
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new node is created from the factory. On recomposition,
                    // useNode continues with the node already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    ComposeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    val keyHashSetter = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs. This avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
                    com.google.android.gms.internal.ads.a_2.l(6, content, composer, true)
                }
                Unit
            }
            1 -> {
                val composer = p1 as SlotComposer
                // This case masks with 0xb (binary 1011), not 3. For example, flags 6 give 6 and
                // 11 = 2, so the group can skip; flags 10 give 10, so it composes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a),
                            Colors.background, RoundedShapes.rounded(8)), 16)
                    val toggleState = firstArg as SlotHolder
                    val bookmark = secondArg as BookmarkListData
                    val columnPolicy = StackPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(cardModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the column node that holds the button and the image.
                    if (composer.applier !is NodeApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updateNode(NodeSetters.setMeasurePolicy, columnPolicy, composer)
                    ComposeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    val keyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
                    // The click action is rebuilt only when toggleState changes or nothing is
                    // remembered yet. It toggles that state when the icon button is pressed.
                    val stateChanged = composer.changedObject(toggleState)
                    var clickAction = composer.rememberedValue()
                    if (stateChanged || clickAction == SlotMarkers.empty) {
                        clickAction = StateToggleLambda(toggleState, 1)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    val iconAlignment = Alignments.iconAlignment
                    ClickableHost.iconButton(onClick, HorizontalAlignElement(iconAlignment), false, null, null, PlaceholderDefaults.iconContent, composer, 196608, 28)
                    val imageData = bookmark.imageData
                    // Missing image data is replaced before decoding, so Base64.decode never
                    // receives null.
                    val base64 = imageData ?: ""
                    var bitmap: Bitmap?
                    try {
                        // Any exception from decoding is caught below: it is logged and bitmap
                        // becomes null. The card still composes, and the image request is built
                        // with null data.
                        val bytes = Base64.decode(base64, 0)
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    } catch (e: Exception) {
                        AppLog.logger.error(e)
                        bitmap = null
                    }
                    // The three replace groups opened here and at the loader and request steps are
                    // closed by the three endGroup(false) calls after the painter setup. The order
                    // of these start and end calls must stay matched.
                    composer.startReplaceGroup(1998134191)
                    composer.startReplaceGroup(-1494234083)
                    val transform = PainterTransforms.defaultTransform
                    val contentScale = ScaleOptions.defaultScale
                    // The loader is resolved in this order: the composition local, then the shared
                    // singleton, then a new loader created under the lock.
                    var loader = composer.consume(ImageLoaderLocals.current) as BitmapLoader?
                    if (loader == null) {
                        val context = composer.consume(LocalUiConfig.context) as Context
                        val shared = LoaderSingleton.instance
                        // The singleton is checked once without the lock and again inside it.
                        // Concurrent callers therefore end up with the same stored loader instead
                        // of each creating one.
                        if (shared == null) {
                            val created: DefaultBitmapLoader
                            synchronized(LoaderSingleton.lock) {
                                created = LoaderSingleton.instance ?: run {
                                    context.getApplicationContext()
                                    val newLoader = SharedHelpers.newImageLoader(context)
                                    LoaderSingleton.instance = newLoader
                                    newLoader
                                }
                            }
                            loader = created
                        } else {
                            loader = shared
                        }
                    }
                    composer.startReplaceGroup(-2020614074)
                    val sizeKey = ImageDefaults.defaultQuality
                    val imageRequest: LoadRequest
                    if ((bitmap as Any?) is LoadRequest) {
                        imageRequest = (bitmap as Any?) as LoadRequest
                    } else {
                        // The request is built with the current context, and the decoded bitmap
                        // (possibly null) is set as its data.
                        val builder = LoadRequestBuilder(composer.consume(LocalUiConfig.context) as Context)
                        builder.data = bitmap
                        imageRequest = builder.build()
                    }
                    val requestData = imageRequest.data
                    // The request is rejected when its data is an unbuilt builder, an ImageBitmap,
                    // an ImageVector or a Painter, or when it has a target. Each of these ends
                    // composition with an exception instead of loading.
                    if (requestData is LoadRequestBuilder) {
                        throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
                    }
                    if (requestData is GraphicsBitmap) {
                        DataChecks.unsupportedData("ImageBitmap")
                        throw NullPointerException()
                    }
                    if (requestData is VectorImage) {
                        DataChecks.unsupportedData("ImageVector")
                        throw NullPointerException()
                    }
                    if (requestData is PainterBase) {
                        DataChecks.unsupportedData("Painter")
                        throw NullPointerException()
                    }
                    if (imageRequest.target != null) {
                        throw IllegalArgumentException("request.target must be null.".toString())
                    }
                    composer.startReplaceGroup(-492369756)
                    // The painter is created only on the first composition, using the first
                    // request. Later compositions keep the same painter and push the new loader
                    // and request into its state fields below.
                    var cachedPainter = composer.rememberedValue()
                    if (cachedPainter == SlotMarkers.empty) {
                        cachedPainter = AsyncBitmapPainter(imageRequest, loader)
                        composer.updateRememberedValue(cachedPainter)
                    }
                    composer.endGroup(false)
                    val painter = cachedPainter as AsyncBitmapPainter
                    // These settings are reassigned on every composition, so the remembered
                    // painter always reflects the current call.
                    painter.transform = transform
                    painter.onState = null
                    painter.contentScale = contentScale
                    painter.filterQuality = 1
                    // Preview mode comes from the inspection-mode local, so the painter can tell
                    // when it is rendered in a design-time preview.
                    painter.isPreview = composer.consume(InspectionLocals.inspectionMode) as Boolean?
                    painter.loaderState.setValue(loader)
                    painter.requestState.setValue(imageRequest)
                    // onRemembered runs after the loader and request states are set, so it acts on
                    // the values from this composition.
                    painter.onRemembered()
                    composer.endGroup(false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    // The image is shown inside the column after the icon button. Then
                    // endGroup(true) closes the column node started for the card.
                    ImageViews.showImage(painter, composer, 0)
                    composer.endGroup(true)
                }
                Unit
            }
            2 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading activeState here makes this group recompose when the host's active
                    // flag changes.
                    val value = (firstArg as HostState).activeState.getValue() as Boolean
                    val booleanValue = value
                    // The reusable group is keyed by the flag. When it is true the content
                    // composes; when it is false the group's content is deactivated, not removed.
                    composer.startReusableGroup(value)
                    val groupChanged = composer.changedBoolean(booleanValue)
                    composer.startReplaceGroup(-1552075965)
                    if (booleanValue) {
                        val integer = 0
                        (secondArg as Function2<Any?, Any?, Any?>).invoke(composer, integer)
                    } else {
                        composer.deactivateToEndGroup(groupChanged)
                    }
                    composer.endGroup(false)
                    composer.endReusableGroup()
                }
                Unit
            }
            3 -> {
                // The first call value goes last and the second goes second when building the
                // task. For example, invoke(3, 8) creates ScrollAnimationTask(state, 8.0, 3.0).
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val animationTask = ScrollAnimationTask(secondArg as ScrollState, floatValue1, floatValue, null)
                (firstArg as CoroutineScope).launch(block = animationTask as suspend CoroutineScope.() -> Unit)
                true
            }
            4 -> {
                val change = p1 as PointerChange
                val position = (p2 as PackedOffset).packed
                // The change is recorded in the motion tracker and then consumed. The packed
                // position is stored in the shared LongRef for later reads.
                ComposeCompat.addPointerChange(firstArg as MotionTracker, change)
                change.consume()
                (secondArg as Ref.LongRef).element = position
                Unit
            }
            5 -> {
                // p1 is the new absolute value and the offset ref holds the previous one. Only the
                // difference is passed to the decay animation, and the amount it reports as
                // consumed is added back.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val offset = firstArg as Ref.FloatRef
                val previous = offset.element
                // For example, if the previous value is 10 and the new value is 25, the delta is
                // 15. If consumeDelta returns 12, the stored offset becomes 22.
                offset.element = (secondArg as DecayAnimation).consumeDelta(floatValue - previous) + previous
                Unit
            }
            6 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the content side of case 7. It runs the captured three-argument
                    // content with the ConstrainedScope built during measurement.
                    val integer = 0
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(secondArg as ConstrainedScope, composer, integer)
                }
                Unit
            }
            7 -> {
                val scope = p1 as MeasureScope
                val constraints = (p2 as PackedConstraints).value
                // Each measure pass wraps the constraints and measure scope, then subcomposes a
                // case-6 lambda under the Unit slot id. The resulting measurables are handed to
                // the captured MeasureBlock.
                val constrainedScope = ConstrainedScope(constraints, scope)
                val slotId = Unit
                val content = BookmarkContentLambda(6, secondArg as Function3<*, *, *, *> as TrackedLambda, constrainedScope)
                // Because the slot id is always Unit, every pass reuses the same subcomposition
                // slot instead of adding a new one.
                val list = scope.subcompose(slotId, TrackedLambda(true, -1945019079, content))
                (firstArg as MeasureBlock).measure(scope, list, constraints)
            }
            8 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = firstArg as ItemContentFactory
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    val cachedItem = secondArg as CachedItem
                    // The cached index is trusted only while it is in range and still maps to the
                    // same key. Otherwise the key index map is searched.
                    var index = cachedItem.lastIndex
                    val itemCount = provider.itemCount()
                    val key = cachedItem.key
                    // Look the key up again when the cached index no longer points at it.
                    if (index >= itemCount || provider.keyAt(index) != key) {
                        index = provider.keyIndexMap.indexOf(key)
                        if (index != -1) {
                            cachedItem.lastIndex = index
                        }
                    }
                    if (index == -1) {
                        hasItem = false
                    }
                    // The reusable group is keyed by hasItem. A missing item deactivates the
                    // group's content instead of composing the item at index -1.
                    composer.startReusableGroup(hasItem)
                    val groupChanged = composer.changedBoolean(hasItem)
                    composer.startReplaceGroup(-1552075965)
                    if (hasItem) {
                        SharedHelpers.itemContent(provider, factory.stateHolder, index, cachedItem.key, composer, 0)
                    } else {
                        composer.deactivateToEndGroup(groupChanged)
                    }
                    composer.endGroup(false)
                    composer.endReusableGroup()
                    // The dispose effect is keyed by the item key. When the key changes or the
                    // item leaves composition, the remembered EffectLambda for this cached item
                    // runs its cleanup.
                    val itemChanged = composer.changedInstance(cachedItem)
                    var disposeEffect = composer.rememberedValue()
                    if (itemChanged || disposeEffect == SlotMarkers.empty) {
                        disposeEffect = EffectLambda(cachedItem, 13)
                        composer.updateRememberedValue(disposeEffect)
                    }
                    Effects.disposableEffect(key, disposeEffect as Function1<*, *>, composer)
                }
                Unit
            }
            9 -> {
                val scope = p1 as MeasureScope
                val constraints = (p2 as PackedConstraints).value
                // The measure block receives a lazy scope that wraps the item content factory and
                // the measure scope. The constraints are re-boxed before the call, and its result
                // is cast to MeasureOutcome.
                val lazyScope = LazyMeasureScope(firstArg as ItemContentFactory, scope)
                val packed = PackedConstraints(constraints)
                (secondArg as Function2<Any?, Any?, Any?>).invoke(lazyScope, packed) as MeasureOutcome
            }
            10 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-579869480)
                    // The holder is saveable with no inputs, so it survives recreation through
                    // StateHolderImpl.saver. Its parent registry is reassigned on every
                    // composition from the current registry local.
                    val holder = ComposeCompat.rememberSaveable(arrayOf<Any>(), StateHolderImpl.saver, StateHolderInit.factory, composer, 3072, 4) as StateHolderImpl
                    holder.parentRegistry = composer.consume(RegistryLocals.current) as StateRegistry
                    composer.endGroup(false)
                    val lazyHolder = firstArg as LazyStateHolder
                    // The holder is published to holderState before secondArg runs. During that
                    // call, the lazy state holder already refers to this composition's holder.
                    lazyHolder.holderState.setValue(holder)
                    val integer = 0
                    (secondArg as Function3<Any?, Any?, Any?, Any?>).invoke(lazyHolder, composer, integer)
                }
                Unit
            }
            11 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the configuration local ties this group to configuration changes, so
                    // the string lookup below runs again when the configuration changes.
                    composer.consume(LocalUiConfig.configuration)
                    // The label is read from the current context's resources on every composition.
                    val string = (composer.consume(LocalUiConfig.context) as Context).getResources().getString(2131951805)
                    val startPadding = PaddingDefaults.startPadding
                    val endPadding = PaddingDefaults.endPadding
                    // The captured modifier gets start and end padding from PaddingDefaults. This
                    // happens before the semantics label is attached.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.i(firstArg as Modifier, startPadding, 0.0f, endPadding, 10)
                    val baseModifier = BaseModifier.instance
                    val labelChanged = composer.changedObject(string)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block is rebuilt only when the label string changes or nothing
                    // is remembered yet.
                    if (labelChanged || semanticsBlock == SlotMarkers.empty) {
                        semanticsBlock = LabelLambda(string, 5)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val labeledModifier = paddedModifier.then(SemanticsModifiers.semantics(baseModifier, false, semanticsBlock as Function1<*, *>))
                    val boxPolicy = BoxPolicies.forAlignment(Alignments.boxAlignment, true)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(labeledModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the box node that wraps the content.
                    if (composer.applier !is NodeApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updateNode(NodeSetters.setMeasurePolicy, boxPolicy, composer)
                    ComposeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    val keyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
                    // The content composes inside the box node. Then endGroup(true) closes that
                    // node.
                    val integer = 0
                    (secondArg as Function2<Any?, Any?, Any?>).invoke(composer, integer)
                    composer.endGroup(true)
                }
                Unit
            }
            12 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The row modifier applies the default minimum width and height first, then
                    // the captured padding.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a(BaseModifier.instance,
                        SizeDefaults.minWidth, SizeDefaults.minHeight), firstArg as PaddingSpec)
                    val rowPolicy = ColumnMeasurePolicy.create(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(paddedModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the row node that holds the content.
                    if (composer.applier !is NodeApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.updateNode(NodeSetters.setMeasurePolicy, rowPolicy, composer)
                    ComposeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    val keyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
                    val rowScope = RowScopeImpl.instance
                    // The content receives the shared row scope and fixed change flags of 6.
                    val integer = 6
                    (secondArg as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, integer)
                    composer.endGroup(true)
                }
                Unit
            }
            13 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The host's colors and the content are passed through unchanged, with change
                    // flags of 0.
                    ScaffoldState.withContent((firstArg as ScaffoldHost).colors, secondArg as Function2<*, *, *> as TrackedLambda, composer, 0)
                }
                Unit
            }
            else -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The two captured strings and an empty argument array are passed to
                    // ReflectiveComposables.call. That call decides what is composed.
                    val args = arrayOf<Any>()
                    ReflectiveComposables.call(firstArg as String, secondArg as String, composer, args)
                }
                Unit
            }
        }
    }
}
