/*
 * Records a selfie video with sound through the VideoCameraFragment base, then uploads the
 * finished file to the verification's video endpoint. The base's uiState flow drives the screen:
 * the button's label and enabled flags follow it, and Timeout stops the recording. A Recorded
 * event either uploads the file or opens the error screen. Permission refusals go to the base's
 * rationale or to the permission denial screen.
 */
package com.bravirex.sdk_components.feature.video

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import di.DependencyProvider
import errors.mediaErrorScreenModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Destination

/** The selfie video step: records the user with the front camera and microphone, then uploads the video. */
// open: a test subclass records in the other quality order.
internal open class SelfieVideoFragment : VideoCameraFragment(R.layout.metamap_fragment_selfie_video) {

    override val screenName = "selfieVideo"
    override val isAudioEnabled = true
    override var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Seconds from the arguments, converted to milliseconds: createDestination(15) gives 15_000.
     * The arguments are read on each access, so the fragment must be attached.
     */
    override val maxRecordingDuration: Long get() = requireArguments().getInt(ARG_MAX_DURATION_SECONDS) * 1000L
    override val previewView: PreviewView get() = requireView().findViewById(R.id.pvVideoPreview)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val record = view.findViewById<TextView>(R.id.btnRecord)
        val switchLens = view.findViewById<View>(R.id.ivSwitchCamera)
        record.setOnClickListener {
            // One button toggles. While recording it stops; otherwise it starts recording, but
            // only if handleFullDiskSpaceOrElse runs its block.
            if (uiState.value == UiState.Recording) stopRecording() else handleFullDiskSpaceOrElse { recordVideo(VIDEO_NAME) }
        }
        switchLens.setOnClickListener { switchCamera() }
        // A recording that ends while the app is in the background is handled once it is back.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            uiState.collect { state ->
                record.isEnabled = state == UiState.Ready || state == UiState.Recording
                // The label follows the same state, so it reads Stop only while recording.
                record.setText(if (state == UiState.Recording) R.string.metamap_label_stop else R.string.metamap_lable_start_recording)
                // The lens can switch only in Ready, never while recording.
                switchLens.isEnabled = state == UiState.Ready
                when (state) {
                    // Timeout stops the recording in the same way the button does.
                    UiState.Timeout -> stopRecording()
                    is UiState.Recorded -> if (state.event.hasError()) {
                        setUcaseReady() // so that the error is not shown again when the user comes back
                        showError(MediaVerificationError.OTHER)
                    } else {
                        // upload runs inside the collector, so later states wait until the upload
                        // and navigation have finished.
                        upload(state.event)
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun upload(event: VideoRecordEvent.Finalize) {
        // The whole file is read into memory on the IO dispatcher. The output URI's path is used
        // as a file path, so the recording must have been written to a file.
        val video = withContext(Dispatchers.IO) { File(event.outputResults.outputUri.path!!).readBytes() }
        val verificationId = DependencyProvider.appModule.prefetchDataHolder.verificationId
        val error = DependencyProvider.appModule.apiClient
            .upload("/verifications/$verificationId/video", video, "video/mp4").error
        // The API error is mapped to a media error for the shared error screen.
        if (error == null) navigation.proceedToNextStep() else showError(error.mediaVerificationError())
    }

    private fun showError(error: MediaVerificationError) =
        navigation.navigateTo(BaseErrorFragment.createDestination(mediaErrorScreenModel(error, requireContext())))

    /**
     * A plain denial shows the base's rationale again instead of leaving the step.
     */
    override fun onPermissionDenied(vararg permissions: String) = onPermissionRationaleShown()

    override fun onPermissionPermanentlyDenied(permission: String) =
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))

    companion object {
        private const val ARG_MAX_DURATION_SECONDS = "ARG_MAX_DURATION_SECONDS"
        private const val VIDEO_NAME = "selfie"

        fun createDestination(maxDurationSeconds: Int) =
            Destination(R.id.toSelfieVideo, bundleOf(ARG_MAX_DURATION_SECONDS to maxDurationSeconds))
    }
}
