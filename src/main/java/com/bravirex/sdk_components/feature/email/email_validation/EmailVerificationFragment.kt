/*
 * Drives the email code screen. The fragment reads the address from its arguments and forwards
 * verify and resend clicks to EmailVerificationVm. It then redraws its views from the view model's
 * state flow. A Sent state starts a trackCoolDown countdown that re-enables resend at its end, and
 * an InputLocked state turns the verify button into a way to the next step.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm.VerificationState
import di.DependencyProvider
import kotlinx.coroutines.launch
import navigation.Destination

// Reports the remaining time as "mm:ss" once per second until endTimeMillis,
// then calls onFinished if the coroutine is still active.
suspend fun trackCoolDown(
    endTimeMillis: Long,
    onTick: (String) -> Unit,
    onFinished: () -> Unit,
) {
    // If the end time has already passed, the loop is skipped and only onFinished may run.
    var timeUntilFinished = endTimeMillis - System.currentTimeMillis()
    if (timeUntilFinished > 0) {
        // The duration is formatted as a moment after the epoch, so the zone must be UTC or the
        // local offset would be added. Seconds are cut off, not rounded: 9500 ms shows as 00:09.
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date()
        do {
            date.time = timeUntilFinished
            onTick(simpleDateFormat.format(date))
            delay(1000)
            // The remaining time is read from the clock again rather than decremented, so a late
            // wake-up does not make the display drift.
            timeUntilFinished = endTimeMillis - System.currentTimeMillis()
        } while (timeUntilFinished > 0 && coroutineContext.isActive)
    }
    // After cancellation, for example when the view's scope ends, onFinished is skipped.
    if (coroutineContext.isActive) {
        onFinished()
    }
}

/** The email step's code screen: verifies the code sent to the submitted address, resends it after a cooldown. */
class EmailVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    override val screenName: String = "emailVerification"

    private val vm by viewModels<EmailVerificationVm> {
        viewModelFactory {
            initializer {
                EmailVerificationVm(
                    DependencyProvider.repositoryModule.emailVerificationRepository,
                    DependencyProvider.appModule.prefetchDataHolder,
                )
            }
        }
    }

    /**
     * Throws if the fragment has no arguments or no ARG_EMAIL; createDestination puts it there.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etCode = view.findViewById<EditText>(R.id.etCode)
        val tvCodeError = view.findViewById<TextView>(R.id.tvCodeError)
        val tvCooldown = view.findViewById<TextView>(R.id.tvCooldown)
        val btnVerify = view.findViewById<Button>(R.id.btnVerifyCode)
        val btnResend = view.findViewById<Button>(R.id.btnResendCode)
        view.findViewById<TextView>(R.id.tvEmailSubtitle).text =
            getString(R.string.metamap_subtitle_prefix_email_verification) + " " + email
        btnVerify.setOnClickListener {
            // Once locked, the button reads Continue, so a click moves on instead of checking the
            // code again.
            if (vm.getState().value == VerificationState.InputLocked) {
                navigation.proceedToNextStep()
            } else {
                vm.verifyEmail(email, etCode.text.toString().trim())
            }
        }
        btnResend.setOnClickListener { vm.resendCode(email) }
        // An answer that comes while the app is in the background is handled once it is back.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // StateFlow gives the current value first, so the views match the state when
            // collection begins. Verify is disabled only while a request is in flight.
            vm.getState().collect { state ->
                btnVerify.isEnabled = state != VerificationState.Loading
                when (state) {
                    VerificationState.Verified -> navigation.proceedToNextStep()
                    is VerificationState.EmailVerificationError -> tvCodeError.text = errorText(state.error.mediaVerificationError())
                    is VerificationState.CodeResendError -> tvCodeError.text = errorText(state.error.mediaVerificationError())
                    // Input and resend are turned off, and the verify button becomes the way
                    // forward.
                    VerificationState.InputLocked -> {
                        tvCodeError.text = errorText(MediaVerificationError.INPUT_LOCKED)
                        etCode.isEnabled = false
                        btnResend.isEnabled = false
                        btnVerify.setText(R.string.metamap_label_continue)
                    }
                    VerificationState.Sent -> {
                        // Reset to Idle at once, so the current value no longer reads Sent and a
                        // later collection does not start a second countdown for the same send.
                        vm.reset()
                        tvCodeError.text = ""
                        btnResend.isEnabled = false
                        // Runs in the view lifecycle scope outside the started-only block, so the
                        // countdown stops with the view. With 30000 ms it ticks about thirty times
                        // a second apart, then clears the label and enables resend.
                        viewLifecycleOwner.lifecycleScope.launch {
                            trackCoolDown(System.currentTimeMillis() + RESEND_COOLDOWN_MS, { tvCooldown.text = it }) {
                                tvCooldown.text = ""
                                btnResend.isEnabled = true
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun errorText(error: MediaVerificationError) = getString(error.messageId)

    companion object {
        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val RESEND_COOLDOWN_MS = 30_000L

        fun createDestination(email: String) = Destination(R.id.toEmailVerification, bundleOf(ARG_EMAIL to email))
    }
}
