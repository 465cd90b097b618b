package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import homework.ai.helper.assistant.R

/** View binding of layout/bottom_sheet (the age sheet). */
class BottomSheetBinding private constructor(val root: View) {
    val textView: TextView = root.findViewById(R.id.textView)
    val button: Button = root.findViewById(R.id.button)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BottomSheetBinding(inflater.inflate(R.layout.bottom_sheet, parent, attachToParent))
    }
}
