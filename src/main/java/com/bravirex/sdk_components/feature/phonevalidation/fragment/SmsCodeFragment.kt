/*
 * Runs the SMS code screen through SmsCodeInputVM. The view model sends a code to the country and
 * digits from the arguments, and each edit of the code field goes to it for checking. Its
 * observable state alone sets the message, whether the field is enabled, and when the step moves
 * on. The fragment itself holds no rules about attempts or code length.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM.SmsCodeState
import di.DependencyProvider
import navigation.Destination

/** Sends the SMS code to the number of its arguments, then checks the 4-digit code typed; resend sends a new one. */
class SmsCodeFragment : BaseVerificationFragment(R.layout.metamap_fragment_sms_code) {

    override val screenName: String = "smsCode"

    /**
     * Built through a factory so the view model gets its repository and prefetch holder. It is
     * scoped to this fragment, so it survives configuration changes.
     */
    internal val vm: SmsCodeInputVM by viewModels {
        viewModelFactory {
            initializer {
                SmsCodeInputVM(
                    DependencyProvider.repositoryModule.phoneVerificationRepo,
                    DependencyProvider.appModule.prefetchDataHolder,
                )
            }
        }
    }

    /**
     * The arguments come from createDestination, which sets both keys, hence the non-null
     * assertions on reads.
     */
    @Suppress("DEPRECATION")
    private val country: Country by lazy { requireArguments().getParcelable(ARG_COUNTRY)!! }
    private val digits: String by lazy { requireArguments().getString(ARG_DIGITS)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After a rotation or restore, savedInstanceState is
        // non-null, so no second SMS is sent.
        if (savedInstanceState == null) vm.sendSms(country, digits)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val code = view.findViewById<EditText>(R.id.etSmsCode)
        val message = view.findViewById<TextView>(R.id.tvSmsMessage)
        view.findViewById<View>(R.id.btnResendCode).setOnClickListener { vm.sendSms(country, digits) }
        vm.getObservableState().observe(viewLifecycleOwner) { state ->
            code.isEnabled = state != SmsCodeState.Failed
            message.text = when (state) {
                is SmsCodeState.Error -> getString(state.errorId)
                SmsCodeState.Failed -> getString(R.string.metamap_lable_no_attempt_left)
                SmsCodeState.CodeSent -> getString(R.string.metamap_label_sms_check_sent)
                // Verified shows no message and moves the flow on to the next step.
                SmsCodeState.Verified -> "".also { navigation.proceedToNextStep() }
                SmsCodeState.Sending, SmsCodeState.Idle -> ""
            }
        }
    }

    // Attached after the restored text is set, so a rotation does not check the same code again.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each change, of any length, goes to verify with the field's current text. The view model
        // decides when a code is complete.
        requireView().findViewById<EditText>(R.id.etSmsCode).doAfterTextChanged { vm.verify(it.toString(), digits, country) }
    }

    companion object {
        private const val ARG_COUNTRY = "ARG_COUNTRY"
        private const val ARG_DIGITS = "ARG_DIGITS"

        /**
         * Both values are read back lazily by the new fragment from this bundle.
         */
        fun createDestination(country: Country, digits: String) =
            Destination(R.id.toSmsCode, bundleOf(ARG_COUNTRY to country, ARG_DIGITS to digits))
    }
}
