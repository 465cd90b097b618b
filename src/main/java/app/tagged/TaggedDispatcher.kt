/*
 * Implements many unrelated callback and helper interfaces in one class: each constructor picks a
 * `target` object and a `tag`, and each method casts `target` to the type its variant needs.
 * Calling a method on an instance built for another variant fails with a ClassCastException. The
 * tag-0 variant is a header store that keeps lower-cased keys and the first spelling of each name,
 * and formats headers as CRLF lines. Other variants clear restored messaging preferences, release
 * a latch when a task ends, and handle permission and photo-picker results. Others map key events
 * to command codes, drive text selection, and forward content-info building.
 */
package app.tagged

import X6.r_2
import app.solver.UiState
import documents.UriDocument
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import f8.o0_2
import app.io.streams.T0_2
import app.io.streams.a1_2
import app.io.streams.c2_2
import app.io.streams.d2_2
import app.io.streams.l1_2
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.ui.result.ResultFragment
import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import k0.K_2
import k0.Z_2
import kotlinx.coroutines.suspendCancellableCoroutine
import M0.J_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CountDownLatch
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.content.ContextCompat
import androidx.compose.ui.graphics.asImageBitmap
import o.V0_2
import o.W_2
import o.g0_2
import p1.E_2
import timber.log.Timber

/**
 * One class serving several roles; [tag] selects the variant and [target] holds the object that
 * variant works on.
 */
