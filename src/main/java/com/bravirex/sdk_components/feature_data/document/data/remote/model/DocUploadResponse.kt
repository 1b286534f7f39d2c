package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.Serializable

/** The backend's answer to an uploaded page: the id of the stored input. */
@Serializable
class DocUploadResponse(val id: String)
