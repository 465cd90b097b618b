/*
 * Routes many unrelated callback interfaces through one class. Each callback casts [target] to the
 * type its [tag] case expects and forwards the work to it, so a mismatched tag and target fails
 * with a ClassCastException only when the callback fires. The work covered includes
 * bottom-navigation selection, image-reader frames, OkHttp event listener creation, snapshot
 * observer removal, IME content commits, event-store transactions, auth provider wiring, index
 * backfilling, task completion and failure handling, and attaching future completers. An instance
 * keeps no state of its own beyond the target and tag fixed at construction.
 */
package alerts

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import authapi.InternalAuthProvider
import auth.AppCheckTokenProvider
import auth.AuthTokenProvider
import common.CaptureNode
import callbacks.ResultFunction
import callbacks.ResultListener
import callbacks.ResultMapper
import callbacks.ValueSupplier
import callbacks.WrappedResult
import camera.CaptureException
import camera.ImageAnalyzerState
import collect.MetricsBuilder
import collect.StoreCallback
import collection.DocumentCollection
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.auth.FirebaseAuth
import configstore.ParameterHandler
import content.ContentWrapper
import crashlog.CrashLogger
import events.EventCallback
import events.EventMetadata
import functions.StoreQuery
import futures.FutureCompleter
import futures.FutureResolver
import homework.ai.helper.assistant.ui.bookmark.BookmarkViewFragment
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.result.ResultFragment
import homework.ai.helper.assistant.ui.splash.SplashActivity
import imaging.ImageAvailableListener
import imaging.ImageSource
import inject.ComponentProvider
import inject.DeferredHandler
import input.InputContentSource
import kotlinx.coroutines.CompletableDeferred
import tasks.TasksKt
import localstore.BackfillRunner
import localstore.IndexStore
import localstore.LocalDocuments
import localstore.LocalDocumentsResult
import logging.AppLogger
import logs.ErrorReporter
import metrics.MetricsSnapshot
import model.CollectionOffset
import model.DocumentPath
import model.DocumentRecord
import mutation.PatchChange
import mutation.PendingOverlay
import preferences.CounterPreference
import observer.ApplyObserver
import okhttp3.Call
import okhttp3.EventListener
import okhttp.Util
import preview.TextureViewHolder
import processing.CaptureFailure
import processing.CaptureRequest
import remoteconfig.RemoteConfigAccess
import snapshot.SnapshotRegistry
import store.CleanupStore
import store.EventStore
import store.MetricsStore
import stream.Completion
import surface.DroppedEventsReader
import surface.SettableFutureHolder
import surface.SurfaceOutputHolder
import sync.QueryListener
import synchronization.CriticalSection
import transport.DeliveryContext
import upload.MetricsUploader
import upload.WorkInitializer
import util.Outlined
import viewcompat.ContentBuilder
import viewcompat.LegacyContentBuilder
import viewcompat.ViewContentHelper
import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * Shared callback implementation; [tag] selects which behaviour a callback method runs
 * and what [target] is expected to be.
 */
