/*
 * Hosts the e-sign step by showing one SignDocFragment per document index in a child container,
 * driven by the activity-scoped ESignVM. On a fresh start onCreate shows document 0, tracks the
 * start event with the document count, and then starts two collectors. One collector swaps in each
 * document index that the view model emits. The other reacts to the proceed and error states.
 * System and toolbar back both pop the child back stack first, and hand over to the base
 * fragment's callback only when that stack is empty.
 */
package com.bravirex.sdk_components.feature.esign

import actions.ESignStartedAction
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.feature.esign.ESignVM.ViewState
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyProvider
import errors.mediaErrorScreenModel
import events.ErrorAction
import events.TrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Destination
import analytics.trackEvent

internal class ESignHostFragment : BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    companion object {

        @JvmStatic
        fun destination(): Destination = Destination(
            R.id.toESignHost,
            bundleOf()
        )
    }

    override val screenName: String = "pleaseReadCarefullyHost"

    /**
     * Scoped to the activity, so the instance outlives this fragment and is shared with any
     * fragment of the same activity that asks for ESignVM. The factory runs only when no instance
     * exists yet.
     */
    private val eSignVM: ESignVM by activityViewModels {
        viewModelFactory {
            initializer {
                DependencyProvider.run {
                    ESignVM(
                        repositoryModule.esignUseCase,
                        appModule.analyticsRepo,
                    )
                }
            }
        }
    }

    /**
     * Created enabled and registered in onViewCreated with viewLifecycleOwner, so it is removed
     * when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // For example, after documents 0, 1 and 2 have been shown, entries 1 and 2 are on the
            // back stack. Two presses return to document 0, and a third reaches the base callback.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // No more documents to go back to: hand over to the base fragment's callback
                onBackPressedCallback().isEnabled = true
                onBackPressedCallback().handleOnBackPressed()
            }
        }
    }

    private fun collectStates() {
        // launchWhenStarted suspends the block while the fragment is below STARTED, so
        // transactions are not begun while the host is stopped.
        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.currentDocument().collect { index ->
                withContext(Dispatchers.Main) {
                    val transaction = childFragmentManager.beginTransaction()
                    showDocument(transaction, index)
                    // The first document is the root; later ones can be popped back
                    if(index != 0){
                        transaction.addToBackStack(index.toString())
                    }
                    transaction.commit()
                }
            }
        }

        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.state.collect { state ->
                withContext(Dispatchers.Main) {
                    when (state) {
                        is ViewState.ProceedState -> {
                            // A proceed state either opens the touch-signature screen or leaves
                            // the e-sign step entirely.
                            if (eSignVM.needsTouchSign()) {
                                navigation.navigateTo(ESignatureTouchSignFragment.destination())
                            } else {
                                navigation.proceedToNextStep()
                            }
                        }
                        is ViewState.ErrorState -> {
                            // The same converted error supplies the tracked message text and the
                            // model for the error screen.
                            val error = state.error().mediaVerificationError()
                            trackEvent(
                                TrackingEvent(
                                    ErrorAction(),
                                    eSignVM.pages,
                                    getString(error.messageId)
                                )
                            )
                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(
                                    mediaErrorScreenModel(
                                        error,
                                        requireContext()
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showDocument(transaction: FragmentTransaction, index: Int) {
        // replace removes whichever document is currently shown, and the index tag lets the
        // fragment be looked up later.
        val fragment = SignDocFragment.newInstance(index)
        transaction.replace(
            R.id.fragmentContainer,
            fragment,
            index.toString()
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        toolbar.setBackClickListener {
            // Routes toolbar back through the same pop-or-delegate logic as the system back
            // button.
            backPressedCallback.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the verification flow holds no ESignVerificationStep.
        val esignStep = verificationFlow()
            .verificationSteps()
            .filterIsInstance<ESignVerificationStep>()
            .first()

        // On restore, the child fragment manager rebuilds its own fragments and back stack.
        // Skipping this block avoids a duplicate document 0 and a second start event.
        if(savedInstanceState == null){
            val transaction = childFragmentManager.beginTransaction()
            showDocument(transaction, 0)
            transaction.commit()
            trackEvent(TrackingEvent(ESignStartedAction(), esignStep.documents().size))
        }

        collectStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the base callback off until backPressedCallback re-enables it once the child back
        // stack is empty.
        onBackPressedCallback().isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
