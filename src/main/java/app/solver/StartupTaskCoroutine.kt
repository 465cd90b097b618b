package app.solver

import X6.r_2
import android.util.Log
import homework.ai.helper.assistant.ui.main.MainActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.v_2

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
    extras: v_2
) {
    try {
        Log.d("fajtur", activity.getMainViewModel().endpoint)
        val request = e7.c_2.a(activity.getApplicationContext())
        request.d(activity.getMainViewModel().endpoint)
        request.g = 60000
        val string = activity.getString(2131951686)
        if (string == null) {
            // a missing value removes the header instead of setting it
            val headers = request.b()
            val key = "bolton".lowercase(Locale.US)
            (headers.b as r_2).remove(key)
        } else {
            request.b().y("bolton", string)
        }
        val future = request.a()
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
        future.j(callback)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