class ListenerDispatcher(val target: Any?, val tag: Int) :
    Continuation<Any?, Any?>,
    ImageAvailableListener,
    NavigationBarView.OnItemSelectedListener,
    FutureResolver,
    OnFailureListener,
    DeferredHandler,
    Completion,
    EventCallback,
    ValueSupplier,
    ResultMapper,
    EventListener.Factory,
    OnCompleteListener<Any?>,
    CriticalSection {

    /**
     * Delegates to NavigationUI, which navigates to the destination matching the menu item and
     * returns whether it did. The target must be a NavController.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * The metadata argument is ignored, and only the error and value reach the ResultListener
     * target.
     */
    override fun onEvent(error: Exception?, value: Any?, metadata: EventMetadata?) {
        (target as ResultListener).onResult(error, value)
    }

    /**
     * Tag 2 feeds an ImageAnalyzerState; any other tag treats the target as a CaptureNode.
     */
    override fun onImageAvailable(reader: ImageSource) {
        when (tag) {
            2 -> {
                val analyzer = target as ImageAnalyzerState
                // The count is raised under analyzer.lock before handleImage runs. Code that reads
                // pendingCount under the same lock therefore already sees this frame as pending
                // while it is being handled.
                synchronized(analyzer.lock) {
                    analyzer.pendingCount++
                }
                analyzer.handleImage(reader)
            }
            else -> {
                val starter = target as CaptureNode
                // A null image and an IllegalStateException from acquireLatestImage both end in a
                // CaptureFailure for the pending request. If no request is pending, the frame is
                // dropped without any report.
                try {
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        starter.analyzeImage(image)
                    } else {
                        val request = starter.pendingRequest as CaptureRequest?
                        if (request != null) {
                            val requestId = request.requestId
                            // This path has no cause to attach, unlike the catch branch below,
                            // which passes the exception on.
                            val exception = CaptureException("Failed to acquire latest image", null)
                            starter.reportFailure(CaptureFailure(requestId, exception))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = starter.pendingRequest as CaptureRequest?
                    if (request != null) {
                        val exception = CaptureException("Failed to acquire latest image", e)
                        starter.reportFailure(CaptureFailure(request.requestId, exception))
                    }
                }
            }
        }
    }

    /**
     * The target must be an EventListener, and the same target instance is handed to Util.a for
     * every new Call.
     */
    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    /**
     * Rebuilds SnapshotRegistry.applyObservers without the target observer while holding
     * SnapshotRegistry.lock. The list is replaced rather than changed in place, so anyone holding
     * the old list reference keeps an unchanged list.
     */
    fun removeListener() {
        val observer = target as ApplyObserver
        synchronized(SnapshotRegistry.lock) {
            val remaining = ArrayList<Any?>()
            // Only the first matching observer is removed.
            var removed = false
            for (item in SnapshotRegistry.applyObservers) {
                // Matching uses equals. With the list [a, b, a] and target a, the result is [b,
                // a].
                if (removed || item != observer) {
                    remaining.add(item)
                } else {
                    removed = true
                }
            }
            SnapshotRegistry.applyObservers = remaining
        }
    }

    /**
     * Turns an IME content commit into receive-content data for the target View. Returns true only
     * when performReceiveContent returns null, which means no content was left over. Returns false
     * if the permission request throws.
     */
    fun commitContent(inputContent: ContentWrapper, flags: Int, extras: Bundle?): Boolean {
        val sdk = Build.VERSION.SDK_INT
        var handled = false
        var bundle = extras
        // When bit 1 of flags is set on API 25 or higher, the permission is requested first and
        // the unwrapped payload is added to the extras. A failure here stops the commit before
        // anything is delivered.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (inputContent.payload as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return handled
            }
            val parcelable = (inputContent.payload as InputContentSource).unwrap() as Parcelable?
            bundle = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source = inputContent.payload as InputContentSource
        val clipData = ClipData(source.description, ClipData.Item(source.contentUri()))
        val builder: ContentBuilder
        // API 31 and above build through ContentWrapper, and older levels use LegacyContentBuilder
        // with the same clip and source value 2. Both paths then go through the same link, extras
        // and build calls.
        if (sdk >= 31) {
            builder = ContentWrapper(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }
        builder.setLinkUri(source.linkUri())
        builder.setExtras(bundle)
        val content = builder.build()
        if (ViewContentHelper.performReceiveContent(target as View, content) == null) {
            handled = true
        }
        return handled
    }

    /**
     * Each tag runs one event-store job. Tags 26 to 28 commit only if setTransactionSuccessful is
     * reached; if a query throws, endTransaction in finally runs without it, so the transaction's
     * changes are not committed.
     */
    override fun execute(): Any? {
        val source = target
        when (tag) {
            26 -> {
                // Tag 26 reads every dropped-event row. The cursor callback is given the store, an
                // empty per-source map and the builder, and its result, cast to MetricsSnapshot,
                // is returned.
                val store = (source as MetricsStore) as EventStore
                val builder = MetricsBuilder(13)
                val droppedBySource = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                val metrics: MetricsSnapshot
                try {
                    metrics = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        DroppedEventsReader(store, droppedBySource, builder)
                    ) as MetricsSnapshot
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            27 -> {
                val store = (source as CleanupStore) as EventStore
                // Only rows older than now minus cleanupAge are removed. For example, time 10000
                // with cleanupAge 3000 gives a cutoff of 7000, so events with timestamp_ms below
                // 7000 go.
                val cutoff = store.clock.time() - store.config.cleanupAge
                val database = store.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Per-transport counts go to StoreCallback before the delete. Both statements
                    // run in the same transaction and share the same cutoff argument, so they
                    // cover the same predicate.
                    EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        StoreCallback(store, 5)
                    )
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the row count that delete reported.
                return deleted
            }
            28 -> {
                val store = (source as MetricsUploader).store as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Tag 28 clears all dropped-event rows and records the current clock time as
                    // the last metrics upload in one transaction, so either both persist or
                    // neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // By default, every DeliveryContext returned by running StoreQuery(20) in a
                // transaction is handed back to the scheduler with arguments 1 and false.
                val initializer = source as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                for (context in (initializer.store as EventStore).runInTransaction(StoreQuery(20)) as Iterable<DeliveryContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun handle(provider: ComponentProvider) {
        when (tag) {
            // Tag 12 only holds the AppCheckTokenProvider's monitor while the provided component
            // is obtained and passed to Outlined.consume.
            12 -> synchronized(target as AppCheckTokenProvider) {
                Outlined.consume(provider.get())
            }
            else -> {
                // Other tags install the auth provider, refresh the token and register
                // tokenListener, all under the token provider's monitor. Other code synchronized
                // on it sees either none or all three steps. The installed provider must be a
                // FirebaseAuth, or the cast below throws.
                val tokenProvider = target as AuthTokenProvider
                synchronized(tokenProvider) {
                    tokenProvider.internalAuth = provider.get() as InternalAuthProvider
                    tokenProvider.refreshToken()
                    val internalAuth = tokenProvider.internalAuth
                    val listener = tokenProvider.tokenListener
                    (internalAuth as FirebaseAuth).addIdTokenListener(listener)
                }
            }
        }
    }

    override fun complete() {
        (target as QueryListener).complete()
    }

    /**
     * Backfills index entries for up to maxDocuments documents across collection groups and
     * returns how many were indexed. Each pass reads documents past the group's stored offset,
     * merges pending overlays, updates the index and stores an advanced offset for that group.
     */
    override fun get(): Any? {
        val backfiller = target as BackfillRunner
        val indexSource = backfiller.indexSource
        val indexStore = indexSource.get() as IndexStore
        val processedGroups = HashSet<String>()
        var remaining = backfiller.maxDocuments
        val initial = remaining
        while (remaining > 0) {
            val group = indexStore.nextCollectionGroup()
            // The loop ends when no group is left or nextCollectionGroup returns a group already
            // handled in this call, so each group is processed at most once per call.
            if (group == null || processedGroups.contains(group)) {
                break
            }
            AppLogger.log(1, "IndexBackfiller", "Processing collection: %s", group)
            val store = indexSource.get() as IndexStore
            val documents = backfiller.documentsSource.get() as LocalDocuments
            val offset = store.minOffset(group)
            val docs = documents.remoteDocuments.getAll(group, offset, remaining)
            val overlays: Map<DocumentPath, PendingOverlay>
            // Overlays may fill whatever budget the remote read left. For example, remaining 50
            // with 30 documents read asks for up to 20 overlays using the offset's largestBatchId.
            if (remaining - docs.size > 0) {
                val batchId = offset.largestBatchId
                val count = remaining - docs.size
                overlays = documents.overlayCache.getOverlays(batchId, count, group)
            } else {
                overlays = HashMap()
            }
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // Documents reached only through an overlay are added. A patch starts from the
                // stored remote document, and any other mutation starts from an invalid-document
                // placeholder.
                if (!docs.containsKey(overlay.mutation.path)) {
                    val mutation = overlay.mutation
                    val path = mutation.path
                    docs[path] = if (mutation is PatchChange) {
                        documents.remoteDocuments.get(path)
                    } else {
                        DocumentRecord.newInvalidDocument(path)
                    }
                }
                // The result stays -1 when there are no overlays.
                largestBatchId = Math.max(largestBatchId, overlay.batchId)
            }
            documents.populateOverlays(overlays, docs.keys)
            val result = LocalDocumentsResult.fromOverlayedDocuments(
                largestBatchId,
                documents.computeViews(docs, overlays, Collections.emptySet())
            )
            val changed: DocumentCollection = result.documents
            store.updateIndexEntries(changed)
            val iterator = changed.iterator()
            // The new position is the greatest CollectionOffset among the indexed documents. It
            // starts from the old offset, so it never moves backwards.
            var latest = offset
            while (iterator.hasNext()) {
                val candidate = CollectionOffset.fromDocument((iterator.next() as Map.Entry<*, *>).value as DocumentRecord)
                if (candidate.compare(latest) > 0) {
                    latest = candidate
                }
            }
            val readTime = latest.readTime
            val batchId = offset.largestBatchId
            // Keeps the larger batch id. For example, an old offset with 7 and an overlay result
            // of -1 stays at 7.
            val max = Math.max(result.batchId, batchId)
            val newOffset = CollectionOffset(readTime, latest.documentPath, max)
            AppLogger.log(1, "IndexBackfiller", "Updating offset: %s", newOffset)
            store.updateCollectionGroup(group, newOffset)
            // The budget shrinks by the number of documents indexed. For example, 100 with 40
            // indexed leaves 60 for the next group, and the method then returns 100 - 60 = 40 if
            // it stops there.
            remaining -= changed.size
            processedGroups.add(group)
        }
        return initial - remaining
    }

    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            23 -> {
                val splashActivity = target as SplashActivity
                // For tag 23, the premium URL string is saved only when the task succeeded. A
                // failed task leaves the stored preference as it was.
                if (task.isSuccessful) {
                    val handler = RemoteConfigAccess.getInstance().parameterHandler
                    val activatedCache = handler.activatedCache
                    var value = ParameterHandler.stringFromCache(activatedCache, "ai_art_premium_urls")
                    // The activated value wins, and listeners are notified only in that case.
                    // Otherwise the default value is used. If both are missing, the miss is logged
                    // and an empty string is stored.
                    if (value == null) {
                        value = ParameterHandler.stringFromCache(handler.defaultsCache, "ai_art_premium_urls")
                        if (value == null) {
                            ParameterHandler.logMissingValue("ai_art_premium_urls", "String")
                            value = ""
                        }
                    } else {
                        handler.notifyListeners("ai_art_premium_urls", activatedCache.cachedContainer())
                    }
                    CounterPreference(splashActivity).preferences.edit().putString("PREMIUM_URLS", value).apply()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                TasksKt.a(target as CompletableDeferred<Any?>, task)
            }
        }
    }

    /**
     * Tags 8 and 11 and the default run the same steps against different fragments. A null message
     * shows as the text "null".
     */
    override fun onFailure(e: Exception) {
        when (tag) {
            8 -> {
                val bookmarkViewFragment = target as BookmarkViewFragment
                val context = bookmarkViewFragment.requireContext()
                Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
                // The toast is shown before the report. requireContext throws if the fragment is
                // not attached, in which case neither the toast nor the report happens; the same
                // holds in each branch.
                ErrorReporter.instance.report(e)
            }
            11 -> {
                val homeFragment = target as HomeFragment
                val context = homeFragment.requireContext()
                Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
                ErrorReporter.instance.report(e)
            }
            else -> {
                val resultFragment = target as ResultFragment
                val context = resultFragment.requireContext()
                Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
                ErrorReporter.instance.report(e)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (tag) {
            // Tag 0 returns true when the report was enqueued. After success the report file is
            // deleted, and a failed delete is only logged as a warning and does not change the
            // result.
            0 -> {
                val enqueued: Boolean
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val logger = CrashLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId)
                    val reportFile = result.file
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    enqueued = false
                }
                return enqueued
            }
            else -> {
                (target as CountDownLatch).countDown()
                return null
            }
        }
    }

    /**
     * Stores the completer on the holder chosen by tag and returns a label string for the future.
     * Tag 6's label includes the holder's hashCode.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (tag) {
            6 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            7 -> {
                (target as SurfaceOutputHolder).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewHolder).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Whatever the ResultFunction target returns for the value, null included, is wrapped in a new
     * WrappedResult.
     */
    override fun then(value: Any?): WrappedResult {
        return WrappedResult((target as ResultFunction).then(value))
    }
}
