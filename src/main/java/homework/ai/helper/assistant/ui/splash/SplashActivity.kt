/*
 * Shows a centred icon that scales up from zero while onCreate records the launch and prepares
 * preferences, then hands off to MainActivity. In onCreate, a launch counter is incremented, a
 * remote config fetch is started without waiting for it, four free-use counters are set to 1 and a
 * reopen flag is set, before the view model is asked to navigate. The view model's destination
 * LiveData drives the hand-off. Any value other than AppConstant.NONE starts MainActivity and
 * closes this screen.
 */
package homework.ai.helper.assistant.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.ui.main.MainActivity
import homework.ai.helper.assistant.utils.AppConstant
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    companion object {
        /**
         * Preference key that counts how many times this screen has been created.
         */
        private const val SPLASH_DIALOG_COUNT = "SPLASH_DIALOG_COUNT"
        /**
         * Read when the key is not stored yet, so the first launch stores 1.
         */
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: SplashViewModel by viewModels()

    private val remoteConfig by lazy { Firebase.remoteConfig }

    private val configSettings by lazy { remoteConfigSettings { } }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) Modifier.statusBarsPadding() else Modifier) {
                SplashContent()
            }
        }

        // Read-then-write increment: a stored 2 becomes 3, and a missing key reads 0 and stores 1.
        val count = viewModel.prefHelper.getInt(SPLASH_DIALOG_COUNT, DEFAULT_VALUE)

        viewModel.prefHelper.setInt(SPLASH_DIALOG_COUNT, count + 1)

        remoteConfig.setConfigSettingsAsync(configSettings)
        // fetchAndActivate runs asynchronously, so nothing below waits for remote values before
        // navigating.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
            lifecycleScope.launch {  }
        }

        // Every launch overwrites these four counters with 1, whatever they held before.
        viewModel.prefHelper.setInt("FREE_ASK_QUESTIONS", 1)

        viewModel.prefHelper.setInt("FREE_TAP_SPEAK", 1)

        viewModel.prefHelper.setInt("FREE_UPLOAD_IMAGE", 1)

        viewModel.prefHelper.setInt("FREE_CAPTURE_IMAGE", 1)

        viewModel.prefHelper.setBoolean("APP_REOPEN", true)

        // The observer is attached after this call, but LiveData delivers its latest value once
        // the observer becomes active, so the value set here is not lost.
        viewModel.setNavigate(true)
        viewModel.destination.distinctUntilChanged().observe(this) { destination ->
            if (destination != AppConstant.NONE) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // Finishing removes the splash from the back stack, so going back from
                // MainActivity does not return here.
                finish()
            }
        }
    }

    @Composable
    private fun SplashContent() {
        Box(Modifier.fillMaxSize()) {
            // Scale of the splash icon, animated up from zero on first composition
            val scale = remember { Animatable(0f) }
            // The constant key starts the animation once when this composable enters composition,
            // and recomposition does not restart it.
            LaunchedEffect(true) {
                scale.animateTo(1f)
            }
            Image(
                painterResource(R.drawable.ic_splash_icon),
                "",
                Modifier.align(Alignment.Center).size(80.dp).scale(scale.value),
                alignment = Alignment.Center
            )
        }
    }
}
