package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import navigation.Destination

/** Shows a captured page; retake (when enabled) goes back to the camera. */
class DocumentPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    @Suppress("DEPRECATION")
    val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE_STEP)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivPreview)
            .setImageBitmap(BitmapFactory.decodeFile(docPageStep.inputFilePath))
        view.findViewById<View>(R.id.btnRetake).apply {
            isVisible = requireArguments().getBoolean(ARG_RETAKE_ENABLED)
            setOnClickListener { navController.popBackStack() }
        }
    }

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
