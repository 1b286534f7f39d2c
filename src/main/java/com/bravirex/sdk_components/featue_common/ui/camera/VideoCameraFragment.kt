/*
 * Drives a CameraX video capture flow for subclasses: it asks for camera and, when enabled,
 * microphone permission, binds a preview and a Recorder-backed VideoCapture, records to an mp4
 * file under a timeout, and reports progress through a StateFlow of UiState. Control runs from
 * checkPermissionAndOpenCamera, through the permission launcher if needed, to bindCaptureUseCase,
 * which ends in Ready. recordVideo then starts a recording whose events reach recordListener,
 * which publishes Recorded and cancels the timer. The methods share recording, lastEvent and
 * timerJob, and videoCapture must be bound before recording starts. onPause unbinds the camera and
 * onResume resets to Idle and binds again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import camerahelpers.PermissionCheckable
import camerahelpers.findLensFacing
import camerahelpers.previewTargetFor
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import errors.createErrorModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import permissionutils.hasCameraPermission
import permissionutils.hasRecordAudioPermission
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Provides the essential capabilities for capturing video:
 * - Opens the camera using **CameraX**.
 * - Requests the necessary permissions.
 * - Enables video recording.
 */
internal abstract class VideoCameraFragment(
    @LayoutRes layoutResId: Int
) : BaseVerificationFragment(layoutResId), PermissionCheckable {

    /**
     * Assigned only in bindCaptureUseCase after the first bind succeeds, so starting a recording
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Handle of the recording started last; stopRecording clears it once it stops it.
     */
    private var recording: Recording? = null
    /**
     * Only non-Status events are stored, so null or a Finalize here means no recording is in
     * progress, which recordVideo and stopRecording both test.
     */
    private var lastEvent: VideoRecordEvent? = null
    /**
     * onResume awaits this before reopening the camera, then clears it.
     */
    private var pendingStop: Deferred<Unit>? = null
    /**
     * Lazy because requireContext fails before the fragment is attached; recording events are
     * delivered on this main-thread executor.
     */
    private val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    private var timerJob: Job? = null

    /**
     * Subclasses read the state through uiState, and only this class writes it.
     */
    private val _uiState = MutableStateFlow<UiState>(value = UiState.Idle)
    protected val uiState: StateFlow<UiState> = _uiState

    /**
     * Null after onPause until bindCaptureUseCase fetches the provider again.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Video quality candidates, from the lowest to the highest.
     * For [VideoQualityPreference.HIGH_TO_LOW] they are used in [reversed] order.
     */
    private val qualities = listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)
    /**
     * Subclasses may override it to pick the highest supported quality instead of the lowest.
     */
    protected open val qualityPreference = VideoQualityPreference.LOW_TO_HIGH

    /**
     * Launcher for the camera and microphone permission request.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Fallback used when binding succeeds but no candidate in qualities is reported as supported.
     */
    private val defaultQuality: Quality
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) Quality.LOWEST else Quality.HIGHEST

    /**
     * With HIGH_TO_LOW this is [UHD, FHD, HD, SD]; on a device supporting HD and FHD it selects
     * FHD, while LOW_TO_HIGH selects HD.
     */
    private val qualityCandidates: List<Quality>
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) qualities else qualities.reversed()

    /**
     * Requests only the missing permissions. For example, with audio enabled and only the camera
     * already granted, just RECORD_AUDIO is requested; with nothing missing the camera is bound at
     * once.
     */
    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        val needsPermissions = ArrayList<String>()
        if (!hasCameraPermission(context)) {
            needsPermissions.add(Manifest.permission.CAMERA)
        }
        if (isAudioEnabled && !hasRecordAudioPermission(context)) {
            needsPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (needsPermissions.isEmpty()) {
            bindCaptureUseCase()
        } else {
            permissionLauncher.launch(needsPermissions.toTypedArray())
        }
    }

    /**
     * The callback for handling permissions request launcher result.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Keys whose value is false, that is, each permission the user refused in this request.
        val deniedList: List<String> = permissions.filter { !it.value }.map { it.key }
        if (deniedList.isEmpty()) {
            // re-check the granted state before binding the camera
            if ((hasCameraPermission(requireContext()) && !isAudioEnabled) ||
                hasRecordAudioPermission(requireContext())
            ) {
                bindCaptureUseCase()
            }
        } else {
            // The first refused permission with no rationale to show is treated as permanently
            // denied and reported alone. onPermissionDenied runs only if every refused permission
            // can still show a rationale.
            for (permission in deniedList) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                    onPermissionPermanentlyDenied(permission)
                    return
                }
            }
            onPermissionDenied(*deniedList.toTypedArray())
        }
    }

    abstract fun onPermissionDenied(vararg permissions: String)
    abstract fun onPermissionPermanentlyDenied(permission: String)

    /**
     * Runs on mainExecutor for each event of the recording started in startRecording.
     */
    private val recordListener = Consumer<VideoRecordEvent> { recordEvent ->
        // cache the recording state
        if (recordEvent !is VideoRecordEvent.Status) {
            lastEvent = recordEvent
        }
        if (recordEvent is VideoRecordEvent.Finalize) {
            // Finalize events with ERROR_NO_VALID_DATA leave the UI state unchanged, but the timer is
            // still cancelled.
            if (recordEvent.error != VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA) {
                _uiState.value = UiState.Recorded(recordEvent)
            }
            cancelTimer()
        }
    }

    /**
     * Controls both whether RECORD_AUDIO is requested and whether recordings include audio.
     */
    protected abstract val isAudioEnabled: Boolean

    /**
     * switchCamera flips it, and bindCaptureUseCase passes it to findLensFacing.
     */
    protected abstract var lensFacing: Int

    /**
     * Time in milliseconds after which the recording times out.
     */
    protected abstract val maxRecordingDuration: Long

    protected abstract val previewView: PreviewView

    /**
     * The function for timer set up
     */
    private fun setUpTimer() {
        // Tied to the view lifecycle, so it is cancelled when the view is destroyed; on expiry it
        // only publishes Timeout and leaves stopping to the subclass.
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(maxRecordingDuration)
            _uiState.value = UiState.Timeout
        }
    }

    /**
     * The function for timer cancelling
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while paused; onResume binds it again from a freshly obtained
        // provider.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /**
     * The function for uCase UiState.Ready
     */
    protected fun setUcaseReady() {
        _uiState.value = UiState.Ready
    }

    /**
     * Starts recording into [fileName].mp4 unless a recording is already in progress.
     */
    fun recordVideo(fileName: String) {
        // Ignores the call while a recording is in progress, that is, while the last cached event
        // is not a Finalize.
        if (lastEvent == null || lastEvent is VideoRecordEvent.Finalize) {
            startRecording(fileName)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(fileName: String) {
        // For example, fileName "clip" produces "<video dir>/clip.mp4" in the directory
        // AppFileManager returns.
        val path = "${AppFileManager.getVideoDirPath(requireContext())}/$fileName.mp4"
        val outputOptions = FileOutputOptions.Builder(File(path))
            .build()
        // Stops any earlier handle before replacing it, so two recordings never share the
        // recorder.
        recording?.stop()
        recording = videoCapture.output
            .prepareRecording(requireActivity(), outputOptions)
            .apply {
                // Audio capture needs RECORD_AUDIO, which checkPermissionAndOpenCamera requests
                // before binding; hence the MissingPermission suppression.
                if (isAudioEnabled) withAudioEnabled()
            }
            .start(mainExecutor, recordListener)
        // The timeout counts from the moment the recording is started, and uiState becomes
        // Recording.
        setUpTimer()
        _uiState.value = UiState.Recording
        Logger.logInfo("Recording started")
    }

    /**
     * Stops the active recording.
     */
    protected fun stopRecording() {
        // Does nothing when no recording handle is held.
        val currentRecording = recording ?: return
        val event = lastEvent
        // Stops only once a non-Finalize event has arrived; before any event, the handle is kept
        // and the recording is not stopped.
        if (event != null && event !is VideoRecordEvent.Finalize) {
            currentRecording.stop()
            recording = null
        }
    }

    /**
     * Switches between the front and the back camera.
     */
    protected fun switchCamera() {
        // FRONT becomes BACK, and any other value, BACK included, becomes FRONT.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        // Resets the state, then rebinds with the new lens through the permission check.
        _uiState.value = UiState.Idle
        checkPermissionAndOpenCamera()
    }

    private fun bindCaptureUseCase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Obtains the camera provider off the main thread.
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }
            val lensFacingId = cameraProvider?.let { it.findLensFacing(lensFacing) }
            if (lensFacingId == null || lensFacingId == CameraSelector.LENS_FACING_UNKNOWN) {
                // Set just before Idle; because StateFlow conflates, a collector may see only
                // Idle.
                _uiState.value = UiState.NoProvider
                cameraProvider?.unbindAll()
                _uiState.value = UiState.Idle
                return@launch
            }
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacingId)
                .build()
            var selectedQuality = defaultQuality
            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                // This first bind, to the activity and with no use cases, only yields cameraInfo
                // for the supported-quality query.
                val camera = cameraProvider?.bindToLifecycle(requireActivity(), cameraSelector)
                    ?: error("Camera provider must not be null")
                val supportedQualities = QualitySelector.getSupportedQualities(camera.cameraInfo)
                // Picks the first candidate, in preference order, that the camera supports;
                // otherwise defaultQuality stays.
                qualityCandidates.firstOrNull { it in supportedQualities }?.let { quality ->
                    selectedQuality = quality
                }
            } catch (e: Exception) {
                // The camera stays closed: binding again at once would fail again. onResume tries
                // it anew.
                Logger.logError("Use case binding failed: ${e.message}")
                _uiState.value = UiState.NoProvider
                return@launch
            }
            val qualitySelector = QualitySelector.from(selectedQuality)
            val preview = Preview.Builder()
                .setTargetAspectRatio(previewTargetFor(selectedQuality))
                .build()
                .also {
                    // Feeds the preview into the subclass's PreviewView.
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            videoCapture = VideoCapture.withOutput(recorder)
            try {
                cameraProvider?.unbindAll()
                // The final binding follows the parent fragment's lifecycle. requireParentFragment
                // throws without a parent, and the catch below turns that into NoProvider.
                cameraProvider?.bindToLifecycle(requireParentFragment(), cameraSelector, videoCapture, preview)
                    ?: error("Camera provider must not be null")
                _uiState.value = UiState.Ready
            } catch (e: Exception) {
                Logger.logError("Use case binding failed: ${e.message}")
                _uiState.value = UiState.NoProvider
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the main thread so the state update and the permission check happen there.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Waits for a pending stop before reopening the camera.
            pendingStop?.also {
                it.await()
                pendingStop = null
            }
            _uiState.value = UiState.Idle
            checkPermissionAndOpenCamera()
        }
    }

    /**
     * Runs [action] if at least [requiredBytes] can be stored in the cache directory,
     * otherwise opens the out of space error screen.
     */
    protected fun handleFullDiskSpaceOrElse(
        requiredBytes: Long = SESSION_STORAGE_MIN_LIMIT,
        action: () -> Unit
    ) {
        // The storage query runs on the Default dispatcher; action and navigation run back on the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val enoughDiskSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                // Wraps the synchronous checks and resumes exactly once with the result.
                suspendCoroutine<Boolean> { continuation ->
                    var enough = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val storageManager = ContextCompat.getSystemService(
                            context.applicationContext,
                            StorageManager::class.java
                        )!!
                        val uuid = storageManager.getUuidForPath(context.cacheDir)
                        // When allocatable space is short, allocateBytes may free cached data to
                        // reach requiredBytes; an IOException means it could not, so the space
                        // counts as insufficient.
                        if (storageManager.getAllocatableBytes(uuid) < requiredBytes) {
                            try {
                                storageManager.allocateBytes(uuid, requiredBytes)
                            } catch (e: IOException) {
                                enough = false
                            }
                        }
                    } else if (StatFs(context.cacheDir.path).availableBytes < requiredBytes) {
                        enough = false
                    }
                    continuation.resume(enough)
                }
            }
            if (enoughDiskSpace) {
                action()
            } else {
                // Shows the out-of-space error screen instead of running action.
                navigation.navigateTo(
                    BaseErrorFragment.createDestination(
                        createErrorModel(
                            R.drawable.metamap_ic_disk_space,
                            getString(R.string.metamap_label_out_of_space_error_title),
                            getString(R.string.metamap_label_out_of_space_error_description),
                            getString(R.string.metamap_label_retry)
                        )
                    )
                )
            }
        }
    }

    /**
     * States published through uiState; Recorded carries the Finalize event, and any error code
     * other than ERROR_NO_VALID_DATA is still published.
     */
    sealed class UiState {
        object Idle : UiState()
        object Recording : UiState()
        object Ready : UiState()
        object Timeout : UiState()
        object NoProvider : UiState()

        data class Recorded(val event: VideoRecordEvent.Finalize) : UiState()
    }

    companion object {

        /**
         * 150 × 1024 × 1024 = 157,286,400 bytes, the default requiredBytes for
         * handleFullDiskSpaceOrElse.
         */
        private const val SESSION_STORAGE_MIN_LIMIT = 150 * 1024 * 1024L // 150 MB

    }

    /**
     * Order in which qualities are tried in bindCaptureUseCase.
     */
    enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW
    }
}
