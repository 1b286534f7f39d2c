/*
 * A confirmation screen that BaseVerificationFragment.onBackPressed opens when a step's first
 * screen has nothing beneath it. Confirm finishes the hosting activity with RESULT_CANCELED.
 * Cancel and the back button both pop this screen, which returns to the step screen below it.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import navigation.Destination

/** Asks whether to leave the flow: confirm ends it as cancelled, cancel returns to the step. */
class ExitFragment : BaseVerificationFragment(R.layout.metamap_fragment_exit) {

    override val screenName: String = "exit"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnExitConfirm).setOnClickListener {
            requireActivity().apply {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        view.findViewById<View>(R.id.btnExitCancel).setOnClickListener { onBackPressed() }
    }

    /**
     * Pops every time, unlike the base version, which would open yet another exit screen when no
     * entry lies below this one.
     */
    override fun onBackPressed() {
        navController.popBackStack()
    }

    companion object {
        fun createDestination() = Destination(R.id.toExit, bundleOf())
    }
}
