/*
 * Wraps one untyped target object, obj, and an integer type code, so that a single class can serve
 * many callback and helper roles. These roles include recording billing history, local-store
 * encoding of documents, write batches and query targets, RecyclerView bounds and diff checks,
 * activity results for several fragments, window inset dispatch, camera preview binding, crash
 * handling, cached settings and a static vector path parser. Most members cast obj to the one type
 * they need, so an instance must be built with the obj that matches the members called on it; a
 * mismatch fails with a cast error at call time. Where one interface method serves several roles
 * (onFailure, onActivityResult, onApplyWindowInsets, toString), type picks the branch and so
 * decides how obj is read. Besides obj and type the instance holds no state, and parsePathNodes is
 * the only member that reassigns obj, swapping in a larger FloatArray as it grows.
 */
package app.auth.ui

import android.content.ClipData
import android.content.Context.MODE_PRIVATE
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.Rational
import android.view.ContentInfo
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import coordinator.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import async.CompletionCallback
import async.ConnectCallback
import asyncio.ChannelSocket
import asyncio.FutureState
import bars.TransientBar
import base.Threads
import base.TimeValue
import billing.PurchaseClient
import callbacks.PreviewCallback
import camera.SurfaceOrder
import camera.SurfaceRequestHandler
import checks.Assertions
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.auth.api.identity.SignInClient
import core.ConnectHolder
import core.ValueObserver
import documents.UriDocument
import enums.EnumOrdinals
import events.ItemEvents
import files.AppDirectories
import firestoreproto.DocumentMsg
import firestoreproto.DocumentsTargetMsg
import firestoreproto.WriteMsg
import functions.Mapper
import futures.AsyncMapper
import futures.ImmediateFutures
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.data.models.LanguageListModel
import homework.ai.helper.assistant.ui.bookmark.BookmarkViewFragment
import homework.ai.helper.assistant.ui.camera.CameraFragment
import homework.ai.helper.assistant.ui.home.HomeFragment
import homework.ai.helper.assistant.ui.login.LoginFragment
import homework.ai.helper.assistant.ui.main.MainActivity
import http.HttpRequestInfo
import imaging.BitmapMemoryCache
import imaging.CacheKey
import imaging.CachedValue
import imaging.WeakBitmapCache
import indexproto.IndexMsg
import indexproto.IndexOrder
import items.ItemHandle
import local.TargetPurpose
import local.TargetRecord
import localproto.MaybeDocEntry
import localproto.NoDocEntry
import localproto.TargetEntry
import localproto.UnknownDocEntry
import localproto.WriteBatchEntry
import logging.LogUtil
import app.login.LoginCallbacks
import logging.AppLog
import model.DocumentState
import model.FieldPathRef
import model.IndexSegment
import model.ObjectData
import model.SegmentPath
import mutations.BatchModel
import mutations.MutationModel
import navigation.navigateSafely
import org.json.JSONObject
import payload.ItemPayload
import pending.PendingResult
import pool.BucketKeyHolder
import pool.BucketLease
import pool.BucketMap
import pool.BucketOwner
import preview.PreviewSurfaceView
import preview.RenderImpl
import preview.SurfaceRenderImpl
import preview.TextureRenderImpl
import query.BoundSpec
import query.CompositeFilterSpec
import query.FilterBase
import query.OrderSpec
import query.QueryBuilder
import query.TargetSpec
import query.WireSerializer
import recycler.BoundsCallback
import recycler.ChildLayoutParams
import recycler.DiffState
import recycler.LayoutController
import shared.CrashController
import shared.CrashTask
import shared.IoUtils
import shared.SelectableAdapter
import shared.StreamStateObserver
import shared.TaskWaiter
import support.BitmapSizes
import support.ItemListener
import support.SettingsSource
import tunnel.ProxyConnect
import vector.ArcNode
import vector.CurveNode
import vector.FloatParseTables
import vector.HorizontalNode
import vector.LineNode
import vector.MoveNode
import vector.PathCloseNode
import vector.QuadNode
import vector.RelativeArcNode
import vector.RelativeCurveNode
import vector.RelativeHorizontalNode
import vector.RelativeLineNode
import vector.RelativeMoveNode
import vector.RelativeQuadNode
import vector.RelativeSmoothCurveNode
import vector.RelativeSmoothQuadNode
import vector.RelativeVerticalNode
import vector.SmoothCurveNode
import vector.SmoothQuadNode
import vector.VerticalNode
import viewcompat.ContentInfoSource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * type never changes after construction, so an instance keeps the branches of its role in the
 * multi-role methods. The secondary constructors each pair a type code with a matching obj; the
 * primary constructor leaves that pairing to the caller.
 */
