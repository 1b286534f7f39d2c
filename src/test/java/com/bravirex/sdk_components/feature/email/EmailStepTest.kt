/*
 * Drives the email verification step end to end under Robolectric against a local Backend,
 * checking both the screens and what the backend recorded in its outbox, analytics and session
 * storage. Most tests start from openCodeScreen, which launches the "email" flow and submits the
 * fixed address. lastCode then reads the real code back from the outbox so a test can type it in.
 * enterCode treats the verify button being enabled again as the sign that the backend has
 * answered. The cooldown test calls trackCoolDown directly inside runBlocking, with no activity
 * involved.
 */
package com.bravirex.sdk_components.feature.email

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.email.email_validation.trackCoolDown
import com.bravirex.sdk_components.launchFlow
import com.bravirex.sdk_components.waitUntil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailStepTest {

    /**
     * openCodeScreen submits this address and lastCode filters the outbox by it, so both helpers
     * depend on the same value.
     */
    private val address = "ana@example.com"

    @Test
    fun validAddressGetsACodeAndOpensTheCodeScreen() = Backend(0).use { backend ->
        val (_, screen) = openCodeScreen(backend)
        // Comparing whole lists checks that exactly one message was sent and that it went to the
        // submitted address.
        assertEquals(listOf(address), backend.outbox().map { it.get("to").asString })
        // The subtitle is only checked to end with the address, so any leading label text may
        // change freely.
        assertTrue(screen.text(R.id.tvEmailSubtitle).endsWith(address))
    }

    @Test
    fun codeFromTheOutboxFinishesTheStep() = Backend(0).use { backend ->
        val (activity, screen) = openCodeScreen(backend)
        // This is the happy path: the code is read from the outbox, so it matches the one the
        // backend issued.
        screen.enterCode(lastCode(backend))
        assertFinishedOk(activity)
    }

    @Test
    fun invalidAddressIsTrackedAndShownWithoutCallingTheBackend() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "email").get()
        val screen = activity.awaitScreen<EmailSubmissionFragment>()
        screen.type(R.id.etEmail, "not an address").click(R.id.btnSubmitEmail)
        // The error text is set synchronously by the click, but the analytics event arrives later,
        // so the test waits before reading it.
        assertEquals(activity.getString(R.string.metamap_invalid_email_error_message_email_submission_fragment), screen.text(R.id.tvEmailError))
        waitUntil { backend.analytics().isNotEmpty() }
        // The test reads the first analytics entry at data.uploadState.errorCode, so it relies on
        // the invalid-email event being recorded first.
        assertEquals("invalidEmail", backend.analytics()[0].getAsJsonObject("data").getAsJsonObject("uploadState").get("errorCode").asString)
        // An empty outbox shows the address was rejected before any send request reached the
        // backend.
        assertTrue(backend.outbox().isEmpty())
    }

    @Test
    fun skipAnsweredWithInputSkippedMovesToTheNextStep() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "email").get()
        activity.awaitScreen<EmailSubmissionFragment>().click(R.id.btnSkipEmail)
        assertFinishedOk(activity)
        // Skipping still stores exactly one email entry in session "verification-1".
        assertEquals(1, backend.session("verification-1").stored("email").size)
    }

    @Test
    fun wrongCodeShowsTheErrorAndKeepsTheInput() = Backend(0).use { backend ->
        val (activity, screen) = openCodeScreen(backend)
        screen.enterCode("wrong")
        assertEquals(activity.getString(R.string.metamap_lable_wrong_code), screen.text(R.id.tvCodeError))
        // The wrong input stays in the field, and the test stays on the code screen instead of
        // moving back or on.
        assertEquals("wrong", screen.text(R.id.etCode))
        assertTrue(activity.currentScreen() is EmailVerificationFragment)
    }

    @Test
    fun inputLockedAfterTheAttemptLimitIsTrackedAndContinues() = Backend(0).use { backend ->
        val (activity, screen) = openCodeScreen(backend)
        // Three wrong codes reach the lock: the error switches to the attempts-exhausted text and
        // the field is disabled.
        repeat(3) { screen.enterCode("wrong") }
        assertEquals(activity.getString(R.string.metamap_error_attempts_to_enter_code_have_been_exhausted), screen.text(R.id.tvCodeError))
        assertFalse(screen.requireView().findViewById<EditText>(R.id.etCode).isEnabled)
        // The serialized event is searched for "INPUT_LOCKED" anywhere, so this check does not
        // depend on the event's layout.
        waitUntil { backend.analytics().any { it.toString().contains("INPUT_LOCKED") } }
        // Once locked, pressing verify finishes the step with RESULT_OK instead of failing it.
        screen.click(R.id.btnVerifyCode)
        assertFinishedOk(activity)
    }

    @Test
    fun resendSendsANewCodeAndStartsTheCooldown() = Backend(0).use { backend ->
        val (activity, screen) = openCodeScreen(backend)
        screen.click(R.id.btnResendCode)
        waitUntil { backend.outbox().size == 2 && screen.text(R.id.tvCooldown).isNotEmpty() }
        // The pattern accepts 00:20 through 00:39, so the check holds however long the resend
        // round trip took.
        assertTrue(screen.text(R.id.tvCooldown).matches(Regex("00:[23]\\d")))
        assertFalse(screen.requireView().findViewById<TextView>(R.id.btnResendCode).isEnabled)
        // lastCode takes the newest message for the address, which is the resent code.
        screen.enterCode(lastCode(backend))
        assertFinishedOk(activity)
    }

    @Test
    fun coolDownShowsMinutesAndSecondsAndEnds() = runBlocking {
        val ticks = mutableListOf<String>()
        var finished = false
        // A deadline 90 500 ms ahead must first show as "01:30", that is 90 whole seconds split
        // into minutes and seconds.
        val long = launch { trackCoolDown(System.currentTimeMillis() + 90_500, { ticks += it }) { finished = true } }
        // The launched coroutine shares runBlocking's single thread, so yielding is what lets it
        // post its first tick.
        while (ticks.isEmpty()) yield()
        // Cancelling stops the 90 s countdown early, so the end callback is never called and
        // runBlocking can return.
        long.cancel()
        assertEquals(listOf("01:30"), ticks)
        assertFalse(finished)

        ticks.clear()
        // This call suspends until the deadline. With 1 900 ms left it ticks "00:01" and then
        // "00:00", and only then calls the end callback.
        trackCoolDown(System.currentTimeMillis() + 1_900, { ticks += it }) { finished = true }
        assertEquals(listOf("00:01", "00:00"), ticks)
        assertTrue(finished)
    }

    private fun openCodeScreen(backend: Backend): Pair<VerificationActivity, EmailVerificationFragment> {
        val activity = launchFlow(backend, "email").get()
        activity.awaitScreen<EmailSubmissionFragment>().type(R.id.etEmail, address).click(R.id.btnSubmitEmail)
        // awaitScreen takes its type argument from the declared Pair, so it waits for
        // EmailVerificationFragment.
        return activity to activity.awaitScreen()
    }

    /**
     * Kotlin's last with a predicate throws NoSuchElementException if no message went to the
     * address.
     */
    private fun lastCode(backend: Backend) = backend.outbox().last { it.get("to").asString == address }.get("code").asString

    private fun assertFinishedOk(activity: VerificationActivity) {
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Types [code] and verifies it, waiting for the backend's answer. */
    private fun EmailVerificationFragment.enterCode(code: String) {
        type(R.id.etCode, code).click(R.id.btnVerifyCode)
        // Runs the tasks the click posted to the main looper before the button is polled.
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { requireView().findViewById<TextView>(R.id.btnVerifyCode).isEnabled }
    }

    /**
     * Returns the fragment itself so that click can be chained after typing.
     */
    private fun <T : androidx.fragment.app.Fragment> T.type(id: Int, text: String) =
        apply { requireView().findViewById<EditText>(id).setText(text) }

    private fun androidx.fragment.app.Fragment.click(id: Int) {
        requireView().findViewById<TextView>(id).performClick()
    }

    private fun androidx.fragment.app.Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
}
