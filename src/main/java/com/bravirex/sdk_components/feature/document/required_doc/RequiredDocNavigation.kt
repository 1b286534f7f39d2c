package com.bravirex.sdk_components.feature.document.required_doc

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.DocPage
import di.DependencyProvider
import navigation.Destination

/** The camera for [docPage] of the step's document number [docGroup] (the arguments DocumentCameraFragment reads). */
fun documentCameraDestination(docPage: DocPage<*>, docGroup: Int, canOmitFlow: Boolean) = Destination(
    R.id.toDocumentCamera,
    bundleOf("ARG_DOC_PAGE" to docPage, "ARG_DOC_GROUP" to docGroup, "ARG_CAN_OMIT_FLOW" to canOmitFlow),
)

/** Opens the camera for the first page of the step's first document. */
fun NavController.requiredDocNavigation() {
    val document = DependencyProvider.appModule.repository.documents().first()
    val destination = documentCameraDestination(DocPage(document), 0, canOmitFlow = false)
    navigate(destination.path, destination.args)
}