class TaggedDispatcher(
    val target: Any,
    val tag: Int
) : Y1.c_2, Y6.a_2, V6.c_2, g.b_2<Any?>, b0.q_2, d0.l, a1_2, l1_2, g0_2, V0_2, K_2, W_2, M0.t_2, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, Z1.w_2 {

    /**
     * `createTarget` gives tag 10 the shared `d0.k.b` value and tag 27 a fresh `CountDownLatch(1)`
     * for the task listeners. Any other tag gets an empty `r_2` header store.
     */
    constructor(tag: Int) : this(createTarget(tag), tag)

    /**
     * Each value goes through `addHeader`, so keys become lower-cased and the first spelling is
     * recorded. The `!!` holds because every name comes from the map's own key set.
     */
    constructor(headers: Map<String, List<String>>) : this(r_2(), 0) {
        for (name in headers.keys) {
            for (value in headers[name]!!) {
                addHeader(name, value)
            }
        }
    }

    /**
     * Tag 7 keeps the table built by `createSteps`, with one array of `b0.s_2` per time interval.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(createSteps(modes, times, points), 7)

    /**
     * Tag 2; `createViewTarget` picks the object by API level.
     */
    constructor(view: View) : this(createViewTarget(view), 2)

    /**
     * Tag 26 keeps the application context, which `loadFontSync` and `loadFontAwait` later cast to
     * `Context`. Any other tag keeps the named shared preferences file.
     */
    constructor(context: Context, tag: Int) : this(
        if (tag == 26) context.applicationContext
        else context.getSharedPreferences("com.google.android.gms.appid", 0),
        tag
    ) {
        // Android never backs up the no-backup directory, so a missing marker file with non-empty
        // preferences means the preferences came from a restore. Creating the marker first makes
        // the clear happen at most once, because later constructions find the file already there.
        if (tag != 26) {
            val sharedPreferences = target as SharedPreferences
            val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
            val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
            if (!file.exists()) {
                try {
                    if (file.createNewFile()) {
                        // The lock is this new instance, so it only orders work within this one
                        // call.
                        val empty = synchronized(this) {
                            sharedPreferences.all.isEmpty()
                        }
                        if (!empty) {
                            Log.i("FirebaseMessaging", "App restored, clearing state")
                            synchronized(this) {
                                sharedPreferences.edit().clear().commit()
                            }
                        }
                    }
                } catch (e1: IOException) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e1.message}")
                    }
                }
            }
        }
    }

    /**
     * Uses the same tag as the view constructor, but the target is built from the controller
     * instead of a view.
     */
    constructor(controller: WindowInsetsController) : this(Y1.C_2(null, 0).apply { d = controller }, 2)

    /**
     * Tag 11; on API 25 and later the target comes from `d2.f_2`, and on older versions from
     * `a4.a_2` with the extra argument 5.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) d2.f_2(contentUri, description, linkUri)
        else a4.a_2(contentUri, description, linkUri, 5),
        11
    )

    /**
     * Tag 1; the target is whatever `H0.a_2.h` returns for the clip and the passed tag.
     */
    constructor(data: ClipData, tag: Int) : this(H0.a_2.h(data, tag), 1)

    /**
     * Each value becomes a "Name: value" line that uses the spelling stored on the list's `a`
     * field, not the lower-cased key. A final CRLF ends the block. For example,
     * `addHeader("Content-Type","a")` then `addHeader("content-type","b")` gives "Content-Type:
     * a\r\nContent-Type: b\r\n\r\n".
     */
    fun formatHeaders(): StringBuilder {
        val builder = StringBuilder(256)
        val headers = target as r_2
        for (key in headers.keys) {
            val values = headers[key] as c7.h_2<*>
            for (value in values) {
                // Reads the stored spelling under the same list lock that `addHeader` and
                // `setHeader` use when writing it.
                val name = synchronized(values) { values.a }
                builder.append(name).append(": ").append(value).append("\r\n")
            }
        }
        return builder.append("\r\n")
    }

    /**
     * The status is not used. The call passes only the message and the channel's `F` value to
     * `a_2.w`.
     */
    override fun L(status: o0_2) {
        android.support.v4.media.session.a_2.w("Channel must have been shut down", (target as T0_2).F.get())
    }

    /**
     * Forwards the flag, together with the channel's own `D`, to `X.f`.
     */
    override fun O(inUse: Boolean) {
        val channel = target as T0_2
        channel.X.f(channel.D, inUse)
    }

    override fun a(): Y1.f_2 {
        return Y1.f_2(H6.d_2((target as ContentInfo.Builder).build()))
    }

    /**
     * Closes the given drawer only when it is open and not locked open. It returns true only when
     * it closed it.
     */
    override fun b(view: View): Boolean {
        val drawer = target as DrawerLayout
        if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawer.closeDrawer(view)
            return true
        }
        return false
    }

    override fun c() {}

    override fun d(uri: Uri?) {
        H0.a_2.x(target as ContentInfo.Builder, uri)
    }

    /**
     * A value of 16L means "try the next source": first the node's own `p0`, then the style value,
     * then the content color. When the theme is not light and the content color's luminance is
     * below 0.5, `M0.s_2.f` replaces it.
     */
    override fun e(): Long {
        val node = target as o0.g_2
        val color = node.p0.e()
        if (color != 16L) return color
        val styleColor = (c1.f_2.i(node, o0.m_2.b) as o0.l).b
        if (styleColor != 16L) return styleColor
        val contentColor = (c1.f_2.i(node, o0.e_2.a) as M0.s_2).a
        val isLight = (c1.f_2.i(node, o0.c_2.a) as o0.a_2).c()
        val luminance = J_2.t(contentColor)
        if (!isLight && luminance < 0.5) return M0.s_2.f
        return contentColor
    }

    /**
     * Directive names match without regard to case, and unknown directives are ignored. A repeated
     * `max-age` or `s-maxage` overwrites the earlier value with the number parsed by `H8.a_2.y`.
     */
    override fun f(directive: String, value: String) {
        val control = target as Y6.l
        when {
            directive.equals("no-cache", true) -> control.h = true
            directive.equals("no-store", true) -> control.i = true
            directive.equals("max-age", true) -> control.j = H8.a_2.y(value)
            directive.equals("s-maxage", true) -> control.k = H8.a_2.y(value)
            directive.equals("public", true) -> control.l = true
            directive.equals("must-revalidate", true) -> control.m = true
        }
    }

    /**
     * Modifier groups are tested in a fixed order: Shift+Ctrl, then Ctrl, Shift, Alt. Only the
     * first matching group is used, so Ctrl+Alt+key goes through the Ctrl table. For example, Ctrl
     * with `Z_2.c` gives 20, and Ctrl with an unlisted key gives 0.
     */
    override fun g(event: KeyEvent): Int {
        val c = when {
            event.isShiftPressed && event.isCtrlPressed -> {
                val t = F.p_2.f(event.keyCode)
                when {
                    U0.a_2.a(t, Z_2.i) -> 35
                    U0.a_2.a(t, Z_2.j) -> 36
                    U0.a_2.a(t, Z_2.k) -> 38
                    U0.a_2.a(t, Z_2.l) -> 37
                    else -> 0
                }
            }
            event.isCtrlPressed -> {
                val t = F.p_2.f(event.keyCode)
                when {
                    U0.a_2.a(t, Z_2.i) -> 4
                    U0.a_2.a(t, Z_2.j) -> 3
                    U0.a_2.a(t, Z_2.k) -> 6
                    U0.a_2.a(t, Z_2.l) -> 5
                    U0.a_2.a(t, Z_2.c) -> 20
                    U0.a_2.a(t, Z_2.t) -> 23
                    U0.a_2.a(t, Z_2.s) -> 22
                    U0.a_2.a(t, Z_2.h) -> 43
                    else -> 0
                }
            }
            event.isShiftPressed -> {
                val t = F.p_2.f(event.keyCode)
                when {
                    U0.a_2.a(t, Z_2.o) -> 41
                    U0.a_2.a(t, Z_2.p) -> 42
                    else -> 0
                }
            }
            event.isAltPressed -> {
                val t = F.p_2.f(event.keyCode)
                when {
                    U0.a_2.a(t, Z_2.s) -> 24
                    U0.a_2.a(t, Z_2.t) -> 25
                    else -> 0
                }
            }
            else -> 0
        }
        // A code of 0 means no shortcut matched, and the wrapped `K_2` mapping decides instead.
        return if (c == 0) (target as K_2).g(event) else c
    }

    /**
     * The index is ignored; every position returns the same target.
     */
    override fun get(index: Int): b0.B_2 {
        return target as b0.B_2
    }

    override fun h(flags: Int) {
        H0.a_2.w(target as ContentInfo.Builder, flags)
    }

    override fun i(): Any? {
        return d2_2.a(target as c2_2)
    }

    fun noop() {}

    /**
     * Refuses when the text is empty or `d?.d()` is null. Otherwise it records `position` as the
     * drag start in `k`, resets `p` to -1, and runs `n0.J_2.c` with the first flag true.
     */
    fun startDragSelection(position: Long, handler: d3.y_2): Boolean {
        val manager = target as n0.J_2
        if (manager.k().a.a.length == 0) return false
        if (manager.d?.d() == null) return false
        // Invoked before any state changes, with `K0.i_2.e`.
        manager.i?.a(K0.i_2.e)
        manager.k = position
        manager.p = -1
        manager.h(true)
        n0.J_2.c(manager, manager.k(), manager.k, true, false, handler, false)
        return true
    }

    /**
     * Left empty, as are `k` and `m` below.
     */
    override fun j(value: Int) {}

    override fun k(value: Int) {}

    override fun l(instance: Any?) {
        d2_2.b(target as c2_2, instance)
    }

    override fun m(index: Int, value: Float) {}

    /**
     * Tag 4: when checksumming is on, every queued buffer is fed into the filter's CRC and then
     * recycled. `data.l()` then runs, and the request either hands a callback to `d` with 2 or
     * clears `f0` and passes `c` to `filter.l`. Every other tag passes the target to `data.d`.
     */
    override fun o(emitter: U6.s_2, data: U6.r_2) {
        when (tag) {
            4 -> {
                val request = target as U6.q_2
                val checksumming = request.b
                val filter = request.e as Z6.d_2
                if (checksumming) {
                    while (data.a.size > 0) {
                        val buffer = data.m()
                        val crc = filter.g0
                        val bytes = buffer.array()
                        val arrayOffset = buffer.arrayOffset()
                        // The CRC covers only the readable bytes, from `position` to `limit`,
                        // offset by the backing array's start.
                        crc.update(bytes, buffer.position() + arrayOffset, buffer.remaining())
                        U6.r_2.k(buffer)
                    }
                }
                data.l()
                if (request.b) {
                    val callback = Z6.c_2(request, 1)
                    (request.d as U6.C_2).a(2, callback)
                } else {
                    filter.f0 = false
                    filter.l(request.c as U6.s_2)
                }
            }
            else -> data.d(target as U6.r_2)
        }
    }

    /**
     * After the same check as `L`, the steps run in this order: set `H`, call `G(false)`, then `A`
     * and `B`.
     */
    override fun t() {
        val channel = target as T0_2
        android.support.v4.media.session.a_2.w("Channel must have been shut down", channel.F.get())
        channel.H = true
        channel.G(false)
        T0_2.A(channel)
        T0_2.B(channel)
    }

    /**
     * Only the header variant prints its headers.
     */
    override fun toString(): String = when (tag) {
        0 -> formatHeaders().toString()
        else -> super.toString()
    }

    /**
     * A null font gives null. Load type 0 requires the resource to load; load type 1 turns any
     * thrown failure into null; load type 2 and unknown types throw. The result is passed with
     * `font.d` to `a.a_2.R`.
     */
    fun loadFontSync(font: E_2?): Typeface? {
        if (font !is E_2) return null
        val context = target as Context
        val typeface = when {
            K6.c_2.w(font.e, 0) -> {
                (if (!context.isRestricted) P1.p_2.a(context, font.a, TypedValue(), 0, null, false, false) else null)!!
            }
            K6.c_2.w(font.e, 1) -> {
                try {
                    (if (context.isRestricted) null else P1.p_2.a(context, font.a, TypedValue(), 0, null, false, false))!!
                } catch (t: Throwable) {
                    K6.c_2.q(t)
                }.let { if (it is r8.j_2) null else it as Typeface }
            }
            K6.c_2.w(font.e, 2) -> throw UnsupportedOperationException("Unsupported Async font load path")
            else -> throw IllegalArgumentException("Unknown loading type ${K6.c_2.b0(font.e)}")
        }
        return a.a_2.R(typeface, font.d, context)
    }

    /**
     * Uses the same guards as `startDragSelection` but stores no drag state. It passes `position`
     * straight to `n0.J_2.c` with the first flag false.
     */
    fun selectWordAt(position: Long, handler: d3.y_2): Boolean {
        val manager = target as n0.J_2
        if (manager.k().a.a.length == 0) return false
        if (manager.d?.d() == null) return false
        n0.J_2.c(manager, manager.k(), position, false, false, handler, false)
        return true
    }

    override fun setExtras(bundle: Bundle?) {
        H0.a_2.y(target as ContentInfo.Builder, bundle)
    }

    /**
     * Returns 0 while the moved range still fits below [limit]; otherwise the smaller (by magnitude)
     * of [offset] and the overshoot past [limit].
     */
    fun clampOffset(offset: Float, length: Float, limit: Float): Float {
        // Example: offset 10, length 20, limit 25 gives end 30, and 5 is returned because |5| <
        // |10|. Offset -3, length 5, limit 10 gives end 2, and -3 is returned because |-3| < |-8|.
        val end = offset + length
        return when {
            offset >= 0 && end <= limit -> 0f
            // A range that starts before 0 and ends past the limit also gives 0.
            offset < 0 && end > limit -> 0f
            else -> {
                if (Math.abs(offset) < Math.abs(end - limit)) offset else end - limit
            }
        }
    }

    /**
     * The lookup ignores case and returns the first value. It gives null for a missing name or an
     * empty list.
     */
    fun getHeader(name: String): String? {
        val key = name.lowercase(Locale.US)
        val headers = target as r_2
        val values = headers[key]
        return if (values == null || values.size == 0) null else values[0]
    }

    /**
     * Suspends until `O4.b_2` resumes the continuation. A restricted context reports -4 to that
     * callback without loading. A font that is not an `E_2` throws here, while `loadFontSync`
     * returns null for it.
     */
    suspend fun loadFontAwait(font: E_2?): Typeface? {
        if (font !is E_2) throw IllegalArgumentException("Unknown font type: $font")
        val typeface = suspendCancellableCoroutine<Typeface?> { cont ->
            val context = target as Context
            val callback = O4.b_2(cont, font)
            if (context.isRestricted) {
                callback.a(-4)
            } else {
                P1.p_2.a(context, font.a, TypedValue(), 0, callback, false, false)
            }
        }
        return a.a_2.R(typeface, font.d, target as Context)
    }

    /**
     * Parses a "name: value" header line; a line without a colon is added with an empty value.
     * A null line is ignored.
     */
    fun parseHeaderLine(line: String?) {
        line ?: return
        // Limit 2 keeps later colons in the value: "Host: a:80" gives name "Host" and value
        // "a:80".
        val parts = line.trim().split(":", limit = 2)
        if (parts.size == 2) addHeader(parts[0].trim(), parts[1].trim())
        else addHeader(parts[0].trim(), "")
    }

    /**
     * Replaces all earlier values with just this one. Values with CR or LF are rejected because
     * they would break the line structure that `formatHeaders` writes. Because the list is new,
     * the stored spelling becomes this call's `name`.
     */
    fun setHeader(name: String, value: String?) {
        if (value != null && (value.contains("\n") || value.contains("\r"))) {
            throw IllegalArgumentException("value must not contain a new line or line feed")
        }
        val key = name.lowercase(Locale.US)
        val headers = target as r_2
        headers[key] = c7.h_2<String?>().also { it.add(value) }
        val taggedList = headers[key] as c7.h_2<*>
        synchronized(taggedList) {
            if (taggedList.a == null) {
                taggedList.a = name
            }
        }
    }

    /**
     * Adds a header value under the lower-cased name; several values may share one name. The first
     * spelling of the name is kept on the value list.
     */
    fun addHeader(name: String, value: String?) {
        // The list for a new key comes from `headers.e()`.
        val key = name.lowercase(Locale.US)
        val headers = target as r_2
        var list = headers[key]
        if (list == null) {
            list = headers.e()
            headers[key] = list
        }
        list.add(value)
        val taggedList = headers[key] as c7.h_2<*>
        synchronized(taggedList) {
            if (taggedList.a == null) {
                taggedList.a = name
            }
        }
    }

    /**
     * The prefix becomes the first line, ahead of the header lines and the closing blank line.
     */
    fun formatHeadersWithPrefix(prefix: String): String {
        return formatHeaders().insert(0, "$prefix\r\n").toString()
    }

    /**
     * Success, failure and cancel each count down the same latch. A thread waiting on the tag-27
     * latch of count 1 therefore wakes on any outcome.
     */
    override fun onSuccess(result: Any?) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    override fun onFailure(exception: Exception) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    override fun onCanceled() {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    /**
     * Tag 5 handles a permission result: speech recognition starts only when it is granted, and a
     * denial does nothing. Every other tag treats the result as a picked image URI, or null when
     * nothing was picked.
     */
    override fun onActivityResult(result: Any?) {
        when (tag) {
            5 -> {
                val granted = result as Boolean
                if (granted) {
                    val resultFragment = target as ResultFragment
                    val mainActivity = resultFragment.activity as MainActivity
                    mainActivity.startSpeechRecognition()
                }
            }
            else -> {
                val uri = result as Uri?
                val fragment = target as UploadHomeworkFragment
                if (uri != null) {
                    // The old image and file are cleared before the new copy is made.
                    fragment.viewModel.setSelectedImage(null)
                    fragment.viewModel.setImageFile(null)
                    val requestContext = fragment.requireContext()
                    val builder = UriDocument()
                    builder.context = requestContext
                    builder.uri = uri
                    val name = builder.displayName()
                    val filename = name ?: ""
                    // `File(...).name` drops any directory parts, so the copy lands directly in
                    // `filesDir`. A later pick with the same name overwrites it.
                    val persistentFile = File(fragment.requireContext().filesDir, File(filename).name)
                    // When no stream opens, the copy is skipped and decoding runs on whatever file
                    // is already at that path.
                    val inputStream: InputStream? = fragment.requireContext().contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        // `use` closes both streams even when copying throws; an I/O error is not
                        // caught here.
                        val fis = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8192)
                        fis.use { input ->
                            FileOutputStream(persistentFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                    // `decodeFile` returns null for content it cannot decode, so the crop result
                    // then gets a null bitmap alongside the file.
                    val bitmap = BitmapFactory.decodeFile(persistentFile.path)
                    fragment.viewModel.setCropResult(bitmap?.asImageBitmap(), persistentFile)
                    // The screen leaves its options and shows the picked image with subject and question.
                    fragment.viewModel.updateState { copy(originalFilePath = uri, safePreviewBitmap = selectedImage) }
                    Timber.d("PhotoPicker Selected URI: $uri")
                } else {
                    // On cancel, the previous image and file are read, set to null, then set back.
                    // State ends as it was but passes through null.
                    val uiState = fragment.viewModel.state.value
                    val image = uiState.selectedImage
                    val file = fragment.viewModel.state.value.imageFile
                    fragment.viewModel.setSelectedImage(null)
                    fragment.viewModel.setImageFile(null)
                    fragment.viewModel.setSelectedImage(image)
                    fragment.viewModel.setImageFile(file)
                    Timber.d("PhotoPicker No media selected")
                }
            }
        }
    }

    companion object {
        /**
         * Tag 27 gets a latch of count 1, released by the first task callback.
         */
        private fun createTarget(tag: Int): Any = when (tag) {
            10 -> d0.k.b
            27 -> CountDownLatch(1)
            else -> r_2()
        }

        /**
         * Builds one row per interval between consecutive `times`. Mode 0 becomes 3, modes 1 and 2
         * are kept and remembered, and mode 3 switches from the last remembered mode. Modes 4 and
         * 5 pass through, and any other value keeps the previous mode. Example: modes [3,3,1,3]
         * give 2, 1, 1, 2.
         */
        private fun createSteps(modes: IntArray, times: FloatArray, points: Array<FloatArray>): Array<Array<b0.s_2>> {
            val count = times.size - 1
            var mode = 1
            var lastMode = 1
            val table = java.util.ArrayList<Array<b0.s_2>>()
            for (i in 0 until count) {
                when (modes[i]) {
                    0 -> mode = 3
                    1 -> { mode = 1; lastMode = 1 }
                    2 -> { mode = 2; lastMode = 2 }
                    3 -> { mode = if (lastMode == 1) 2 else 1; lastMode = mode }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                // Each row of `points` holds x,y pairs, and the count rounds up for an odd length.
                // Arc j joins pair j of row i at `times[i]` to pair j of row i+1 at `times[i+1]`.
                val row = points[i]
                val half = row.size / 2
                val size = half + row.size % 2
                val arcs = Array(size) { j ->
                    val k = j * 2
                    b0.s_2(mode, times[i], times[i + 1],
                        points[i][k], points[i][k + 1],
                        points[i + 1][k], points[i + 1][k + 1])
                }
                table.add(arcs)
            }
            return table.toTypedArray()
        }

        /**
         * API 30 and later use `Y1.C_2` with `c` set to the view; older versions use `Y1.A_2`.
         */
        private fun createViewTarget(view: View): Any =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Y1.C_2(view, 0).also { it.c = view }
            else Y1.A_2(view, 0)
    }
}
