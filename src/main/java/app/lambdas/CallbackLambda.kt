/*
 * Packs many one-argument callbacks into one class. The kind fixed at construction picks a branch
 * in invoke, and that branch casts the captured receiver and argument, and the call's own value,
 * to the types it expects. Most branches return Unit. Some return a value the caller uses: a
 * PopupDisposable, a DisposeCallback, a PackedOffset, a StackEntry or null, or a Boolean from the
 * key branch. Several effect branches register something and return a DisposeCallback built from a
 * kind number and the same two captured objects. If a kind is paired with objects of the wrong
 * types, invoke fails with ClassCastException.
 */
package app.lambdas

import app.ui.bookmark.PopupDisposable
import app.ui.bookmark.PopupLayout
import app.ui.bookmark.PopupPositionProvider

import app.util.AppUtils

import runtime.TouchState

import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationLambda
import navigation.DestinationNavigator
import navigation.NavigateOptions
import navigation.NavigationController
import navigation.OptionsBuilder
import navigation.StackEntry

import backstack.BackStackEntries

import graph.CornerTreatmentFactory

import sequences.SequenceBuilders

import graphics.BlockLayerModifierNode
import androidx.compose.ui.graphics.Path
import graphics.LayerModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline

import layout.LayoutChildren
import layout.LayoutModifierBlock

import android.content.Context
import android.view.Choreographer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle

import animation.AnimationProgress
import animation.AnimationTransition
import animation.ChildAnimationState
import animation.Converters
import animation.DeferredValue
import animation.DisposeCallback
import animation.RepeatingTransition
import animation.TransitionEntry
import animation.ValueConverter

import gestures.DecayAnimation
import gestures.DeltaConsumer
import gestures.DragDelta
import gestures.DragEvent
import gestures.DraggableNode
import gestures.PendingScroll
import gestures.ScrollLogic
import androidx.compose.foundation.gestures.Orientation

import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.ContentLambda
import platform.FrameClock
import platform.FrameDispatcher
import platform.InputSessionOwner
import platform.MemoryCallbacks
import platform.TextInputSession
import platform.ViewTreeOwners

import futures.FutureCompleter

import interop.PointerHandler
import interop.TouchInteropFilter

import androidx.compose.ui.Modifier

import geometry.PackedOffset

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import drawing.DrawScopes

import lazylayout.PlaceableArray

import viewcompat.ViewInsets
import viewcompat.ViewInsetsListeners

import windowinsets.InsetsHolder

import registry.EntryRegistry

import key.KeyEventWrapper
import key.KeyEvents

import textfield.HandleState
import textfield.TextFieldStateHolder

import textselection.SelectionManager

import composable.ComposableBlock

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

import compose.EffectScope
import compose.SlotHolder

