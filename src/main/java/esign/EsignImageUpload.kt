package esign

import java.io.File
import kotlinx.serialization.json.JsonElement
import network.ApiClient
import network.ApiResponse

/** Uploads the touch-signature image of the e-sign step [stepId]. */
class EsignImageUpload(private val apiClient: ApiClient, private val stepId: String) {

    /** Sends the PNG at [path]; [token] is the session's, which [apiClient] sends with every request. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun upload(token: String, path: String): ApiResponse<JsonElement> =
        apiClient.upload("/esign/$stepId/touch-signature", File(path).readBytes(), "image/png")
}
