/*
 * Holds the state of the solver screen: Compose UI state in uiState, loose text fields, LiveData
 * channels and a one-slot event flow. Each setter replaces uiState with a copy of the current
 * value, so Compose sees a new object only when a field actually changes. Network and database
 * work is handed to job classes, which read the repository and preferences from this view model
 * and report back through events. User data is read from Firestore through callback listeners.
 */
package app.solver

import app.onboarding.ServerSettings
import listeners.AcknowledgeResponseListener

import preferences.CounterPreference

import repository.BookmarkRepository

import androidx.compose.ui.graphics.ImageBitmap

import kotlinx.serialization.json.Json

import app.lambdas.ViewModelCallback

import app.ui.listeners.TaskCallbackAdapter

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.SkuDetails
import com.google.firebase.firestore.FirebaseFirestore

import java.io.File

import timber.log.Timber

import kotlinx.coroutines.flow.MutableSharedFlow

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import dagger.hilt.android.lifecycle.HiltViewModel
import homework.ai.helper.assistant.ui.main.MainActivity
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@HiltViewModel
class SolverViewModel @Inject constructor(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    json: Json
) : ViewModel() {

    var problemText = ""
    var solutionText = ""
    var altformText = ""
    var titleText = ""
    var descriptionText = ""
    var subjectHint = ""
    var theme = "light"

    /**
     * Built once when the view model is created, from the splash server address at that moment.
     */
    var splashUrl = ServerSettings.splashServer() + "/splash.php"

    /** The question type a login was started for; login goes on to the result when it is set. */
    var pendingText = ""
    /**
     * Both question and questionType return pendingText, so they always match.
     */
    val question get() = pendingText
    val questionType get() = pendingText

    /**
     * The structural policy compares UiState with data-class equality, so assigning a copy equal
     * to the current value notifies no readers. Changes must go through copy and reassignment, not
     * through mutating a field in place.
     */
    val uiState = mutableStateOf(
        UiState(
            shouldShowCamera = false,
            showPermissionRationale = false,
            photoBitmap = null,
            problemText = "",
            solutionText = "",
            altformText = "",
            titleText = "Calculate",
            descriptionText = "",
            isFlashOn = null,
            isLoading = false,
            isExitAlertShow = false,
            isErrorAlertShow = false,
            isPremiumAlertShow = false,
            isPermissionAlertShow = false,
            isSolved = false,
            photoFile = null,
            capturedBitmap = null,
            croppedBitmap = null,
            cropHeight = 0f,
            cropWidth = 0f,
            showSolutionButtonRow = true,
            showSplashDialog = true,
            showSubjectScreen = false,
            subjectText = "General Science"
        ),
        structuralEqualityPolicy(),
    )

    var skuDetails: SkuDetails? = null
    var tempFile : File? = null

    /**
     * Untyped LiveData channels; observers must cast what they receive.
     */
    val cameraLiveData = MutableLiveData<Any?>()
    val alertLiveData = MutableLiveData<Any?>()
    val dataLiveData = MutableLiveData<Any?>()
    val cropLiveData = MutableLiveData<Any?>()

    /**
     * There is no replay and one extra slot: tryEmit succeeds while the slot is free and returns
     * false once it is full. If nobody is collecting, events are discarded rather than kept.
     */
    val events = MutableSharedFlow<Any>(
        extraBufferCapacity = 1
    )

    /**
     * Clears only the plain string fields; theme, pendingText and the texts inside uiState keep
     * their values.
     */
    fun resetTexts(){
        problemText = ""
        solutionText = ""
        altformText = ""
        titleText = ""
        descriptionText = ""
        subjectHint = ""
    }

    fun fetchUserData() {
        try {
            // Exceptions thrown while the request is built land in the catch. A failed read
            // reported later goes to the failure listener instead.
            FirebaseFirestore.getInstance()
                .collection("users").document(prefs.userId().toString()).get().addOnSuccessListener(
                TaskCallbackAdapter(ViewModelCallback(this, 18), 6)
            ).addOnFailureListener(AcknowledgeResponseListener<Any?>(23))
        } catch (e: Exception) {
            Timber.e("Error fetching data for $e")
        }
    }

    fun setCropResult(cropResult: ImageBitmap?) { uiState.value = uiState.value.copy(croppedBitmap = cropResult) }



    /**
     * Clears the exit-alert flag that onCloseScreen sets; the other flags are left alone.
     */
    fun resetFlags() { uiState.value = uiState.value.copy(isExitAlertShow = false) }



    fun setPermissionRationale(show: Boolean) {
        uiState.value = uiState.value.copy(showPermissionRationale = show)
    }


    fun setPhotoBitmap(file: File?) {
        uiState.value = uiState.value.copy(photoBitmap = file)
    }

    fun setCapturedPhoto(file: File?, bitmap: Bitmap?) {
        uiState.value = uiState.value.copy(photoFile = file, capturedBitmap = bitmap)
    }

    fun setShouldShowCamera(show: Boolean) {
        uiState.value = uiState.value.copy(shouldShowCamera = show)
    }

    /**
     * Resets only isSolved; the alert flags are untouched.
     */
    fun clearAlerts(){
        uiState.value = uiState.value.copy(isSolved = false)
    }

    fun setSubjectScreen(show: Boolean) { uiState.value = uiState.value.copy(showSubjectScreen = show) }
    fun setSubjectText(subject: String) { uiState.value = uiState.value.copy(subjectText = subject) }

    fun setLoading(isLoading: Boolean) {
        uiState.value = uiState.value.copy(isLoading = isLoading)
    }

    fun onCloseScreen() { uiState.value = uiState.value.copy(isExitAlertShow = true) }

    /**
     * Creates a new job on each call; success or error arrives through events rather than as a
     * return value.
     */
    suspend fun fetchPremiumIds() = FetchPremiumIdsJob(this).execute()

    /** Asks the splash-offer server; the dialog it answers with is shown by SplashResponseCallback. */
    suspend fun loadSplashOffer(
        activity: MainActivity, message: String?, splashType: String?, url: String?, fragment: String?,
        source: String?, tag: String?, label: String?, fragmentTag: String?, extras: Boolean,
    ) = startupTask(
        activity, ref(message), ref(splashType), ref(url), ref(fragment), ref(source), ref(tag), ref(label),
        ref(fragmentTag), Ref.BooleanRef().also { it.element = extras },
    )

    /**
     * Wraps the value in a Ref.ObjectRef, a mutable one-element holder whose element can be
     * reassigned by whoever receives it.
     */
    private fun ref(value: String?) = Ref.ObjectRef<String?>().also { it.element = value }
}
