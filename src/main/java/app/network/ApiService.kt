package app.network

import homework.ai.helper.assistant.data.remote.response.PremiumIAPResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's HTTP calls: each answer decoded into its model, a failure returned as ApiError. */
@Singleton
class ApiService @Inject constructor(private val json: Json) {
    private val client = OkHttpClient()

    suspend fun getPremiumIAPIds(url: String): ApiResult<PremiumIAPResponse> = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                ApiSuccess(json.decodeFromString(PremiumIAPResponse.serializer(), body))
            }
        } catch (e: Exception) {
            ApiError(e)
        }
    }
}
