package events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/** A phone-step event: [eventName] with the phone payload (state, retries so far). */
open class PhoneEvent(override val eventName: String, private val data: PhoneVerificationAnalyticsEventData) :
    AnalyticsEvent {
    override fun payload(json: Json) =
        json.encodeToJsonElement(PhoneVerificationAnalyticsEventData.Companion.serializer(), data)
}

class PhoneCodeEnteredEvent :
    PhoneEvent("phoneCodeEntered", PhoneVerificationAnalyticsEventData(JsonPrimitive("codeEntered"), null, null))

class PhoneCodeRejectedEvent(codeRetriesCount: Int) :
    PhoneEvent("phoneCodeRejected", PhoneVerificationAnalyticsEventData(JsonPrimitive("codeRejected"), null, codeRetriesCount))

/** A feature event handed to analytics as it is. */
class CAnalEvent(event: AnalyticsEvent) : AnalyticsEvent by event
