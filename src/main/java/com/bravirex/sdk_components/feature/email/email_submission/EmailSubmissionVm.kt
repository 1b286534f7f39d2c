/*
 * Drives an email-submission step. submit checks the address locally: an invalid one records an
 * error event and sets InvalidEmail, while a valid one is sent to the repository with the
 * prefetched session id. skip asks the repository to skip the step instead. Both repository paths
 * set Loading first and launch on the main dispatcher. They map the ApiResponse to a State on the
 * io dispatcher and publish it through one MutableStateFlow, which getState exposes read-only.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

import events.ErrorEvent
import events.InvalidEmailError
import network.ApiResponse
import validation.EmailValidator
import dispatchers.DispatcherProvider
import prefetch.PrefetchDataHolder
import analytics.trackEvent
import repository.EmailVerificationRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {
    /**
     * Success carries the response's data string, not necessarily the typed address; Error carries
     * the repository's error.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        object InvalidEmail : State()
        object Skipped : State()
        data class Success(val email: String) : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * Starts at Idle; as a StateFlow it keeps only the latest value, and assigning an equal state
     * does not re-emit to collectors.
     */
    private val state = MutableStateFlow<State>(State.Idle)

    fun getState(): StateFlow<State> = state

    fun reset() {
        setState(State.Idle)
    }

    fun getDispatcher() = dispatcher

    fun isValidEmail(email: String): Boolean {
        return EmailValidator.isValid(email)
    }

    fun submit(email: String) {
        when {
            // Only addresses passing the local check reach the repository; invalid ones never set
            // Loading.
            isValidEmail(email) -> submitEmail(email)
            else -> {
                trackEvent(ErrorEvent(InvalidEmailError()))
                setState(State.InvalidEmail)
            }
        }
    }

    fun skip(){
        setState(State.Loading)
        viewModelScope.launch(dispatcher.main()) {
            val result: ApiResponse<*> = emailVerificationRepository.skipEmail(prefetchDataHolder.sessionId())
            val newState = withContext(dispatcher.io()){
                when {
                    // An INPUT_SKIPPED error still counts as a successful skip
                    result.error == null || result.error.mediaVerificationError() == MediaVerificationError.INPUT_SKIPPED -> {
                        State.Skipped
                    }
                    else -> State.Error(result.error)
                }
            }
            setState(newState)
        }
    }

    fun submitEmail(email: String) {
        setState(State.Loading)
        viewModelScope.launch(dispatcher.main()) {
            val result: ApiResponse<String> = emailVerificationRepository.submitEmail(prefetchDataHolder.sessionId(), email)
            val newState = withContext(dispatcher.io()){
                when (result.error) {
                    // A null error counts as success, so such a response must carry data or the !!
                    // throws.
                    null -> State.Success(result.data!!)
                    else -> State.Error(result.error)
                }
            }
            setState(newState)
        }
    }

    /**
     * Public, so callers can also set states directly; each write replaces the previous state.
     */
    fun setState(newState: State) {
        state.value = newState
    }
}
