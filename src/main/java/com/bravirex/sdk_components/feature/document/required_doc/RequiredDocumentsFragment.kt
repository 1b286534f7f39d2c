/*
 * Shows the documents a verification needs and lets the user confirm and move on. After the view
 * is created, a throttled tap on the primary button logs a click event and navigates onward.
 * Meanwhile a coroutine tied to the view lifecycle collects view model state, and each Loaded
 * state fills the recycler view through a fresh adapter, while other states are ignored.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import analytics.trackEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import data.Repository
import di.DependencyProvider
import events.ClickAction
import events.UserActionEvent
import media.onThrottledClickListener
import kotlinx.coroutines.flow.FlowCollector
import navigation.Destination
import viewmodel.RequiredDocumentsVm

class RequiredDocumentsFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    /**
     * Also passed as the screen label in the tracked confirm-button event.
     */
    override val screenName: String = "requiredDocuments"

    private val binding by viewBinding(MetamapFragmentRequiredDocumentBinding::bind)
    /**
     * The factory is needed because RequiredDocumentsVm takes the repository as a constructor argument.
     */
    private val requiredDocumentsVm: RequiredDocumentsVm by viewModels {
        viewModelFactory {
            initializer {
                RequiredDocumentsVm(DependencyProvider.appModule.repository)
            }
        }
    }

    /**
     * Read from the provider on every access, the same source the view model factory uses.
     */
    private val repository: Repository
        get() = DependencyProvider.appModule.repository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.btnActionPrimary.onThrottledClickListener {
            trackEvent(UserActionEvent(ClickAction(), screenName, "confirmButton"))
            navController.requiredDocNavigation()
        }

        // Collection waits until the view lifecycle is at least STARTED, pauses below it and ends
        // when the view is destroyed, so binding is never touched without a view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requiredDocumentsVm.state().collect(AdapterCollector(this@RequiredDocumentsFragment))
        }
    }

    private class AdapterCollector(
        private val fragment: RequiredDocumentsFragment,
    ) : FlowCollector<RequiredDocumentsVm.State> {

        override suspend fun emit(value: RequiredDocumentsVm.State) = fragment.run { handleState(value) }

        private fun handleState(state: RequiredDocumentsVm.State) {
            when (state) {
                is RequiredDocumentsVm.State.Loaded -> {
                    // Every Loaded emission builds a new adapter that replaces the previous one,
                    // so a repeated Loaded rebuilds the whole list rather than updating it.
                    val adapter =
                        RequiredDocumentsAdapter(state.idList, fragment.repository.config())
                    fragment.binding.rvDocList.adapter = adapter
                }
                else -> {}
            }
        }
    }


    companion object {

        @JvmStatic
        fun destination(): Destination {
            // The empty bundle means this screen takes no navigation arguments.
            return Destination(R.id.toRequiredDocuments, bundleOf())
        }

    }

}
