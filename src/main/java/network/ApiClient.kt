/*
 * Sends requests to the verification backend through HttpURLConnection on the IO dispatcher and
 * wraps each outcome in an ApiResponse. get, post and upload pass through request and turn the
 * body bytes into a JsonElement with parse, while getBytes returns the raw bytes. The mutable
 * token is read at every request, so setting it affects every later call. Status codes of 400 and
 * above become a VerificationError built from the body's "error" object, and an IOException
 * becomes a network error.
 */
package network

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** HTTP + JSON client of the verification backend at [baseUrl]. Each call is one request. */
class ApiClient(baseUrl: String) {

    /**
     * A base ending in "/" joined with a path starting with "/" then gives a single slash between
     * them.
     */
    private val base = baseUrl.trimEnd('/')

    /** The session token, sent with every request once the flow has started. */
    var token: String? = null

    suspend fun get(path: String): ApiResponse<JsonElement> = json("GET", path, null)

    suspend fun post(path: String, body: JsonElement = JsonObject(emptyMap())): ApiResponse<JsonElement> =
        json("POST", path, body)

    suspend fun upload(path: String, bytes: ByteArray, contentType: String): ApiResponse<JsonElement> =
        request("POST", path, bytes, contentType).map { parse(it) }

    suspend fun getBytes(path: String): ApiResponse<ByteArray> = request("GET", path, null, null)

    /**
     * GET passes a null body, so no output stream is opened; JSON bodies are sent as their
     * toString text.
     */
    private suspend fun json(method: String, path: String, body: JsonElement?): ApiResponse<JsonElement> =
        request(method, path, body?.toString()?.toByteArray(), "application/json").map { parse(it) }

    /**
     * An empty response body parses to an empty object instead of making the JSON parser throw.
     */
    private fun parse(bytes: ByteArray): JsonElement =
        if (bytes.isEmpty()) JsonObject(emptyMap()) else JSON.parseToJsonElement(String(bytes))

    private suspend fun request(
        method: String,
        path: String,
        body: ByteArray?,
        contentType: String?,
    ): ApiResponse<ByteArray> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(base + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                contentType?.let { connection.setRequestProperty("Content-Type", it) }
                connection.outputStream.use { it.write(body) }
            }
            // Reading responseCode sends the request; every code below 400, including 3xx, counts
            // as success.
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            // errorStream can be null, which gives an empty body; errorOf then parses {},
            // getValue("error") throws, and the result is SERVER_ERROR.
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            if (code < 400) ApiResponse(bytes) else ApiResponse(error = errorOf(bytes))
        } catch (e: IOException) {
            // Only IOException is caught, which includes connect and read timeouts after 15 000
            // ms.
            ApiResponse(error = VerificationError(MediaVerificationError.NETWORK_ERROR))
        }
    }

    /**
     * The type must equal an enum name exactly: {"error":{"type":"NETWORK_ERROR"}} gives
     * NETWORK_ERROR, and an unknown or missing type gives OTHER.
     */
    private fun errorOf(bytes: ByteArray): VerificationError = try {
        val error = parse(bytes).jsonObject.getValue("error").jsonObject
        val type = error["type"]?.jsonPrimitive?.content
        VerificationError(
            MediaVerificationError.entries.firstOrNull { it.name == type } ?: MediaVerificationError.OTHER,
            error["message"]?.jsonPrimitive?.content,
        )
    } catch (e: RuntimeException) {
        // Malformed JSON, a body that is not an object, or a missing "error" key all throw
        // RuntimeExceptions and end here.
        VerificationError(MediaVerificationError.SERVER_ERROR, null)
    }

    companion object {
        /**
         * ignoreUnknownKeys lets responses carry fields the models lack; CountryRepo decodes with
         * this same instance.
         */
        val JSON = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        private const val TIMEOUT_MS = 15_000
    }
}
