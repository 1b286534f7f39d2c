package navigation

import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.PhoneVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/** The first screen of a step, with the arguments that screen reads. */
fun destinationOf(step: VerificationStep): Destination = when (step) {
    is DocumentVerificationStep -> Destination(R.id.toRequiredDocuments, bundleOf())
    is ESignVerificationStep -> Destination(R.id.toESignHost, bundleOf())
    is LocationIntelligenceFlowData -> Destination(R.id.toVerifyLocation, bundleOf("argLocationIntelligenceKey" to step))
    is WebVerificationStep -> Destination(R.id.toWebVerification, bundleOf("ARG_PATH" to step))
    is EmailVerificationStep -> Destination(R.id.toEmailSubmission, bundleOf())
    is PhoneVerificationStep -> Destination(R.id.toPhoneNumber, bundleOf())
    is VideoVerificationStep -> Destination(R.id.toSelfieVideo, bundleOf("ARG_STEP" to step.maxDurationSeconds))
    else -> throw IllegalArgumentException("No screen for step ${step.id}")
}
