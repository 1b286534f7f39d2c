/*
 * Runs a location verification step: it asks for fine location permission, shows one of several
 * screen states, then gathers a location fix that is accurate enough and hands it to
 * LocationViewModel. Two flows from the view model drive the screen while the view is started.
 * Permission state picks which prompt or button is shown, and API state drives the loading dialog
 * and navigation to the next step, a timeout screen or an error screen. Permission results feed
 * back into the view model, which emits the new state that redraws the screen. Accuracy, timeout
 * and whether the step is mandatory come from the fragment arguments, or from the view model if
 * the arguments lack them. Skipping sends a default location instead.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination
import di.DependencyProvider
import errors.createErrorModel
import kotlinx.coroutines.flow.collect
import locationdata.LocationData
import locationdata.createLocationData
import locationhelper.LocationHelper
import locationlistener.LocationUpdateListener
import locationrequest.LocationRequestParams

/**
 * Implements LocationUpdateListener so the fragment itself can be passed to
 * requestLocationUpdates; fixes arrive in onLocationChange and failures in
 * onLocationFetchException.
 */
internal class VerifyLocationFragment : BaseVerificationFragment(R.layout.metamap_fragment_verify_location), LocationUpdateListener {

    override val screenName = "LocationFragment"

    private val binding by viewBinding(MetamapFragmentVerifyLocationBinding::bind)

    /**
     * Holds the loading dialog returned by LocationHelper.showLoadingDialog, so each call gets the
     * previous instance back; null until it is first shown.
     */
    private var dialog: Dialog? = null