class SignInAdapter(obj: Any?, val type: Int) : ValueObserver, BitmapMemoryCache, AsyncMapper,
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, SurfaceRequestHandler, BoundsCallback,
    ItemEvents, CompletionCallback, PurchaseHistoryResponseListener, ContentInfoSource {

    /**
     * Starts with a null obj and type 11. In onFailure, type 11 reaches the last branch, where the
     * nullable cast and safe call make the call a no-op while obj stays null; other members need
     * obj assigned first.
     */
    constructor() : this(null, 11)

    /**
     * Uses type 0 with a fresh HashMap as obj and stores each entry's value under the single key
     * ComponentKey::class.java. Every entry therefore overwrites the previous one, and the map
     * ends with the value of the last entry in the set's iteration order; an empty set leaves the
     * map empty.
     */
    constructor(set: Set<*>) : this(HashMap<Any, Any?>(), 0) {
        // The set is cast without checking its elements, so an element that is not a
        // ComponentEntry fails with a cast error when the loop reaches it.
        for (entry in set as Set<ComponentEntry>) {
            val map = obj as HashMap<Any, Any?>
            map[ComponentKey::class.java] = entry.value
        }
    }

    /**
     * Pairs type 6 with a File named com.crashlytics.settings.json inside the directories'
     * filesDir, which readCachedSettings later reads. filesDir is cast to File, so it must already
     * be one.
     */
    constructor(directories: AppDirectories) : this(
        File(directories.filesDir as File, "com.crashlytics.settings.json"),
        6
    )

    /**
     * Type 29 marks a ContentInfo wrapper: the ContentInfoSource properties read their fields from
     * it, and toString prints it inside a ContentInfoCompat frame.
     */
    constructor(info: ContentInfo) : this(info, 29)

    /**
     * Mutable because parsePathNodes replaces a full FloatArray with a doubled copy; a caller that
     * kept the old array sees no values written after the growth.
     */
    var obj: Any? = obj

    /**
     * Records the first purchase date of two kinds of product in shared preferences. Nothing
     * happens unless the response code is OK and the list is non-null. Each record is classified
     * by whether its toString text contains the articlePlan or the fullApp string resource,
     * checked in that order, so a record containing both counts as an article purchase only. An
     * exception while handling one record is printed, and the loop moves on to the next record.
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryRecordList: MutableList<PurchaseHistoryRecord>?
    ) {
        // The cast comes before the response check, so an instance whose obj is not a
        // PurchaseClient fails even for a non-OK response.
        val consumeClient = this.obj as PurchaseClient
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchaseHistoryRecordList != null) {
                for (i in purchaseHistoryRecordList.indices) {
                    Log.d("consumeClient",
                        "PurchaseHistory list: ${purchaseHistoryRecordList[i]}")
                    try {
                        // Matching uses the record's whole toString output, so the product string
                        // only has to appear somewhere in that text.
                        if (purchaseHistoryRecordList[i].toString()
                                .contains(consumeClient.context.resources.getString(R.string.articlePlan))
                        ) {
                            // The JSON is recovered by deleting the literal prefix from the
                            // toString text and trimming. If the remaining text is not a JSON
                            // object, JSONObject throws and the catch below skips this record.
                            val specificPurchaseJson =
                                purchaseHistoryRecordList[i].toString()
                                    .replace("PurchaseHistoryRecord. Json:", "")
                            val specificPurchaseJsonObj = JSONObject(specificPurchaseJson.trim())
                            // Save the specific history to application pref.
                            val edit = consumeClient.context.getSharedPreferences(
                                consumeClient.context.packageName,
                                MODE_PRIVATE
                            )
                            // A missing key yields the default empty string, which counts as not
                            // yet recorded. Once a date is stored, later matching records, in this
                            // call or later ones, leave it unchanged, so the first record
                            // processed wins.
                            val isDateAvailable = edit.getString("articlePurchaseDate", "")
                            if (isDateAvailable!!.isEmpty()) {
                                // SimpleDateFormat.format accepts a Number as milliseconds since
                                // the epoch, so purchaseTime is formatted in the default time
                                // zone; for example, 0 gives 1970-01-01 00:00:00 when that zone is
                                // UTC. A missing purchaseTime throws JSONException, which is
                                // caught below.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                    Locale.getDefault()).format(specificPurchaseJsonObj.get(
                                    "purchaseTime"))
                                // A second handle to the same preferences file supplies the
                                // editor. apply updates the in-memory preferences at once and
                                // writes them to disk in the background.
                                val editL = consumeClient.context.getSharedPreferences(
                                    consumeClient.context.packageName,
                                    MODE_PRIVATE
                                ).edit()
                                editL.putString("articlePurchaseDate",
                                    date)
                                editL.apply()
                            }
                        } else if (purchaseHistoryRecordList[i].toString()
                                .contains(consumeClient.context.resources.getString(R.string.fullApp))
                        ) {
                            // Follows the same steps as the article branch but stores the date
                            // under fullAppConsumablePurchaseDate.
                            val specificPurchaseJson =
                                purchaseHistoryRecordList[i].toString()
                                    .replace("PurchaseHistoryRecord. Json:",
                                        "")
                            val specificPurchaseJsonObj = JSONObject(specificPurchaseJson.trim())
                            // Save the specific history to application pref.
                            val edit = consumeClient.context.getSharedPreferences(
                                consumeClient.context.packageName,
                                MODE_PRIVATE
                            )
                            val isDateAvailable = edit.getString("fullAppConsumablePurchaseDate", "")
                            if (isDateAvailable!!.isEmpty()) {
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                    Locale.getDefault()).format(specificPurchaseJsonObj.get(
                                    "purchaseTime"))
                                val editL = consumeClient.context.getSharedPreferences(
                                    consumeClient.context.packageName,
                                    MODE_PRIVATE
                                ).edit()
                                editL.putString("fullAppConsumablePurchaseDate", date)
                                editL.apply()
                                // Logged only when a new date is written, so repeated history
                                // responses add no further log lines for this key.
                                Log.d("consumeDays",
                                    "PurchaseFullHistory json: $specificPurchaseJson")
                            }
                        }
                    } catch (e: Exception) {
                        // Catching per record keeps one malformed record from stopping the rest of
                        // the list; nothing is written for a record that failed before the put.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * These three properties and contentInfo read the wrapped ContentInfo directly, so they work
     * only on instances whose obj is a ContentInfo, such as those built by the ContentInfo
     * constructor.
     */
    override val clipData: ClipData
        get() = (obj as ContentInfo).clip
    override val flags: Int
        get() = (obj as ContentInfo).flags
    override val source: Int
        get() = (obj as ContentInfo).source

    /**
     * The error is logged under the tag ObserverToConsumerAdapter and not rethrown.
     */
    override fun onError(e: Throwable) {
        LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    override val contentInfo: ContentInfo
        get() = obj as ContentInfo

    /**
     * Returns the controller's left padding; paddingDelta supplies the matching right-side value.
     */
    override val colCount: Int
        get() = (obj as LayoutController).leftPadding()

    override fun getChildAt(index: Int): View? {
        val layoutManager = obj as LayoutController
        return layoutManager.childAt(index)
    }

    /**
     * The outer right edge includes the decoration inset and the right margin: a right of 100, an
     * inset of 4 and a margin of 8 give 112.
     */
    override fun getDecoratedRight(child: View): Int {
        val lp = child.layoutParams as ChildLayoutParams
        return child.right + (child.layoutParams as ChildLayoutParams).decorInsets.right + lp.rightMargin
    }

    /**
     * Mirrors getDecoratedRight: a left of 20, an inset of 4 and a margin of 8 give 8, and the
     * result can go negative for a child near the start.
     */
    override fun getDecoratedLeft(child: View): Int {
        val lp = child.layoutParams as ChildLayoutParams
        return child.left - (child.layoutParams as ChildLayoutParams).decorInsets.left - lp.leftMargin
    }

    /**
     * Width minus right padding, the right-side counterpart of colCount: a width of 1080 and a
     * padding of 16 give 1064.
     */
    override val paddingDelta: Int
        get() = (obj as LayoutController).widthPx - (obj as LayoutController).rightPadding()

    /**
     * Index changes are ignored; only moves, insertions and removals are forwarded to the
     * delegate.
     */
    override fun onIndexChanged(index: Int) {
    }

    /**
     * Each ItemEvents call fetches delegate() anew and forwards its arguments unchanged, so
     * whichever delegate is current at call time receives the event.
     */
    override fun onItemMoved(index: Int) {
        (obj as SelectableAdapter<*, *>).delegate().onItemMoved(index)
    }

    override fun onItemInserted(index: Int, payload: ItemPayload) {
        (obj as SelectableAdapter<*, *>).delegate().onItemInserted(index, payload)
    }

    override fun onItemRemoved(index: Int, payload: ItemPayload) {
        (obj as SelectableAdapter<*, *>).delegate().onItemRemoved(index, payload)
    }

    override fun getItemAt(index: Int): ItemHandle? {
        return (obj as SelectableAdapter<*, *>).delegate().getItemAt(index)
    }

    override fun addListener(listener: ItemListener?) {
        (obj as SelectableAdapter<*, *>).delegate().addListener(listener)
    }

    override fun removeListener(listener: ItemListener?) {
        (obj as SelectableAdapter<*, *>).delegate().removeListener(listener)
    }

    /**
     * Hands the result, null included, to the wrapped Consumer on the calling thread.
     */
    override fun onResultReady(result: Any?) {
        (obj as Consumer<Any?>).accept(result)
    }

    /**
     * Runs the Mapper synchronously and wraps its value in an already completed PendingResult. An
     * exception from the mapper is thrown to the caller rather than stored in the result.
     */
    override fun apply(input: Any?): PendingResult {
        return ImmediateFutures.of((obj as Mapper).apply(input))
    }

    /**
     * Type 21 completes a FutureState, type 27 finishes a proxy connect, and any other type
     * forwards the failure to a wrapped CompletionCallback.
     */
    override fun onFailure(e: Exception?) {
        if (type == 21) {
            val observable = obj as FutureState
            // The completed flag lets only the first failure count; later calls return without
            // touching the stored failure.
            if (!observable.completed) {
                observable.completed = true
                observable.failure = e
                // A cancelled state still records completion and the failure, but its callback is
                // not invoked; a null callback is skipped as well.
                if (!observable.cancellable.isCancelled()) {
                    val callback = observable.callback
                    callback?.onFailure(e)
                }
            }
        } else if (type == 27) {
            val httpTunnel = obj as ProxyConnect
            var failure: Exception? = e
            // A null error with a closed socket is turned into an IOException, so this branch
            // never reports a null failure for a socket that is already closed. With an open
            // socket, a null failure passes straight through.
            if (!(httpTunnel.socket as ChannelSocket).isOpen() && failure == null) {
                failure = IOException("socket closed before proxy connect response")
            }
            ((httpTunnel.owner as ConnectHolder).callback as ConnectCallback)
                .onConnectCompleted(failure, httpTunnel.socket as ChannelSocket)
        } else {
            // With a null obj the safe call makes this a no-op.
            val observable = obj as CompletionCallback?
            observable?.onFailure(e)
        }
    }

    override fun onBitmapLoaded(
        key: CacheKey,
        bitmap: Bitmap,
        extras: Map<*, *>,
    ) {
        // The allocation size is computed from the bitmap and stored with the key and extras in
        // the weak cache.
        val size = BitmapSizes.allocationSize(bitmap)
        (obj as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    /**
     * Picks the stored form by the ordinal of documentTypeCase: 0 for no document, 1 for a found
     * document, 2 for an unknown document; any other ordinal fails through Assertions. A state of
     * 2 marks committed mutations, matching what encodeDocument writes to hasCommittedMutations,
     * so an encode followed by a decode keeps that flag for no-document and found entries.
     */
    fun decodeMaybeDocument(encoded: MaybeDocEntry): DocumentState {
        return when (EnumOrdinals.ordinalOf(encoded.documentTypeCase)) {
            0 -> {
                val noDocument = encoded.noDocument
                val expectedByCommittedVersion = encoded.hasCommittedMutations
                val key = (obj as WireSerializer).decodeKey(noDocument.name)
                val version = WireSerializer.decodeVersion(noDocument.readTime)
                val result = DocumentState.noDocument(key, version)
                if (expectedByCommittedVersion) result.state = 2
                result
            }
            1 -> {
                val proto = encoded.document
                val hasCommittedMutations = encoded.hasCommittedMutations
                val key = (obj as WireSerializer).decodeKey(proto.name)
                val version = WireSerializer.decodeVersion(proto.updateTime)
                val data = ObjectData.fromMap(proto.fieldsMap)
                // Field values and the version are installed through convertToFound rather than
                // set directly on the new state.
                val result = DocumentState(key)
                result.convertToFound(version, data)
                if (hasCommittedMutations) {
                    result.state = 2
                }
                result
            }
            2 -> {
                val proto = encoded.unknownDocument
                val key = (obj as WireSerializer).decodeKey(proto.name)
                val version = WireSerializer.decodeVersion(proto.version)
                val result = DocumentState(key)
                result.version = version
                // encodeDocument tests type 4 to choose its unknownDocument branch, so this value
                // keeps the kind across a round trip.
                result.type = 4 // Unknown document
                result.value = ObjectData()
                // Unknown documents always get state 2, so re-encoding one sets
                // hasCommittedMutations to true whatever the stored entry held.
                result.state = 2
                result
            }
            else -> throw Assertions.fail("Unknown MaybeDocument %s", encoded)
        }
    }

    /**
     * Base writes decode one to one, while the writes list is folded: an update followed by a
     * transform write becomes a single mutation that carries the transform's field transforms. For
     * writes [set A, transform A, delete B], the loop merges indexes 0 and 1, jumps to 2, decodes
     * delete B alone and returns two mutations.
     */
    fun decodeWriteBatch(batch: WriteBatchEntry): BatchModel {
        val batchId = batch.batchId
        val localWriteTime = batch.localWriteTime
        val serializer = obj as WireSerializer
        val writeTime = TimeValue(localWriteTime.seconds, localWriteTime.nanos)
        val baseWritesCount = batch.baseWritesCount
        val baseWrites = ArrayList<MutationModel>(baseWritesCount)
        for (index in 0 until baseWritesCount) {
            baseWrites.add(serializer.decodeMutation(batch.getBaseWrites(index)))
        }
        val writes = ArrayList<MutationModel>(batch.writesCount)
        var index = 0
        while (index < batch.writesCount) {
            val current = batch.getWrites(index)
            // A transform write directly after an update is folded into that update
            if (index + 1 < batch.writesCount && batch.getWrites(index + 1).hasTransform()) {
                // The write before a transform must carry an update; otherwise Assertions stops
                // the decode.
                Assertions.hardAssert(
                    batch.getWrites(index).hasUpdate(),
                    "TransformMutation should be preceded by a patch or set mutation"
                )
                // The update is copied into a new builder and each field transform is appended as
                // an update transform, leaving the stored entry unchanged.
                val mask = WriteMsg.newBuilder(current)
                for (path in batch.getWrites(index + 1).transform.fieldTransformsList) mask.addUpdateTransforms(path)
                writes.add(serializer.decodeMutation(mask.build() as WriteMsg))
                // Skips the transform write just merged; together with the increment at the end of
                // the loop, the index advances by two.
                index++
            } else {
                writes.add(serializer.decodeMutation(current))
            }
            index++
        }
        return BatchModel(batchId, writeTime, baseWrites, writes)
    }

    /**
     * Inverse of decodeMaybeDocument: type 3 becomes noDocument, a found document becomes
     * document, type 4 becomes unknownDocument, and anything else fails. Type 3 is tested before
     * isFoundDocument, so it wins if both would hold.
     */
    fun encodeDocument(document: DocumentState): MaybeDocEntry {
        val doc = MaybeDocEntry.newBuilder()
        val serializer = obj as WireSerializer
        if (EnumOrdinals.same(document.type, 3)) {
            val noDocument = NoDocEntry.newBuilder()
            val nameProto = serializer.encodeKey(document.key)
            noDocument.setName(nameProto)
            val version = WireSerializer.encodeTimestamp(document.version.timestamp)
            noDocument.setReadTime(version)
            doc.setNoDocument(noDocument.build() as NoDocEntry)
        } else if (document.isFoundDocument()) {
            val documentProto = DocumentMsg.newBuilder()
            val nameProto = serializer.encodeKey(document.key)
            documentProto.setName(nameProto)
            // Fields come from the value's proto map value, the same field map that
            // decodeMaybeDocument rebuilds ObjectData from.
            val map = document.value.toProtoValue().mapValue.fieldsMap
            documentProto.putAllFields(map)
            val version = WireSerializer.encodeTimestamp(document.version.timestamp)
            documentProto.setUpdateTime(version)
            doc.setDocument(documentProto.build() as DocumentMsg)
        } else if (EnumOrdinals.same(document.type, 4)) {
            val unknownDocument = UnknownDocEntry.newBuilder()
            val nameProto = serializer.encodeKey(document.key)
            unknownDocument.setName(nameProto)
            val version = WireSerializer.encodeTimestamp(document.version.timestamp)
            unknownDocument.setVersion(version)
            doc.setUnknownDocument(unknownDocument.build() as UnknownDocEntry)
        } else {
            throw Assertions.fail("Cannot encode invalid document %s", document)
        }

        // Applies to all three kinds: hasCommittedMutations is true exactly when state is 2.
        doc.setHasCommittedMutations(EnumOrdinals.same(document.state, 2))
        return doc.build() as MaybeDocEntry
    }

    /**
     * Writes the batch id, the local write time, then the base mutations and the mutations in list
     * order, each through serializer.encodeMutation. decodeWriteBatch reads them back and folds
     * any transform write that directly follows an update.
     */
    fun encodeMutationBatch(batch: BatchModel): WriteBatchEntry {
        val builder = WriteBatchEntry.newBuilder()
        builder.setBatchId(batch.batchId)
        val serializer = obj as WireSerializer
        val version = WireSerializer.encodeTimestamp(batch.localWriteTime)
        builder.setLocalWriteTime(version)
        for (mutation in batch.baseMutations) {
            val protoMutation = serializer.encodeMutation(mutation)
            builder.addBaseWrites(protoMutation)
        }
        for (mutation in batch.mutations) {
            val protoMutation = serializer.encodeMutation(mutation)
            builder.addWrites(protoMutation)
        }
        return builder.build() as WriteBatchEntry
    }

    /**
     * Only LISTEN targets may be stored; any other purpose fails the assertion before anything is
     * built. Target id, sequence number, both snapshot versions and resume token are copied as
     * they are. A document query is stored as a documents target holding one resource name, and
     * any other target as a query target.
     */
    fun encodeTarget(targetData: TargetRecord): TargetEntry {
        Assertions.hardAssert(
            TargetPurpose.LISTEN == targetData.purpose,
            "Only queries with purpose %s may be stored, got %s", TargetPurpose.LISTEN, targetData.purpose
        )
        val builder = TargetEntry.newBuilder()
        builder.setTargetId(targetData.targetId)
        builder.setLastListenSequenceNumber(targetData.sequenceNumber)
        val serializer = (obj as WireSerializer)
        val limboFreeVersion = WireSerializer.encodeTimestamp(targetData.lastLimboFreeSnapshotVersion.timestamp)
        builder.setLastLimboFreeSnapshotVersion(limboFreeVersion)
        val snapshotVersion = WireSerializer.encodeTimestamp(targetData.snapshotVersion.timestamp)
        builder.setSnapshotVersion(snapshotVersion)
        builder.setResumeToken(targetData.resumeToken)
        val target = targetData.target
        if (target.isDocumentQuery()) {
            val docsOfTarget = DocumentsTargetMsg.newBuilder()
            // The resource name joins the serializer's database id with the document path;
            // decodeTarget turns it back into a local path.
            val path = WireSerializer.encodeResourceName(serializer.databaseId, target.path)
            docsOfTarget.addDocuments(path)
            builder.setDocuments(docsOfTarget.build() as DocumentsTargetMsg)
        } else {
            val queryTarget = serializer.encodeQueryTarget(target)
            builder.setQuery(queryTarget)
        }

        return builder.build() as TargetEntry
    }

    /**
     * Rebuilds a TargetRecord from the stored entry, with purpose always LISTEN to match
     * encodeTarget's restriction and null as the last constructor argument. Ordinal 0 of
     * targetTypeCase is a query target, ordinal 1 is a documents target, and any other ordinal
     * fails.
     */
    fun decodeTarget(entry: TargetEntry): TargetRecord {
        val targetId = entry.targetId
        val snapshotTime = entry.snapshotVersion
        val version = WireSerializer.decodeVersion(snapshotTime)
        val limboFree = WireSerializer.decodeVersion(entry.lastLimboFreeSnapshotVersion)
        val resumeToken = entry.resumeToken
        val sequenceNumber = entry.lastListenSequenceNumber
        val target: TargetSpec
        when (entry.targetTypeCase.ordinal) {
            0 -> {
                val queryProto = entry.query
                val parent = queryProto.parent
                val structuredQuery = queryProto.structuredQuery
                val project = WireSerializer.decodeResourceName(parent)
                // A resource name of exactly four segments maps to the empty root path; longer
                // names keep their local part through extractLocalPath.
                var path = if (project.segments.size == 4) SegmentPath.EMPTY else WireSerializer.extractLocalPath(project)
                val fromCount = structuredQuery.fromCount
                var collectionGroup: String? = null
                // With no from clause the parent path is kept. A single clause either becomes a
                // collection group when allDescendants is set, leaving the path unchanged, or
                // appends its collection id to the path. More than one clause fails.
                if (fromCount > 0) {
                    Assertions.hardAssert(
                        fromCount == 1,
                        "StructuredQuery.from with more than one collection is not supported."
                    )
                    val from = structuredQuery.firstFrom()
                    if (from.allDescendants) {
                        collectionGroup = from.collectionId
                    } else {
                        path = path.append(from.collectionId) as SegmentPath
                    }
                }
                // A flat conjunction is stored as its parts
                val filters: List<FilterBase> = if (structuredQuery.hasWhere()) {
                    // An AND of plain filters is unwrapped into its members. An OR, a conjunction
                    // holding a nested composite, or a single field filter stays as a one-element
                    // list, and a query with no where clause gets an empty list.
                    val composite = WireSerializer.decodeFilter(structuredQuery.where)
                    if (composite is CompositeFilterSpec &&
                        composite.filters.none { it is CompositeFilterSpec } &&
                        composite.isConjunction()
                    ) {
                        Collections.unmodifiableList(composite.filters)
                    } else Collections.singletonList(composite)
                } else Collections.emptyList()

                val orderByCount = structuredQuery.orderByCount
                val orderBys: List<OrderSpec> = if (orderByCount > 0) {
                    val orders = ArrayList<OrderSpec>(orderByCount)
                    for (index in 0 until orderByCount) {
                        val orderBy = structuredQuery.getOrderBy(index)
                        val fieldPath = FieldPathRef.fromServerFormat(orderBy.field.fieldPath)
                        // Direction ordinals 1 and 2 are kept as the same numbers in OrderSpec;
                        // any other ordinal fails.
                        val direction = when (orderBy.direction.ordinal) {
                            1 -> 1
                            2 -> 2
                            else -> throw Assertions.fail("Unrecognized direction %d", orderBy.direction)
                        }
                        orders.add(OrderSpec(direction, fieldPath))
                    }
                    orders
                } else Collections.emptyList()

                // A missing limit is stored as -1.
                val limit = if (structuredQuery.hasLimit()) structuredQuery.limit.value else -1L

                // startAt keeps the stored before flag, while endAt stores its negation: an endAt
                // with before set to true yields a BoundSpec whose flag is false.
                val startAt = if (structuredQuery.hasStartAt()) BoundSpec(
                    structuredQuery.startAt.valuesList,
                    structuredQuery.startAt.before
                ) else null

                val endAt = if (structuredQuery.hasEndAt()) BoundSpec(
                    structuredQuery.endAt.valuesList,
                    !structuredQuery.endAt.before
                ) else null

                target = TargetSpec(path, collectionGroup, filters, orderBys, limit, startAt, endAt)
            }
            1 -> {
                val documentsProto = entry.documents
                val count = documentsProto.documentsCount
                Assertions.hardAssert(
                    count == 1,
                    "DocumentsTarget contained other than 1 document %d", count
                )
                // A documents target must name exactly one document. Its path is decoded with the
                // same four-segment rule used for query parents and turned into a target through
                // QueryBuilder.
                val resourceName = WireSerializer.decodeResourceName(documentsProto.firstDocument())
                val path = if (resourceName.segments.size == 4) SegmentPath.EMPTY else WireSerializer.extractLocalPath(resourceName)
                target = QueryBuilder.atPath(path).toTarget()
            }
            else -> throw Assertions.fail("Unknown targetType %d", entry.targetTypeCase)
        }
        return TargetRecord(target, targetId, sequenceNumber, TargetPurpose.LISTEN, version, limboFree, resumeToken, null)
    }

    /**
     * Under the bucket map's lock, marks the owner in use before the lookup, so the mark stays set
     * even when no bucket matches and null is returned. A hit yields a lease starting at 0.
     */
    fun acquireFirstCredential1(): BucketLease? {
        val owner = obj as BucketOwner
        val buckets = owner.buckets as BucketMap
        synchronized(buckets) {
            owner.markInUse(true)
            val reference = (owner.keyHolder as BucketKeyHolder).key
            val bucket = buckets.lookup(reference)
            if (bucket != null) return BucketLease(bucket, 0)
            return null
        }
    }

    /**
     * Two items are the same when both are LanguageListModel entries with equal code, or when both
     * are null; exactly one null counts as different. Both positions must be valid for their
     * lists, or the list access throws.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = ((obj as DiffState).oldList as List<*>)[oldItemPosition]
        val newData = ((obj as DiffState).newList as List<*>)[newItemPosition]
        return if (oldData != null && newData != null) {
            (oldData as LanguageListModel).code == (newData as LanguageListModel).code
        } else oldData == null && newData == null
    }

    /**
     * Called by the DiffUtil when it wants to check whether two items have the same data.
     * DiffUtil uses this information to detect if the contents of an item has changed.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Full equality through ==, which for LanguageListModel follows its equals. Two nulls
        // count as equal, while exactly one null throws AssertionError.
        val oldData = ((obj as DiffState).oldList as List<*>)[oldItemPosition]
        val newData = ((obj as DiffState).newList as List<*>)[newItemPosition]
        if (oldData != null && newData != null) {
            return (oldData as LanguageListModel) == (newData as LanguageListModel)
        }
        if (oldData != null || newData != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Returns true when the checked flags differ and null when they match; for example, old
     * checked false and new checked true gives true. A null item on either side throws
     * AssertionError.
     */
    fun compareLanguageItems(oldItemPosition: Int, newItemPosition: Int): Boolean? {
        val oldData = ((obj as DiffState).oldList as List<*>)[oldItemPosition]
        val newData = ((obj as DiffState).newList as List<*>)[newItemPosition]
        return if (oldData != null && newData != null) {
            if ((oldData as LanguageListModel).checked != (newData as LanguageListModel).checked) true else null
        } else throw AssertionError()
    }

    /**
     * Always reports no cached value, so every lookup through this instance misses.
     */
    override fun getBitmapRequest(key: CacheKey): CachedValue? {
        return null
    }

    override fun onActivityResult(result: Any?) {
        // type selects the launcher this result belongs to: 10 for bookmark speech, 12 for the
        // camera, 14 for the photo picker, and any other value for a Google sign-in result on a
        // LoginFragment.
        when (type) {
            10 -> {
                // A true result starts speech recognition on the hosting MainActivity, and false
                // does nothing. The activity is cast, so the fragment must be attached to a
                // MainActivity.
                if ((result as Boolean)) {
                    ((obj as BookmarkViewFragment).activity as MainActivity).startSpeechRecognition()
                }
            }
            12 -> {
                val booleanValue = result as Boolean
                AppLog.logger.debug("Request camera launcher $booleanValue")
                val cameraFragment = obj as CameraFragment
                // true lets the view model show the camera, and false sets the rationale flag
                // instead; both cases are logged first.
                if (booleanValue) {
                    cameraFragment.viewModel.setShouldShowCamera(true)
                } else {
                    cameraFragment.viewModel.setPermissionRationale(true)
                }
            }
            14 -> {
                // A null Uri means nothing was picked, and it is only logged.
                val uri = result as Uri?
                if (uri != null) {
                    val homeFragment = obj as HomeFragment
                    val context = homeFragment.requireContext()
                    val document = UriDocument()
                    document.context = context
                    document.uri = uri
                    val name = document.displayName()
                    val filesDir = homeFragment.requireContext().filesDir
                    // Only the last path component of the display name is used, and a null name
                    // becomes empty. For an empty name or "..", the file resolves to filesDir
                    // itself or to its parent, which fails the check below, so nothing is copied.
                    val file = File(filesDir, File(name ?: "").name)
                    // The canonical path must lie strictly inside filesDir; otherwise the method
                    // returns without copying, decoding or navigating.
                    if (!file.canonicalPath.startsWith(filesDir.canonicalPath + File.separator)) {
                        AppLog.logger.debug("PhotoPicker Invalid file name: $name")
                        return
                    }
                    // Copy the picked image into app storage
                    val stream = homeFragment.requireContext().contentResolver.openInputStream(uri)
                    // use closes both streams even when copying throws, and FileOutputStream
                    // truncates any existing file with the same name. A null stream skips the
                    // copy.
                    stream?.buffered()?.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    // Decodes whatever the file now holds. BitmapFactory returns null for data it
                    // cannot decode, and that null goes to the view model along with the file.
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    // The solver state is reset before the new photo is stored, and the photo is
                    // stored before navigating to the camera fragment.
                    homeFragment.resetSolverState()
                    homeFragment.viewModel.setCapturedPhoto(file, bitmap)
                    homeFragment.navigateSafely(ActionOnlyNavDirections(R.id.action_pickedImage_to_cameraFragment))
                    AppLog.logger.debug("PhotoPicker Selected URI: $uri")
                } else {
                    AppLog.logger.debug("PhotoPicker No media selected")
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val loginFragment = obj as LoginFragment
                try {
                    // Reads the sign-in credential from the result intent, builds a Google
                    // credential from its ID token with no access token, and signs in to
                    // FirebaseAuth. LoginCallbacks with codes 1 and 2 handle completion and
                    // failure.
                    val signInCredentialFromIntent = (loginFragment.signInClientLazy.value as SignInClient)
                        .getSignInCredentialFromIntent(activityResult.data)
                    val googleIdToken = signInCredentialFromIntent.googleIdToken
                    val authCredential = GoogleAuthProvider.getCredential(googleIdToken, null)
                    (loginFragment.authLazy.value as FirebaseAuth).signInWithCredential(authCredential)
                        .addOnCompleteListener(LoginCallbacks(loginFragment, 1))
                        .addOnFailureListener(LoginCallbacks(loginFragment, 2))
                } catch (e: Exception) {
                    // Only errors thrown synchronously here, such as a failure reading the
                    // credential, reach this catch; a sign-in that fails later is reported through
                    // the listeners.
                    loginFragment.authViewModel.resetState()
                    AppLog.logger.error("Google sign in failed $e")
                }
            }
        }
    }

    /**
     * Shows the activity's loading dialog when one exists. A null dialog is skipped, and any
     * exception, including one from a wrong obj, is printed and swallowed.
     */
    fun onSplash() {
        try {
            Log.e("splash_url","resourse ready");
            val dialog =  (obj as MainActivity).loadingDialog;
            dialog?.show();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holding the controller's monitor makes concurrent uncaught exceptions wait their turn. The
     * timestamp is taken before the CrashTask is queued, and the thread blocks in TaskWaiter.await
     * until the task ends. A timeout or any other exception from the wait is logged and not
     * rethrown.
     */
    fun handleUncaughtException(settings: SettingsSource, thread: Thread, e: Throwable) {
        val controller = obj as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.taskQueue.submit(
                CrashTask(controller, currentTimeMillis, e, thread, settings)
            )
            try {
                TaskWaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Returns the parsed JSON from the settings file held in obj, or null when the file is
     * missing, unreadable or not a JSON object. The stream, which is null when the file is
     * missing, is handed to closeOrLog in every case.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = obj as File
            if (file.exists()) {
                stream = FileInputStream(file)
                settings = JSONObject(IoUtils.streamToString(stream))
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    /**
     * Type 9 dispatches insets through a CoordinatorLayout's children; any other type applies them
     * to a TransientBar's margins.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (type == 9) {
            val layout = obj as CoordinatorLayout
            var result = insets
            // Work happens only when the insets differ from the last ones seen; equal insets are
            // returned unchanged, with no layout request.
            if (!Objects.equals(layout.mLastInsets, insets)) {
                layout.mLastInsets = insets
                // A positive top inset turns on the status bar background, so a top inset of 63
                // draws it. The layout stays marked as will-not-draw only when it has neither that
                // background nor a view background.
                val drawBackground = insets.systemWindowInsetTop > 0
                layout.mDrawStatusBarBackground = drawBackground
                layout.setWillNotDraw(!drawBackground && layout.background == null)
                // Insets that are already consumed skip the children but still trigger the
                // requestLayout below.
                if (!insets.isConsumed) {
                    val childCount = layout.childCount
                    for (i in 0 until childCount) {
                        val child = layout.getChildAt(i)
                        // Only children that fit system windows and carry a behavior take part, in
                        // child order, and each one gets the insets as the previous one left them.
                        if (child.fitsSystemWindows &&
                            (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null
                        ) {
                            // The child's behavior gets the insets; once consumed, no later child does.
                            val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior as androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<View>
                            result = behavior.onApplyWindowInsets(layout, child, result)
                            if (result.isConsumed) break
                        }
                    }
                }
                // Runs for any change in insets, even when no child took them.
                layout.requestLayout()
            }
            // Insets are returned as the behaviors left them.
            return result
        }
        // The bar copies the bottom, left and right insets and recomputes its margins. The insets
        // are returned unconsumed, so other listeners still see them.
        val bottomInset = insets.systemWindowInsetBottom
        val bar = obj as TransientBar
        bar.extraBottomInset = bottomInset
        bar.extraLeftInset = insets.systemWindowInsetLeft
        bar.extraRightInset = insets.systemWindowInsetRight
        bar.updateMargins()
        return insets
    }

    /**
     * A call made off the main thread re-posts itself to the view's main executor and returns at
     * once; only the main-thread run does the work.
     */
    override fun onBind(request: SurfaceOrder) {
        if (!Threads.isMainThread()) {
            ContextCompat.getMainExecutor((obj as PreviewSurfaceView).context)
                .execute(Runnable { onBind(request) })
            return
        }
        LogUtil.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (obj as PreviewSurfaceView).cameraInfo = camera.cameraInfo()
        val meteringFactory = (obj as PreviewSurfaceView).meteringFactory
        val sensorRect = camera.cameraControl().sensorRect()
        Rational(sensorRect.width(), sensorRect.height())
        // The camera's sensor rectangle is written to the metering factory while holding the
        // factory's monitor.
        synchronized(meteringFactory) {
            meteringFactory.sensorRect = sensorRect
        }
        // Transform updates arrive on the main executor through a PreviewCallback with code 3.
        request.setTransformListener(
            ContextCompat.getMainExecutor((obj as PreviewSurfaceView).context),
            PreviewCallback(this, camera, request, 3)
        )

        // Recreate the implementation unless the current one can be reused
        val currentImpl = (obj as PreviewSurfaceView).impl
        val mode = (obj as PreviewSurfaceView).implMode
        // The current implementation is kept only when it is a SurfaceRenderImpl and the request
        // does not need a texture; otherwise a new one is chosen. A current TextureRenderImpl with
        // no texture need becomes a SurfaceRenderImpl, and a SurfaceRenderImpl with a texture need
        // becomes a TextureRenderImpl.
        if (currentImpl !is SurfaceRenderImpl || PreviewSurfaceView.shouldUseTexture(request, mode)) {
            val previewView = obj as PreviewSurfaceView
            val impl: RenderImpl
            if (PreviewSurfaceView.shouldUseTexture(request, previewView.implMode)) {
                val textureImpl = TextureRenderImpl(obj as PreviewSurfaceView, (obj as PreviewSurfaceView).previewTransform)
                // A new texture implementation starts inactive, with an empty frame reference.
                textureImpl.active = false
                textureImpl.frameRef = AtomicReference<Any?>()
                impl = textureImpl
            } else {
                impl = SurfaceRenderImpl(obj as PreviewSurfaceView, (obj as PreviewSurfaceView).previewTransform)
            }
            previewView.impl = impl
        }

        // The stream observer wraps the implementation chosen above and replaces the previous
        // observer in streamObserverRef. It starts watching camera state on the main executor
        // before the implementation receives the request with a PreviewCallback of code 4.
        val surfaceProvider = StreamStateObserver(
            camera.cameraInfo(),
            (obj as PreviewSurfaceView).streamState,
            (obj as PreviewSurfaceView).impl
        )
        (obj as PreviewSurfaceView).streamObserverRef.set(surfaceProvider)
        camera.cameraState()
            .addObserver(ContextCompat.getMainExecutor((obj as PreviewSurfaceView).context), surfaceProvider)
        (obj as PreviewSurfaceView).impl.onSurfaceRequested(
            request,
            PreviewCallback(this, surfaceProvider, camera, 4)
        )

        // indexOfChild returns -1 when the overlay is absent, so the overlay is added only once,
        // however often onBind runs.
        if ((obj as PreviewSurfaceView).indexOfChild((obj as PreviewSurfaceView).overlayView) == -1) {
            (obj as PreviewSurfaceView).addView((obj as PreviewSurfaceView).overlayView)
        }
    }

    fun detachChildAt(index: Int) {
        // ViewGroup.getChildAt returns null for an index with no child, and then no animation is
        // cleared; removeViewAt is called in either case.
        val child = (obj as RecyclerView)!!.getChildAt(index)
        if (child != null) {
            (obj as RecyclerView).getChildViewHolder(child)
            child.clearAnimation()
        }
        ((obj as RecyclerView)!!.removeViewAt(index))
    }

    override fun toString(): String {

        // Type 29 prints the wrapped ContentInfo, type 26 prints an HTTP/1.1 request line, and
        // other types fall back to the default Object string.
        if (type == 29) {
            return "ContentInfoCompat{" + obj as ContentInfo + "}"
        } else if (type == 26) {
            val requestLine: String
            if ((obj as HttpRequestInfo).proxyHost != null) {
                requestLine =
                    String.format(Locale.ENGLISH, "%s %s %s", (obj as HttpRequestInfo).method, (obj as HttpRequestInfo).uri,
                        "HTTP/1.1")
            } else {
                var path = (obj as HttpRequestInfo).uri.encodedPath
                if (path == null || path.isEmpty()) {
                    path = "/"
                }
                val query = (obj as HttpRequestInfo).uri.encodedQuery
                if (query != null && !query.isEmpty()) {
                    path += "?$query"
                }
                requestLine = "${(obj as HttpRequestInfo).method} $path HTTP/1.1"
            }
            return requestLine
        } else
            return super.toString()

    }

    companion object {

        /**
         * Parses path data in SVG path syntax into node objects. holder.obj must already be a
         * non-empty FloatArray; it serves as the argument buffer, is doubled when full and is
         * replaced in holder.obj. The numbers after each command letter are read until a
         * non-number, then grouped by the command's arity into nodes.
         */
        @JvmStatic
        fun parsePathNodes(holder: SignInAdapter, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters at or below space count as whitespace and are trimmed from both ends, so
            // an empty or all-whitespace string returns an empty list.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            val nanBits = Float.NaN.toRawBits().toLong() and 0xffffffffL
            // count holds the number of arguments read for the current command and is reset for
            // each command that takes numbers.
            var count = 0
            while (start < end) {
                var next = start + 1
                var command = '\u0000'
                // Skip to the next command letter; 'e' belongs to numbers
                while (true) {
                    // Scans forward to a letter. OR with 0x20 folds ASCII upper case to lower
                    // case, and the product is at most zero only when that code lies between 'a'
                    // and 'z'. 'M' folds to 'm' and stops the scan, while '3' does not and is
                    // skipped. 'e' is excluded because it belongs to exponents.
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // If no letter appears before the end, the command becomes the NUL character,
                    // and the outer loop skips the rest of the input.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command == '\u0000') {
                    start = next
                    continue
                }
                // Close commands take no numbers, so parsing is skipped; count keeps its earlier
                // value, which the close node does not use.
                if ((command.code or 0x20) != 'z'.code) {
                    count = 0
                    while (true) {
                        // Whitespace before each number is skipped here; commas after it are
                        // skipped below.
                        while (next < end && pathData[next] <= ' ') next++
                        // High 32 bits: index after the number, low 32 bits: the float's bits
                        val packed: Long = run parse@{
                            // An empty remainder gives NaN, which ends the argument list.
                            if (next == end) return@parse (next.toLong() shl 32) or nanBits
                            var ch = pathData[next]
                            val negative = ch == '-'
                            var digitsStart = next
                            if (negative) {
                                digitsStart = next + 1
                                if (digitsStart == end) return@parse (digitsStart.toLong() shl 32) or nanBits
                                ch = pathData[digitsStart]
                                // Subtracting '0' and comparing as a Char tests for a digit: a
                                // character below '0' wraps to a large value, and one above '9'
                                // exceeds 9, so both fail. A minus sign followed by neither a
                                // digit nor a dot yields NaN.
                                if ((ch - '0').toChar() >= '\n' && ch != '.') {
                                    return@parse (digitsStart.toLong() shl 32) or nanBits
                                }
                            }
                            val totalLength = pathData.length
                            var signBit = 0L
                            var position = digitsStart
                            var mantissa = 0L
                            // Integer digits accumulate into mantissa. More than 19 digits may
                            // overflow it, and the tooManyDigits pass below rebuilds it in that
                            // case.
                            while (position != end) {
                                val digit = ch - '0'
                                if (digit.toChar() >= '\n') break
                                mantissa = mantissa * 10L + digit
                                position++
                                ch = if (position < totalLength) pathData[position] else '\u0000'
                            }
                            // digitCount starts as the number of integer digits and gains the
                            // fraction digits at the end of the fraction branch: "12.345" gives
                            // mantissa 12345, exponent -3 and digitCount 5.
                            var digitCount = position - digitsStart
                            val fractionStart: Int
                            var fractionEnd: Int
                            var exponent: Int
                            if (position != end && ch == '.') {
                                fractionStart = position + 1
                                fractionEnd = fractionStart
                                // Reads four fraction digits at once
                                while (end - fractionEnd >= 4) {
                                    // Four UTF-16 code units are packed into one Long, 16 bits
                                    // each, and tested together. If any of them is not a digit,
                                    // fourDigits is -1, and the single-digit loop below finishes
                                    // the fraction.
                                    val chunk = pathData[fractionEnd].code.toLong() or
                                        (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                        (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                        (pathData[fractionEnd + 3].code.toLong() shl 48)
                                    val shifted = chunk - 13511005043687472L
                                    val fourDigits =
                                        if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) -1
                                        else ((shifted * 281475406208040961L) ushr 48).toInt()
                                    if (fourDigits < 0) break
                                    mantissa = mantissa * 10000L + fourDigits
                                    fractionEnd += 4
                                }
                                var digitChar = if (fractionEnd < totalLength) pathData[fractionEnd] else '\u0000'
                                while (fractionEnd != end) {
                                    val digit = digitChar - '0'
                                    if (digit.toChar() >= '\n') break
                                    mantissa = mantissa * 10L + digit
                                    fractionEnd++
                                    digitChar = if (fractionEnd < totalLength) pathData[fractionEnd] else '\u0000'
                                }
                                // The exponent is minus the number of fraction digits.
                                exponent = fractionStart - fractionEnd
                                digitCount -= exponent
                                ch = digitChar
                            } else {
                                fractionStart = position
                                fractionEnd = position
                                exponent = 0
                            }
                            // No digit on either side of the dot, as in "." or "+5", returns NaN,
                            // since a leading plus sign is not accepted.
                            if (digitCount == 0) return@parse (fractionEnd.toLong() shl 32) or nanBits

                            var exponentEnd: Int
                            var explicitExponent: Int
                            // An e or E adds an optional signed exponent. Its value stops growing
                            // once it reaches 1024, so a long run of exponent digits cannot
                            // overflow an Int, and the result is added to the fraction's exponent.
                            if ((ch.code or 0x20) == 'e'.code) {
                                exponentEnd = fractionEnd + 1
                                val signChar = if (exponentEnd < totalLength) pathData[exponentEnd] else '\u0000'
                                val negativeExponent = signChar == '-'
                                if (negativeExponent || signChar == '+') exponentEnd = fractionEnd + 2
                                var expDigit = pathData[exponentEnd].code
                                explicitExponent = 0
                                while (exponentEnd != end) {
                                    expDigit -= 48
                                    if (expDigit.toChar() >= '\n') break
                                    if (explicitExponent < 1024) explicitExponent = explicitExponent * 10 + expDigit
                                    exponentEnd++
                                    expDigit = if (exponentEnd < totalLength) pathData[exponentEnd].code else 0
                                }
                                if (negativeExponent) explicitExponent = -explicitExponent
                                exponent += explicitExponent
                            } else {
                                exponentEnd = fractionEnd
                                explicitExponent = 0
                            }

                            var tooManyDigits = false
                            // More than 19 significant digits cannot fit the mantissa, and leading
                            // zeros and dots are not counted. If more than 19 remain, the mantissa
                            // is rebuilt from the leading digits until it reaches 10^18, the
                            // exponent is set to account for the dropped digits, and the fast
                            // paths are disabled.
                            if (digitCount > 19) {
                                var scanChar = pathData[digitsStart]
                                var scan = digitsStart
                                while (exponentEnd != end && (scanChar == '0' || scanChar == '.')) {
                                    if (scanChar == '0') digitCount--
                                    scan++
                                    scanChar = if (scan < totalLength) pathData[scan] else '\u0000'
                                }
                                if (digitCount > 19) {
                                    // Keeps only the first 19 significant digits
                                    var intChar = pathData[digitsStart]
                                    var intIndex = digitsStart
                                    mantissa = 0L
                                    while (intIndex != position &&
                                        java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                    ) {
                                        mantissa = mantissa * 10L + (intChar - '0')
                                        intIndex++
                                        intChar = if (intIndex < totalLength) pathData[intIndex] else '\u0000'
                                    }
                                    if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                        // When the integer digits alone fill the mantissa, the
                                        // exponent counts the integer digits left over: 25 integer
                                        // digits, with the mantissa filled after 19, give 6 plus
                                        // the explicit exponent.
                                        exponent = position - intIndex + explicitExponent
                                    } else {
                                        var fracChar = pathData[fractionStart]
                                        var fracIndex = fractionStart
                                        while (fracIndex != fractionEnd &&
                                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                        ) {
                                            mantissa = mantissa * 10L + (fracChar - '0')
                                            fracIndex++
                                            fracChar = if (fracIndex < totalLength) pathData[fracIndex] else '\u0000'
                                        }
                                        exponent = fractionStart - fracIndex + explicitExponent
                                    }
                                    tooManyDigits = true
                                }
                            }

                            // Fast path: a small exponent, no dropped digits and a mantissa not
                            // above 16777216 need only one float multiplication or division by a
                            // powersOfTen entry. "12.5" has mantissa 125 and exponent -1, so 125
                            // is divided by powers[1].
                            if (-10 <= exponent && exponent < 11 && !tooManyDigits &&
                                java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                            ) {
                                val powers = FloatParseTables.powersOfTen
                                var value = if (exponent < 0) mantissa.toFloat() / powers[-exponent]
                                else mantissa.toFloat() * powers[exponent]
                                if (negative) value = -value
                                return@parse (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                            }
                            // A zero mantissa outside the fast path keeps its sign, so "-0e50"
                            // gives -0.0f.
                            if (mantissa == 0L) {
                                val zero = if (negative) -0.0f else 0.0f
                                return@parse (exponentEnd.toLong() shl 32) or (zero.toRawBits().toLong() and 0xffffffffL)
                            }
                            // For exponents in this range, the mantissa is scaled by a 64-bit
                            // table entry through a 128-bit product. Ambiguous rounding or an
                            // exponent outside the normal double range falls through to the
                            // platform parser.
                            if (-126 <= exponent && exponent < 128) {
                                // 64x64 bit multiply with the table's power of ten
                                val factor = FloatParseTables.mantissa64[exponent + 325]
                                // Shifting out the leading zeros puts the mantissa's top bit at
                                // bit 63. The product's high 64 bits are then assembled from the
                                // four 32-bit partial products.
                                val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                val normalized = mantissa shl leadingZeros
                                val lowA = normalized and 0xffffffffL
                                val highA = normalized ushr 32
                                val lowB = factor and 0xffffffffL
                                val highB = factor ushr 32
                                val cross = highB * lowA
                                val product = highA * highB +
                                    ((highA * lowB + ((lowA * lowB) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                    (cross ushr 32)
                                val upperBit = (product ushr 63).toInt()
                                val shiftedProduct = product ushr (upperBit + 9)
                                var shift = leadingZeros + (upperBit xor 1)
                                val lowBits = product and 0x1ffL
                                // These low-bit patterns skip the computed result and fall through
                                // to the platform parser.
                                if (lowBits != 511L && (lowBits != 0L || (shiftedProduct and 3L) != 1L)) {
                                    var rounded = (shiftedProduct + 1L) ushr 1
                                    // Rounding that carries into a new top bit renormalizes the
                                    // mantissa and lowers shift by one.
                                    if (rounded >= 9007199254740992L) {
                                        shift--
                                        rounded = 4503599627370496L
                                    }
                                    val fraction = rounded and 0x10000000000000L.inv()
                                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                    // The result is assembled as a Double and narrowed to Float; a
                                    // biased exponent outside 1 to 2046 falls through to the
                                    // platform parser.
                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                        if (negative) signBit = Long.MIN_VALUE
                                        val value = Double.fromBits((biasedExponent shl 52) or fraction or signBit).toFloat()
                                        return@parse (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                            // Falls back to the platform parser
                            val parsed = pathData.substring(next, exponentEnd).toFloat()
                            (exponentEnd.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xffffffffL)
                        }
                        // Unpacks the resume index from the high half and the float bits from the
                        // low half.
                        next = (packed ushr 32).toInt()
                        val value = Float.fromBits((packed and 0xffffffffL).toInt())
                        // Only real numbers are stored. The buffer doubles as soon as it is full,
                        // which always leaves one free slot: a 4-slot buffer grows to 8 right
                        // after its fourth value.
                        if (!value.isNaN()) {
                            val args = holder.obj as FloatArray
                            args[count++] = value
                            if (count >= args.size) {
                                val grown = FloatArray(count * 2)
                                holder.obj = grown
                                System.arraycopy(args, 0, grown, 0, args.size)
                            }
                        }
                        // Any run of commas is skipped. The argument list ends at the end of input
                        // or at the first non-number, such as the next command letter.
                        while (next < end && pathData[next] == ',') next++
                        if (next >= end || value.isNaN()) break
                    }
                }
                // Parsing resumes where the numbers stopped, and the next pass finds the following
                // command letter.
                start = next
                // Re-read from holder because the buffer may have been replaced while growing.
                val args = holder.obj as FloatArray
                if (command == 'z' || command == 'Z') {
                    nodes.add(PathCloseNode)
                    continue
                }
                // Lower-case letters make relative nodes and upper-case letters absolute ones.
                // Each command consumes its arguments in fixed-size groups and ignores a trailing
                // partial group, so "L 1 2 3" yields one LineNode. A command other than z with no
                // arguments adds nothing, and any other letter throws IllegalArgumentException.
                when (command) {
                    'm' -> {
                        // The first pair is the move and every further pair an implicit line: "m 1
                        // 2 3 4" gives RelativeMoveNode(1, 2) then RelativeLineNode(3, 4). Fewer
                        // than two numbers add nothing.
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(RelativeMoveNode(args[0], args[1]))
                            for (i in 2..last step 2) nodes.add(RelativeLineNode(args[i], args[i + 1]))
                        }
                    }
                    'M' -> {
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(MoveNode(args[0], args[1]))
                            for (i in 2..last step 2) nodes.add(LineNode(args[i], args[i + 1]))
                        }
                    }
                    'l' -> for (i in 0..count - 2 step 2) nodes.add(RelativeLineNode(args[i], args[i + 1]))
                    'L' -> for (i in 0..count - 2 step 2) nodes.add(LineNode(args[i], args[i + 1]))
                    'h' -> for (i in 0..count - 1) nodes.add(RelativeHorizontalNode(args[i]))
                    'H' -> for (i in 0..count - 1) nodes.add(HorizontalNode(args[i]))
                    'v' -> for (i in 0..count - 1) nodes.add(RelativeVerticalNode(args[i]))
                    'V' -> for (i in 0..count - 1) nodes.add(VerticalNode(args[i]))
                    'c' -> for (i in 0..count - 6 step 6) {
                        nodes.add(RelativeCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                    }
                    'C' -> for (i in 0..count - 6 step 6) {
                        nodes.add(CurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                    }
                    's' -> for (i in 0..count - 4 step 4) {
                        nodes.add(RelativeSmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'S' -> for (i in 0..count - 4 step 4) {
                        nodes.add(SmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'q' -> for (i in 0..count - 4 step 4) {
                        nodes.add(RelativeQuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    'Q' -> for (i in 0..count - 4 step 4) {
                        nodes.add(QuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                    }
                    't' -> for (i in 0..count - 2 step 2) nodes.add(RelativeSmoothQuadNode(args[i], args[i + 1]))
                    'T' -> for (i in 0..count - 2 step 2) nodes.add(SmoothQuadNode(args[i], args[i + 1]))
                    'a' -> for (i in 0..count - 7 step 7) {
                        // Arcs take seven numbers each; the fourth and fifth become flags that are
                        // true for any non-zero value.
                        nodes.add(
                            RelativeArcNode(
                                args[i], args[i + 1], args[i + 2],
                                args[i + 3].compareTo(0.0f) != 0,
                                args[i + 4].compareTo(0.0f) != 0,
                                args[i + 5], args[i + 6]
                            )
                        )
                    }
                    'A' -> for (i in 0..count - 7 step 7) {
                        nodes.add(
                            ArcNode(
                                args[i], args[i + 1], args[i + 2],
                                args[i + 3].compareTo(0.0f) != 0,
                                args[i + 4].compareTo(0.0f) != 0,
                                args[i + 5], args[i + 6]
                            )
                        )
                    }
                    else -> throw IllegalArgumentException("Unknown command for: $command")
                }
            }
            return nodes
        }

        /**
         * Maps each index field to a segment, in field order. The kind is 3 when the value mode
         * ordinal is 2; otherwise it is 1 for ascending order and 2 for anything else, so an
         * ascending field whose value mode is not 2 gives kind 1.
         */
        @JvmStatic
        fun decodeFieldIndexSegments(index: IndexMsg): ArrayList<IndexSegment> {
            val segments = ArrayList<IndexSegment>()
            for (field in index.fieldsList) {
                val fieldPath = FieldPathRef.fromServerFormat(field.fieldPath)
                val valueMode = field.valueModeCase
                var kind = 2
                if (EnumOrdinals.same(valueMode, 2)) {
                    kind = 3
                } else if (field.order == IndexOrder.ASCENDING) {
                    kind = 1
                }
                segments.add(IndexSegment(kind, fieldPath))
            }
            return segments
        }
    }
}
