/*
 * Shows the screen reached after a location fetch timed out, offering a retry and, when the flow
 * is not mandatory, a skip. A retry registers this fragment as the location listener and, if
 * location services are on, starts a request bounded by the flow's timeout. Fixes that meet the
 * flow's accuracy threshold stop updates and go to the view model. The view model's apiState flow
 * drives the UI: Idle wires up the buttons, Loading shows a dialog, Success moves on, Error opens
 * an error screen, and Stopped or Timeout re-enable retry.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyProvider
import errors.createErrorModel
import locationlistener.LocationUpdateListener
import locationdata.LocationData
import locationdata.createLocationData
import locationrequest.LocationRequestParams
import navigation.Destination
import locationhelper.LocationHelper

class LocationFetchTimeOutErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error),
    LocationUpdateListener {

    override val screenName: String = "locationFetchTimeOutErrorFragment"

    private var loadingDialog: Dialog? = null
    /**
     * Set in onCreate from the fragment arguments, so it must not be read before onCreate runs.
     */
    private lateinit var locationIntelligenceFlowData: LocationIntelligenceFlowData
    private val binding by viewBinding(MetamapFragmentLocationFetchTimeoutErrorBinding::bind)
    /**
     * Resolved on first access; if no context is attached then, it stays null, and every enabled
     * check compares with true so a null manager counts as disabled.
     */
    private val locationManager: LocationManager? by lazy {
        context?.let { ContextCompat.getSystemService(it, LocationManager::class.java) }
    }
    /**
     * Built as a field initializer because activity result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val resolutionForResult = registerResolutionLauncher(
        { handleRetryClick() }, 
        { showGPSSettingAlert() }
    )
    /**
     * Null until a fix is accepted, so the first retry asks for updates with an accuracy of 0f.
     */
    private var lastLocationData: LocationData? = null
    /**
     * Scoped to this fragment, with dependencies taken from DependencyProvider when the view model
     * is first created.
     */
    private val locationUploadViewModel: LocationViewModel by viewModels {
        viewModelFactory {
            initializer {
                LocationViewModel(
                    DependencyProvider.repositoryModule.locationRepository,
                    DependencyProvider.appModule.locationProvider,
                    DependencyProvider.repositoryModule.verificationRepository,
                    DependencyProvider.appModule.prefetchDataHolder
                )
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Button listeners are attached only when the collected state is Idle, so the screen stays
        // inert until the view model emits Idle.
        onApiStateChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.locationIntelligenceFlowData =
            requireArguments().getParcelable("argLocationIntelligenceKey")!!
    }

    private fun setupViews() {
        binding.apply {
            ivLocationError.setImageResource(R.drawable.metamap_ic_location_disabled)
            // The skip option is visible only when the flow is not mandatory.
            utvSkip.isVisible = !locationIntelligenceFlowData.isMandatory
            btnTryAgain.setOnClickListener { handleRetryClick() }
        }
        setupSkipListener()
    }

    private fun setupSkipListener() {
        binding.utvSkip.setOnClickListener {
            // Skipping uploads the default coordinates from LocationHelper instead of a fetched
            // fix.
            val timestamp = LocationHelper.getDefaultTimestamp()
            val latitude = LocationHelper.getDefaultLatitude()
            val longitude = LocationHelper.getDefaultLongitude()
            locationUploadViewModel.sendLocation(createLocationData(latitude, longitude, timestamp), true)
        }
    }

    private fun onApiStateChanged() {
        // Collection suspends while the view lifecycle is below STARTED and stops with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            locationUploadViewModel.apiState.collect { state ->
                when (state) {
                    is LocationViewModel.ApiState.Loading -> showLoadingState(true)
                    is LocationViewModel.ApiState.Error -> handleApiError(state.error.mediaVerificationError())
                    is LocationViewModel.ApiState.Success -> handleApiSuccess()
                    is LocationViewModel.ApiState.Stopped -> resetLoadingState()
                    is LocationViewModel.ApiState.Idle -> setupViews()
                    is LocationViewModel.ApiState.Timeout -> resetLoadingState()
                }
            }
        }
    }

    private fun resetLoadingState() {
        // Resetting the state here keeps a replayed Stopped or Timeout from re-running this
        // handler.
        locationUploadViewModel.resetApiState()
        showLoadingState(false)
        binding.btnTryAgain.isEnabled = true
    }

    private fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        locationUploadViewModel.resetApiState()
        binding.btnTryAgain.isEnabled = true
        navigation.navigateTo(
            BaseErrorFragment.createDestination(
                createErrorModel(
                    error.image,
                    getString(error.title),
                    getString(error.subtitle),
                    getString(error.primaryButtonLabel),
                    error = error
                )
            )
        )
        // The location request is reset only after navigation is requested, so a later return
        // starts a fresh request.
        locationUploadViewModel.resetLocationRequest()
    }

    private fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.resetApiState()
        binding.btnTryAgain.isEnabled = true
        navigation.proceedToNextStep()
    }

    override fun onLocationChange(locationData: LocationData) {
        locationData.accuracy?.let { accuracy ->
            if (accuracy <= locationIntelligenceFlowData.accuracy) {
                stopLocationFetch()
                // Kept so the next retry passes this fix's accuracy to requestLocationUpdates.
                lastLocationData = locationData
                locationUploadViewModel.handleLocation(locationData, false)
            }
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        showGPSSettingAlert()
    }

    private fun stopLocationFetch() {
        showLoadingState(false)
        locationUploadViewModel.stopLocationUpdates()
    }

    fun handleRetryClick() {
        fetchLocation()
    }

    private fun fetchLocation() {
        // Updates are requested before the enabled check, so the listener is registered even when
        // location services are off, though no timed request or loading state follows then.
        locationUploadViewModel.requestLocationUpdates(this, lastLocationData?.accuracy ?: 0f)
        if (locationManager?.let { LocationHelper.isLocationEnabled(it) } == true) {
            showLoadingState(true)
            binding.btnTryAgain.isEnabled = false
            locationUploadViewModel.requestLocation(LocationRequestParams(locationIntelligenceFlowData.timeout))
        }
    }

    fun showLoadingState(show: Boolean) {
        // The previous dialog is passed in and whatever LocationHelper returns replaces it, so
        // later calls act on the same instance.
        loadingDialog = LocationHelper.showLoadingDialog(this, loadingDialog, show, progressLabel)
    }

    // Runs onGpsOn when location services are on after returning from the settings screen, onGpsOff otherwise.
    private fun registerResolutionLauncher(
        onGpsOn: () -> Unit, 
        onGpsOff: () -> Unit
    ) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The activity result code is ignored; only the current state of location services decides
        // the branch.
        if (locationManager?.let { LocationHelper.isLocationEnabled(it) } == true) {
            onGpsOn()
        } else {
            onGpsOff()
        }
    }

    private fun showGPSSettingAlert(): AlertDialog {
        // The dialog cannot be dismissed without pressing OK, which opens the system location
        // settings through the launcher, whose result either retries or shows this alert again.
        val alertDialog = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
            setCancelable(false)
            setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                resolutionForResult.launch(intent)
            }
        }.create()

        alertDialog.show()
        return alertDialog
    }

    companion object {
        
        /**
         * Packs the flow data under the same key that onCreate reads, targeting the timeout error
         * route.
         */
        fun createNavigation(
            locationIntelligenceFlowData: LocationIntelligenceFlowData
        ): Destination {
            return Destination(
                R.id.toLocationFetchTimeOutError,
                bundleOf(
                    "argLocationIntelligenceKey" to locationIntelligenceFlowData
                )
            )
        }
    }
}
