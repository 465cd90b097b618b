/*
 * Runs one deferred action chosen by kind, and casts first, second and third to the types that
 * action expects. The actions cover several areas: chaining tasks onto an executor, picking one of
 * two runnables from an active flag, handing a pending surface to a SurfaceView preview, and
 * writing a batch of mutations locally before flushing them to the remote side. Others allocate a
 * listen target, post JSON into a WebView, load emoji font metadata, register capture listeners,
 * run a timed screen flash, apply zoom, and drop finished request listeners. The class keeps no
 * state apart from its four fields, so the caller must pass arguments of the matching types or run
 * throws ClassCastException.
 */
package alerts

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.C0_2
import androidx.fragment.app.x0_2
import androidx.lifecycle.Q_2
import camera2.CameraController
import camera2.RequestObserver
import camera2.ScreenFlashStep
import camera2.ZoomApplier
import camera2.ZoomStateHolder
import capture.CaptureListener
import capture.StateObserver
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import common.CaptureNode
import common.OutputTarget
import common.SurfaceListener
import config.ConfigContainer
import core.CameraInactiveException
import core.ControlUpdate
import core.FontProviders
import core.PendingSurface
import emoji.FontMetadataLoader
import emoji.LoaderCallback
import emoji.MetadataLoader
import errors.StoreException
import textfonts.FontLoaderConfig
import futures.FutureResolver
import homework.ai.helper.assistant.data.remote.request.ImageScanRequest
import homework.ai.helper.assistant.ui.result.ResultFragment
import impl.FlashListener
import impl.ZoomSnapshot
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import local.LocalDataStore
import local.TargetHolder
import local.TargetPurpose
import local.TargetRecord
import local.WriteOutcome
import logging.DebugLog
import messaging.IntentHandler
import model.PendingEdit
import monitor.RequestTracker
import node.ProcessingNode
import observable.LiveDataHolder
import request.TrackedRequest
import session.StateCallbackWrapper
import support.LoadCallback
import surface.SurfaceViewPreview
import sync.LocalWriteTask
import sync.MutableEventListener
import sync.QueryTarget
import sync.SyncCoordinator
import time.WriteTime
import util.EntryProcessor

