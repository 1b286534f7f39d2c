package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

/** A captured page: the page, its document group and the files of the captured image. */
@Parcelize
data class DocPageStep<T : Document>(
    val docPage: DocPage<T>,
    val docGroup: Int,
    val tmpFilePath: String,
    val inputFilePath: String,
) : Parcelable {
    fun country(): String? = docPage.document.country?.code
    fun docType(): DocPage<T> = docPage
}
