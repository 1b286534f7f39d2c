package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import errors.ErrorModel
import navigation.Destination

/** Shows an error; its button goes back to retry what failed. */
class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    override val screenName: String = "error"

    @Suppress("DEPRECATION")
    private val model: ErrorModel by lazy { requireArguments().getParcelable(ARG_ERROR)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivErrorIcon).setImageResource(model.image)
        view.findViewById<TextView>(R.id.tvErrorTitle).text = model.title
        view.findViewById<TextView>(R.id.tvErrorDescription).text = model.description
        view.findViewById<Button>(R.id.btnErrorAction).apply {
            text = model.buttonTitle
            setOnClickListener { retry() }
        }
    }

    /** Back leaves as on every screen; an error that its screen opens again at once leaves to [ARG_BACK_TO]. */
    override fun onBackPressed() {
        val backTo = requireArguments().getInt(ARG_BACK_TO)
        if (backTo == 0 || !navController.popBackStack(backTo, false)) super.onBackPressed()
    }

    private fun retry() {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            // Nothing to go back to: the flow itself failed to start, so start it again.
            (requireActivity() as VerificationActivity).startFlow()
        }
    }

    companion object {
        private const val ARG_ERROR = "ARG_ERROR"
        private const val ARG_BACK_TO = "ARG_BACK_TO"

        /** [backTo]: the screen that back returns to (0: the previous one). */
        fun createDestination(model: ErrorModel, backTo: Int = 0) =
            Destination(R.id.toBaseError, bundleOf(ARG_ERROR to model, ARG_BACK_TO to backTo))
    }
}
