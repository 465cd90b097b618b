/*
 * Starts the splash-content request with Ion against the view model's splashUrl. It sets a
 * one-minute timeout and a header taken from string resources, and attaches a
 * SplashResponseCallback that carries the activity and every Ref holder to handle the string
 * result. Although it is declared suspend, the function returns as soon as the callback is
 * attached and does not wait for the response. Any error while building the request is printed,
 * and no callback is attached in that case.
 */
package app.solver

import com.koushikdutta.ion.Ion
import android.util.Log
import homework.ai.helper.assistant.ui.main.MainActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import homework.ai.helper.assistant.R

suspend fun startupTask(
    activity: MainActivity,
    message: Ref.ObjectRef<String?>,
    splashType: Ref.ObjectRef<String?>,
    url: Ref.ObjectRef<String?>,
    fragment: Ref.ObjectRef<String?>,
    source: Ref.ObjectRef<String?>,
    tag: Ref.ObjectRef<String?>,
    label: Ref.ObjectRef<String?>,
    fragmentTag: Ref.ObjectRef<String?>,
    extras: Ref.BooleanRef
) {
    try {
        Log.d("fajtur", activity.mainViewModel.splashUrl)
        val request = Ion.with(activity.getApplicationContext())
            .load(activity.mainViewModel.splashUrl)
        // Ion takes this timeout in milliseconds, so 60000 is one minute.
        request.setTimeout(60000)
        val header = activity.getString(R.string.splash_request_header)
        if (header == null) {
            // a missing value removes the header instead of setting it
            request.setHeader("bolton".lowercase(Locale.US), null)
        } else {
            request.setHeader("bolton", header)
        }
        val future = request.asString()
        // All fields are set before setCallback, because the callback may run as soon as it is
        // attached if the request has already finished.
        val callback = SplashResponseCallback()
        callback.activity = activity
        callback.message = message
        callback.splashType = splashType
        callback.url = url
        callback.fragment = fragment
        callback.source = source
        callback.tag = tag
        callback.label = label
        callback.fragmentTag = fragmentTag
        callback.extras = extras
        future.setCallback(callback)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