// 多个单参数回调合并为一个类：按 kind 分发，receiver 与 argument 为各回调捕获的对象
@Suppress("RedundantNullableReturnType", "RedundantUnitReturnType")
class CallbackLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Fixes kind 9 and uses Converters.defaultConverter as the converter, so the two-argument
     * block receives the current value and the velocity that converter produces.
     */
    constructor(block: (Any?, Any?) -> Any?) : this(9, block, Converters.defaultConverter)

    /**
     * The else branch handles kind 29 and any other kind value, so an unexpected kind is treated
     * as a key event and fails on the cast unless p0 is a KeyEventWrapper.
     */
    override operator fun invoke(p0: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val coords: Modifier = p0 as Modifier
                val destination: androidx.compose.ui.node.a_2 = this.receiver as androidx.compose.ui.node.a_2
                // The incoming Modifier comes first in the chain and the captured Modifier is
                // appended after it; the combined chain is passed to b0.
                destination.b0(coords.then(this.argument as Modifier))
                Unit
            }
            1 -> {
                val defaultParam: EffectScope = p0 as EffectScope
                val callback: PopupLayout = this.receiver as PopupLayout
                // The new provider must be set before updatePosition so the recomputed position
                // uses it; the EffectScope value is not used, and a fresh PopupDisposable is the
                // effect's result.
                callback.setPositionProvider(this.argument as PopupPositionProvider)
                callback.updatePosition()
                PopupDisposable()
            }
            2 -> {
                val popUp: OptionsBuilder = p0 as OptionsBuilder
                val anim = popUp.animations
                // Enter and exit are set to 0 and both pop animations to -1 on every call,
                // whatever the destination type.
                anim.enter = 0
                anim.exit = 0
                anim.popEnter = -1
                anim.popExit = -1
                val pop: Destination = this.receiver as Destination
                // Only a DestinationGraph receiver triggers the popUpTo logic; any other
                // destination leaves popUpToId and popUpToInclusive untouched.
                if (pop is DestinationGraph) {
                    val iterator = SequenceBuilders.generate(pop, DestinationLambda.parentStep).iterator()
                    // 层级中包含当前目的地的父级时不做处理；否则弹出到起始目的地（含）
                    while (true) {
                        val controller: NavigationController = this.argument as NavigationController
                        // If the sequence runs out with no element matching the current
                        // destination's parent, the options pop up to the graph's start
                        // destination, found by CornerTreatmentFactory.findStart, and include it.
                        if (!iterator.hasNext()) {
                            popUp.popUpToId = CornerTreatmentFactory.findStart(controller.graph).id
                            popUp.popUpToInclusive = true
                            break
                        }
                        val destination2 = iterator.next() as Destination
                        // If currentDestination is null, the comparison is against null and no
                        // element matches, so the loop ends in the pop-to-start case.
                        if (destination2 == controller.currentDestination?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            3 -> {
                val entry: StackEntry = p0 as StackEntry
                // A safe cast is used, so an entry whose destination is not a Destination yields
                // null without calling the navigator.
                val destination: Destination? = entry.destination as? Destination
                var result: StackEntry? = null
                if (destination != null) {
                    val navigator = this.receiver as DestinationNavigator
                    val newDestination = navigator.navigate(
                        destination,
                        entry.arguments,
                        this.argument as NavigateOptions,
                    )
                    // A null result from navigate also yields null. An equal destination reuses
                    // the incoming entry unchanged. Any other destination builds a new entry with
                    // default arguments merged into the old arguments, using the controller's
                    // context, host lifecycle state and view model.
                    if (newDestination != null) {
                        if (newDestination.equals(destination)) {
                            result = entry
                        } else {
                            val state = navigator.state
                            val args = newDestination.addInDefaultArgs(entry.arguments)
                            val controller = state.controller
                            result = BackStackEntries.create(
                                controller.context,
                                newDestination,
                                args,
                                controller.hostLifecycleState,
                                controller.viewModel,
                            )
                        }
                    }
                }
                result
            }
            4 -> {
                val layout: LayoutChildren = p0 as LayoutChildren
                // Places the receiver at offset (0, 0) with the layer block taken from the
                // LayerModifierNode; the final argument is passed as given.
                LayoutChildren.placeWithLayer(
                    layout,
                    this.receiver as LayoutModifierBlock,
                    0,
                    0,
                    (this.argument as LayerModifierNode).layerBlock,
                    4,
                )
                Unit
            }
            5 -> {
                val layout: LayoutChildren = p0 as LayoutChildren
                // Identical to kind 4 except that the layer block comes from a
                // BlockLayerModifierNode.
                LayoutChildren.placeWithLayer(
                    layout,
                    this.receiver as LayoutModifierBlock,
                    0,
                    0,
                    (this.argument as BlockLayerModifierNode).layerBlock,
                    4,
                )
                Unit
            }
            6 -> {
                val throwable: Throwable? = p0 as Throwable?
                val future: FutureCompleter = this.receiver as FutureCompleter
                // A null cause means the Deferred finished normally, so getCompleted is reached
                // only on that path; calling it earlier would throw because the value is not
                // ready.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // attemptedSetting is set even if the cancel below fails. The tag and both
                        // future references are cleared only when cancelling the delegate, with
                        // interruption, succeeds.
                        future.attemptedSetting = true
                        val future2 = future.future
                        if (future2 != null && future2.delegate.cancel(true)) {
                            future.tag = null
                            future.future = null
                            future.cancellationFuture = null
                        }
                    } else {
                        future.setException(throwable)
                    }
                } else {
                    val completed = (this.argument as Deferred<*>).getCompleted()
                    future.set(completed)
                }
                Unit
            }
            7 -> {
                val event: MotionEvent = p0 as MotionEvent
                val filter = this.argument as TouchInteropFilter
                // Every event is passed to onTouchEvent, but only ACTION_DOWN records the result.
                // dispatchState becomes 2 when the handler returns true and 3 otherwise, and later
                // events in the gesture leave it unchanged.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val function = filter.onTouchEvent
                    (this.receiver as TouchState).dispatchState = (if (function.invoke(event) as Boolean) 2 else 3)
                } else {
                    val function = filter.onTouchEvent
                    function.invoke(event)
                }
                Unit
            }
            8 -> {
                val holder = p0 as EffectScope
                val listMutator = this.receiver as RepeatingTransition
                val entry = this.argument as TransitionEntry
                // The entry is added and refreshNeeded is raised in that order, so a refresh sees
                // the new entry; the returned DisposeCallback carries the same list owner and
                // entry.
                listMutator.animations.add(entry)
                listMutator.refreshNeeded.setValue(true)
                DisposeCallback(0, listMutator, entry)
            }
            9 -> {
                val progress = p0 as AnimationProgress
                val value = progress.valueState.value
                // The velocity vector goes through the captured converter's fromVector, then the
                // receiver is called with the value first and the velocity second.
                val velocity = (this.argument as ValueConverter).fromVector.invoke(progress.velocityVector)
                (this.receiver as (Any?, Any?) -> Any?).invoke(value, velocity)
                Unit
            }
            10 -> {
                val holder: EffectScope = p0 as EffectScope
                val animation: AnimationTransition = this.receiver as AnimationTransition
                val child = this.argument as AnimationTransition
                // Adds the child to childTransitions; the returned DisposeCallback (kind 1) holds
                // both the parent and the child.
                animation.childTransitions.add(child)
                DisposeCallback(1, animation, child)
            }
            11 -> {
                val holder: EffectScope = p0 as EffectScope
                // Adds nothing when the effect starts; the DisposeCallback (kind 2) is built
                // directly from the transition and the deferred value.
                DisposeCallback(2, this.receiver as AnimationTransition, this.argument as DeferredValue)
            }
            12 -> {
                val holder: EffectScope = p0 as EffectScope
                val transition: AnimationTransition = this.receiver as AnimationTransition
                val state = this.argument as ChildAnimationState
                // Unlike kind 10, the state is added to the animations list rather than
                // childTransitions.
                transition.animations.add(state)
                DisposeCallback(3, transition, state)
            }
            13 -> {
                val holder: ContentDrawScope = p0 as ContentDrawScope
                // Content is drawn first, so the path fill is painted over it; the remaining
                // numeric and null arguments are passed as given.
                holder.drawContent()
                DrawScopes.drawPathDefault(
                    holder,
                    (this.receiver as Outline.Generic).path,
                    this.argument as Brush,
                    0.0f,
                    null,
                    60,
                )
                Unit
            }
            14 -> {
                val holder: ContentDrawScope = p0 as ContentDrawScope
                holder.drawContent()
                // Same as kind 13, but the receiver is already a Path instead of a generic
                // outline.
                DrawScopes.drawPathDefault(
                    holder,
                    this.receiver as Path,
                    this.argument as Brush,
                    0.0f,
                    null,
                    60,
                )
                Unit
            }
            15 -> {
                val message: String = p0 as String
                (this.argument as SlotHolder).setValue(message)
                (this.receiver as (Any?) -> Any?).invoke(message)
                Unit
            }
            16 -> {
                // The cause is ignored, so the captured DragEvent is emitted whether the job
                // completed normally or failed.
                val cause: Throwable? = p0 as Throwable?
                (this.receiver as PointerHandler).interactions.emit(this.argument as DragEvent)
                Unit
            }
            17 -> {
                val delta = (p0 as DragDelta).delta
                // A Vertical orientation sends the y component and any other orientation sends x.
                // For example, with a delta of x 3 and y -5, Vertical consumes -5.
                val orientation = (this.argument as DraggableNode).orientation
                (this.receiver as DeltaConsumer).consume(
                    if (orientation == Orientation.Vertical) {
                        PackedOffset.yOf(delta)
                    } else {
                        PackedOffset.xOf(delta)
                    },
                )
                Unit
            }
            18 -> {
                val offset = (p0 as PackedOffset).packedValue
                val scrollLogic: ScrollLogic = this.receiver as ScrollLogic
                // With reverseDirection, the offset is negated before dispatch and the consumed
                // amount is negated back. For example, an offset of (0, 10) is dispatched as (0,
                // -10), and a consumed value of (0, -4) is returned as (0, 4).
                val available = if (scrollLogic.reverseDirection) PackedOffset.scale(offset, -1.0f) else offset
                val consumed = scrollLogic.dispatchScroll(this.argument as DecayAnimation, available, 2)
                val result = if (scrollLogic.reverseDirection) PackedOffset.scale(consumed, -1.0f) else consumed
                PackedOffset(result)
            }
            19 -> {
                (p0 as Number).toLong()
                val pendingScroll = this.receiver as PendingScroll
                val delta = pendingScroll.pendingDelta
                // The pending delta is reset before the callback runs, so any delta added during
                // the callback is kept for the next frame.
                pendingScroll.pendingDelta = 0.0f
                (this.argument as (Any?) -> Any?).invoke(delta)
                Unit
            }
            20 -> {
                val holder: EffectScope = p0 as EffectScope
                val context = this.receiver as Context
                val callbacks = this.argument as ConfigurationCallbacks
                // Callbacks are registered on the application context, not on the captured
                // context; the returned DisposeCallback (kind 4) holds both.
                context.getApplicationContext().registerComponentCallbacks(callbacks)
                DisposeCallback(4, context, callbacks)
            }
            21 -> {
                val holder: EffectScope = p0 as EffectScope
                val context = this.receiver as Context
                val callbacks = this.argument as MemoryCallbacks
                // Same as kind 20 for memory callbacks; the DisposeCallback uses kind 5.
                context.getApplicationContext().registerComponentCallbacks(callbacks)
                DisposeCallback(5, context, callbacks)
            }
            22 -> {
                val throwable: Throwable? = p0 as Throwable?
                val session = this.receiver as TextInputSession
                // Under the session lock, the session is marked disposed, any open connection is
                // closed and cleared, and the holder is dropped. stopInput runs after the lock is
                // released. The cause is ignored.
                synchronized(session.lock) {
                    session.disposed = true
                    val holder = session.connectionHolder
                    if (holder != null) {
                        val connection = holder.connection
                        if (connection != null) {
                            holder.close(connection)
                            holder.connection = null
                        }
                    }
                    session.connectionHolder = null
                }
                (this.argument as InputSessionOwner).session.service.stopInput()
                Unit
            }
            23 -> {
                val cause: Throwable? = p0 as Throwable?
                val dispatcher = this.receiver as FrameDispatcher
                val callback = this.argument as Choreographer.FrameCallback
                // The callback is removed under the dispatcher lock, so the removal is serialized
                // with other code that takes the same lock.
                synchronized(dispatcher.lock) {
                    dispatcher.callbacks.remove(callback)
                }
                Unit
            }
            24 -> {
                // The cause is ignored, and the frame callback is removed from the clock's
                // choreographer in every case.
                val cause: Throwable? = p0 as Throwable?
                (
                    (this.receiver as FrameClock).choreographer as Choreographer
                ).removeFrameCallback(
                    this.argument as Choreographer.FrameCallback,
                )
                Unit
            }
            25 -> {
                val owners = p0 as ViewTreeOwners
                val observer = this.receiver as CompositionWrapper
                // A disposed wrapper ignores new owners entirely, and lastContent is not updated
                // in that case.
                if (!observer.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = this.argument as (Any?, Any?) -> Any?
                    observer.lastContent = content
                    // On the first call, the wrapper only records the lifecycle and observes it,
                    // without setting content here. Later calls set content immediately, but only
                    // once the lifecycle is at least CREATED.
                    if (observer.addedToLifecycle == null) {
                        observer.addedToLifecycle = lifecycle
                        lifecycle.addObserver(observer)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val block = ContentLambda(observer, content, 1)
                        // The key number and the true flag are passed to ComposableBlock as given.
                        val composable = ComposableBlock(true, -2000640158, block)
                        observer.original.setContent(composable)
                    }
                }
                Unit
            }
            26 -> {
                val measurable: LayoutModifierBlock = p0 as LayoutModifierBlock
                // The slot is the counter plus one and the counter itself is not advanced here;
                // for example, element 2 stores the measurable at index 3.
                val index = (this.argument as Ref.IntRef).element + 1
                (this.receiver as PlaceableArray).setAt(index, measurable)
                Unit
            }
            27 -> {
                val defaultParam: EffectScope = p0 as EffectScope
                val destination: InsetsHolder = this.receiver as InsetsHolder
                val accessors = destination.accessors
                val view = this.argument as View
                // accessors works as a use count. Only the first user, at count 0, installs the
                // listener as the apply listener, requests insets if the view is already attached,
                // adds it as an attach-state listener and sets it as the animation callback. Every
                // call then increments the count.
                if (accessors == 0) {
                    val listener = destination.insetsListener
                    ViewInsetsListeners.setApplyListener(view, listener)
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsets.setAnimationCallback(view, listener)
                }
                destination.accessors++
                DisposeCallback(6, destination, view)
            }
            28 -> {
                val holder: EffectScope = p0 as EffectScope
                val registry: EntryRegistry = this.receiver as EntryRegistry
                val entry = this.argument
                // The entry is removed from the registry when the effect starts; the
                // DisposeCallback (kind 7) holds the registry and the same entry.
                registry.entries.remove(entry)
                DisposeCallback(7, registry, entry)
            }
            else -> {
                val keyEvent = (p0 as KeyEventWrapper).nativeEvent
                var handled = false
                // Returns true, after clearing the selection, only when the handle state is
                // Selection, the key is BACK, and the event type compares equal to 1; otherwise it
                // returns false.
                if ((this.receiver as TextFieldStateHolder).handleState == HandleState.Selection &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    AppUtils.isSameInt(KeyEvents.typeOf(keyEvent), 1)
                ) {
                    (this.argument as SelectionManager).deselect(null)
                    handled = true
                }
                handled
            }
        }
    }
}
