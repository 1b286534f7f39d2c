/*
 * Tracks a signature image upload as observable state. upload sets Uploading at once, then on the
 * IO dispatcher sends the token from prefetchDataHolder and the image path to EsignImageUpload,
 * ending in Success or Error. updateState lets callers overwrite the state directly.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import dispatchers.DispatcherProvider
import esign.EsignImageUpload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

class ESignatureTouchSignViewModel(
    private val esignImageUpload: EsignImageUpload,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as Idle; state exposes it to observers as read-only.
     */
    private val mutableState = MutableStateFlow<UploadState>(UploadState.Idle)
    val state: StateFlow<UploadState> = mutableState

    sealed class UploadState {
        object Idle : UploadState()
        object Uploading : UploadState()
        object Success : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }

    fun updateState(state: UploadState) {
        mutableState.value = state
    }

    fun upload(path: String) {
        // Set before launching so observers see Uploading before the coroutine runs.
        mutableState.value = UploadState.Uploading
        // Runs in viewModelScope, so the upload is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatcher.io()) {
            esignImageUpload
                .upload(prefetchDataHolder.token(), path)
                .error
                .let {
                    // A null error means success; any non-null VerificationError is wrapped in
                    // Error.
                    mutableState.value = if (it == null) {
                        UploadState.Success
                    } else {
                        UploadState.Error(it)
                    }
                }
        }
    }

}
