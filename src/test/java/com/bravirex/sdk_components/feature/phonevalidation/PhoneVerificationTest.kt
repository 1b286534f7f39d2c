/*
 * Tests phone verification: picking a country through the search list, sending the SMS and
 * entering codes. The sent code is read back from the backend's outbox. sendCode is the shared
 * setup: it picks Peru, types the number, sends, and waits until the outbox has a message and the
 * screen shows the sent label. enterWrongCode always types a code other than the real one. It then
 * waits on SmsCodeInputVM's getRemainingAttempts, so each test can follow attempt counting step by
 * step. The last test builds its own SmsCodeInputVM and drives it without any screen.
 */
package com.bravirex.sdk_components.feature.phonevalidation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneNumberFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsCodeFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM.SmsCodeState
import com.bravirex.sdk_components.launchFlow
import com.bravirex.sdk_components.waitUntil
import di.DependencyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.CountryRepo

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    private val backend = Backend(0)
    /**
     * Set by phoneScreen, which every test reaches either directly or through sendCode.
     */
    private lateinit var activity: VerificationActivity

    @After
    fun close() = backend.close()

    @Test
    fun countryNumberAndCodeFromTheOutboxFinishTheFlow() {
        val sms = sendCode()
        // The recipient is the dialing code followed by the number: "+51" and "987654321".
        assertEquals("+51987654321", backend.outbox().last().get("to").asString)
        sms.enter(code())
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun searchFiltersByCodeDialingCodeOrNameAndPickingSelects() {
        val list = phoneScreen().findViewById<RecyclerView>(R.id.rvCountries)
        // The search matches by dialing code ("380"), by country code ("gb") and by name ("peru").
        search("380", "Ukraine +380")
        search("gb", "United Kingdom +44")
        search("mx", "Mexico +52")
        assertTrue(list.getChildAt(0).isSelected) // the session's country
        search("peru", "Peru +51")
        // Clicking the single filtered row selects Peru.
        list.getChildAt(0).performClick()
        waitUntil { list.getChildAt(0).isSelected }
        // A query of one space shows no filter: all 210 rows come back.
        activity.findViewById<SearchView>(R.id.svCountry).setQuery(" ", false)
        waitUntil { list.adapter!!.itemCount == 210 }
    }

    @Test
    fun shortCodeIsIgnoredAndTheRightCodeIsTakenOnTheLastAttempt() {
        val sms = sendCode()
        // "123" is shorter than a code, so it is neither checked nor counted.
        sms.enter("123")
        // Had "123" used an attempt, the 4th wrong code would be the 5th and fail.
        (1..4).forEach { sms.enterWrongCode(it) }
        // After four wrong codes the message still says wrong code, not no attempts left.
        assertEquals(sms.getString(R.string.metamap_lable_wrong_code), sms.message())
        // The right code on the fifth attempt still finishes the flow.
        sms.enter(code())
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun tooManyAttemptsFailAndAreTracked() {
        val sms = sendCode()
        (1..5).forEach { sms.enterWrongCode(it) }
        // Five wrong codes use up every attempt: the no-attempts message shows and the field is
        // disabled.
        assertEquals(sms.getString(R.string.metamap_lable_no_attempt_left), sms.message())
        assertFalse(sms.requireView().findViewById<EditText>(R.id.etSmsCode).isEnabled)
        waitUntil {
            backend.analytics().any {
                // The rejection event must report 5 retries.
                it.get("event").asString == "phoneCodeRejected" && it.getAsJsonObject("data").get("codeRetriesCount").asInt == 5
            }
        }
    }

    @Test
    fun newCodeResetsTheAttempts() {
        val sms = sendCode()
        (1..5).forEach { sms.enterWrongCode(it) }
        sms.requireView().findViewById<View>(R.id.btnResendCode).performClick()
        // Resending puts a second message in the outbox, resets the attempts to 5 and shows the
        // sent label again.
        waitUntil { backend.outbox().size == 2 && sms.vm.getRemainingAttempts() == 5 && sms.codeSent() }
        sms.enter(code())
        waitUntil { activity.isFinishing }
    }

    @Test
    fun inputLockedOnVerifyCountsAsVerifiedAndOnSendIsNoError() {
        sendCode().enter(code())
        waitUntil { activity.isFinishing }
        // A fresh view model uses the same repository and session, after the flow has already
        // verified this number.
        val vm = SmsCodeInputVM(
            DependencyProvider.repositoryModule.phoneVerificationRepo,
            DependencyProvider.appModule.prefetchDataHolder,
        )
        val states = mutableListOf<SmsCodeState>()
        vm.getObservableState().observeForever { states += it }
        // Kotlin's !! throws if Peru is not found by its "PE" code.
        val country = CountryRepo(DependencyProvider.appModule.context).findCountry("PE")!!
        vm.verify("0000", "987654321", country)
        // Verifying again on an already verified number gives Verified, yet still uses one
        // attempt, from 5 to 4.
        waitUntil { vm.getRemainingAttempts() == 4 && states.lastOrNull() == SmsCodeState.Verified }
        vm.sendSms(country, "987654321")
        // Only a send that got no other error resets the attempts.
        waitUntil { vm.getRemainingAttempts() == 5 && states.lastOrNull() == SmsCodeState.CodeSent }
        assertTrue(states.none { it is SmsCodeState.Error })
        // The outbox still holds one message, so this send reset the attempts without sending a
        // new SMS.
        assertEquals(1, backend.outbox().size)
    }

    private fun phoneScreen(): View {
        activity = launchFlow(backend, "phone").get()
        return activity.awaitScreen<PhoneNumberFragment>().requireView()
    }

    /** Types [query] into the country search and waits until it leaves the one row [row]. */
    private fun search(query: String, row: String) {
        activity.findViewById<SearchView>(R.id.svCountry).setQuery(query, false)
        val list = activity.findViewById<RecyclerView>(R.id.rvCountries)
        // The safe cast makes a row that is not a TextView fail the check instead of throwing.
        waitUntil { list.adapter!!.itemCount == 1 && (list.getChildAt(0) as? TextView)?.text.toString() == row }
    }

    /** Picks Peru by search, types 987654321, sends and waits for the SMS. */
    private fun sendCode(): SmsCodeFragment {
        val view = phoneScreen()
        search("Peru", "Peru +51")
        val list = view.findViewById<RecyclerView>(R.id.rvCountries)
        list.getChildAt(0).performClick()
        // Waits for the selection to show before typing the number.
        waitUntil { list.getChildAt(0).isSelected }
        view.findViewById<EditText>(R.id.etPhoneNumber).setText("987654321")
        view.findViewById<View>(R.id.btnSendSms).performClick()
        val sms = activity.awaitScreen<SmsCodeFragment>()
        // Waits for both the outbox message and the sent label, since either may come first.
        waitUntil { backend.outbox().isNotEmpty() && sms.codeSent() }
        return sms
    }

    /**
     * Takes the newest outbox message, whoever it was sent to.
     */
    private fun code() = backend.outbox().last().get("code").asString

    private fun SmsCodeFragment.enter(code: String) {
        requireView().findViewById<EditText>(R.id.etSmsCode).setText(code)
        // Setting the text is enough to start a check, and idling runs the work it posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SmsCodeFragment.message() = requireView().findViewById<TextView>(R.id.tvSmsMessage).text.toString()

    private fun SmsCodeFragment.codeSent() = message() == getString(R.string.metamap_label_sms_check_sent)

    /** Enters a code other than the one sent, as the [attempt]th response, and waits for its answer. */
    private fun SmsCodeFragment.enterWrongCode(attempt: Int) {
        // "1111" is used only when the real code is "0000", so the entered code always differs
        // from the real one.
        enter(if (code() == "0000") "1111" else "0000")
        // Waits until remaining attempts reach 5 minus the attempt number (attempt 3 leaves 2) and
        // a non-empty message other than the sent label shows.
        waitUntil { vm.getRemainingAttempts() == 5 - attempt && message() != "" && !codeSent() }
    }
}
