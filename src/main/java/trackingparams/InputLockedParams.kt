package trackingparams

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/** What the locked-input event reports: the error that locked the code input. */
class InputLockedParams {
    val errorCode = MediaVerificationError.INPUT_LOCKED.name
}
