/*
 * Builds the analytics upload state of a web step. The base class encodes only {"name": name}.
 * ErrorEvent encodes FailedData with the code, the retry count and the message instead.
 */
package eventdata

import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What happened on a web step, sent as the upload state of its analytics payload. */
open class WebEventData(val name: String) {
    open fun uploadState(json: Json): JsonElement = JsonObject(mapOf("name" to JsonPrimitive(name)))
}

class PageLoadedEvent : WebEventData("pageLoaded")

class CompletedEvent : WebEventData("completed")

class ErrorEvent(
    private val errorCode: String,
    private val errorMessage: String,
    private val retryCount: Int,
) : WebEventData("failed") {
    /**
     * The name passed here is the "failed" set in the superclass.
     */
    override fun uploadState(json: Json): JsonElement =
        json.encodeToJsonElement(FailedData.Companion.serializer(), FailedData(name, errorCode, retryCount, errorMessage))
}
