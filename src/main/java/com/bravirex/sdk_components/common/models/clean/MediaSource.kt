package com.bravirex.sdk_components.common.models.clean

/** Where a page's image came from, as analytics names it: the device's camera app or the SDK's own camera. */
enum class MediaSource(val id: String) {
    NATIVE_CAMERA("nativeCamera"),
    CAMERA("camera"),
}
