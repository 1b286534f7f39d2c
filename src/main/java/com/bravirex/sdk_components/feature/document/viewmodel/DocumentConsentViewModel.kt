/*
 * Decides whether a consent record must be uploaded and performs that upload, exposing Idle,
 * Loading, Done or Error through a StateFlow. needsConsent combines the collected documents, the
 * verification patterns and the prefetched consent data. uploadConsent sends the first consent
 * mapping with the given signing time. It expects consent data to be present, so it fits after
 * needsConsent has returned true.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import repository.DocumentConsentRuntimeRepo
import di.DependencyProvider
import dispatchers.DispatcherProvider
import documents.DocumentFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Resolved from DependencyProvider on first access rather than injected, so the lookup happens
     * on the first call to needsConsent.
     */
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by lazy {
        DependencyProvider.appModule.documentConsentRuntimeRepo
    }

    sealed class ConsentState {
        object Idle : ConsentState()
        object Loading : ConsentState()
        object Done : ConsentState()
        data class Error(val error: VerificationError) : ConsentState()
    }

    private val uiState: MutableStateFlow<ConsentState> = MutableStateFlow(ConsentState.Idle)
    fun getState(): StateFlow<ConsentState> = uiState

    fun needsConsent(): Boolean {
        val consentData = prefetchDataHolder.consent().consentData()
        val patterns = prefetchDataHolder.verification().patterns()
        // With frontRequired true, any front or back document matches; with backRequired true, a
        // selfie matches. For example, frontRequired plus one collected back image gives true.
        val hasRequiredDocType = documentConsentRuntimeRepo.getDocuments().any { doc ->
            (patterns.frontRequired() && (DocumentFilters.isFront(doc) || DocumentFilters.isBack(doc))) ||
                    (patterns.backRequired() && DocumentFilters.isSelfie(doc))
        }
        // The comparison with false is true only for a non-null, non-empty list; a null list
        // yields null, which is not false.
        return hasRequiredDocType && (consentData?.isEmpty() == false)
    }

    fun uploadConsent(signedAt: String) {
        // Throws if the consent data is null or empty. Because this read comes before Loading is
        // set, such a failure leaves the state unchanged.
        val consentData = prefetchDataHolder.consent().consentData()!!.first()
        uiState.value = ConsentState.Loading
        viewModelScope.launch(dispatcher.main()) {
            docUploadRepository.uploadConsent(
                countryCode = prefetchDataHolder.countryCode(),
                mapping = consentData,
                signedAt = signedAt
            ).also {
                // A missing error maps to Done; any error is wrapped unchanged in Error.
                uiState.value = when (val error = it.error) {
                    null -> ConsentState.Done
                    else -> ConsentState.Error(error)
                }
            }
        }
    }
}
