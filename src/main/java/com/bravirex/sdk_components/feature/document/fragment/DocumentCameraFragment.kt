/*
 * Runs a camera screen for capturing one page of an identity document. The screen shows a live
 * preview with an outline hint and, when smart capture is on, draws the detected document bounds
 * and triggers a capture automatically. Media can arrive by three routes: the in-app capture in
 * onImageSaved, the native camera app in onTakePhotoResult, and a picked image or PDF in
 * handlePickedItem. Each route decodes the media with quality settings chosen by document id,
 * writes a bitmap to a new output file, and navigates to the document preview with a DocPageStep;
 * a failed decode opens an error screen instead. The smart processor is configured in
 * onCameraBound, stopped in onImageSaved and released in onDestroyView.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.launchItemPicker
import com.bravirex.sdk_components.core.utils.launchNativeCamera
import com.bravirex.sdk_components.core.utils.uriToFile
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import analytics.trackEvent
import di.DependencyProvider
import documents.isBrazilianDrivingLicense
import errors.mediaErrorScreenModel
import errors.createErrorModel
import events.ClickAction
import events.UserActionEvent
import labels.documentDisplayName
import mappers.analyticsDocumentType
import media.BitmapResult
import media.FileResult
import media.ImagePickerHost
import media.MediaResultHandler
import media.MimeTypeContract
import media.createOutputFilePath
import media.decodeBitmap
import media.defaultQualitySettingsFor
import media.getTempFilePath
import media.isPdf
import media.onThrottledClickListener
import media.prepareFile
import media.qualitySettingsFor
import media.saveBitmap
import params.MediaSourceInfo
import navigation.Destination
import uploads.DocumentMediaEvent

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_document_camera),
    ImagePickerHost,
    MediaResultHandler {

    companion object {

        /**
         * Builds the navigation target for this screen. The bundle keys must match the ones the
         * lazy properties below read, or those reads fail or fall back to defaults.
         */
        fun createScreen(
            docPage: DocPage<*>,
            docGroup: Int,
            canOmitFlow: Boolean,
        ): Destination = Destination(
            R.id.toDocumentCamera,
            Bundle().apply {
                putParcelable("ARG_DOC_PAGE", docPage)
                putInt("ARG_DOC_GROUP", docGroup)
                putBoolean("ARG_CAN_OMIT_FLOW", canOmitFlow)
            },
        )
    }

    /**
     * Sent as the screen name in the click events tracked by the capture and gallery buttons.
     */
    override val screenName = "documentCamera"

    private val docPage by lazy {
        // Read lazily on first use, after the arguments are attached. The !! throws if the screen
        // was opened without the ARG_DOC_PAGE key set by createScreen.
        requireArguments().getParcelable<DocPage<*>>("ARG_DOC_PAGE")!!
    }
    private val document by lazy {
        docPage.document
    }
    private val group by lazy {
        // getInt returns 0 when the key is absent.
        requireArguments().getInt("ARG_DOC_GROUP")
    }
    private val canOmitFlow by lazy {
        requireArguments().getBoolean("ARG_CAN_OMIT_FLOW")
    }

    private val binding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)

    /**
     * onTakePhotoResult uses this only as a gate. A null value makes it ignore even a successful
     * native camera result.
     */
    override var latestTmpUri: Uri? = null
    /**
     * Registered while the fields are initialised. AndroidX requires launchers to be registered
     * before the fragment is created, and both launchers here meet that rule.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            onTakePhotoResult(isSuccess)
        }
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            MimeTypeContract().apply {
                // PDFs are accepted alongside images. file.isPdf() later selects different quality
                // settings for them.
                setMimeTypes(arrayOf("image/*", "application/pdf"))
            },
        ) { uri ->
            handlePickedItem(uri)
        }

    /**
     * Starts on the back lens. setLensFacing overwrites it and lensFacing reads it back, so the
     * parent camera class sees the current choice.
     */
    private var cameraMode: Int = CameraSelector.LENS_FACING_BACK

    /**
     * A getter, so the processor is looked up through DependencyProvider on every access rather
     * than stored in a field.
     */
    private val smartProcessor
        get() =
            DependencyProvider.appModule
                .documentSmartProcessor
    private val preferences get() = DependencyProvider.appModule.capturePreferences

    override val lensFacing: Int get() = cameraMode

    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * Mirrors the preview only for the front lens.
     */
    override fun isReversedHorizontal() = lensFacing == CameraSelector.LENS_FACING_FRONT

    override fun canReturnBack(): Boolean = false

    /**
     * Opens a hardware error screen whose back target is requiredDocumentsFragment.
     */
    override fun onNoCameraAvailable() {
        navigation.navigateTo(
            BaseErrorFragment.createDestination(
                createErrorModel(
                    title = getString(R.string.metamap_hardware_error_heading),
                    description = getString(R.string.metamap_hardware_error_desc),
                    buttonTitle = getString(R.string.metamap_label_retry),
                ),
                backTo = R.id.requiredDocumentsFragment,
            ),
        )
    }

    /**
     * Acts only while the view exists. It re-enables the capture button disabled in
     * onCaptureClick, on the main thread, and then falls back to the native camera app.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.btnCapturePhoto.isEnabled = true
            }
            launchNativeCamera(this)
        }
    }

    /**
     * Adds smart detection to the bound camera. It returns at once when smart capture is off, so
     * no analysis, bounds drawing or auto-capture happens in that mode.
     */
    override fun onCameraBound(cameraSelector: CameraSelector) {
        if (!preferences.isSmartCaptureEnabled) {
            return
        }
        // The analysis is sized from the overlay's width and height as they are at bind time.
        val imageAnalysis =
            smartProcessor.createImageAnalysis(
                binding.documentBoundsOverlay.width,
                binding.documentBoundsOverlay.height,
            )

        // If cameraProvider is null, the analysis is not bound, but the listeners below are still
        // registered.
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis,
        )

        // A null result clears the overlay but leaves the capture timer alone. A result without a
        // detection clears the overlay and resets the timer. A detection starts the timer only if
        // it is not already running, so steady detection does not restart the countdown; it then
        // passes the corners and frame size to the overlay.
        smartProcessor.setOnDetectionResultListener { overlayResult ->
            if (overlayResult != null) {
                if (!overlayResult.isDetected()) {
                    binding.documentBoundsOverlay.clear()
                    smartProcessor.resetCaptureTimer()
                } else {
                    if (!smartProcessor.isCaptureTimerRunning()) {
                        smartProcessor.startCaptureTimer()
                    }
                    binding.documentBoundsOverlay.drawDocumentBounds(
                        overlayResult.corners(),
                        overlayResult.frameWidth(),
                        overlayResult.frameHeight(),
                    )
                }
            } else {
                binding.documentBoundsOverlay.clear()
            }
        }

        // Triggered by the smart processor once the document has been held steady
        smartProcessor.setOnAutoCaptureListener {
            // Goes through this class's takePhoto override, so an auto-capture also marks the
            // processor as capturing.
            takePhoto()
        }
    }

    /**
     * Any failure to bind the in-app camera falls back to the native camera app.
     */
    override fun onBindFailed(exception: Exception) {
        launchNativeCamera(this)
    }

    override fun setLensFacing(lensFacing: Int) {
        cameraMode = lensFacing
    }

    /**
     * Flags the processor as capturing before the parent capture starts. This covers both the
     * button and auto-capture paths.
     */
    override fun takePhoto() {
        smartProcessor.setCapturing(true)
        super.takePhoto()
    }

    /**
     * Every non-permanent denial shows the permission rationale.
     */
    override fun onPermissionDenied(vararg permissions: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(
            MetamapToolbar.Theme.NONE,
        )
    }

    /**
     * Ignores isBarcodeScreen and always passes false to the parent.
     */
    override fun initPoweredByView(
        poweredBy: View,
        isBarcodeScreen: Boolean,
    ) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    /**
     * Handles the native camera result on the calling thread. The bitmap is decoded from the temp
     * path named "temp", not from latestTmpUri, using the default settings for the document id. On
     * success the saved output file is both the tmp and input path, and a NATIVE_CAMERA event is
     * tracked. Any other result opens the OTHER media error. Nothing happens when the result
     * failed, the URI is null or the context is gone.
     */
    private fun onTakePhotoResult(isSuccess: Boolean) {
        if (isSuccess && latestTmpUri != null) {
            context?.let { context ->
                val tmpPath = getTempFilePath(context, "temp")
                val bitmapResult =
                    decodeBitmap(
                        filePath = tmpPath,
                        qualitySettings = defaultQualitySettingsFor(document.id),
                    )
                val screen =
                    when (bitmapResult) {
                        is BitmapResult.Success -> {
                            val outputFile = createOutputFilePath(context)
                            saveBitmap(bitmapResult.bitmap, tmpPath, outputFile)
                            trackEvent(
                                DocumentMediaEvent(
                                    MediaSourceInfo(MediaSource.NATIVE_CAMERA.id),
                                    documentType = analyticsDocumentType(docPage),
                                ),
                            )
                            DocumentPreviewFragment.createScreen(
                                docPageStep =
                                    DocPageStep(
                                        docPage = docPage,
                                        docGroup = group,
                                        tmpFilePath = outputFile,
                                        inputFilePath = outputFile,
                                    ),
                                canOmitFlow = canOmitFlow,
                            )
                        }

                        else -> {
                            BaseErrorFragment.createDestination(
                                mediaErrorScreenModel(
                                    MediaVerificationError.OTHER,
                                    requireContext(),
                                ),
                            )
                        }
                    }

                navigation.navigateTo(screen)
            }
        }
    }

    /**
     * A null URI, as when the picker returns nothing, is ignored. The work runs on IO in the view
     * lifecycle scope, so it is cancelled if the view is destroyed.
     */
    private fun handlePickedItem(pickedMedia: Uri?) {
        pickedMedia?.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val file =
                    uriToFile(pickedMedia)

                // A URI that cannot be turned into a file ends the flow silently, with no error
                // screen.
                if (file == null) return@launch

                val actualContext = context ?: return@launch

                val validationResult =
                    prepareFile(
                        context = actualContext,
                        file = file,
                        qualitySettings = qualitySettingsFor(document.id, file.isPdf()),
                    )

                // showErrorIfFailure returns true when it has handled a failed result, and the
                // flow stops there.
                if (showErrorIfFailure(validationResult)) {
                    return@launch
                }

                // Uses the prepared file's path when preparation returned Success, otherwise the
                // original file path.
                val previewPath =
                    if (validationResult is FileResult.Success) validationResult.path else file.path

                val bitmapResult =
                    decodeBitmap(
                        filePath = previewPath,
                        qualitySettings = qualitySettingsFor(document.id, file.isPdf()),
                    )

                if (showErrorIfFailure(bitmapResult)) {
                    return@launch
                }

                val outputFile = createOutputFilePath(actualContext)
                // This cast relies on showErrorIfFailure having returned true for every
                // non-success result.
                saveBitmap(
                    (bitmapResult as BitmapResult.Success).bitmap,
                    previewPath,
                    outputFile,
                )

                // Here tmpFilePath is the prepared or original file, while inputFilePath is the
                // newly saved output. The native camera route uses the output file for both.
                withContext(Dispatchers.Main) {
                    navigation.navigateTo(
                        DocumentPreviewFragment.createScreen(
                            docPageStep =
                                DocPageStep(
                                    docPage = docPage,
                                    docGroup = group,
                                    tmpFilePath = previewPath,
                                    inputFilePath = outputFile,
                                ),
                            canOmitFlow = canOmitFlow,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Clears the overlay and stops analysis first, so no further detections or auto-captures
     * arrive while the capture is processed. Decoding and saving run on IO, and navigation
     * switches back to Main.
     */
    override fun onImageSaved(file: File) {
        binding.documentBoundsOverlay.clear()
        smartProcessor.stopAnalysis()
        view?.let { view ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val actualContext = context ?: return@launch
                val srcPath = file.absolutePath
                val bitmapResult =
                    decodeBitmap(
                        srcPath,
                        qualitySettingsFor(document.id, file.isPdf()),
                    )
                val docPageStep =
                    when (bitmapResult) {
                        is BitmapResult.Success -> {
                            val outputFile = createOutputFilePath(actualContext)
                            var processedBitmap: Bitmap? = bitmapResult.bitmap
                            // The crop is applied only when the processor holds bounds. A null
                            // crop keeps the uncropped bitmap, so the output file is always written.
                            if (smartProcessor.hasDocumentBounds()) {
                                // If cropDocument returns null, the elvis keeps the uncropped
                                // bitmap.
                                processedBitmap = smartProcessor.cropDocument(processedBitmap) ?: processedBitmap
                            }

                            processedBitmap?.let {
                                saveBitmap(
                                    processedBitmap,
                                    srcPath,
                                    outputFile,
                                )
                            }

                            // hasDocumentBounds is checked again here. When bounds exist, the
                            // cropped output is previewed; otherwise the raw capture file is
                            // previewed. The output file is the input path in both cases.
                            val previewPath = if (smartProcessor.hasDocumentBounds()) outputFile else file.absolutePath
                            DocPageStep(
                                docPage = docPage,
                                docGroup = group,
                                tmpFilePath = previewPath,
                                inputFilePath = outputFile,
                            )
                        }

                        else -> {
                            // A failed decode opens the OTHER media error on Main and ends the
                            // coroutine, so no event is tracked and no preview opens.
                            withContext(Dispatchers.Main) {
                                navigation.navigateTo(
                                    BaseErrorFragment.createDestination(
                                        mediaErrorScreenModel(
                                            MediaVerificationError.OTHER,
                                            requireContext(),
                                        ),
                                    ),
                                )
                            }
                            return@launch
                        }
                    }

                // Tracks a CAMERA event, unlike the NATIVE_CAMERA event in onTakePhotoResult. This
                // is the only route that opens the preview with retake enabled.
                withContext(Dispatchers.Main) {
                    trackEvent(
                        DocumentMediaEvent(
                            MediaSourceInfo(MediaSource.CAMERA.id),
                            documentType = analyticsDocumentType(docPage),
                        ),
                    )
                    navigation.navigateTo(
                        DocumentPreviewFragment.createScreen(
                            docPageStep = docPageStep,
                            retakeEnabled = true,
                            canOmitFlow = canOmitFlow,
                        ),
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the processor before the parent tears down the view.
        smartProcessor.release()
        super.onDestroyView()
    }

    /**
     * Wires the capture button, title, outline overlay and gallery icon once the view exists.
     */
    private fun setUpViews() {
        setUpCaptureButton()
        setUpTitle()
        setUpOverlay()
        setUpGalleryIv()
    }

    private fun setUpCaptureButton() {
        binding.btnCapturePhoto.setOnClickListener { view ->
            onCaptureClick(view)
        }
    }

    private fun onCaptureClick(view: View) {
        // The button is disabled to block repeated taps while a capture is running. It is
        // re-enabled only in onCaptureError.
        view.isEnabled = false
        trackEvent(UserActionEvent(ClickAction(), screenName, "capturePhotoButton"))
        takePhoto()
    }

    /**
     * Hides the gallery icon when the flow disables the gallery. Otherwise it uses a throttled
     * click, so rapid taps do not open the picker repeatedly.
     */
    private fun setUpGalleryIv() {
        if (flowConfiguration.isGalleryDisabled) {
            binding.ivActionOpenGallery.visibility = View.GONE
        } else {
            binding.ivActionOpenGallery.visibility = View.VISIBLE
            binding.ivActionOpenGallery.onThrottledClickListener {
                trackEvent(UserActionEvent(ClickAction(), screenName, "pickFromGalleryButton"))
                launchItemPicker(this@DocumentCameraFragment)
            }
        }
    }

    /**
     * Builds a two-line title. The first line is the document name, prefixed with a front or back
     * label only for DrivingLicense, NationalId or CustomDoc documents that have a back side and
     * are not Brazilian driving licenses. The second line is the country, followed by ", region"
     * when the region is not blank. For example, a national id front page with a country and
     * region gives "<front label> : <name>\n<country>, <region>".
     */
    private fun setUpTitle() {
        val documentLabel =
            this@DocumentCameraFragment.document.let { doc ->
                var documentName: String =
                    documentDisplayName(requireContext(), doc)

                val isDocWithSide =
                    this@DocumentCameraFragment.document is DrivingLicense ||
                        this@DocumentCameraFragment.document is NationalId ||
                        this@DocumentCameraFragment.document is CustomDoc

                if (isDocWithSide) {
                    val frontOrBackTextRes: Int? =
                        this@DocumentCameraFragment.document
                            .takeIf { it.hasBackSide }
                            ?.let { doc ->
                                when {
                                    !isBrazilianDrivingLicense(doc) -> {
                                        if (docPage.isFrontSide) {
                                            R.string.metamap_label_front_side
                                        } else {
                                            R.string.metamap_label_back_side
                                        }
                                    }

                                    else -> {
                                        null
                                    }
                                }
                            }

                    if (frontOrBackTextRes != null) {
                        documentName = "${getString(frontOrBackTextRes)} : $documentName"
                    }
                }

                val country =
                    when {
                        // With a blank or null region, a null country gives an empty second line.
                        doc.region.isNullOrBlank() -> doc.country?.name.orEmpty()
                        else ->
                            doc.country!!.name +
                                ", " +
                                doc.region
                    }
                "$documentName\n$country"
            }
        binding.tvTitle.text = documentLabel
    }

    /**
     * CustomDoc hides both overlays and shows no outline hint. A Brazilian driving license gets
     * its own overlay, shown only when smart capture is off. All other types use the generic
     * overlay, which shows only the preview image when smart capture is on.
     */
    private fun setUpOverlay() {
        val isCustomDoc = document is CustomDoc
        if (isCustomDoc) {
            binding.dcoOverlayBrazilianDL.visibility = View.GONE
            binding.dcoOverlay.visibility = View.GONE
            return
        }

        // True when smart capture is enabled, since the drawn bounds then take the place of the
        // full outline.
        val showOnlyPreview = preferences.isSmartCaptureEnabled
        when {
            isBrazilianDrivingLicense(document) -> {
                binding.dcoOverlayBrazilianDL.visibility = if (!showOnlyPreview) View.VISIBLE else View.GONE
                binding.dcoOverlay.visibility = View.INVISIBLE
                binding.dcoOverlayBrazilianDL.setDocumentPreviewImage(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.metamap_ic_dl_br_camera),
                )
            }

            else -> {
                binding.dcoOverlayBrazilianDL.visibility = View.INVISIBLE
                binding.dcoOverlay.setShowOnlyPreviewImage(showOnlyPreview)
                val previewImageRes =
                    when {
                        // Driving licenses and national ids switch between the front and back hint
                        // image based on the page side.
                        document is DrivingLicense ||
                            document is NationalId ->
                            if (docPage.isFrontSide) {
                                R.drawable.metamap_ic_dl_camera
                            } else {
                                R.drawable.metamap_ic_dl_camera_back
                            }

                        document is Passport -> {
                            R.drawable
                                .metamap_ic_passport_camera
                        }

                        document is ProofOfResidency -> {
                            R.drawable
                                .metamap_ic_por_camera
                        }

                        else -> throw IllegalArgumentException("Unhandled document")
                    }
                binding.dcoOverlay.setDocumentPreviewImage(
                    AppCompatResources.getDrawable(requireContext(), previewImageRes),
                )
                // The preview hint is only shown for a few seconds
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine runs in the view lifecycle scope, so if the view is destroyed
                    // before the 3000 ms pass, the hint is not cleared on a dead binding.
                    delay(3000)
                    binding.dcoOverlay.setDocumentPreviewImage(null)
                }
            }
        }
    }
}
