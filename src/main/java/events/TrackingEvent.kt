package events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/** What happened in the e-sign step. */
open class ESignAction(val name: String)

class ErrorAction : ESignAction("error")

class SignedAction : ESignAction("signed")

/** An e-sign event: [action] with the number of documents to sign and, for errors, the message. */
class TrackingEvent(
    private val action: ESignAction,
    private val count: Int,
    private val message: String = "",
) : AnalyticsEvent {
    override val eventName: String = "eSignVerification"

    override fun payload(json: Json) = json.encodeToJsonElement(
        ESignVerificationAnalyticsEventData.Companion.serializer(),
        ESignVerificationAnalyticsEventData(JsonPrimitive(action.name), count, message),
    )
}
