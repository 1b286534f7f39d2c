package events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import kotlinx.serialization.json.Json

/** The address the user typed is not an email address. */
class InvalidEmailError {
    val code = "invalidEmail"
}

/** A failure of the email step, reported with its error [code]. */
open class EmailFailureEvent(private val code: String) : AnalyticsEvent {
    override val eventName = "emailVerification"

    override fun payload(json: Json) = json.encodeToJsonElement(
        EmailVerificationAnalyticsEventData.Companion.serializer(),
        EmailVerificationAnalyticsEventData(
            json.encodeToJsonElement(FailedData.Companion.serializer(), FailedData("email", code, 0, "")),
            null,
        ),
    )
}

/** An error of the email step. */
class ErrorEvent(error: InvalidEmailError) : EmailFailureEvent(error.code)
