package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/** An error of the backend or the device: its type and, when the backend gave one, its message. */
class VerificationError(private val type: MediaVerificationError, val message: String? = null) {
    fun mediaVerificationError(): MediaVerificationError = type
}
