/*
 * Holds the email step's verification state and runs the two requests behind it. verifyEmail and
 * resendCode each set Loading at once on the calling thread. They then call the repository on the
 * IO dispatcher with the prefetched token and publish the outcome as a new state. The fragment
 * reads the flow from getState and calls reset after handling Sent.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import repository.EmailVerificationRepository
import prefetch.PrefetchDataHolder
import analytics.trackEvent
import trackingevents.InputLockedEvent
import trackingparams.InputLockedParams

internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /**
     * Starts at Idle, and every change goes through this private flow. Its value is set from IO
     * threads as well as the caller's.
     */
    private val state =
        MutableStateFlow<VerificationState>(VerificationState.Idle)

    /**
     * The two error cases keep the repository's VerificationError so the screen can map it to a
     * message.
     */
    sealed class VerificationState {
        object Idle : VerificationState()
        object Loading : VerificationState()
        object InputLocked : VerificationState()
        object Sent : VerificationState()
        object Verified : VerificationState()
        data class EmailVerificationError(
            val error: VerificationError,
        ) : VerificationState()

        data class CodeResendError(
            val error: VerificationError,
        ) : VerificationState()
    }

    fun reset() {
        state.value = VerificationState.Idle

    }

    fun getState(): StateFlow<VerificationState> = state

    fun resendCode(email: String) {
        updateState(VerificationState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // Any error in the response becomes CodeResendError; no error means a new code was
            // sent.
            val verificationState = emailVerificationRepository.resendCode(
                prefetchDataHolder.token(),
                email
            ).let { response ->
                response.error?.let { VerificationState.CodeResendError(it) } ?: VerificationState.Sent
            }
            updateState(verificationState)
        }
    }

    fun updateState(newState: VerificationState) {
        state.value = newState
    }

    fun verifyEmail(email: String, code: String) {
        updateState(VerificationState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val verificationState = emailVerificationRepository.verifyEmail(
                prefetchDataHolder.token(),
                email,
                code
            ).let { response ->
                val error = response.error
                // A response with no error gives Verified. An INPUT_LOCKED error logs an
                // InputLockedEvent and gives InputLocked. Any other error gives
                // EmailVerificationError.
                if (error != null && error.mediaVerificationError() != MediaVerificationError.INPUT_LOCKED) {
                    VerificationState.EmailVerificationError(error)
                } else if (error == null) VerificationState.Verified else {
                    trackEvent(InputLockedEvent(InputLockedParams()))
                    VerificationState.InputLocked
                }
            }
            updateState(verificationState)
        }
    }
}