    /**
     * The factory builds the view model from DependencyProvider modules; viewModels scopes it to
     * this fragment.
     */
    private val locationUploadViewModel by viewModels<LocationViewModel> {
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

    /**
     * The key must match the one written in create(). If that parcelable is absent, the view
     * model's flow data is used. requireArguments throws if the fragment has no arguments bundle
     * at all.
     */
    private val locationIntelligenceFlowMetadata: LocationIntelligenceFlowData by lazy {
        requireArguments().getParcelable<LocationIntelligenceFlowData>("argLocationIntelligenceKey")
            ?: locationUploadViewModel.getFlowData()
    }


    /**
     * The three method references turn the granted, denied and never-ask-again outcomes into
     * matching PermissionState updates on the view model.
     */
    private val permissionManager = LocationHelper.registerPermissionLauncher(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION,
        ::updatePermissionGranted,
        ::updatePermissionDeny,
        ::updateNeverAskAgain,
    )

    /**
     * Null if the fragment has no context when first read; every caller uses a safe call, so a
     * null manager counts as unknown GPS status rather than disabled.
     */
    private val locationManager by lazy {
        context?.let { ctx ->
            ContextCompat.getSystemService(ctx, LocationManager::class.java)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result contents are ignored and only trigger a new GPS check.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    // ============ Lifecycle methods ============

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors start here, before onStart, so they are in place when
        // handleAppSettingsReturn pushes a new permission state.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    override fun onStart() {
        super.onStart()
        // Runs on the first start and again on each return to the fragment, for example from the
        // app settings screen, so a permission granted there is picked up.
        handleAppSettingsReturn()
    }

    private fun handleAppSettingsReturn() {
        // Without permission, a request is launched only if the view model says none was made yet.
        // Otherwise nothing changes and the screen keeps its Denied or NeverAskAgain state.
        if (!LocationHelper.hasLocationPermission(requireContext())) {
            // Still no permission
            if (!locationUploadViewModel.isPermissionRequested()) {
                permissionManager.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            locationUploadViewModel.updatePermissionState(
                LocationViewModel.PermissionState.Granted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }


    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    // ============ Observers ============

    private fun updatePreviousPermissionState() {
        // launchWhenStarted collects only while the view is started
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Granted only shows the accepted screen; locating waits until the user presses
            // Continue.
            locationUploadViewModel.previousPermissionState.collect { state ->
                when (state) {
                    is LocationViewModel.PermissionState.Allow -> showAllowLocationState()
                    is LocationViewModel.PermissionState.Granted -> showLocationProvidedState()
                    is LocationViewModel.PermissionState.Denied -> showPermissionDeniedState()
                    is LocationViewModel.PermissionState.NeverAskAgain -> showLocationSettingsState()
                }
            }
        }
    }

    private fun onApiStateChanged() {
        // launchWhenStarted collects only while the view is started
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Loading, Success, Timeout and Error are handled, and any other ApiState is ignored.
            locationUploadViewModel.apiState.collect { apiState ->
                when (apiState) {
                    is LocationViewModel.ApiState.Loading -> {
                        showLoadingState(true)
                    }

                    is LocationViewModel.ApiState.Success -> {
                        handleApiSuccess()
                    }

                    is LocationViewModel.ApiState.Timeout -> {
                        onLocationTimeout()
                    }

                    is LocationViewModel.ApiState.Error -> {
                        handleApiError(apiState.error.mediaVerificationError())
                        // Clears the error state once the error screen has been requested.
                        locationUploadViewModel.resetApiState()
                    }
                    else -> Unit
                }
            }
        }
    }

    // ============ Permission Callbacks ============

    fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.Denied(permission))
    }

    fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.Granted(permission))
    }

    fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.updatePermissionState(LocationViewModel.PermissionState.NeverAskAgain(permission))
    }

    // ============ Location Update Callbacks ============

    override fun onLocationChange(locationData: LocationData) {
        // A null accuracy is ignored. With a threshold of 20, a fix of 12 is accepted and a fix of
        // 35 is dropped while updates continue.
        val accuracy = locationData.accuracy
        if (accuracy != null && accuracy <= locationIntelligenceFlowMetadata.accuracy) {
            // Updates are stopped before the fix is handed on, so only one accurate fix is passed
            // on. The false flag is the one onSkipClick sets to true.
            resetLocationState()
            locationUploadViewModel.handleLocation(locationData, false)
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        // The GPS dialog appears only when the manager reports location disabled. A null manager
        // yields null, not false, so no dialog is shown, and any other exception is dropped.
        if (locationManager?.let { LocationHelper.isLocationEnabled(it) } == false) {
            showGpsDialog()
        }
    }

    // ============ UI State Methods ============

    private fun showAllowLocationState() = with(binding) {
        ivLvs.setImageResource(R.drawable.metamap_ic_location_verification_step)
        tvLvsTitle.text = getString(R.string.metamap_please_allow_location_access)
        tvSubTitle.text = getString(R.string.metamap_enable_location_desc)
        btnLvsNext.apply {
            text = getString(R.string.metamap_allow_locaiton_access)
            // Launches the permission request without first checking for an existing grant, unlike
            // requestPermission.
            setOnClickListener { requestLocationPermission(it) }
        }
    }

    private fun showPermissionDeniedState() {
        // Stops any running location updates before showing the rationale.
        resetLocationState()
        showPermissionRationaleState()
    }

    private fun showLocationProvidedState() {
        showLocationAcceptedState()
    }

    private fun showLocationSettingsState() {
        resetLocationState()
        showLocationDisabledState()
    }

    private fun showLocationAcceptedState() = with(binding) {
        ivLvs.setImageResource(R.drawable.metamap_ic_location_verification_step)
        // The skip link is shown only when the step is not mandatory.
        utvSkip.visibility = if (!locationIntelligenceFlowMetadata.isMandatory) View.VISIBLE else View.GONE
        tvLvsTitle.text = getString(R.string.metamap_thankyou_providing_location)
        tvSubTitle.text = getString(R.string.metamap_can_proceed_verification)
        btnLvsNext.apply {
            text = getString(R.string.metamap_label_continue)
            setOnClickListener { onContinueClick(it) }
        }
        // The skip listener is attached even when the link is hidden.
        bindSkipButton(binding)
    }

    private fun onContinueClick(view: View) {
        startLocating()
    }

    private fun showLocationDisabledState() = with(binding) {
        ivLvs.setImageResource(R.drawable.metamap_ic_location_disabled)
        utvSkip.visibility = if (!locationIntelligenceFlowMetadata.isMandatory) View.VISIBLE else View.GONE
        tvLvsTitle.text = getString(R.string.metamap_could_not_access_location)
        tvSubTitle.text = getString(R.string.metamap_location_disabled_desc_never_ask_again)
        btnLvsNext.apply {
            text = getString(R.string.metamap_open_location_settings)
            setOnClickListener(::openAppSettings)
        }
        bindSkipButton(binding)
    }

    private fun openAppSettings(view: View) {
        LocationHelper.openAppSettings(this)
    }

    private fun showPermissionRationaleState() = with(binding) {
        ivLvs.setImageResource(R.drawable.metamap_ic_location_disabled)
        utvSkip.visibility = if (!locationIntelligenceFlowMetadata.isMandatory) View.VISIBLE else View.GONE
        // Sets only the button text and subtitle, so the title keeps whatever the earlier state
        // set.
        btnLvsNext.text = getString(R.string.metamap_grant_location_access)
        tvSubTitle.text = getString(R.string.metamap_location_disabled_desc)
        btnLvsNext.apply {
            setOnClickListener(::onGrantClick)
        }
        bindSkipButton(binding)
    }

    private fun onGrantClick(view: View) {
        requestPermission()
    }

    // ============ MARK: ACTIONS =========

    private fun requestLocationPermission(view: View) {
        permissionManager.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun requestPermission() {
        // Skips the launch if permission is already held.
        if (!LocationHelper.hasLocationPermission(requireContext())) {
            permissionManager.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // ============ GPS Settings ============

    private fun showGpsDialog() = AlertDialog.Builder(requireContext())
        .apply {
            // Not cancelable, so the only way out is OK, which opens the system location settings.
            // This dialog is not stored in the dialog field.
            setCancelable(false)
            setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
                ?.setCancelable(false)
                ?.setPositiveButton(getString(R.string.metamap_lable_ok)) { dialogInterface, _ ->
                    onGpsDialogOk(dialogInterface)
                }
        }
        .create()
        ?.apply { show() }

    private fun onGpsDialogOk(dialogInterface: DialogInterface?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        settingsLauncher.launch(intent)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Returns early if there is no location manager. If GPS is still off, the current screen
        // stays as it was.
        val isGpsEnabled =
            locationManager?.let { LocationHelper.isLocationEnabled(it) }
                ?: return

        if (isGpsEnabled) {
            startLocating()
        }
    }

    // ============ Location Methods ============

    private fun startLocating() {
        // Updates are registered even when GPS is off. Only the loading dialog and the single
        // request depend on GPS being enabled.
        startLocationUpdates(this)
        if (locationManager?.let { LocationHelper.isLocationEnabled(it) } == true) {
            // Disables Continue while a request is running. Timeout and error handling enable it
            // again, and success navigates away without doing so.
            binding.btnLvsNext.isEnabled = false
            showLoadingState(true)
            requestSingleLocation()
        }
    }

    private fun startLocationUpdates(listener: LocationUpdateListener) {
        val accuracy = locationIntelligenceFlowMetadata.accuracy
        locationUploadViewModel.requestLocationUpdates(listener, accuracy)
    }

    private fun requestSingleLocation() {
        // The single request uses the flow's timeout. Running out of time reaches the fragment as
        // ApiState.Timeout.
        val requestData = LocationRequestParams(locationIntelligenceFlowMetadata.timeout)
        locationUploadViewModel.requestLocation(requestData)
    }

    private fun resetLocationState() {
        locationUploadViewModel.stopLocationUpdates()
    }

    private fun bindSkipButton(binding: MetamapFragmentVerifyLocationBinding) {
        with(binding) {
            utvSkip.setOnClickListener(::onSkipClick)
        }
    }

    private fun onSkipClick(view: View) {
        // Skipping sends LocationHelper's default coordinates and timestamp with the flag set to
        // true. The response comes back through apiState like a real fix.
        val timestamp = LocationHelper.getDefaultTimestamp()
        val latitude = LocationHelper.getDefaultLatitude()
        val longitude = LocationHelper.getDefaultLongitude()

        locationUploadViewModel.sendLocation(
            createLocationData(latitude, longitude, timestamp),
            true
        )
    }


    // ============ API Response Handling ============

    fun onLocationTimeout() {
        // Hides loading and resets the request before opening the timeout screen, then clears the
        // API state and enables Continue again.
        showLoadingState(false)
        locationUploadViewModel.resetLocationRequest()

        navigation.navigateTo(
            LocationFetchTimeOutErrorFragment.createNavigation(locationIntelligenceFlowMetadata)
        )
        locationUploadViewModel.resetApiState()
        binding.btnLvsNext.isEnabled = true
    }

    fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.resetLocationRequest()
        // Success does not enable the button again or reset the API state here, because the flow
        // moves on.
        navigation.proceedToNextStep()
    }

    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        locationUploadViewModel.resetLocationRequest()

        // The error screen is built from the resource ids carried by the MediaVerificationError,
        // resolved to strings here.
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
        binding.btnLvsNext.isEnabled = true
    }

    // ============ UI Helpers ============

    fun showLoadingState(isProgress: Boolean) {
        // Passes the previous dialog and stores whatever comes back, so showing and hiding act on
        // the same instance.
        dialog = LocationHelper.showLoadingDialog(this, dialog, isProgress, progressLabel)
    }

    // ============ Lifecycle Callbacks ============

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked in onCreate, before any view exists. Navigation is requested immediately, but
        // the view lifecycle below still runs.
        if (locationUploadViewModel.shouldSkipVerification()) {
            navigation.proceedToNextStep()
        }
    }

    // ============ Navigation Factory ============

    companion object {

        /**
         * The same permission string that every launch in this class uses.
         */
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * Builds the navigation destination with the flow data under the key that
         * locationIntelligenceFlowMetadata reads back.
         */
        fun create(locationIntelligenceFlowData: LocationIntelligenceFlowData) = Destination(
            R.id.toVerifyLocation,
            Bundle().apply { putParcelable("argLocationIntelligenceKey", locationIntelligenceFlowData) }
        )
    }

}
