/*
 * Robolectric tests of WebVerificationFragment, the screen that runs a web step in a WebView,
 * against a Backend on a free loopback port. open() launches a flow and waits for the screen.
 * pageReady() plays the page's part by firing onPageFinished and calling pageLoaded on the object
 * registered as "AndroidBridge". The bridge's success, skip, exit and error calls then act as the
 * page's messages. Robolectric's WebView shadow only records loaded URLs, evaluated JavaScript and
 * history, and trackedStates() reads the upload states the SDK posted to the backend's analytics
 * route.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.launchFlow
import com.bravirex.sdk_components.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebVerificationFragmentTest {

    /**
     * Port 0 takes any free port; close() stops the server after every test.
     */
    private val backend = Backend(0)
    /**
     * Set by open(); back() and the assertions read it, so each test calls open() first.
     */
    private lateinit var activity: VerificationActivity

    @After
    fun close() = backend.close()

    private fun open(flow: String): WebVerificationFragment {
        activity = launchFlow(backend, flow).get()
        // The screen type comes from the return type, so this waits for a WebVerificationFragment.
        return activity.awaitScreen()
    }

    /**
     * Looked up on each use, because a retry puts a new fragment with a new view in place.
     */
    private val WebVerificationFragment.webView get() = requireView().findViewById<WebView>(R.id.webView)
    private val WebVerificationFragment.loading get() = requireView().findViewById<View>(R.id.loadingView).isVisible
    /**
     * Each fragment registers its own bridge object; the assertNotSame checks after a retry rely
     * on that. The cast fails if another type is registered under this name.
     */
    private fun WebVerificationFragment.bridge() = shadowOf(webView).getJavascriptInterface("AndroidBridge") as AndroidBridge

    /** The page as the WebView runs it: loaded, then ready through the bridge. */
    private fun WebVerificationFragment.pageReady(): AndroidBridge {
        // The WebView shadow loads nothing, so the page-finished callback is fired by hand with
        // the URL the fragment loaded.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        bridge().pageLoaded()
        // Runs the main-thread work the ready signal posted, such as hiding the loading view and
        // sending the handshake script.
        shadowOf(Looper.getMainLooper()).idle()
        return bridge()
    }

    /**
     * Each analytics body must carry data.uploadState.name; a body without it makes this throw.
     */
    private fun trackedStates() = backend.analytics().map {
        it.getAsJsonObject("data").getAsJsonObject("uploadState").get("name").asString
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageLoadsThenReportsSuccessAndTheFlowGoesOn() {
        val screen = open("web")
        // The step loads the backend's /web/web address on the test server's own port.
        assertEquals(backend.baseUrl() + "/web/web", shadowOf(screen.webView).lastLoadedUrl)
        assertEquals("web", screen.bridge().stepId())
        // The loading view stays up until pageReady() signals the page.
        assertTrue(screen.loading)

        screen.pageReady()
        assertFalse(screen.loading)
        // Once the page is ready, the fragment has evaluated a script carrying a Handshake
        // message.
        assertTrue(shadowOf(screen.webView).lastEvaluatedJavascript.contains("type: 'Handshake'"))

        screen.bridge().success()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Analytics arrive over HTTP after the screen acts, so this waits instead of asserting
        // once.
        waitUntil { trackedStates().containsAll(listOf("pageLoaded", "completed")) }
    }

    @Test
    fun stepPermissionDeniedShowsRationaleThenInfoScreenAndLoadsOnceGranted() {
        val screen = open("web-microphone")
        // Nothing is loaded while the microphone permission the step needs is missing.
        assertNull(shadowOf(screen.webView).lastLoadedUrl)

        // The system's permission dialog answers "denied".
        fun deny() {
            // Checks that only RECORD_AUDIO was asked for.
            val request = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
            val answer = Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.RECORD_AUDIO))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
            // The result is delivered under the key the activity uses for its own
            // requestPermissions calls, so the fragment receives it as a permission answer.
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // With a rationale due, the first denial shows a dialog; clicking its positive button
        // comes before the second denial.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        deny()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a rationale, the second denial counts as final and opens the permission info
        // screen.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        deny()
        activity.awaitScreen<PermissionDenialInfoFragment>()

        // Once the permission is granted, leaving the info screen with back returns to the web
        // step, which now loads its URL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        back()
        val again = activity.awaitScreen<WebVerificationFragment>()
        assertEquals(backend.baseUrl() + "/web/web", shadowOf(again.webView).lastLoadedUrl)
    }

    @Test
    fun pageThatDoesNotLoadInTimeIsATimeoutAndRetryReloads() {
        val screen = open("web")
        val firstBridge = screen.bridge()
        // 31 seconds pass on the main looper without pageReady(), which is more than the page is
        // given to load, so the step fails with a timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(
            activity.getString(R.string.metamap_label_timeout),
            error.requireView().findViewById<TextView>(R.id.tvErrorTitle).text,
        )
        waitUntil { "failed" in trackedStates() }
        // The failure is reported to analytics with error code 408.
        assertTrue(backend.analytics().toString().contains("\"errorCode\":\"408\""))

        error.requireView().findViewById<View>(R.id.btnErrorAction).performClick()
        val again = activity.awaitScreen<WebVerificationFragment>()
        // The retry builds a new fragment with a new bridge, and it shows the loading view again
        // until its page is ready.
        assertNotSame(firstBridge, again.bridge())
        assertTrue(again.loading)
        again.pageReady()
        assertFalse(again.loading)
    }

    @Test
    fun pageSkipGoesToTheNextStep() {
        open("web").pageReady().skip()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun pageExitOpensTheExitScreen() {
        // The exit screen's confirm button ends the flow with RESULT_CANCELED.
        open("web").pageReady().exit()
        activity.awaitScreen<ExitFragment>().requireView().findViewById<View>(R.id.btnExitConfirm).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun pageErrorOpensTheErrorScreenAndRetryReloads() {
        val screen = open("web")
        val firstBridge = screen.pageReady()
        // An error sent by the page opens the generic error screen, and its retry again builds a
        // new bridge.
        firstBridge.error()
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(
            activity.getString(R.string.metamap_label_something_went_wrong),
            error.requireView().findViewById<TextView>(R.id.tvErrorTitle).text,
        )
        error.requireView().findViewById<View>(R.id.btnErrorAction).performClick()
        assertNotSame(firstBridge, activity.awaitScreen<WebVerificationFragment>().bridge())
    }

    @Test
    fun backWalksTheWebHistoryThenOffersExitAndCancelKeepsThePageWorking() {
        val screen = open("web")
        screen.pageReady()
        // Two history entries make a back step inside the page possible, so the first back calls
        // goBack once and the screen stays.
        shadowOf(screen.webView).pushEntryToHistory("${backend.baseUrl()}/web/web")
        shadowOf(screen.webView).pushEntryToHistory("${backend.baseUrl()}/web/web#next")
        back()
        assertEquals(1, shadowOf(screen.webView).goBackInvocations)
        activity.awaitScreen<WebVerificationFragment>()

        // With only one entry left there is no page to go back to, so back opens the exit screen.
        back()
        activity.awaitScreen<ExitFragment>().requireView().findViewById<View>(R.id.btnExitCancel).performClick()
        val again = activity.awaitScreen<WebVerificationFragment>()
        // After Cancel, the web screen and its bridge still work: success finishes the flow with
        // RESULT_OK.
        again.bridge().success()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun backIsDisabledForTheIdemiaInput() {
        // For this flow, back only shows a toast saying back is disabled, and the web screen
        // stays.
        open("web-idemia").pageReady()
        back()
        assertEquals(activity.getString(R.string.metamap_message_back_button_disabled), ShadowToast.getTextOfLatestToast())
        activity.awaitScreen<WebVerificationFragment>()
    }

    @Test
    fun cancelledFileChooserAnswersThePageWithNoFiles() {
        val screen = open("web")
        val answers = mutableListOf<Array<Uri>?>()
        // Returning true means the fragment takes the callback and launches a chooser, which the
        // next line cancels with no data.
        assertTrue(shadowOf(screen.webView).webChromeClient.onShowFileChooser(screen.webView, { answers += it }, Chooser()))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The callback must be answered exactly once, and null means no files; without an answer,
        // the page could not open the chooser again.
        assertEquals(1, answers.size)
        assertNull(answers.single())
    }

    @Test
    fun captureAndNavigationStayOnTheStepUrlsOrigin() {
        val screen = open("web")
        val chrome = shadowOf(screen.webView).webChromeClient
        // Builds a request from the given origin and hands it to the fragment's WebChromeClient.
        fun ask(origin: String) = CaptureRequest(origin).also { chrome.onPermissionRequest(it) }

        // The step's own origin gets only video capture; MIDI sysex, which is also requested, is
        // dropped.
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), ask(backend.baseUrl()).granted)
        assertTrue(ask("http://example.com").denied)
        // The same host on another port is a different origin, so it is denied as well.
        assertTrue(ask("http://127.0.0.1:1").denied)

        val client = shadowOf(screen.webView).webViewClient
        // shouldOverrideUrlLoading returning false lets the WebView load the URL itself, so a
        // false result means the URL opens.
        fun opens(url: String) = !client.shouldOverrideUrlLoading(screen.webView, Navigation(url))
        assertTrue(opens(backend.baseUrl() + "/web/web#next"))
        assertFalse(opens("http://example.com/web/web"))
    }

    /**
     * The smallest FileChooserParams that fills every method; its intent asks for content of any
     * type.
     */
    private class Chooser : WebChromeClient.FileChooserParams() {
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("*/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
    }

    /**
     * A main-frame redirect without a user gesture, used only to ask the client whether a URL may
     * load.
     */
    private class Navigation(private val url: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Records what the fragment grants or denies instead of passing it to a WebView. It asks for
     * two resources, so a partial grant can be seen.
     */
    private class CaptureRequest(private val origin: String) : PermissionRequest() {
        /**
         * Stays null unless grant is called.
         */
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(origin)
        override fun getResources() =
            arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX)
        override fun grant(resources: Array<String>) {
            granted = resources
        }
        override fun deny() {
            denied = true
        }
    }
}
