/*
 * Posts small JSON bodies through ApiClient for the email step; only submitEmail maps its
 * response, to the accepted address.
 */
package repository

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.ApiClient
import network.ApiResponse

/** The email step's backend calls. The session itself travels in ApiClient's Authorization header. */
class EmailVerificationRepository(private val apiClient: ApiClient) {

    /** Sends a one-time code to [email]; answers the address the backend accepted. */
    suspend fun submitEmail(sessionId: String, email: String): ApiResponse<String> =
        apiClient.post("/sessions/$sessionId/email", body("email" to email))
            .map { it.jsonObject.getValue("email").jsonPrimitive.content }

    /**
     * Sends the default empty JSON object as body.
     */
    suspend fun skipEmail(sessionId: String): ApiResponse<*> = apiClient.post("/sessions/$sessionId/email/skip")

    /**
     * The token argument is not used here; authentication comes from the header ApiClient adds.
     */
    suspend fun resendCode(@Suppress("UNUSED_PARAMETER") token: String, email: String): ApiResponse<*> =
        apiClient.post("/email/resend", body("email" to email))

    suspend fun verifyEmail(@Suppress("UNUSED_PARAMETER") token: String, email: String, code: String): ApiResponse<*> =
        apiClient.post("/email/verify", body("email" to email, "code" to code))

    private fun body(vararg fields: Pair<String, String>) =
        JsonObject(fields.associate { (key, value) -> key to JsonPrimitive(value) })
}
