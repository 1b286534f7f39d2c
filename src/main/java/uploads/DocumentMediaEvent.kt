/*
 * Reports where a document page's image came from by encoding the document type and the source id
 * into a MediaObtainedData payload.
 */
package uploads

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData
import kotlinx.serialization.json.Json
import params.MediaSourceInfo

/** A document page's image was obtained from [source]. */
class DocumentMediaEvent(private val source: MediaSourceInfo, private val documentType: String) : AnalyticsEvent {
    override val eventName = "documentMediaObtained"

    /**
     * Encoding uses the Json passed by the caller, so its settings decide how defaults and names
     * are written.
     */
    override fun payload(json: Json) =
        json.encodeToJsonElement(MediaObtainedData.Companion.serializer(), MediaObtainedData(documentType, source.id))
}
