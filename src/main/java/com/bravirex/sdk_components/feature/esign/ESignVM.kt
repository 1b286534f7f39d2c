/*
 * Holds the e-sign step's documents and works through them one index at a time. load downloads a
 * document and publishes Loading on state, then Loaded with its path or ErrorState. sign and
 * onNextClicked report their outcome on progress, then either emit the next index on
 * currentDocument or, after the last document, set state to ProceedState. Both shared flows have
 * one buffer slot and no replay, so a collector sees only what is emitted while it is subscribed.
 */
package com.bravirex.sdk_components.feature.esign

import analytics.AnalyticsService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import esign.ESignUseCase
import events.SignedAction
import events.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The documents of the e-sign step, read and signed one at a time. */
class ESignVM(
    private val esignUseCase: ESignUseCase,
    private val analyticsRepo: AnalyticsService,
) : ViewModel() {

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        data class Loaded(val path: String) : ViewState()
        object ProceedState : ViewState()
        class ErrorState(private val error: VerificationError) : ViewState() {
            fun error() = error
        }
    }

    private val documents = esignUseCase.step.documents()

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Idle)

    /** The shown document's loading; then ProceedState after the last one, or ErrorState. */
    val state: StateFlow<ViewState> = mutableState

    /**
     * tryEmit never suspends here. If a subscriber still has one value waiting, a further emission
     * is dropped.
     */
    private val mutableProgress = MutableSharedFlow<ViewState>(extraBufferCapacity = 1)

    /** Sign or Next in flight (Loading) and how it ended (ProceedState, ErrorState). */
    val progress: SharedFlow<ViewState> = mutableProgress

    private val nextDocument = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val pages: Int get() = documents.size

    /** The index of each document shown after the first. */
    fun currentDocument(): Flow<Int> = nextDocument

    fun needsTouchSign(): Boolean = esignUseCase.step.touchSign

    fun getCopyText(index: Int): String? = documents[index].copyText

    fun needsSignature(index: Int): Boolean = documents[index].needsSignature

    private var loading: Job? = null

    /** Loads document [index]; a load still running for another document is cancelled. */
    fun load(index: Int) {
        loading?.cancel()
        mutableState.value = ViewState.Loading
        loading = viewModelScope.launch {
            val response = esignUseCase.download(documents[index])
            // A failed download must carry an error, because a response with neither data nor
            // error throws on the assertion.
            mutableState.value = response.data?.let { ViewState.Loaded(it) } ?: ViewState.ErrorState(response.error!!)
        }
    }

    fun sign(name: String, index: Int) {
        mutableProgress.tryEmit(ViewState.Loading)
        viewModelScope.launch {
            val error = esignUseCase.sign(documents[index], name).error
            if (error == null) {
                // The event carries pages, the total count (for example 3 in a three-document
                // step), whichever document was signed.
                analyticsRepo.track(TrackingEvent(SignedAction(), pages))
                onNextClicked(index)
            } else {
                mutableProgress.tryEmit(ViewState.ErrorState(error))
                // The error goes to both flows, so collectors of either one see it.
                mutableState.value = ViewState.ErrorState(error)
            }
        }
    }

    fun onNextClicked(index: Int) {
        mutableProgress.tryEmit(ViewState.ProceedState)
        // With pages = 3, index 1 emits 2 on currentDocument, while index 2 sets state to
        // ProceedState.
        if (index + 1 < pages) nextDocument.tryEmit(index + 1) else mutableState.value = ViewState.ProceedState
    }
}
