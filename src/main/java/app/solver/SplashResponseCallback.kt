package app.solver

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.koushikdutta.async.future.FutureCallback
import homework.ai.helper.assistant.ui.main.MainActivity
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads the splash-offer answer into the refs startupTask hands it and shows the offer, whose
 * button SplashActionClickListener handles.
 */
class SplashResponseCallback : FutureCallback<String> {
    lateinit var activity: MainActivity
    lateinit var message: Ref.ObjectRef<String?>
    lateinit var splashType: Ref.ObjectRef<String?>
    lateinit var url: Ref.ObjectRef<String?>
    lateinit var fragment: Ref.ObjectRef<String?>
    lateinit var source: Ref.ObjectRef<String?>
    lateinit var tag: Ref.ObjectRef<String?>
    lateinit var label: Ref.ObjectRef<String?>
    lateinit var fragmentTag: Ref.ObjectRef<String?>
    lateinit var extras: Ref.BooleanRef

    override fun onCompleted(e: Exception?, result: String?) {
        if (e != null || result.isNullOrEmpty()) {
            Timber.e("splash offer: $e")
            return
        }
        try {
            val json = JSONObject(result)
            message.element = json.optString("message")
            splashType.element = json.optString("type")
            url.element = json.optString("url")
            fragment.element = json.optString("fragment")
            source.element = json.optString("source")
            tag.element = json.optString("tag")
            label.element = json.optString("label", "OK")
            fragmentTag.element = json.optString("fragmentTag")
            extras.element = json.optBoolean("button", extras.element)
            if (message.element.isNullOrEmpty() || activity.isFinishing) return
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(TextView(activity).also { it.text = message.element })
            layout.addView(Button(activity).also {
                it.text = label.element
                it.setOnClickListener(SplashActionClickListener(activity, message, splashType, url, fragment))
            })
            activity.loadingDialog.setContentView(layout)
            activity.loadingDialog.show()
        } catch (ex: JSONException) {
            Timber.e(ex)
        }
    }
}
