package login

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.login.LoginFragment

/** The One Tap request: a Google ID token for the web client id, from any account on the device. */
class LoginContextInitializer(private val fragment: LoginFragment) : () -> BeginSignInRequest {
    override fun invoke(): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(fragment.getString(R.string.web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build(),
            )
            .build()
}
