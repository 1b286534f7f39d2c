/*
 * Shows the captured page, decoded from docPageStep.tmpFilePath, and on confirm uploads it through
 * DocUploadVm. When consent is required and not yet signed, confirm first shows an agreement
 * dialog, and its accept button goes to DocumentConsentViewModel. That view model's Done state
 * marks the consent as signed in the shared runtime repo, then starts the upload. A successful
 * upload opens the camera for the document's back side or for the next document, or proceeds to
 * the next step after the last page. Errors from either view model open the shared error screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import di.DependencyProvider
import dispatchers.DispatcherProvider
import errors.mediaErrorScreenModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import media.onThrottledClickListener
import navigation.Destination

/**
 * Shows a captured page; retake (when enabled) goes back to the camera. Confirm uploads the page (after
 * the consent, when it is needed) and opens the camera for the next page, or ends the step after the last.
 */
class DocumentPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    /**
     * Arguments are read lazily on first use, and the assertion throws if the screen was opened
     * without the bundle from createScreen.
     */
    @Suppress("DEPRECATION")
    val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!! }

    private val appModule get() = DependencyProvider.appModule

    /**
     * viewModels scopes this to the fragment, so the view model and its state outlive a view that
     * is rebuilt, for example on return from the error screen.
     */
    private val uploadVm: DocUploadVm by viewModels {
        viewModelFactory {
            initializer {
                DocUploadVm(
                    DependencyProvider.repositoryModule.docUploadRepository, appModule.prefetchDataHolder,
                    appModule.documentConsentRuntimeRepo, appModule.countryRepo,
                )
            }
        }
    }

    private val consentVm: DocumentConsentViewModel by viewModels {
        viewModelFactory {
            initializer {
                DocumentConsentViewModel(
                    DependencyProvider.repositoryModule.docUploadRepository, appModule.prefetchDataHolder, DispatcherProvider(),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivPreview)
            .setImageBitmap(BitmapFactory.decodeFile(docPageStep.tmpFilePath))
        view.findViewById<View>(R.id.btnRetake).apply {
            // Retake stays hidden unless createScreen was given retakeEnabled = true, and that
            // parameter defaults to false.
            isVisible = requireArguments().getBoolean(ARG_RETAKE_ENABLED)
            setOnClickListener { navController.popBackStack() }
        }
        view.findViewById<View>(R.id.btnConfirm).onThrottledClickListener { confirm() }
        // drop(1): a state replayed when the view comes back belongs to an earlier confirm.
        viewLifecycleOwner.lifecycleScope.launch {
            // On Success, nextPage supplies the camera screen for the following page, and a null
            // result means the step is complete.
            uploadVm.getState().drop(1).collect { state ->
                when (state) {
                    is DocUploadVm.UploadState.Success -> nextPage()?.let { navigation.navigateTo(it) } ?: navigation.proceedToNextStep()
                    is DocUploadVm.UploadState.Error -> showError(state.error)
                    DocUploadVm.UploadState.Idle -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            consentVm.getState().drop(1).collect { state ->
                when (state) {
                    DocumentConsentViewModel.ConsentState.Done -> {
                        // The flag is set before uploading, so a later confirm in this session,
                        // such as the one for the back side, skips the dialog.
                        appModule.documentConsentRuntimeRepo.consentSigned = true
                        uploadVm.upload(docPageStep)
                    }
                    is DocumentConsentViewModel.ConsentState.Error -> showError(state.error)
                    else -> Unit
                }
            }
        }
    }

    private fun confirm() {
        // Only a front side passes its document to addDocument, so a two-sided document goes
        // through once rather than once per page.
        if (docPageStep.docPage.isFrontSide) uploadVm.addDocument(docPageStep.docPage.document)
        // The dialog shows the first consent entry, so consentData() must be non-null and
        // non-empty whenever consent is needed, or this throws. Cancel uploads nothing.
        if (consentVm.needsConsent() && !appModule.documentConsentRuntimeRepo.consentSigned) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.metamap_label_agreement)
                .setMessage(appModule.prefetchDataHolder.consent().consentData()!!.first().text)
                .setPositiveButton(R.string.metamap_label_accept) { _, _ -> consentVm.uploadConsent(now()) }
                .setNegativeButton(R.string.metamap_label_cancel, null)
                .show()
        } else {
            uploadVm.upload(docPageStep)
        }
    }

    /** The camera for the back of this document, else for the next document; null after the last. */
    private fun nextPage(): Destination? {
        val page = docPageStep.docPage
        val group = docPageStep.docGroup
        val documents = appModule.repository.documents()
        // canOmitFlow is passed on unchanged to every camera screen that follows.
        val canOmitFlow = requireArguments().getBoolean(ARG_CAN_OMIT_FLOW)
        // With three documents, the front of a two-sided document in group 0 leads to its back,
        // still in group 0. From that back, 0 + 1 < 3 opens document 1 in group 1. From group 2, 3
        // < 3 fails and null ends the step.
        return when {
            page.isFrontSide && page.document.hasBackSide ->
                DocumentCameraFragment.createScreen(DocPage(page.document, isFrontSide = false), group, canOmitFlow)
            group + 1 < documents.size -> DocumentCameraFragment.createScreen(DocPage(documents[group + 1]), group + 1, canOmitFlow)
            else -> null
        }
    }

    private fun showError(error: VerificationError) = navigation.navigateTo(
        BaseErrorFragment.createDestination(mediaErrorScreenModel(error.mediaVerificationError(), requireContext())),
    )

    /**
     * Gives the current time in UTC to the second, with a literal Z. Locale.US keeps the digits
     * ASCII whatever the device language.
     */
    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_RETAKE_ENABLED = "ARG_RETAKE_ENABLED"
        private const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"

        fun createScreen(
            docPageStep: DocPageStep<*>,
            retakeEnabled: Boolean = false,
            canOmitFlow: Boolean,
        ) = Destination(
            R.id.toDocumentPreview,
            bundleOf(
                ARG_DOC_PAGE_STEP to docPageStep,
                ARG_RETAKE_ENABLED to retakeEnabled,
                ARG_CAN_OMIT_FLOW to canOmitFlow,
            ),
        )
    }
}
