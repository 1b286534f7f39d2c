/*
 * Uploads a captured document page and reports the outcome through a StateFlow that the UI
 * observes. upload records an analytics event first. It then sends the step either to the
 * repository's custom-document call or to its standard upload call. Each path sets the state to
 * Idle and runs the repository call on the IO dispatcher. The result becomes Error unless there is
 * no error or the error is INPUT_LOCKED. The view model also forwards document-list and country
 * lookups to its repositories.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import repository.CountryRepo
import repository.DocumentConsentRuntimeRepo
import events.EventSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder
import analytics.trackEvent
import mappers.DocTypeMapper
import events.DocumentEvent

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountryRepo
) : ViewModel() {

    private val uiState: MutableStateFlow<UploadState> = MutableStateFlow(UploadState.Idle)

    sealed class UploadState {
        object Idle : UploadState()
        // The response defaults to null, which is the case for custom-document uploads. Only the
        // standard path passes the repository's data.
        data class Success(val docUploadResponse: DocUploadResponse? = null) :
            UploadState()

        data class Error(val error: VerificationError) : UploadState()
    }

    private fun uploadCustomDocument(step: DocPageStep<CustomDoc>) {
        // Resetting to Idle clears the previous result before the new request. A StateFlow does
        // not re-emit a value equal to its current one, so an identical Success() would otherwise
        // go unseen.
        uiState.value = UploadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            docUploadRepository.uploadCustomDocument(
                prefetchDataHolder.countryCode(),
                step
            ).also {
                // The error is taken from the repository result; a null error means the upload
                // succeeded.
                val error = it.error
                // An INPUT_LOCKED error still counts as a successful upload.
                uiState.value =
                    if (error != null && error.mediaVerificationError() != MediaVerificationError.INPUT_LOCKED) {
                        UploadState.Error(error)
                    } else {
                        UploadState.Success()
                    }
            }
        }
    }

    private fun uploadDocument(step: DocPageStep<*>) {
        uiState.value = UploadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            docUploadRepository.uploadDocument(
                prefetchDataHolder.countryCode(),
                step
            ).also {
                val error = it.error
                // An INPUT_LOCKED error still counts as a successful upload.
                uiState.value =
                    if (error != null && error.mediaVerificationError() != MediaVerificationError.INPUT_LOCKED) {
                        UploadState.Error(error)
                    } else {
                        UploadState.Success(it.data)
                    }
            }
        }
    }

    fun addDocument(doc: Document) {
        // Appends to the list returned by getDocuments, so that list must be mutable.
        // DocumentConsentViewModel.needsConsent scans a DocumentConsentRuntimeRepo's documents in
        // the same way.
        documentConsentRuntimeRepo.getDocuments().add(doc)
    }

    fun findCountry(countryCode: String): Country? {
        return countryRepo.findCountry(countryCode)
    }

    fun getState(): StateFlow<UploadState> = uiState

    fun upload(docPageStep: DocPageStep<*>) {
        // The event is sent before the upload starts, so it is recorded whether or not the upload
        // later succeeds.
        trackEvent(
            DocumentEvent(
                source = EventSource(),
                countryCode = docPageStep.country(),
                docType = DocTypeMapper.map(docPageStep.docType())
            )
        )
        // The unchecked cast on the next line holds only because this check has confirmed that the
        // step's document is a CustomDoc.
        if (docPageStep.docType().document() is CustomDoc) {
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }
}
