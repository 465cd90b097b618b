/*
 * Navigation directions from the camera screen to the result screen, carrying the fixed
 * questionType "capture" and the caller's fromFragment as bundle strings.
 */
package app.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import homework.ai.helper.assistant.R

data class CameraToResultAction(val fromFragment: String) : NavDirections {
    override val actionId = R.id.action_camera_fragment_to_result_fragment
    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle get() = Bundle().also {
        it.putString("questionType", questionType)
        it.putString("fromFragment", fromFragment)
    }
    val questionType: String? = "capture"

    override fun hashCode(): Int = (questionType?.hashCode() ?: 0) * 31 + fromFragment.hashCode()

    override fun toString(): String = "ActionCameraFragmentToResultFragment(questionType=$questionType, fromFragment=$fromFragment)"
}
