/*
 * Lets the user draw a signature on a SignaturePadView, writes it as a PNG in the cache and passes
 * the file path to ESignatureTouchSignViewModel for upload. The view model's state drives the
 * screen. Uploading shows the progress bar and locks the pad, Success proceeds to the next step,
 * and Error resets the state to Idle and opens the shared error screen. The sign button is enabled
 * only after the pad reports a signature and while no upload is running.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel.UploadState
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.signature.SignaturePadView
import di.DependencyProvider
import dispatchers.DispatcherProvider
import errors.mediaErrorScreenModel
import java.io.File
import kotlinx.coroutines.launch
import navigation.Destination

/** The user signs on a pad; the image is uploaded and the flow moves on to its next step. */
class ESignatureTouchSignFragment : BaseVerificationFragment(R.layout.metamap_fragment_e_signature_touch_sign) {

    override val screenName: String = "touchSignature"

    private val viewModel: ESignatureTouchSignViewModel by viewModels {
        viewModelFactory {
            initializer {
                ESignatureTouchSignViewModel(
                    DependencyProvider.repositoryModule.esignImageUpload,
                    DependencyProvider.appModule.prefetchDataHolder,
                    DispatcherProvider(),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pad = view.findViewById<SignaturePadView>(R.id.signaturePad)
        val sign = view.findViewById<View>(R.id.btnTouchSign)
        val uploading = view.findViewById<View>(R.id.pbUploading)
        // The sign button turns on once the pad calls onSigned, and clear turns it off again.
        pad.onSigned = { sign.isEnabled = true }
        view.findViewById<View>(R.id.btnClear).setOnClickListener {
            pad.clear()
            sign.isEnabled = false
        }
        sign.setOnClickListener {
            // The file name is fixed, so each sign overwrites the previous signature file and the
            // view model always receives the same path.
            val file = File(requireContext().cacheDir, "esign_touch_signature.png")
            // PNG compression is lossless, so the quality value of 100 has no effect.
            file.outputStream().use { pad.signatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            viewModel.upload(file.path)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // state is read again each time the screen starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val busy = state is UploadState.Uploading
                    uploading.isVisible = busy
                    pad.isSignatureEnabled = !busy
                    // This is recomputed for every state, so the end of an upload re-enables
                    // signing only if the pad still holds a signature.
                    sign.isEnabled = !busy && !pad.isEmpty
                    when (state) {
                        is UploadState.Success -> navigation.proceedToNextStep()
                        is UploadState.Error -> {
                            // Back from the error screen, the user signs again.
                            viewModel.updateState(UploadState.Idle)
                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(
                                    mediaErrorScreenModel(state.error.mediaVerificationError(), requireContext()),
                                ),
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The screen takes no arguments, and its view model gets the step data from the prefetch
         * holder.
         */
        fun destination() = Destination(R.id.toESignatureTouchSign, bundleOf())
    }
}
