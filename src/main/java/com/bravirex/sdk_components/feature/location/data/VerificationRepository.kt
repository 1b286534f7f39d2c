package com.bravirex.sdk_components.feature.location.data

/** The steps of this session's verification that the backend has accepted. */
class VerificationRepository {

    private val done = mutableSetOf<String>()

    fun isStepDone(stepId: String) = stepId in done

    fun stepDone(stepId: String) {
        done += stepId
    }
}
