package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One side of a document to capture. */
@Parcelize
data class DocPage<T : Document>(val document: T, val isFrontSide: Boolean = true) : Parcelable {
    fun document(): T = document
}
