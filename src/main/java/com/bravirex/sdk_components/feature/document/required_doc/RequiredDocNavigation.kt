package com.bravirex.sdk_components.feature.document.required_doc

import androidx.navigation.NavController
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import di.DependencyProvider

/** Opens the camera for the first page of the step's first document. */
fun NavController.requiredDocNavigation() {
    val document = DependencyProvider.appModule.repository.documents().first()
    val destination = DocumentCameraFragment.createScreen(DocPage(document), 0, canOmitFlow = false)
    navigate(destination.path, destination.args)
}
