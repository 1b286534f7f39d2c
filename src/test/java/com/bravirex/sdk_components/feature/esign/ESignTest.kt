/*
 * Exercises the e-signature step. Documents are shown one at a time in ESignHostFragment's child
 * container, and an optional touch-sign screen may follow. Each test launches a flow variant
 * ("esign", "esign-touch" or "esign-no-touch") against its own Backend. It then checks the screens
 * and what the session stored under "esignSignature" and "esignTouchSignature". The central helper
 * is document(index). It finds the shown child fragment by its tag, which holds the document's
 * index. It waits until that document's Next button is enabled before binding the layout, so
 * assertions run on a ready document. drawSignature sends a down-move-up gesture to the pad, which
 * enables the touch-sign button.
 */
package com.bravirex.sdk_components.feature.esign

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.launchFlow
import com.bravirex.sdk_components.waitUntil
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ESignTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh backend, which
     * closeBackend releases. Some tests close it early to make the next request fail.
     */
    private val backend = Backend(0)

    @After
    fun closeBackend() = backend.close()

    @Test
    fun documentsAreReadAndSignedByNameThenTouchSignOpens() {
        val activity = launchFlow(backend, "esign").get()
        val first = activity.document(0)
        // With two documents the title carries "(position/total)", here "(1/2)".
        assertEquals("${activity.getString(R.string.metamap_label_signature_title)} (1/2)", first.tvTitle.text.toString())
        // One page item: the PDF has one page.
        assertEquals(1, first.rvPdf.childCount)
        first.tvCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the document's identifier text on the clipboard.
        assertEquals("Contract 2024-001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Sign stays disabled until a valid name is typed.
        assertFalse(first.btnSign.isEnabled)
        first.etName.setText("Ana López")
        first.btnSign.performClick()

        val second = activity.document(1)
        assertEquals("${activity.getString(R.string.metamap_label_signature_title)} (2/2)", second.tvTitle.text.toString())
        // The second document shows no signature area and is passed with Next instead of Sign.
        assertFalse(second.clSignatureContainer.isVisible)
        second.btnNext.performClick()
        activity.awaitScreen<ESignatureTouchSignFragment>()
        // Once the touch-sign screen opens, the session holds exactly one record that links the
        // document id to the typed name.
        val signature = stored("esignSignature").single() as JsonObject
        assertEquals("contract", signature.get("document").asString)
        assertEquals("Ana López", signature.get("name").asString)
    }

    @Test
    fun touchSignatureIsUploadedAndTheFlowGoesOn() {
        val activity = launchFlow(backend, "esign-touch").get()
        activity.document(0).btnNext.performClick()
        val sign = activity.touchSignScreen().findViewById<View>(R.id.btnTouchSign)
        // The touch-sign button starts disabled, and only drawing on the pad enables it.
        assertFalse(sign.isEnabled)
        activity.drawSignature()
        assertTrue(sign.isEnabled)
        sign.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only checks that a byte payload larger than 8 bytes was stored, not its content.
        assertTrue((stored("esignTouchSignature").single() as ByteArray).size > 8)
    }

    @Test
    fun nameOutsideThePatternShowsTheErrorAndKeepsSignOff() {
        val document = launchFlow(backend, "esign").get().document(0)
        // The empty-field text size is the baseline for both size checks below.
        val emptySize = document.etName.textSize
        document.etName.setText("Ana 2")
        assertTrue(document.tvError.isVisible)
        assertFalse(document.btnSign.isEnabled)
        // "Ana 2" fails the pattern: the error shows, Sign stays off, and the text grows to 28/20
        // of the empty size, within 0.01.
        assertEquals(28f / 20f, document.etName.textSize / emptySize, 0.01f)
        document.etName.setText("Ana")
        assertFalse(document.tvError.isVisible)
        assertTrue(document.btnSign.isEnabled)
        document.etName.setText("")
        // Clearing the field disables Sign again, and the size returns to the baseline.
        assertFalse(document.btnSign.isEnabled)
        assertEquals(emptySize, document.etName.textSize, 0.01f)
    }

    @Test
    fun rejectedSignatureShowsTheErrorScreenAndTracksItsMessage() {
        val activity = launchFlow(backend, "esign").get()
        activity.document(0).apply {
            // A 61-letter name still enables Sign, but signing is rejected, which leads to the
            // generic OTHER error screen.
            etName.setText("A".repeat(61))
            btnSign.performClick()
        }
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(
            activity.getString(MediaVerificationError.OTHER.title),
            error.requireView().findViewById<TextView>(R.id.tvErrorTitle).text,
        )
        val message = activity.getString(MediaVerificationError.OTHER.messageId)
        // The safe call skips events whose data has no message. The test passes once some event
        // carries OTHER's message text.
        waitUntil { backend.analytics().any { it.getAsJsonObject("data").get("message")?.asString == message } }
    }

    @Test
    fun backReturnsToThePreviousDocumentThenOffersToLeave() {
        val activity = signedFirstDocument()
        activity.document(1)
        // From document 2, the first Back returns to document 1. A second Back from document 1
        // opens the exit screen instead of closing the flow.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.document(0).tvTitle.text.endsWith("(1/2)"))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitScreen<ExitFragment>()
    }

    @Test
    fun documentLeftBeforeItsPdfIsLaidOutDoesNotCrash() {
        val activity = signedFirstDocument()
        val host = activity.awaitScreen<ESignHostFragment>()
        val loading = {
            host.childFragmentManager.findFragmentById(R.id.fragmentContainer)?.takeIf { it.tag == "1" }
                ?.view?.findViewById<View>(R.id.pbPdfLoading)?.isVisible == true
        }
        // Task by task until document 2's PDF has arrived: its list's setup is posted and has not run yet.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5_000
        var seen = false
        // The loop runs until the spinner has been seen visible and then hidden. It stops on the
        // first task after the spinner hides.
        while (!seen || loading()) {
            // Fails with IllegalStateException if this has not happened within 5 s.
            check(System.currentTimeMillis() < end)
            seen = seen || loading()
            // When the looper is idle, the test sleeps so background work can post. Otherwise it
            // runs exactly one task, so later posted tasks stay queued.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the back transaction at once, before the queued tasks of document 2 run.
        host.childFragmentManager.executePendingTransactions()
        assertTrue(activity.document(0).tvTitle.text.endsWith("(1/2)"))
    }

    @Test
    fun withoutTouchSignTheLastDocumentEndsTheStep() {
        val activity = launchFlow(backend, "esign-no-touch").get()
        val document = activity.document(0)
        // With a single document the title has no "(n/m)" counter.
        assertEquals(activity.getString(R.string.metamap_label_signature_title), document.tvTitle.text.toString())
        document.btnNext.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Next on the last document finishes the step, and no esignSignature record is stored.
        assertTrue(stored("esignSignature").isEmpty())
    }

    @Test
    fun touchSignatureUploadErrorShowsTheErrorScreen() {
        val activity = launchFlow(backend, "esign-touch").get()
        activity.document(0).btnNext.performClick()
        val screen = activity.touchSignScreen()
        activity.drawSignature()
        // Closing the backend after drawing makes the upload fail, which shows the no-internet
        // error screen.
        backend.close()
        screen.findViewById<View>(R.id.btnTouchSign).performClick()
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(
            activity.getString(R.string.metamap_label_no_internet_connection_title),
            error.requireView().findViewById<TextView>(R.id.tvErrorTitle).text,
        )
        error.requireView().findViewById<View>(R.id.btnErrorAction).performClick()
        // The error action returns to the touch-sign screen with its button disabled again.
        assertFalse(activity.touchSignScreen().findViewById<View>(R.id.btnTouchSign).isEnabled)
    }

    /**
     * Every session lookup in this class uses the fixed id "verification-1".
     */
    private fun stored(kind: String) = backend.session("verification-1").stored(kind)

    /** Starts the flow "esign" and signs its first document as "Ana". */
    private fun signedFirstDocument() = launchFlow(backend, "esign").get().apply {
        document(0).apply {
            etName.setText("Ana")
            btnSign.performClick()
        }
    }

    /** Waits until document [index] is shown and laid out, and binds its view. */
    private fun VerificationActivity.document(index: Int): MetamapFragmentESignBinding {
        val host = awaitScreen<ESignHostFragment>()
        // The lambda looks up the fragment each time it is called, because the container swaps
        // fragments as documents change.
        val shown = { host.childFragmentManager.findFragmentById(R.id.fragmentContainer) }
        waitUntil {
            val view = shown()?.takeIf { it.tag == "$index" }?.view
            // An enabled Next button is the signal that the document at this index is shown and
            // ready.
            view != null && MetamapFragmentESignBinding.bind(view).btnNext.isEnabled
        }
        // The fragment is looked up again after the wait. requireView throws if its view has gone
        // in the meantime.
        return MetamapFragmentESignBinding.bind(shown()!!.requireView())
    }

    private fun VerificationActivity.touchSignScreen(): View =
        awaitScreen<ESignatureTouchSignFragment>().requireView()

    private fun VerificationActivity.drawSignature() {
        val pad = touchSignScreen().findViewById<View>(R.id.signaturePad)
        // All three events share one down time and event time.
        val time = SystemClock.uptimeMillis()
        // The stroke runs diagonally through (10,10), (40,40) and (60,60), with no meta keys.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 60f).forEach { (action, at) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, at, 0))
        }
    }
}
