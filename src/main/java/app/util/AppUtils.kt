/*
 * Collects helpers around an abstract base class: Android calls gated by API level (bitmap
 * configs, edge effects, window flags, logging), theme attribute lookups, keyframe parsing into
 * animatable values, view model factory wiring, Compose screens for camera capture, cropping,
 * question entry and dialogs, and pointer loops for mouse selection and touch drags. Most
 * composable functions here follow one sequence: open a restart group, fold per-parameter change
 * bits into a dirty mask, skip when every slot reads unchanged, otherwise emit layout nodes, then
 * register a restart block. CameraScreen, ErrorDialog and PermissionDialog fetch SolverViewModel
 * from the current ViewModelStoreOwner, while CropScreen and QuestionScreen read bitmaps from the
 * UiState they are given. RectOverlay derives a remembered path and outline and forwards repacked
 * change bits to RectOverlayCanvas. The abstract members are left to subclasses and are not called
 * by any companion helper.
 */
package app.util

import action.Action
import action.Click
import action.ItemsContent
import action.Restart
import activity.ComponentHost
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animatable.AnimatableFloat
import animatable.AnimatableValue
import buttons.IconButtons
import builders.PreviewBuilder
import canvas.Canvases
import capture.CaptureBuilder
import compat.Saveables
import compat.Strings
import components.ComponentBuilder
import composition.Composition
import concurrent.Listener
import concurrent.ResolvableFuture
import concurrent.Waiter
import config.LensFilter
import config.MutableConfig
import config.OptionsBundle
import config.OutputConfig
import config.PreviewConfig
import content.Gradient
import core.CameraSelector
import core.Drawing
import core.Preview
import crop.Frame
import cropping.CropDefaults
import cropping.FrameHolder
import cropping.Properties
import cropping.Style
import di.ActivityComponent
import di.FragmentComponent
import drag.DragHandler
import drag.DragLambda
import drag.DragObserver
import dragging.Drags
import edge.EdgeEffectApi31
import edge.EdgeEffectLegacy
import extras.EmptyExtras
import textfonts.Styles
import textfonts.Weight
import frames.Keyframe
import functions.DrawFunction
import functions.NoArgFunction
import functions.OneArgFunction
import futures.PendingFuture
import geometry.Offsets
import geometry.Rect
import gestures.Adjustments
import graphics.AndroidImage
import graphics.Colors
import graphics.Graphics
import graphics.Outline
import graphics.Path
import graphics.RectOutline
import handlers.Handler
import intervals.Interval
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import json.Reader
import json.StreamReader
import keys.KeyHashes
import lambdas.ComposableLambdas
import lambdas.RestartBlock
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Insets
import layout.RowPolicies
import layout.Spacers
import layout.Spacing
import layout.SystemBars
import lookup.ViewModels
import material.Dialogs
import material.TextFields
import measure.ContentScales
import app.solver.SolverViewModel
import app.solver.UiState
import node.NodeSetters
import overlay.DrawOverlay
import overlay.RestartCanvas
import overlay.RestartOverlay
import owners.LocalOwners
import parser.Keyframes
import parser.ValueParsers
import platform.AndroidLocals
import platform.Locals
import platform.ViewConfig
import pointer.Changes
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerPass
import pointer.PointerScope
import preview.PreviewSurface
import results.Outcome
import runtime.Applier
import runtime.Composables
import runtime.Composer
import runtime.ComposerDefaults
import runtime.CompositionLocal
import runtime.Effects
import runtime.MutableState
import runtime.Readable
import runtime.State
import runtime.Token
import screens.Callbacks
import screens.CameraSetup
import screens.ConfirmButton
import screens.CropMode
import screens.DismissAction
import screens.DismissButton
import screens.Navigator
import screens.RestartCrop
import screens.RestartWithNavigator
import app.camera.GestureTouchListener
import screens.ScreenContent
import screens.SubmitAction
import screens.TextChange
import app.camera.ZoomScaleListener
import scroll.InitialScroll
import scroll.ScrollElement
import scroll.ScrollState
import selection.ClickCounter
import selection.Invoker
import selection.NavigatorContent
import shared.SlideCalculator
import style.TextAppearance
import support.Components
import text.MouseSelectionObserver
import toggle.StateToggle
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierSupport
import units.Density
import units.LayoutDirection
import utils.Scales
import vectors.ItemVector
import viewmodel.ActivityEntry
import viewmodel.FragmentEntry
import viewmodel.ViewModelFactory
import windows.WindowApi30

/**
 * Subclasses implement the future and waiter hooks declared below; the only concrete instance
 * method is the SlideCalculator override, and everything else sits in the companion.
 */
abstract class AppUtils : SlideCalculator {

    /**
     * Reports the view's own translationY as its vertical offset; parent is ignored and may be
     * null.
     */
    override fun getVerticalOffset(parent: ViewGroup?, view: View): Float {
        return view.translationY
    }

    /**
     * Implementations decide how each abstract hook behaves, including what any of them does with
     * null arguments, since every parameter here is nullable.
     */
    abstract fun onFailure(error: Throwable?)

    abstract fun accept(result: Outcome?)

    abstract fun setNext(waiter: Waiter?, next: Waiter?)

    abstract fun setThread(waiter: Waiter?, thread: Thread?)

    abstract fun swapListeners(
        type: ResolvableFuture?,
        oldListener: Listener?,
        newListener: Listener?
    ): Boolean

    abstract fun canCompare(
        type: ResolvableFuture?,
        oldValue: Any?,
        newValue: Any?
    ): Boolean

    abstract fun canSwap(type: ResolvableFuture?, oldPosition: Waiter?, newPosition: Waiter?): Boolean

