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
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.video.SelfieVideoFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment

/** The first screen of a step, with the arguments that screen reads. */
fun destinationOf(step: VerificationStep): Destination = when (step) {
    is DocumentVerificationStep -> RequiredDocumentsFragment.destination()
    is ESignVerificationStep -> ESignHostFragment.destination()
    is LocationIntelligenceFlowData -> VerifyLocationFragment.create(step)
    is WebVerificationStep -> WebVerificationFragment.createDestination(step)
    is EmailVerificationStep -> Destination(R.id.toEmailSubmission, bundleOf())
    is PhoneVerificationStep -> Destination(R.id.toPhoneNumber, bundleOf())
    is VideoVerificationStep -> SelfieVideoFragment.createDestination(step.maxDurationSeconds)
}
