/*
 * Builds the "documentUpload" payload: it serialises MediaObtainedData from the document type and
 * the source name, then adds countryCode to that object.
 */
package events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** A document page is uploaded: its type (the media's name), its source and its country. */
class DocumentEvent(
    private val source: EventSource,
    private val countryCode: String?,
    private val docType: String,
) : AnalyticsEvent {
    override val eventName: String = "documentUpload"

    /**
     * Map plus replaces any existing countryCode key, and a null code becomes JSON null.
     */
    override fun payload(json: Json) = JsonObject(
        json.encodeToJsonElement(MediaObtainedData.Companion.serializer(), MediaObtainedData(docType, source.name))
            .jsonObject + ("countryCode" to JsonPrimitive(countryCode)),
    )
}
