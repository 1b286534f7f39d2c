package trackingevents

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import kotlinx.serialization.json.Json
import trackingparams.InputLockedParams

/** The email code input was locked after too many wrong codes. */
class InputLockedEvent(private val params: InputLockedParams) : AnalyticsEvent {
    override val eventName = "emailVerification"

    override fun payload(json: Json) = json.encodeToJsonElement(
        EmailVerificationAnalyticsEventData.Companion.serializer(),
        EmailVerificationAnalyticsEventData(
            json.encodeToJsonElement(FailedData.Companion.serializer(), FailedData("email", params.errorCode, 0, "")),
            null,
        ),
    )
}
