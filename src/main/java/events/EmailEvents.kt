package events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import kotlinx.serialization.json.Json

/** The address the user typed is not an email address. */
class InvalidEmailError {
    val code = "invalidEmail"
}

/** An error of the email step. */
class ErrorEvent(private val error: InvalidEmailError) : AnalyticsEvent {
    override val eventName = "emailVerification"

    override fun payload(json: Json) = json.encodeToJsonElement(
        EmailVerificationAnalyticsEventData.Companion.serializer(),
        EmailVerificationAnalyticsEventData(
            json.encodeToJsonElement(FailedData.Companion.serializer(), FailedData("email", error.code, 0, "")),
            null,
        ),
    )
}