/**
 * Runnable whose action is selected by [kind]; the three arguments are interpreted per kind.
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val taskCompletionSource = third as TaskCompletionSource<*>
                // The callable runs on the current thread, and only the continuation of the Task
                // it returns goes through executor. If call() throws, the exception completes the
                // source directly.
                try {
                    (callable.call() as Task<*>).continueWith(executor, TaskContinuation(2, taskCompletionSource))
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
            1 -> {
                val mediatorLiveData = ((first as LiveDataHolder).liveData) as Q_2
                // The second argument may be null, and in that case i is skipped and only f
                // receives the third argument.
                val liveData = second as StateObserver?
                if (liveData != null) {
                    mediatorLiveData.i(liveData)
                }
                mediatorLiveData.f(third as StateObserver)
            }
            2 -> {
                val captureNode = first as CaptureNode
                // The active flag is read when run executes, not when the runnable is built, so it
                // picks second or third at that moment.
                if (captureNode.active) (second as Runnable).run() else (third as Runnable).run()
            }
            3 -> {
                (first as EntryProcessor).process(second as OutputTarget, third as Map.Entry<*, *>)
            }
            4 -> {
                val processingNode = first as ProcessingNode
                if (processingNode.active) (second as Runnable).run() else (third as Runnable).run()
            }
            5 -> {
                val surfaceViewImpl = (first as SurfaceViewPreview).surfaceCallback
                // Reset runs before the skip check, so a skipped request still clears the old
                // state.
                surfaceViewImpl.reset()
                val surfaceRequest = second as PendingSurface
                // The skip flag works once: it is cleared here, and the request is cancelled and
                // its resolver resolved with null, without being stored.
                if (surfaceViewImpl.skipNextRequest) {
                    surfaceViewImpl.skipNextRequest = false
                    surfaceRequest.cancel()
                    surfaceRequest.resultResolver.resolve(null)
                    return
                }
                surfaceViewImpl.surfaceRequest = surfaceRequest
                surfaceViewImpl.frameListener = third as SurfaceListener
                val resolution = surfaceRequest.resolution
                surfaceViewImpl.targetSize = resolution
                // Marking the surface as not yet provided makes tryToComplete hand the new request
                // only a surface that matches it.
                surfaceViewImpl.surfaceProvided = false
                if (!surfaceViewImpl.tryToComplete()) {
                    DebugLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                    val surfaceView = surfaceViewImpl.owner.surfaceView
                    // A fixed holder size equal to the requested resolution asks for a new surface
                    // of that size, and the request is finished when that surface appears.
                    surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                }
            }
            6 -> {
                val eventManager = first as MutableEventListener
                // A muted listener drops the event. The third argument may be null, meaning there
                // is no error.
                if (!eventManager.muted) {
                    eventManager.delegate.onEvent(second, third as StoreException?)
                }
            }
            7 -> {
                val asyncQueue = (first as ClientCore).syncCoordinator as SyncCoordinator
                // Mutations may only be written after this callback requirement is met.
                asyncQueue.requireCallback("writeMutations")
                val persistence = asyncQueue.localStore
                val localWriteResult = LocalWriteTask(
                    persistence,
                    (second as List<PendingEdit>).mapTo(HashSet()) { mutationBatch: PendingEdit -> mutationBatch.documentKey },
                    second as List<PendingEdit>,
                    WriteTime(Date())
                )
                val mutationBatchResult =
                    persistence.database.runTransaction("Locally write mutations", localWriteResult) as WriteOutcome
                val mutationBatchId = mutationBatchResult.batchId
                val map = asyncQueue.pendingWriteCallbacks
                // Completion sources are grouped per current user and then by batch id, and the
                // inner map is created the first time a user writes.
                var innerMap = map[asyncQueue.currentUser] as MutableMap<Int, Any?>?
                if (innerMap == null) {
                    innerMap = HashMap<Int, Any?>()
                    map.put(asyncQueue.currentUser, innerMap)
                }
                // The source is stored before changes are emitted and writes are flushed, so a
                // later acknowledgement can find it by batch id.
                innerMap.put(mutationBatchId, third as TaskCompletionSource<*>)
                asyncQueue.emitChanges(mutationBatchResult.changes, null)
                asyncQueue.remoteSync.flushWrites()
            }
            8 -> {
                val localStore = first as LocalDataStore
                val idGenerator = localStore.targetIdGenerator
                // The current value of a becomes the target id and the generator moves on by 2. If
                // a is 4, this target gets 4 and the next gets 6, so ids from one generator share
                // their parity.
                val allocateTargetId = idGenerator.a
                idGenerator.a = 2 + allocateTargetId
                val queryData = second as TargetHolder
                queryData.targetId = allocateTargetId
                val sequenceNumber = localStore.database.sequenceTracker().currentSequence()
                val queryPurpose = TargetPurpose.LISTEN
                // The record carries the store's current sequence number and the LISTEN purpose,
                // and it is kept both in the holder and in the target cache.
                val record = TargetRecord(third as QueryTarget, allocateTargetId, sequenceNumber, queryPurpose)
                queryData.record = record
                localStore.targetCache.addTarget(record)
            }
            9 -> {
                val webView = first as WebView
                // Backslashes are doubled before quotes are escaped. In the other order, the
                // backslash added for each quote would be doubled too. For example, it's becomes
                // it\'s.
                val jsonCodec = (second as ResultFragment).resultViewModel.json
                // Escaped so the JSON stays inside the single-quoted JS string literal.
                val json = jsonCodec.encodeToString(ImageScanRequest.Companion.serializer(), third as ImageScanRequest)
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                // The message is posted with target origin '*', and no callback is given, so the
                // script result is ignored.
                webView.evaluateJavascript(
                    "window.postMessage('" + json +
                        "', '*')",
                    null
                )
            }
            10 -> {
                val container = first as ViewGroup
                val view = second as View
                val effect = third as androidx.fragment.app.e_2
                // The transition on view ends before effect is passed on through c.a.
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            11 -> {
                val container = third as androidx.fragment.app.n_2
                val inFragment = (first as C0_2).c
                val outFragment = (second as C0_2).c
                // When container.o is true, the callback comes from the second argument's
                // fragment, otherwise from the first's. A null callback means nothing is called.
                val callback = if (container.o) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback
                // The chosen callback hears that the entering shared elements have ended.
                (callback as androidx.core.app.SharedElementCallback?)?.onSharedElementEnd(ArrayList(container.l.keys), ArrayList(container.l.values), null)
            }
            12 -> {
                val view = second as View
                val rect = third as Rect
                x0_2.j(view, rect)
            }
            13 -> {
                val intentHandler = first as IntentHandler
                try {
                    // The finally block completes the source with null even when handleIntent
                    // throws, and that exception still leaves run.
                    intentHandler.handleIntent(second as Intent)
                } finally {
                    (third as TaskCompletionSource<Any?>).setResult(null)
                }
            }
            14 -> {
                (first as BiConsumer<String, ConfigContainer>)
                    .accept(second as String, third as ConfigContainer)
            }
            15 -> {
                val config = first as FontLoaderConfig
                val loadCallback = second as LoadCallback
                val service = third as ThreadPoolExecutor
                try {
                    // A missing provider throws inside the try, so it goes through the same
                    // failure path as any load error.
                    val chain = FontProviders.findFontProvider(config.context)
                    if (chain == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = chain.loader
                    // The executor is set under the loader's lock before load starts, so the
                    // loader already has it when loading begins.
                    synchronized((metadataLoader as FontMetadataLoader).lock) {
                        metadataLoader.executor = service
                    }
                    (metadataLoader as MetadataLoader).load(LoaderCallback(loadCallback, service))
                } catch (throwable: Throwable) {
                    // On any Throwable the callback hears of the failure and the pool is shut
                    // down, so a failed load leaves no idle threads behind.
                    loadCallback.onFailed(throwable)
                    service.shutdown()
                }
            }
            16 -> {
                // The listener goes into the set and its executor into the map under the same key.
                // Adding the same listener again keeps one set entry and replaces its executor.
                val callback = first as CameraController
                (callback.captureCallbacks.callbacks as HashSet<Any?>).add(third as CaptureListener)
                (callback.captureCallbacks.callbackExecutors as ArrayMap<CaptureListener, Executor>)
                    .put(third as CaptureListener, second as Executor)
            }
            17 -> {
                val flashTask = first as ScreenFlashStep
                DebugLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val startTime = System.currentTimeMillis()
                // The flash UI has a deadline three seconds after now. A start of 1000 ms gives an
                // end of 4000 ms.
                val endTime = TimeUnit.SECONDS.toMillis(3L) + startTime
                // The reference may hold no listener, and null is then passed to applyUntil.
                val screenFlash = (second as AtomicReference<*>).get() as FlashListener?
                flashTask.flashController.applyUntil(endTime, screenFlash)
                (third as FutureResolver).resolve(null)
            }
            18 -> {
                val cameraInfoInternal = first as ZoomSettingsController
                val cameraControlInternal = second as FutureResolver
                val controlUpdate = third as ControlUpdate
                // An inactive camera has its zoom reset to 1.0 and the reset published, and the
                // resolver then fails, so no zoom is applied.
                if (!cameraInfoInternal.active) {
                    // The reset and the snapshot happen under the zoom state's lock so they stay
                    // consistent. Publishing happens after the lock is released.
                    val update = synchronized(cameraInfoInternal.zoomState as ZoomStateHolder) {
                        (cameraInfoInternal.zoomState as ZoomStateHolder).setValue(1.0f)
                        ZoomSnapshot.copyOf(cameraInfoInternal.zoomState as ZoomStateHolder)
                    }
                    cameraInfoInternal.publishState(update)
                    cameraControlInternal.fail(CameraInactiveException("Camera is not active."))
                } else {
                    (cameraInfoInternal.zoomImpl as ZoomApplier).setZoom(controlUpdate.value(), cameraControlInternal)
                    (cameraInfoInternal.cameraController as CameraController).refresh()
                }
            }
            19 -> {
                (first as StateCallbackWrapper).callback.onSurfacePrepared(second as CameraCaptureSession, third as Surface)
            }
            else -> {
                val monitor = first as RequestTracker
                // Logging comes before removal, and remove drops only the first entry equal to the
                // tracked request.
                Log.d("RequestMonitor", "RequestListener " + (second as RequestObserver) + " done " + monitor)
                (monitor.requests as MutableList<Any?>).remove(third as TrackedRequest)
            }
        }
    }
}