    companion object {

        /**
         * Plain Int equality; isSameState further down does exactly the same.
         */
        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun createActivityFactory(
            activity: ComponentHost,
            owner: androidx.lifecycle.m0_2
        ): ViewModelFactory {
            // The activity's entry point is cast to ActivityComponent, so a host whose entry point
            // has another type fails here with ClassCastException before any factory is built.
            val parts = (Components.entryPoint(activity, ActivityEntry::class.java) as ActivityComponent)
                .factoryParts()
            // Both parts are cast with checks: a builder that is not a ComponentBuilder or keys
            // that are not a Map throw ClassCastException.
            val builder = parts.builder as ComponentBuilder
            val keys = parts.keys as Map<*, *>
            return ViewModelFactory(keys, owner, builder)
        }

        @JvmStatic
        fun createFragmentFactory(
            activity: androidx.fragment.app.H_2,
            owner: androidx.lifecycle.m0_2
        ): ViewModelFactory {
            // Unlike the activity version, the fragment component reaches the factory parts
            // through its parent component, so the keys and builder come from there.
            val parts = (Components.entryPoint(activity, FragmentEntry::class.java) as FragmentComponent)
                .parent.factoryParts()
            val builder = parts.builder as ComponentBuilder
            val keys = parts.keys as Map<*, *>
            return ViewModelFactory(keys, owner, builder)
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    config == Bitmap.Config.HARDWARE

        @JvmStatic
        fun binarySearchIndex(keyframeUs: Int, track: ItemVector): Int {
            var lo = 0
            var hi = track.size - 1
            while (lo < hi) {
                // Computing the midpoint as (hi - lo) / 2 + lo keeps the sum lo + hi from
                // overflowing an Int.
                val mid = (hi - lo) / 2 + lo
                val t = (track.content[mid] as Interval).startIndex
                if (t == keyframeUs) return mid
                if (t < keyframeUs) {
                    // Inside the loop mid is always below hi, so reading mid + 1 stays within the
                    // track.
                    if (keyframeUs < (track.content[mid + 1] as Interval).startIndex) return mid
                    lo = mid + 1
                } else {
                    hi = mid - 1
                }
            }
            return lo
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: PendingFuture): Any? {
            android.support.v4.media.session.a_2.v(future, "Future was expected to be done: %s", future.isDone)
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    // Retrying rather than returning lets the wait finish; restoring the flag
                    // right away would make the next get() throw again at once.
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        // Restores the interrupt status before the failure propagates, so code
                        // further up still sees that an interrupt happened during the wait.
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun logWithPriority(
            tag: String,
            priority: Int,
            msg: String,
            tr: Throwable?
        ) {
            // Values 2 to 7 are the android.util.Log levels from VERBOSE to ASSERT. Any priority
            // not listed here logs nothing.
            when (priority) {
                2 -> Log.v(tag, msg, tr)
                3 -> Log.d(tag, msg, tr)
                4 -> Log.i(tag, msg, tr)
                5 -> Log.w(tag, msg, tr)
                6 -> Log.e(tag, msg, tr)
                // Priority 7 uses Log.wtf only when Build.VERSION.SDK parses to a number above 8;
                // at 8 or below the message goes to Log.e instead.
                7 ->
                    if (Integer.valueOf(Build.VERSION.SDK).toInt() > 8) {
                        Log.wtf(tag, msg, tr)
                    } else {
                        Log.e(tag, msg, tr)
                    }
            }
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float =
            Build.VERSION.SDK_INT.run {
                if (this >= Build.VERSION_CODES.S) {
                    EdgeEffectApi31.getDistance(effect)
                } else {
                    0.0f
                }
            }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                EdgeEffectLegacy.onPull(effect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun checkState(check: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            if (!check) {
                throw IllegalStateException(errorMessageTemplate.format(*errorMessageArgs))
            }
        }

        // Packs both floats' raw bits into one long, the first in the high half.
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // toRawBits keeps NaN payloads as they are. toLong sign-extends a negative raw int,
            // but shl 32 below pushes those extension bits out of the long.
            val high = first.toRawBits().toLong()
            // The low word is masked with 0xffffffffL because a negative raw int, such as that of
            // -1.0f, would otherwise sign-extend over the high half. Example: first 1.0f
            // (0x3F800000) and second 2.0f (0x40000000) pack to 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable?) {
            // Logs at error level every time; unlike logWithPriority there is no priority switch
            // that can drop the message.
            Log.e(tag, message, throwable)
        }

        @JvmStatic
        fun applyAlphaModifier(modifier: Modifier, alpha: Float): Modifier {
            // An alpha of exactly 1.0f returns the same modifier instance, so nothing is added to
            // the chain; any other value, including ones above 1 or below 0, is passed on
            // unchanged to the call below.
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState {
            val inputs = arrayOf<Any?>()
            val saver = ScrollState.saver
            val changed = composer.changedInt(0)
            var initial = composer.rememberedValue()
            if (changed || initial === ComposerDefaults.empty) {
                initial = InitialScroll(0)
                composer.updateRememberedValue(initial)
            }
            return Saveables.remember(inputs, saver, initial as NoArgFunction, composer, 0, 4) as ScrollState
        }

        @JvmStatic
        fun logD(tag: String, message: String) {
            // Passes priority 2, which the table in logWithPriority maps to Log.v, and no
            // throwable.
            logWithPriority(tag, 2, message, null)
        }

        @JvmStatic
        fun requireThemeAttribute(
            context: Context,
            attribute: Int,
            caller: String
        ): TypedValue {
            // The message lambda runs only when the attribute is unresolved; it names the caller
            // and the attribute's resource name, and requireNotNull throws
            // IllegalArgumentException carrying it. getResourceName itself throws
            // Resources.NotFoundException if the id is unknown.
            return requireNotNull(requireThemeValue(context, attribute)) {
                val resources = context.resources
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    caller,
                    resources.getResourceName(attribute)
                )
            }
        }

        @JvmStatic
        fun requireThemeValue(context: Context, attribute: Int): TypedValue? {
            val attr = TypedValue()
            // The true argument makes resolveAttribute follow references, so a theme entry that
            // points at another resource yields the final value in attr.
            val resolved = context.theme.resolveAttribute(attribute, attr, true)
            // An unresolved attribute yields null rather than an empty TypedValue, which both
            // callers above check for.
            return if (resolved) attr else null
        }

        @JvmStatic
        fun resolveBooleanAttribute(
            context: Context,
            attribute: Int,
            defaultValue: Boolean
        ): Boolean {
            val value = requireThemeValue(context, attribute)
            // Falls back to defaultValue both when the attribute is absent and when it resolves to
            // a non-boolean type; a boolean with data 0 is false and any other data is true.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
        }

        @JvmStatic
        fun createPathsStandard(
            lyrics: StreamReader,
            constraints: Composition
        ): AnimatableValue = AnimatableValue(
            Keyframes.parse(lyrics, constraints, 1.0f, ValueParsers.integerParser, false),
            0
        )

        @JvmStatic
        fun createPathsScaled(
            lyrics: Reader,
            constraints: Composition,
            kanjiBuilder: Boolean
        ): AnimatableFloat {
            val effectScale = if (kanjiBuilder) Scales.dpScale() else 1.0f
            return AnimatableFloat(
                Keyframes.parse(lyrics, constraints, effectScale, ValueParsers.floatParser, false)
            )
        }

        @JvmStatic
        fun createSortedPaths(
            lyrics: StreamReader,
            constraints: Composition,
            mode: Int
        ): AnimatableValue {
            // rubyParams goes to Keyframes.parse in place of a ValueParsers parser, with mode
            // stored on it beforehand.
            val rubyParams = androidx.work.o_2().apply { a = mode }
            val rubyPaths = Keyframes.parse(
                lyrics,
                constraints,
                1.0f,
                rubyParams,
                false
            )

            for (i in rubyPaths.indices) {
                val original = rubyPaths[i] as Keyframe
                var mainPole = original.start as Gradient?
                var rubyPole = original.end as Gradient?
                if (mainPole == null || rubyPole == null) continue

                val mainBases = mainPole.positions
                val difference = rubyPole.positions.size != mainBases.size
                // Equal counts skip the merge entirely, so only mismatched pairs pay for the array
                // work below.
                if (!difference) continue

                // Merge both position arrays into one sorted list without duplicates.
                val mergedWeights =
                    FloatArray(mainBases.size + rubyPole.positions.size)
                System.arraycopy(
                    mainBases, 0,
                    mergedWeights, 0,
                    mainBases.size
                )
                System.arraycopy(
                    rubyPole.positions, 0,
                    mergedWeights, mainBases.size,
                    rubyPole.positions.size
                )
                // Sorting first places equal weights side by side, so comparing each weight with
                // the last kept one is enough to drop duplicates. Example: main [0, 0.5, 1] and
                // ruby [0, 1] become [0, 0, 0.5, 1, 1] here and [0, 0.5, 1] after the pass.
                java.util.Arrays.sort(mergedWeights)

                // last starts as NaN, which compares unequal to every float, so the first weight
                // is always kept. NaN weights sort to the end and are each kept because NaN !=
                // NaN; -0.0 sorts before 0.0, and the 0.0 is then dropped because != treats the
                // two as equal.
                var last = Float.NaN
                var index = 0
                for (weight in mergedWeights) {
                    if (weight != last) {
                        // Compacts in place: index never passes the read position, so kept weights
                        // only overwrite entries already read.
                        mergedWeights[index++] = weight
                        last = weight
                    }
                }
                val distinctWeights =
                    java.util.Arrays.copyOfRange(mergedWeights, 0, index)

                // Both sides are rebuilt with the identical distinct positions, and the new pair
                // replaces the original keyframe at index i in the parsed list.
                mainPole = mainPole.withPositions(distinctWeights)
                rubyPole = rubyPole.withPositions(distinctWeights)
                rubyPaths[i] = Keyframe(mainPole, rubyPole)
            }

            return AnimatableValue(
                rubyPaths,
                1
            )
        }

        @JvmStatic
        fun isSameState(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun createPathsDashed(
            lyrics: StreamReader,
            constraints: Composition
        ): AnimatableValue = AnimatableValue(
            Keyframes.parse(lyrics, constraints, 1.0f, ValueParsers.scaleParser, false),
            2
        )

        @JvmStatic
        fun createPathsInverted(
            lyrics: StreamReader,
            constraints: Composition
        ): AnimatableValue = AnimatableValue(
            Keyframes.parse(
                lyrics,
                constraints,
                Scales.dpScale(),
                ValueParsers.pointParser,
                true
            ),
            3
        )

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, enabled: Boolean) {
            // API 30 and up delegate to WindowApi30. Older releases edit the decor view's
            // systemUiVisibility instead: enabled clears the bits in 0x700 and disabled sets them,
            // leaving every other bit as it was, so 0x701 becomes 0x001 when enabled and 0x001
            // becomes 0x701 when disabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowApi30.setFitsSystemWindows(window, enabled)
            } else {
                @Suppress("DEPRECATION")
                val v = window.decorView
                val vis = v.systemUiVisibility
                v.systemUiVisibility = if (enabled) vis and 0x700.inv() else vis or 0x700
            }
        }

        @JvmStatic
        fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier {
            // Attaches a ScrollElement built from the given state; its other constructor arguments
            // are fixed at false, true and null, and QuestionScreen pairs this with
            // rememberScrollState.
            return ModifierSupport.attach(
                modifier,
                ScrollElement(
                    state,
                    false,
                    true,
                    null
                )
            )
        }

        @JvmStatic
        fun androidTypefaceStyle(weight: Weight, style: Int): Int {
            // Bold means the weight compares at or above Weight.bold, and italic means
            // Styles.styleEquals reports the style equal to 1. A bold weight with style 1 gives
            // BOLD_ITALIC; a lighter weight with any other style falls through to NORMAL.
            val isBold = weight.compareWeight(Weight.bold).compareTo(0) >= 0
            val isItalic = Styles.styleEquals(style, 1)
            return when {
                isItalic && isBold -> Typeface.BOLD_ITALIC
                isBold             -> Typeface.BOLD
                isItalic           -> Typeface.ITALIC
                else               -> Typeface.NORMAL
            }
        }

        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            val changes = event.changes
            val size = changes.size
            for (i in 0 until size) {
                if (!Changes.typeEquals((changes[i] as PointerChange).type, 2)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun allocationByteCountOf(bitmap: Bitmap): Int {
            // Throws IllegalStateException for a recycled bitmap, with its size and config in the
            // message. Otherwise it asks for allocationByteCount and, if that throws, estimates
            // width times height times bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and
            // ARGB_4444, 8 for RGBA_F16 on API 26 and up, and 4 for any other config, null
            // included. A 100 by 50 RGB_565 bitmap estimates to 10000 bytes.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                        bitmap.height + "] + " + bitmap.config
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val pixels = bitmap.height * width
                val config = bitmap.config
                val bytesPerPixel = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    // RGBA_F16 is only compared after the API check, for the same reason as
                    // HARDWARE in isHardwareConfig.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                pixels * bytesPerPixel
            }
        }

        @JvmStatic
        fun CameraScreen(modifier: Modifier, navigator: Navigator, onCapture: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(1787372198)
            // Each parameter owns a bit slot in changed; when the caller has not already settled a
            // slot, the composer compares the value and marks the slot 4 for changed or 2 for the
            // same.
            val dirty: Int = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Only the modifier and onCapture slots are checked. With changed 0 and neither value
            // different, dirty becomes 2 | 128 = 130, which matches the mask result, so an
            // unchanged call is skipped whenever canSkip allows it.
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onCapture)) 256 else 128) else dirty) and 0x28b) == 130 &&
                composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1729797275)
                // Throws IllegalStateException with the message below when no ViewModelStoreOwner
                // is present in the composition.
                val owner = checkNotNull(LocalOwners.current(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Owners that provide default creation extras pass them to the view model lookup;
                // any other owner gets EmptyExtras.instance.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                val model = ViewModels.get(SolverViewModel::class, owner, extras, composer)
                composer.end(false)
                val viewModel = model as SolverViewModel
                // One holder is given to the zoom listener, the close-button handler and the
                // CameraSetup effect, so whatever camera it holds is the same reference for all
                // three.
                val zoom = kotlin.jvm.internal.Ref.ObjectRef<androidx.camera.core.Camera?>()
                val context = composer.consume(AndroidLocals.context) as Context
                val lifecycleOwner = composer.consume(AndroidLocals.lifecycleOwner) as androidx.lifecycle.D_2
                val zoomListener = ZoomScaleListener(zoom, lifecycleOwner)
                // Scale gestures reach this detector only through the touch listener set on
                // previewSurface further down.
                val detector = ScaleGestureDetector(context, zoomListener)
                val previewSurface = PreviewSurface(context)
                val previewBuilder = PreviewBuilder(2)
                val option = OutputConfig.targetOption
                val previewOptions = previewBuilder.config
                // The preview config and the capture config both receive OutputConfig.targetOption
                // with the value 1 before they are built; only the preview config goes through
                // OutputConfig.validate.
                previewOptions.insert(option, 1)
                val previewConfig = PreviewConfig(OptionsBundle.from(previewOptions))
                OutputConfig.validate(previewConfig)
                val preview = Preview(previewConfig)
                preview.executor = Preview.defaultExecutor
                val captureBuilder = CaptureBuilder(4)
                (captureBuilder.config as MutableConfig).insert(option, 1)
                val imageCapture = captureBuilder.build()
                val filters = LinkedHashSet<LensFilter>()
                // The camera selector is built from this single LensFilter(1).
                filters.add(LensFilter(1))
                val selector = CameraSelector(filters)
                // The setup effect is keyed on the constant 1, not on any of the objects built
                // above.
                Effects.launched(
                    CameraSetup(context, preview, previewSurface, zoom, lifecycleOwner, selector, imageCapture, viewModel, null),
                    1,
                    composer
                )
                // Touches on the preview surface are forwarded through GestureTouchListener to the
                // scale detector.
                previewSurface.setOnTouchListener(GestureTouchListener(detector, 0))
                val companion = ModifierCompanion.instance
                val topStart = Alignments.topStart
                // Each layout node below is emitted the same way: take a measure policy, the
                // compound key hash, the current locals and a materialized modifier; check the
                // applier type; start a reusable node, creating it while inserting and reusing it
                // otherwise; then set policy, locals, key hash and modifier before emitting
                // children and closing with end(true).
                val outerPolicy = BoxPolicies.measurePolicy(topStart, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentLocalMap()
                val outerModifier = ModifierSupport.materialize(companion, composer)
                val factory = NodeSetters.constructor
                val validApplier = composer.applier is Applier<*>
                // A composer whose applier is not an Applier reports it through
                // Composables.invalidApplier, and a NullPointerException is thrown if that call
                // returns.
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // createNode runs only while the node is first inserted; on recomposition the
                // existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Composables.setNodeValue(setMeasurePolicy, outerPolicy, composer)
                val setLocals = NodeSetters.setLocals
                Composables.setNodeValue(setLocals, outerLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged node skips that update.
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    KeyHashes.update(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Composables.setNodeValue(setModifier, outerModifier, composer)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val innerPolicy = BoxPolicies.measurePolicy(topStart, false)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentLocalMap()
                // The inner box carries the caller's modifier, while the outer box was given the
                // bare ModifierCompanion.
                val innerModifier = ModifierSupport.materialize(modifier, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, innerPolicy, composer)
                Composables.setNodeValue(setLocals, innerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    KeyHashes.update(innerHash, composer, innerHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, innerModifier, composer)
                // previewSurface is wrapped in an Action and emitted as the inner box's only
                // child.
                androidx.compose.ui.viewinterop.a_2.b(
                    Action(previewSurface, 12),
                    androidx.compose.foundation.layout.c_2.c,
                    null,
                    composer,
                    48
                )
                // Closes the inner box; the close button and bottom column that follow are
                // children of the outer box.
                composer.end(true)
                val closeAlign = boxScope.a(companion, Alignments.topEnd)
                val padding = 24f
                val closeModifier = androidx.compose.foundation.layout.b_2.f(closeAlign, padding)
                // Clicking close runs a Handler holding the view model and the zoom holder.
                IconButtons.iconButton(Handler(6, viewModel, zoom), closeModifier, false, null, ScreenContent.closeIcon, composer, 24576)
                val barModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.a, padding, 0.0f, padding, 20f, 2
                    ),
                    Alignments.bottomCenter
                )
                // The bottom column spaces its children 10 apart and centres them horizontally.
                val barPolicy = ColumnPolicies.measurePolicy(Spacing(10f), Alignments.centerHorizontally, composer, 54)
                val barHash = composer.compoundKeyHash
                val barLocals = composer.currentLocalMap()
                val barMaterialized = ModifierSupport.materialize(barModifier, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, barPolicy, composer)
                Composables.setNodeValue(setLocals, barLocals, composer)
                if (composer.inserting || composer.rememberedValue() != barHash) {
                    KeyHashes.update(barHash, composer, barHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, barMaterialized, composer)
                val subjects = listOf(
                    "History", "Math", "General", "Translate", "Physics", "Chemistry",
                    "Literature", "Geometry", "Language", "Economics"
                )
                // The selection state is created once with initial value 2 and survives
                // recomposition, because no key is compared before it is reused.
                var selection = composer.rememberedValue()
                if (selection === ComposerDefaults.empty) {
                    selection = Composables.mutableState(2, Token.structural)
                    composer.updateRememberedValue(selection)
                }
                val selectedSubject = selection as MutableState
                val itemSpacing = Spacing(8f)
                val horizontal = 16f
                val vertical = 0f
                // ItemsContent receives the subjects list, the selection state and the view model,
                // and is passed to the call below together with Insets(16, 0, 16, 0) and
                // Spacing(8).
                android.support.v4.media.session.a_2.e(
                    null, null, Insets(horizontal, vertical, horizontal, vertical), false, itemSpacing, null, null,
                    false, ItemsContent(subjects, selectedSubject, viewModel, 5), composer, 24960
                )
                // Take photo runs a Handler holding onCapture and imageCapture.
                android.support.v4.media.session.a_2.a(null, "Take photo", 2131165373, Handler(7, onCapture, imageCapture), composer, 48)
                // Closes the bottom column, then the outer box.
                composer.end(true)
                composer.end(true)
            }
            // A non-null scope gets a Restart block holding the original arguments, so this
            // function can be run again with them when invalidated.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = Restart(modifier, navigator, onCapture, changed, 4)
            }
        }

        @JvmStatic
        fun RectOverlay(
            modifier: Modifier,
            enabled: Boolean,
            rect: Rect,
            frame: Frame,
            drawHandles: Boolean,
            overlayColor: Long,
            handleColor: Long,
            strokeColor: Long,
            strokeWidth: Float,
            drawGrid: Boolean,
            cornerRadius: Float,
            onDraw: DrawFunction,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-18924021)
            // The first ten parameters take 3-bit slots in changed and the last two take slots in
            // changed1; each slot the caller left unset is filled with 4 for a changed value or 2
            // for the same one.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(rect)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(frame)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(drawHandles)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedLong(overlayColor)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedLong(handleColor)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedLong(strokeColor)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedFloat(strokeWidth)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(drawGrid)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.changedFloat(cornerRadius)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onDraw)) 32 else 16)
            }
            // Skipping needs every slot to read as the same: 2 + 16 + 128 + 1024 + 8192 + 65536 +
            // 524288 + 4194304 + 33554432 + 268435456 = 306783378 in the first mask, and 2 + 16 =
            // 18 in the second.
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val densityLocal: CompositionLocal = Locals.density
                val density = composer.consume(densityLocal) as Density
                val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirection
                // strokeWidth is turned into pixels through the current Density before drawing,
                // while cornerRadius is passed on as given.
                val strokePx = (composer.consume(densityLocal) as Density).toPx(strokeWidth)
                composer.startReplaceableGroup(-492369756)
                // The path is remembered without a key, so one Path object serves every
                // recomposition of this overlay.
                var path = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (path === empty) {
                    path = Graphics.newPath()
                    composer.updateRememberedValue(path)
                }
                composer.end(false)
                val overlayPath = path as Path
                composer.startReplaceableGroup(-2078515127)
                composer.startReplaceableGroup(511388516)
                // Using or rather than || makes both compares run, so each records its value; the
                // outline is rebuilt when rect or frame changes, from a rectangle of rect's
                // current size.
                val invalid = composer.changed(rect) or composer.changed(frame)
                var outline = composer.rememberedValue()
                if (invalid || outline === empty) {
                    val size = rect.size()
                    val rectOutline = RectOutline(Drawing.rectOf(size))
                    composer.updateRememberedValue(rectOutline)
                    outline = rectOutline
                }
                composer.end(false)
                val shape = outline as Outline
                // frame has no counterpart in RectOverlayCanvas, so the slots after it move down
                // one slot by shifting 3 bits: drawHandles' 0xe000 becomes 0x1c00, and
                // overlayColor, handleColor and drawGrid follow the same way, while modifier,
                // enabled and rect keep their bits through dirty and 0x3fe. strokeWidth's shifted
                // bits are not carried, since the canvas receives strokePx instead.
                val shifted = dirty shr 3
                // cornerRadius moves from changed1's first slot to the top slot of the first mask
                // by shifting 27, onDraw moves from 0x70 to 0x380 by shifting 3, and the path and
                // outline slots are fixed at 0x48.
                RectOverlayCanvas(
                    modifier, enabled, rect, drawHandles, overlayColor, handleColor, strokeColor, strokePx, drawGrid,
                    cornerRadius, overlayPath, shape, onDraw, composer,
                    (shifted and 0xe000000) or
                            ((shifted and 0x1c00) or (dirty and 0x3fe) or (0xe000 and shifted) or
                                    (0x70000 and shifted) or (shifted and 0x380000)) or
                            ((dirty1 shl 27) and 0x70000000),
                    ((dirty1 shl 3) and 0x380) or 0x48
                )
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartOverlay(
                    modifier, enabled, rect, frame, drawHandles, overlayColor, handleColor, strokeColor,
                    strokeWidth, drawGrid, cornerRadius, onDraw, changed, changed1
                )
            }
        }

        @JvmStatic
        fun RectOverlayCanvas(
            modifier: Modifier,
            enabled: Boolean,
            rect: Rect,
            drawHandles: Boolean,
            overlayColor: Long,
            handleColor: Long,
            strokeColor: Long,
            strokeWidth: Float,
            drawGrid: Boolean,
            cornerRadius: Float,
            path: Path,
            outline: Outline,
            onDraw: DrawFunction,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-106852802)
            Canvases.canvas(
                modifier,
                DrawOverlay(
                    enabled, rect, drawHandles, overlayColor, handleColor, strokeColor, strokeWidth, drawGrid,
                    cornerRadius, path, onDraw, outline
                ),
                composer,
                changed and 0xe
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartCanvas(
                    modifier, enabled, rect, drawHandles, overlayColor, handleColor, strokeColor, strokeWidth,
                    drawGrid, cornerRadius, path, outline, onDraw, changed, changed1
                )
            }
        }

        @JvmStatic
        fun ErrorDialog(navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1603201850)
            // Only navigator is compared; the body is skipped when its slot reads 2 and canSkip
            // allows.
            if (((if ((changed and 0xe) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = checkNotNull(LocalOwners.current(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                val model = ViewModels.get(SolverViewModel::class, owner, extras, composer)
                composer.end(false)
                val viewModel = model as SolverViewModel
                Dialogs.alertDialog(
                    DismissAction(viewModel, 0),
                    ComposableLambdas.create(1338462990, ConfirmButton(viewModel, navigator, 0), composer),
                    null,
                    ComposableLambdas.create(-1229359344, DismissButton(viewModel, 0), composer),
                    null, ScreenContent.errorTitle, ScreenContent.errorText, null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772592, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // RestartWithNavigator is shared with PermissionDialog; the last argument, 0 here
                // and 1 there, tells the two apart.
                scope.block = RestartWithNavigator(navigator, changed, 0)
            }
        }

        @JvmStatic
        fun CropScreen(modifier: Modifier, uiState: State, callbacks: Callbacks, composer: Composer, changed: Int) {
            composer.startRestartGroup(355079620)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 32 else 16)
            }
            // Skipping needs modifier, uiState and callbacks all unchanged: 2 + 16 + 128 = 146.
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(callbacks)) 256 else 128) else dirty) and 0x2db) == 146 &&
                composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The handle size is 20 converted to pixels through the current density; it is
                // used only when the properties state is first created.
                val handleSize = (composer.consume(Locals.density) as Density).toPx(20f)
                var properties = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                val policy = Token.structural
                // Properties are built once with a fresh Frame; later density changes do not
                // rebuild them, because no key is compared.
                if (properties === empty) {
                    val frame = FrameHolder(Frame())
                    properties = Composables.mutableState(
                        CropDefaults.properties(handleSize, ContentScales.fit, frame, false, false, 16293),
                        policy
                    )
                    composer.updateRememberedValue(properties)
                }
                val propertiesState: Readable = properties as MutableState
                var style = composer.rememberedValue()
                if (style === empty) {
                    style = Composables.mutableState(CropDefaults.style(), policy)
                    composer.updateRememberedValue(style)
                }
                val styleState: Readable = style as MutableState
                // image is derived on every pass, but the holder below keeps the image from the
                // first composition, so a later capturedBitmap does not replace it.
                val bitmap = (uiState.value as UiState).capturedBitmap
                val image = if (bitmap != null) AndroidImage(bitmap) else null
                var imageHolder = composer.rememberedValue()
                if (imageHolder === empty) {
                    imageHolder = Composables.mutableState(image, policy)
                    composer.updateRememberedValue(imageHolder)
                }
                val imageState: Readable = imageHolder as MutableState
                var cropping = composer.rememberedValue()
                if (cropping === empty) {
                    cropping = Composables.mutableState(false, policy)
                    composer.updateRememberedValue(cropping)
                }
                val croppingState = cropping as MutableState
                val background = androidx.compose.foundation.a_2.a(
                    modifier.then(androidx.compose.foundation.layout.c_2.c),
                    Colors.black,
                    Graphics.rectangleShape
                )
                val topStart = Alignments.topStart
                val outerPolicy = BoxPolicies.measurePolicy(topStart, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentLocalMap()
                val outerModifier = ModifierSupport.materialize(background, composer)
                val factory = NodeSetters.constructor
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Composables.setNodeValue(setMeasurePolicy, outerPolicy, composer)
                val setLocals = NodeSetters.setLocals
                Composables.setNodeValue(setLocals, outerLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    KeyHashes.update(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Composables.setNodeValue(setModifier, outerModifier, composer)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val companion = ModifierCompanion.instance
                val value = imageState.value as AndroidImage?
                val cropStyle = styleState.value as Style
                val cropProperties = propertiesState.value as Properties
                val isCropping = croppingState.value as Boolean
                val mode = CropMode.standard
                val callbacksChanged = composer.changed(callbacks)
                var onCropped = composer.rememberedValue()
                // Invoker is rebuilt only when callbacks changes, so the cropper keeps the same
                // callback object otherwise.
                if (callbacksChanged || onCropped === empty) {
                    onCropped = Invoker(3, callbacks)
                    composer.updateRememberedValue(onCropped)
                }
                // value!! throws NullPointerException when the remembered image is null, so this
                // screen needs a captured bitmap on its first composition.
                Components.imageCropper(
                    companion, value!!, cropStyle, cropProperties, 0, isCropping, 0L, mode,
                    onCropped as OneArgFunction, null, composer, 100663750, 0
                )
                // The bottom box is aligned to bottomCenter through the outer box's scope.
                val bottomModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.d(
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.l(), 24f, 0.0f, 2
                        ),
                        0.0f, -32f, 1
                    ),
                    Alignments.bottomCenter
                )
                val innerPolicy = BoxPolicies.measurePolicy(topStart, false)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentLocalMap()
                val innerModifier = ModifierSupport.materialize(bottomModifier, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, innerPolicy, composer)
                Composables.setNodeValue(setLocals, innerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    KeyHashes.update(innerHash, composer, innerHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, innerModifier, composer)
                // A row inside the bottom box holds the Crop Image button.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierSupport.materialize(companion, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, rowPolicy, composer)
                Composables.setNodeValue(setLocals, rowLocals, composer)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    KeyHashes.update(rowHash, composer, rowHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, rowModifier, composer)
                // The StateToggle built over croppingState is the button's click action; it is
                // recreated only when the state object itself changes.
                val croppingChanged = composer.changed(croppingState)
                var onCrop = composer.rememberedValue()
                if (croppingChanged || onCrop === empty) {
                    onCrop = StateToggle(croppingState, 2)
                    composer.updateRememberedValue(onCrop)
                }
                android.support.v4.media.session.a_2.a(null, "Crop Image", 2131165377, onCrop as NoArgFunction, composer, 48)
                // Closes the row, the bottom box and the outer box, in that order.
                composer.end(true)
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartCrop(modifier, uiState, callbacks, changed, 0)
            }
        }

        @JvmStatic
        fun QuestionScreen(
            modifier: Modifier,
            uiState: State,
            callbacks: Callbacks,
            navigator: Navigator,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1329989890)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(callbacks)) 256 else 128)
            }
            // Skipping needs all four slots unchanged: 2 + 16 + 128 + 1024 = 1170.
            if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(navigator)) 2048 else 1024) else dirty) and 0x16db) == 1170 &&
                composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                // rememberScrollState runs on every pass and returns the remembered state, so the
                // scroll position is not reset by recomposition.
                val screenModifier = verticalScroll(
                    androidx.compose.foundation.a_2.a(
                        modifier.then(androidx.compose.foundation.layout.c_2.c),
                        Colors.black,
                        Graphics.rectangleShape
                    ),
                    rememberScrollState(composer)
                )
                val spacing = 16f
                val columnPolicy = ColumnPolicies.measurePolicy(Spacing(spacing), Alignments.centerHorizontally, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierSupport.materialize(screenModifier, composer)
                val factory = NodeSetters.constructor
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Composables.setNodeValue(setMeasurePolicy, columnPolicy, composer)
                val setLocals = NodeSetters.setLocals
                Composables.setNodeValue(setLocals, columnLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Composables.setNodeValue(setModifier, columnModifier, composer)
                val companion = ModifierCompanion.instance
                // A spacer of the same 16 opens and closes the column's content.
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer)
                val headerBase = androidx.compose.foundation.layout.c_2.l()
                val padding = 24f
                val headerModifier = androidx.compose.foundation.layout.b_2.h(headerBase, padding, 0.0f, 2)
                val start = Arrangements.start
                val top = Alignments.top
                val headerPolicy = RowPolicies.measurePolicy(start, top, composer, 0)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocalMap()
                val headerMaterialized = ModifierSupport.materialize(headerModifier, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, headerPolicy, composer)
                Composables.setNodeValue(setLocals, headerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    KeyHashes.update(headerHash, composer, headerHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, headerMaterialized, composer)
                val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                val backLabel = Strings.resource(2131951971, composer)
                val navigatorChanged = composer.changed(navigator)
                var onBack = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (navigatorChanged || onBack === empty) {
                    // Click over navigator is the back action; it is rebuilt whenever navigator
                    // changes.
                    onBack = Click(navigator, 3)
                    composer.updateRememberedValue(onBack)
                }
                android.support.v4.media.session.a_2.g(fillWidth, backLabel, 2131165374, onBack as NoArgFunction, composer, 6)
                composer.end(true)
                val cropped = (uiState.value as UiState).croppedBitmap
                // The replaceable group keeps the slot layout aligned whether or not the image is
                // emitted, so state remembered after it lines up on both paths.
                composer.startReplaceableGroup(1837980528)
                if (cropped != null) {
                    // The image height is half of the configuration's screenHeightDp, so an 800 dp
                    // screen gives 400.
                    Drawing.image(
                        cropped,
                        "",
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.e(
                                fillWidth,
                                (composer.consume(AndroidLocals.configuration) as Configuration).screenHeightDp * 0.5f
                            ),
                            padding, 0.0f, 2
                        ),
                        composer
                    )
                }
                composer.end(false)
                var question = composer.rememberedValue()
                if (question === empty) {
                    // The question starts as an empty string and, remembered without a key, keeps
                    // its text across recomposition.
                    question = Composables.mutableState("", Token.structural)
                    composer.updateRememberedValue(question)
                }
                val questionState = question as MutableState
                val text = questionState.value as String
                val fieldModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, padding, 0.0f, 2)
                // Text is white to stand out against the column's black background.
                val textStyle = TextAppearance(Colors.white, 0L, null, null, 0L, 0L, 16777214)
                val questionChanged = composer.changed(questionState)
                var onChange = composer.rememberedValue()
                if (questionChanged || onChange === empty) {
                    // TextChange over questionState is the field's change handler; it is rebuilt
                    // only when the state object changes.
                    onChange = TextChange(questionState, 0)
                    composer.updateRememberedValue(onChange)
                }
                TextFields.outlined(
                    text, onChange as OneArgFunction, fieldModifier, false, false, textStyle, ScreenContent.questionLabel,
                    null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                    composer, 1769856, 0, 0
                )
                // SystemBars.padding wraps the send row's modifier after the 24 side padding.
                val barModifier = SystemBars.padding(
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.l(), padding, 0.0f, 2)
                )
                val barPolicy = RowPolicies.measurePolicy(start, top, composer, 0)
                val barHash = composer.compoundKeyHash
                val barLocals = composer.currentLocalMap()
                val barMaterialized = ModifierSupport.materialize(barModifier, composer)
                if (!validApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Composables.setNodeValue(setMeasurePolicy, barPolicy, composer)
                Composables.setNodeValue(setLocals, barLocals, composer)
                if (composer.inserting || composer.rememberedValue() != barHash) {
                    KeyHashes.update(barHash, composer, barHash, setKeyHash)
                }
                Composables.setNodeValue(setModifier, barMaterialized, composer)
                val sendLabel = Strings.resource(2131951734, composer)
                // Using or makes both compares run; the submit action is rebuilt when either
                // callbacks or questionState changes.
                val submitChanged = composer.changed(callbacks) or composer.changed(questionState)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit === empty) {
                    onSubmit = SubmitAction(callbacks, questionState, 0)
                    composer.updateRememberedValue(onSubmit)
                }
                android.support.v4.media.session.a_2.a(null, sendLabel, 2131165414, onSubmit as NoArgFunction, composer, 0)
                composer.end(true)
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer)
                // Closes the scrolling column that holds every element of the screen.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartBlock(modifier, uiState, callbacks, navigator, changed, 2)
            }
        }

        @JvmStatic
        fun PermissionDialog(navigator: Navigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(709421634)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(navigator)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips when the navigator slot reads 2 and canSkip allows.
            if ((dirty and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1729797275)
                val owner = checkNotNull(LocalOwners.current(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                val model = ViewModels.get(SolverViewModel::class, owner, extras, composer)
                composer.end(false)
                val viewModel = model as SolverViewModel
                Dialogs.alertDialog(
                    DismissAction(viewModel, 2),
                    ComposableLambdas.create(1773923978, NavigatorContent(navigator, dirty), composer),
                    null,
                    ScreenContent.permissionDismiss,
                    null, ScreenContent.permissionTitle, ScreenContent.permissionText, null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772592, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartWithNavigator(navigator, changed, 1)
            }
        }

        // Waits until an event arrives in which every pointer change is released.
        @JvmStatic
        suspend fun awaitAllReleased(scope: PointerScope): PointerEvent {
            // Listens on the Main pass only. An event with no changes counts as all released,
            // because the loop finds no pressed pointer.
            var event: PointerEvent = scope.awaitEvent(PointerPass.Main)
            while (true) {
                val changes = event.changes
                val size = changes.size
                var allReleased = true
                for (i in 0 until size) {
                    if (!Changes.released(changes[i] as PointerChange)) {
                        allReleased = false
                        break
                    }
                }
                if (allReleased) {
                    return event
                }
                // Events with any pointer still down are dropped and the next one is awaited, so
                // the function suspends until a full release or until its coroutine is cancelled.
                event = scope.awaitEvent(PointerPass.Main)
            }
        }

        @JvmStatic
        suspend fun handleMouseSelection(
            scope: PointerScope,
            observer: MouseSelectionObserver,
            clickCounter: ClickCounter,
            down: PointerEvent
        ) {
            // lastChange holds the first change of the previous press; it is replaced by this
            // press's first change before the drag starts.
            val previous = clickCounter.lastChange as PointerChange?
            val first = down.changes[0] as PointerChange
            // Consecutive clicks close in time and space raise the click count.
            if (previous != null &&
                first.uptime - previous.uptime < (clickCounter.viewConfig as ViewConfig).doubleTapTimeoutMillis() &&
                Offsets.distance(Offsets.minus(first.position, previous.position)) < 100.0
            ) {
                clickCounter.count++
            } else {
                clickCounter.count = 1
            }
            clickCounter.lastChange = first
            val change = down.changes[0] as PointerChange
            // One click selects with no adjustment, two by word and three or more by paragraph. A
            // third press within the double-tap timeout and closer than 100 to the previous one
            // raises count to 3 and picks paragraph.
            val adjustment = when (clickCounter.count) {
                1 -> Adjustments.none
                2 -> Adjustments.word
                else -> Adjustments.paragraph
            }
            // If the observer declines the start, the function returns without dragging and
            // without calling onDragDone.
            if (!observer.onStart(change.position, adjustment)) {
                return
            }
            // A completed drag consumes any release in the last event that nobody consumed yet, so
            // it is marked handled; onDragDone runs whether or not the drag completed.
            if (Drags.drag(scope, change.id, DragLambda(2, observer, adjustment))) {
                val changes = scope.owner.lastEvent.changes
                val size = changes.size
                for (i in 0 until size) {
                    val pending = changes[i] as PointerChange
                    if (Changes.releasedUnconsumed(pending)) {
                        pending.consume()
                    }
                }
            }
            observer.onDragDone()
        }

        @JvmStatic
        suspend fun handleTouchDrag(scope: PointerScope, observer: DragObserver, down: PointerEvent) {
            try {
                val firstChange = down.changes.first() as PointerChange
                // A null result from awaitMove returns at once without any observer callback.
                val change = Drags.awaitMove(firstChange.id, scope) ?: return
                val position = change.position
                // The drag starts only when the first move is still closer than touchSlop to the
                // down position; otherwise the function returns without notifying the observer.
                if (!(Offsets.distance(Offsets.minus(firstChange.position, position)) < scope.viewConfiguration().touchSlop())) {
                    return
                }
                observer.onStart(position)
                // drag returning true means it ran to completion; releases still unconsumed in the
                // last event are consumed before onStop.
                if (Drags.drag(scope, change.id, DragHandler(observer, 1))) {
                    val changes = scope.owner.lastEvent.changes
                    val size = changes.size
                    for (i in 0 until size) {
                        val pending = changes[i] as PointerChange
                        if (Changes.releasedUnconsumed(pending)) {
                            pending.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // On coroutine cancellation the observer hears onCancel, and the exception is
                // rethrown so the cancellation keeps propagating to the caller.
                observer.onCancel()
                throw e
            }
        }
    }
}
