/*
 * Shows a language picker screen that only fills its list once a network check passes. onCreate
 * inflates the layout, titles the toolbar, opens the shared preferences file and reads the
 * connectivity state. When online, setupList runs at once. When offline, a non-cancelable dialog
 * appears: its retry button gets a RetryClickListener holding a callback that runs setupList, and
 * its cancel button gets its own listener. setupList binds a LanguageListAdapter to the recycler
 * view and observes viewModel.languages. onDestroy nulls binding and adapter, so every use reaches
 * them through safe calls.
 */
package homework.ai.helper.assistant.ui.languageset

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import databinding.NetworkDialogBinding
import databinding.SetLanguageBinding
import homework.ai.helper.assistant.R
import app.language.DefaultProviderFunction as AnalyticsProvider
import app.language.LanguageClickListener
import app.language.LanguageListAdapter
import app.language.LanguageSelectionHandler
import app.language.LanguageViewModel
import app.language.RetryClickListener

@AndroidEntryPoint(AppCompatActivity::class)
class SetLanguageActivity : Hilt_SetLanguageActivity() {

    /**
     * Created on first read by the viewModels() delegate and scoped to this activity.
     */
    val viewModel: LanguageViewModel by viewModels()
    var adapter: LanguageListAdapter? = null
    var binding: SetLanguageBinding? = null
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Built on first use, which in this class is the first back press.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy(AnalyticsProvider)

    override fun onBackPressed() {
        super.onBackPressed()
        val params = Bundle()
        params.putString("page_name", "SetLanguageActivtiy")
        firebaseAnalytics.logEvent("page_drop", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetLanguageBinding.inflate(layoutInflater, null, false)
        setContentView(binding?.root)
        val toolbar = binding?.toolbar
        toolbar?.setTitle(getString(R.string.select_language))
        // LoginFragment and PremiumNewActivity open the same file name.
        sharedPreferences = getSharedPreferences("homework.ai.helper.assistant", MODE_PRIVATE)
        // Reading the delegated property creates the view model here, before setupList starts
        // observing its languages.
        viewModel
        // A missing extra reads as false.
        val shouldNavigate = intent.getBooleanExtra("fromSettings", false)
        // A failed connectivity lookup is treated as being online
        var isConnected = true
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            isConnected = netInfo != null && netInfo.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Online goes straight to the list, and no dialog is built.
        if (isConnected) {
            setupList()
        } else {
            val retryCallback = { setupList() }
            val dialogBinding = NetworkDialogBinding.inflate(layoutInflater, null, false)
            val dialog = MaterialAlertDialogBuilder(this)
                .setView(dialogBinding.root)
                .setCancelable(false)
                .show()
            dialogBinding.retryButton.setOnClickListener(RetryClickListener(this, dialog, retryCallback, 0))
            dialogBinding.cancelButton.setOnClickListener(LanguageClickListener(this, 1))
        }

        // The action button is wired in both branches, including while the offline dialog is on
        // screen.
        binding?.actionButton?.setOnClickListener(LanguageClickListener(this, 0))
    }

    /**
     * Each call builds a new adapter, replaces the one on the recycler view, and registers another
     * observer on languages.
     */
    private fun setupList() {
        val listAdapter = LanguageListAdapter(LanguageSelectionHandler(this, 0))
        adapter = listAdapter
        binding?.recyclerView?.adapter = listAdapter

        val languages = viewModel.languages
        val onLanguagesChanged = LanguageSelectionHandler(this, 1)
        // With the activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed on destroy.
        languages.observe(this, Observer { onLanguagesChanged(it) })
    }

    /**
     * Later callbacks find binding and adapter null, so their safe calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        adapter = null
    }
}
