package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature.location.data.LocationProvider
import com.bravirex.sdk_components.feature.location.data.LocationRepository
import com.bravirex.sdk_components.feature.location.data.VerificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locationdata.LocationData
import locationlistener.LocationUpdateListener
import locationrequest.LocationRequestParams
import prefetch.PrefetchDataHolder

/** The location step: the permission answer, locating with a timeout, and sending the location. */
class LocationViewModel(
    private val locationRepository: LocationRepository,
    private val locationProvider: LocationProvider,
    private val verificationRepository: VerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    sealed class ApiState {
        object Idle : ApiState()
        object Loading : ApiState()
        object Success : ApiState()
        /** No fix accurate enough came within the request's timeout. */
        object Timeout : ApiState()
        /** Location updates stopped without a fix: location services off or no permission. */
        object Stopped : ApiState()
        class Error(val error: VerificationError) : ApiState()
    }

    sealed class PermissionState {
        /** Not asked yet. */
        object Allow : PermissionState()
        class Granted(val permission: String) : PermissionState()
        class Denied(val permission: String) : PermissionState()
        class NeverAskAgain(val permission: String) : PermissionState()
    }

    private val state = MutableStateFlow<ApiState>(ApiState.Idle)
    val apiState: StateFlow<ApiState> = state

    private val permissionState = MutableStateFlow<PermissionState>(PermissionState.Allow)
    val previousPermissionState: StateFlow<PermissionState> = permissionState

    private var locationRequest: Job? = null

    /** The flow's location step. */
    fun getFlowData(): LocationIntelligenceFlowData =
        prefetchDataHolder.verificationFlow().verificationSteps().filterIsInstance<LocationIntelligenceFlowData>().first()

    /** True when this verification's location was already accepted. */
    fun shouldSkipVerification() = verificationRepository.isStepDone(getFlowData().id)

    fun isPermissionRequested() = permissionState.value !is PermissionState.Allow

    fun updatePermissionState(state: PermissionState) {
        permissionState.value = state
    }

    /** Sends each fix to [listener]; the screens keep the fixes accurate enough themselves. */
    fun requestLocationUpdates(listener: LocationUpdateListener, accuracy: Float) {
        locationProvider.requestLocationUpdates(object : LocationUpdateListener {
            override fun onLocationChange(locationData: LocationData) = listener.onLocationChange(locationData)

            override fun onLocationFetchException(exception: Exception) {
                state.value = ApiState.Stopped
                listener.onLocationFetchException(exception)
            }
        })
    }

    fun stopLocationUpdates() = locationProvider.stopLocationUpdates()

    /** Waits for the fix that [handleLocation] takes; without one in time, updates stop and the state is Timeout. */
    fun requestLocation(params: LocationRequestParams) {
        locationRequest?.cancel()
        locationRequest = viewModelScope.launch {
            delay(params.timeout * 1000L)
            stopLocationUpdates()
            state.value = ApiState.Timeout
        }
    }

    fun resetLocationRequest() {
        locationRequest?.cancel()
    }

    /** Takes the fix that ends the pending request and sends it. */
    fun handleLocation(locationData: LocationData, skipped: Boolean) {
        resetLocationRequest()
        sendLocation(locationData, skipped)
    }

    fun sendLocation(locationData: LocationData, skipped: Boolean) {
        state.value = ApiState.Loading
        viewModelScope.launch {
            val error = locationRepository.sendLocation(prefetchDataHolder.verificationId, locationData, skipped).error
            if (error == null) verificationRepository.stepDone(getFlowData().id)
            state.value = if (error == null) ApiState.Success else ApiState.Error(error)
        }
    }

    fun resetApiState() {
        state.value = ApiState.Idle
    }

    override fun onCleared() = stopLocationUpdates()
}
