package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface

/** The object the web step's page calls as window.AndroidBridge, one method per outcome. */
class AndroidBridge(
    private val callback: WebVerificationVm.BridgeCallback,
    private val stepId: String,
) {
    @JavascriptInterface
    fun stepId(): String = stepId

    /** The page is ready for the handshake. */
    @JavascriptInterface
    fun pageLoaded() = callback.onPageLoaded()

    @JavascriptInterface
    fun success() = callback.onSuccess()

    @JavascriptInterface
    fun skip() = callback.onSkip()

    @JavascriptInterface
    fun exit() = callback.onExit()

    @JavascriptInterface
    fun error() = callback.onError()
}
