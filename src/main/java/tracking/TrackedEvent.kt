/*
 * Builds the webVerification analytics payload by encoding the web event's upload state with the
 * caller's Json and adding the step id.
 */
package tracking

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData
import eventdata.WebEventData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** An analytics event of the web step [stepId]. */
class TrackedEvent(private val stepId: String, private val data: WebEventData) : AnalyticsEvent {
    override val eventName: String = "webVerification"

    override fun payload(json: Json): JsonObject {
        val model = WebVerificationAnalyticsEventData(data.uploadState(json))
        val payload = json.encodeToJsonElement(WebVerificationAnalyticsEventData.Companion.serializer(), model)
        // The step id is added after encoding, and Map plus replaces any "stepId" key the encoded
        // model already had.
        return JsonObject(payload.jsonObject + ("stepId" to JsonPrimitive(stepId)))
    }
}
