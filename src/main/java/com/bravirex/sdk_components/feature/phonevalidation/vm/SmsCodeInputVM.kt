/*
 * Drives entry of an SMS code for a phone number: sendSms asks the repository to send a code, and
 * verify checks a four-digit code. Both report progress through an internal state LiveData. The UI
 * reads observableState, a mediator that copies each state but substitutes Failed once the
 * rejected-code count reaches maxAttempts. A successful send calls resetState, which sets the
 * count back to zero, so the attempt budget applies per sent code. The verification id is read
 * from prefetchDataHolder at the time of each call.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import events.CAnalEvent
import events.PhoneCodeEnteredEvent
import events.PhoneCodeRejectedEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import analytics.trackEvent
import prefetch.PrefetchDataHolder

class SmsCodeInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    private val maxAttempts = 5
    private var attemptCount = 0

    private val state = MutableLiveData<SmsCodeState>()

    private val observableState = MediatorLiveData<SmsCodeState>()

    init {
        state.postValue(SmsCodeState.Idle)
        // Once the attempt limit is reached, every state is reported as failed.
        observableState.addSource(state) { newState ->
            if (attemptCount >= maxAttempts) {
                observableState.postValue(SmsCodeState.Failed)
            } else {
                observableState.postValue(newState)
            }
        }
    }

    /**
     * Skips a post equal to state.value. Because postValue delivers later, a value still pending
     * is not seen here. Error compares by errorId, so repeating the same error does not post
     * again.
     */
    private fun updateState(newState: SmsCodeState) {
        if (newState != state.value) {
            state.postValue(newState)
        }
    }

    fun resetState() {
        state.postValue(SmsCodeState.Idle)
        // The Idle post is delivered later on the main thread, so the mediator sees this zeroed
        // count and passes Idle through.
        attemptCount = 0
    }

    fun getObservableState(): MediatorLiveData<SmsCodeState> {
        return observableState
    }

    fun getMaxAttempts(): Int {
        return maxAttempts
    }

    /**
     * Counts down from maxAttempts: after two rejected codes this returns 3.
     */
    fun getRemainingAttempts(): Int {
        return maxAttempts - attemptCount
    }

    fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateState(SmsCodeState.Sending)
            val response =
                phoneVerificationRepo.sendSms(prefetchDataHolder.verificationId, selectedCountry, phoneDigits)
            response.error?.let {
                // An INPUT_LOCKED error is not treated as a failure: it falls through to the same
                // reset and CodeSent as a clean response.
                if (it.mediaVerificationError() != MediaVerificationError.INPUT_LOCKED) {
                    updateState(
                        SmsCodeState.Error(
                            R.string.metamap_label_something_went_wrong
                        )
                    )
                    return@launch
                }
            }
            // Each code that is sent restores the full attempt budget. CodeSent is posted after the
            // reset's Idle, so it is the state that is delivered.
            resetState()
            updateState(SmsCodeState.CodeSent)
        }
    }

    fun verify(code: String, phoneDigits: String, selectedCountry: Country) {
        // Codes of any other length are ignored, with no state change and no analytics event.
        if (code.length != 4) {
            return
        }

        trackEvent(CAnalEvent(PhoneCodeEnteredEvent()))

        // Setting value directly means verify must be called on the main thread.
        state.value = SmsCodeState.Sending // applied at once, so an answer equal to the last state still posts

        viewModelScope.launch(Dispatchers.IO) {
            val response = phoneVerificationRepo.verifyCode(
                prefetchDataHolder.verificationId,
                phoneDigits,
                selectedCountry,
                code
            )
            // Every rejected code counts; a right one does not. After 5, the mediator reports
            // Failed whatever state follows.
            if (response.error != null) attemptCount++
            response.error?.let {
                // Runs only when the response carries an error, after attemptCount has already
                // been incremented for it.
                when (it.mediaVerificationError()) {
                    MediaVerificationError.INPUT_LOCKED -> {
                        // INPUT_LOCKED is reported as Verified, though it still used up an attempt
                        // above.
                        updateState(SmsCodeState.Verified)
                    }

                    MediaVerificationError.SERVER_ERROR -> {
                        updateState(SmsCodeState.Failed)
                    }

                    MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS -> {
                        trackEvent(
                            CAnalEvent(PhoneCodeRejectedEvent(attemptCount))
                        )
                        updateState(SmsCodeState.Failed)
                    }

                    MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS,
                    MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                    MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                        trackEvent(
                            CAnalEvent(PhoneCodeRejectedEvent(attemptCount))
                        )
                        updateState(SmsCodeState.Failed)
                    }

                    else -> {
                        // Any other error shows its own message; on the fifth rejection the
                        // mediator still turns it into Failed.
                        updateState(SmsCodeState.Error(it.mediaVerificationError().messageId))
                    }

                }
            } ?: run {
                // No error: the code is accepted and attemptCount stays as it was.
                updateState(SmsCodeState.Verified)
                return@launch
            }
        }
    }

    sealed class SmsCodeState {
        object Idle : SmsCodeState()
        object CodeSent : SmsCodeState()
        object Failed : SmsCodeState()
        /**
         * This is a data class, so two Errors with the same errorId are equal; the other states
         * are singletons compared by identity.
         */
        data class Error(val errorId: Int) : SmsCodeState()
        object Sending : SmsCodeState()
        object Verified : SmsCodeState()
    }
}
