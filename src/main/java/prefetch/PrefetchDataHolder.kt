package prefetch

import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow

/** Which pages of the verification need the user's consent before they are uploaded. */
class Patterns(private val front: Boolean, private val back: Boolean) {
    fun frontRequired() = front
    fun backRequired() = back
}

class Consent(private val mappings: List<ConsentMapping>?) {
    fun consentData(): List<ConsentMapping>? = mappings
}

class Verification(private val patterns: Patterns) {
    fun patterns() = patterns
}

/** Settings of the flow that screens read. */
class FlowConfiguration(val isGalleryDisabled: Boolean)

/** The data of the started session that every step reads. */
class PrefetchDataHolder(private val session: SessionResponse) {

    private val flow = VerificationFlow(session.steps)

    val verificationId: String get() = session.verificationId

    fun token(): String = session.token
    fun sessionId(): String = session.sessionId
    fun countryCode(): String = session.countryCode
    fun consent() = Consent(session.consent)
    fun verification() = Verification(Patterns(session.frontRequired, session.backRequired))
    fun flowConfiguration() = FlowConfiguration(session.galleryDisabled)
    fun verificationFlow(): VerificationFlow = flow
}
