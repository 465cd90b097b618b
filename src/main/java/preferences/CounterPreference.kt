package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's counters and session values, in one preferences file.
 */
@Singleton
class CounterPreference @Inject constructor(@ApplicationContext context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("counter_preference", Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = sharedPreferences

    val token: String? get() = sharedPreferences.getString("TOKEN", null)
    val userAge: String? get() = sharedPreferences.getString("USER_AGE", null)

    @get:JvmName("loggedIn")
    val isLoggedIn: Boolean get() = sharedPreferences.getBoolean("IS_LOGGED_IN", false)
    fun isLoggedIn(): Boolean = isLoggedIn
    fun setLoggedIn(value: Boolean) = setBoolean("IS_LOGGED_IN", value)

    @get:JvmName("languageValue")
    val language: String? get() = sharedPreferences.getString("SELECTED_LANGUAGE", "en")
    fun getLanguage(): String? = language
    fun getLanguageCode(): String? = language
    fun selectedLanguage(): String? = language
    fun selectedLanguageCode(): String? = language
    fun getLanguageName(): String? = sharedPreferences.getString("SELECTED_LANGUAGE_NAME", null)
    fun setLoginSkipped(value: Boolean) = setBoolean("IS_SKIPPED", value)

    fun userId(): String? = sharedPreferences.getString("USER_EMAIL", null)
    fun getAccountId(): String? = userId()

    fun getInt(key: String, default: Int): Int = sharedPreferences.getInt(key, default)
    fun setInt(key: String, value: Int) = sharedPreferences.edit { putInt(key, value) }
    fun setBoolean(key: String, value: Boolean) = sharedPreferences.edit { putBoolean(key, value) }

    fun getDialogClickCount(): Int = getInt("DIALOG_CLICK_COUNT", 0)
    fun setDialogClickCount(value: Int) = setInt("DIALOG_CLICK_COUNT", value)

    // Daily usage counters; MainActivity sets them back to 0 when the date changes.
    fun getAskQuestionCount(): Int = getInt("QUESTION_COUNT", 0)
    fun setAskQuestionCount(value: Int) = setInt("QUESTION_COUNT", value)
    fun setQuestionCount(value: Int) = setAskQuestionCount(value)
    fun getTapSpeakCount(): Int = getInt("SPEAK_COUNT", 0)
    fun setTapSpeakCount(value: Int) = setInt("SPEAK_COUNT", value)
    fun setSpeakCount(value: Int) = setTapSpeakCount(value)
    fun getUploadImageCount(): Int = getInt("UPLOAD_COUNT", 0)
    fun setUploadImageCount(value: Int) = setInt("UPLOAD_COUNT", value)
    fun setUploadCount(value: Int) = setUploadImageCount(value)
    fun getCaptureImageCount(): Int = getInt("CAPTURE_COUNT", 0)
    fun setCaptureImageCount(value: Int) = setInt("CAPTURE_COUNT", value)
    fun setCaptureCount(value: Int) = setCaptureImageCount(value)

    // Rate-dialog bookkeeping of the profile screen.
    val count: Int get() = getInt("RATE_COUNT", 0)
    fun setCount(value: Int) = setInt("RATE_COUNT", value)
    fun setRated(value: Boolean) = setBoolean("RATED", value)
    val year: Int get() = getInt("YEAR", 0)
    fun setYear(value: Int) = setInt("YEAR", value)
    val month: Int get() = getInt("MONTH", 0)
    fun setMonth(value: Int) = setInt("MONTH", value)
    val day: Int get() = getInt("DAY", 0)
    fun setDay(value: Int) = setInt("DAY", value)
    val minute: Int get() = getInt("MINUTE", 0)
    fun setMinute(value: Int) = setInt("MINUTE", value)
}
