/*
 * Loads the premium purchase ids from the premium-ids server, saves them to the view model's
 * shared preferences, and reports the outcome on the view model's event flow. The view model
 * supplies the repository, the preferences and the flow. execute suspends, so it must be called
 * from a coroutine.
 */
package app.solver

import app.onboarding.ServerSettings
import events.ErrorEvent
import events.SuccessEvent

import homework.ai.helper.assistant.data.remote.response.PremiumIAPResponse

import app.network.ApiError
import app.network.ApiSuccess

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

// Fetch IAP job
internal class FetchPremiumIdsJob(private val viewModel: SolverViewModel) {
    suspend fun execute() {
        val result = viewModel.repository.apiService.getPremiumIAPIds(ServerSettings.premiumIdsServer() + "/app/grid.php?page=isLang&type=isLang&versionCode=18&appname=homework.ai.helper.assistant&country=US&simcountry=us&version=1.2.5&versioncode=18&lang=en&inputlang=en&network=wifi&loadcount=0&devtype=p&n2021&android&account=sample&account=sample")
        when (result) {
            is ApiSuccess -> {
                val premiumIds = result.data.premiumIds
                with(viewModel.prefs.sharedPreferences.edit()) {
                    // Passing a null SKU to putString removes the key, so a response without ids
                    // clears any stored SKU.
                    putString("AD_REMOVAL_IAP_SKU", premiumIds?.adRemovalSku)
                    apply()
                }
                with(viewModel.prefs.sharedPreferences.edit()) {
                    // The nullable serializer stores a missing premiumIds as the JSON text null
                    // instead of failing.
                    putString("PREMIUM_IAP_FULL", Json.encodeToString(
                        PremiumIAPResponse.PremiumIds.serializer().nullable, premiumIds))
                    apply()
                }
                viewModel.events.tryEmit(SuccessEvent(result.data))
            }
            is ApiError -> {
                Timber.d("API error ${result.error}")
                viewModel.events.tryEmit(ErrorEvent(result.error.toString()))
            }
            else -> {}
        }
    }
}
