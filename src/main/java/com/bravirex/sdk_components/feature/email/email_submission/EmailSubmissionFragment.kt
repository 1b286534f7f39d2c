/*
 * Collects an email address, hands it to EmailSubmissionVm and reacts to the view model's state.
 * Loading disables both buttons and InvalidEmail shows an inline message. Success opens
 * EmailVerificationFragment with the submitted address, Error opens the shared error screen, and
 * Skipped moves on to the next step.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import di.DependencyProvider
import dispatchers.DispatcherProvider
import errors.mediaErrorScreenModel

/** The email step's first screen: the user submits an address (or skips the step). */
class EmailSubmissionFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    override val screenName: String = "emailSubmission"

    /**
     * The factory builds the view model from the email repository and the prefetch data, and
     * viewModels keeps it for the fragment's lifetime across view rebuilds.
     */
    private val vm by viewModels<EmailSubmissionVm> {
        viewModelFactory {
            initializer {
                EmailSubmissionVm(
                    DependencyProvider.repositoryModule.emailVerificationRepository,
                    DependencyProvider.appModule.prefetchDataHolder,
                    DispatcherProvider(),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etEmail = view.findViewById<EditText>(R.id.etEmail)
        val tvEmailError = view.findViewById<TextView>(R.id.tvEmailError)
        val btnSubmit = view.findViewById<View>(R.id.btnSubmitEmail)
        val btnSkip = view.findViewById<View>(R.id.btnSkipEmail)
        // The address is trimmed, so spaces around it never reach the check.
        btnSubmit.setOnClickListener { vm.submit(etEmail.text.toString().trim()) }
        btnSkip.setOnClickListener { vm.skip() }
        // An answer that comes while the app is in the background is handled once it is back.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.getState().collect { state ->
                btnSubmit.isEnabled = state != EmailSubmissionVm.State.Loading
                btnSkip.isEnabled = btnSubmit.isEnabled
                // Every other state clears the message, so an old error goes away once the user
                // submits again.
                tvEmailError.text = if (state == EmailSubmissionVm.State.InvalidEmail) {
                    getString(R.string.metamap_invalid_email_error_message_email_submission_fragment)
                } else {
                    ""
                }
                when (state) {
                    is EmailSubmissionVm.State.Success -> {
                        // Reset comes before navigating because the state is collected again when
                        // this view is rebuilt on return, and a Success or Error still replayed
                        // then would navigate a second time.
                        vm.reset()
                        navigation.navigateTo(EmailVerificationFragment.createDestination(state.email))
                    }
                    is EmailSubmissionVm.State.Error -> {
                        vm.reset()
                        val model = mediaErrorScreenModel(state.error.mediaVerificationError(), requireContext())
                        navigation.navigateTo(BaseErrorFragment.createDestination(model))
                    }
                    EmailSubmissionVm.State.Skipped -> navigation.proceedToNextStep()
                    else -> Unit
                }
            }
        }
    }
}
