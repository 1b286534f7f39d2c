/*
 * Provides a CameraX base fragment for taking photos, which subclasses finish by supplying the
 * preview view, lens state and result callbacks. Once the view exists, it registers a display
 * listener and waits for the preview to be laid out. It then checks camera permission and requests
 * it if missing. When permission is granted, it gets the ProcessCameraProvider, resolves a usable
 * lens and binds a preview and an image-capture use case to the fragment's lifecycle. takePhoto
 * writes a timestamped JPEG and reports through onImageSaved or onCaptureError, and rotation
 * changes update the capture's target rotation. onDestroyView unregisters the listener and unbinds
 * everything.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import permissionutils.hasCameraPermission
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import camerahelpers.PermissionCheckable
import camerahelpers.findLensFacing

/**
 * Subclasses hold the lens state: this class reads it through lensFacing and changes it only
 * through setLensFacing, so the two must stay in step.
 */
@Suppress("TooManyFunctions")
abstract class PhotoCameraFragment(
    layoutId: Int
) : BaseVerificationFragment(layoutId), PermissionCheckable {
    /**
     * Assigned in the provider future's callback and cleared in onDestroyView; subclasses may read
     * it but not assign it.
     */
    protected var cameraProvider: ProcessCameraProvider? = null
        private set
    /**
     * Rebuilt on every bind; while it is null, takePhoto does nothing and rotation updates are
     * dropped.
     */
    private var imageCapture: ImageCapture? = null

    private var camera: Camera? = null
    /**
     * Holds -1 until openCameraForDisplay records the preview's display, so rotation events that
     * arrive earlier match no tracked display.
     */
    private var displayId: Int = -1

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Only the display showing the preview counts. Its new rotation goes to the capture use
        // case so saved photos follow the device, while the preview keeps the rotation it was
        // built with.
        override fun onDisplayChanged(displayId: Int) {
            view?.let { view ->
                if (displayId == this@PhotoCameraFragment.displayId) {
                    val rotation: Int? = view.display?.rotation
                    Log.d(TAG, "Rotation changed: $rotation")
                    rotation?.let { imageCapture?.targetRotation = it }
                }
            }
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            requestCameraProvider()
        } else {
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            // After a refusal, a true rationale flag means the system will still show the dialog
            // again. False means it will not, so that case is reported as permanent.
            if (shouldShowRationale) {
                onPermissionDenied()
            } else {
                onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
            }
        }
    }

    protected abstract val previewView: PreviewView
    protected abstract val lensFacing: Int

    protected abstract fun setLensFacing(lensFacing: Int)

    protected open fun onCameraBound(cameraSelector: CameraSelector) = Unit

    protected abstract fun onBindFailed(exception: Exception)

    protected abstract fun isReversedHorizontal(): Boolean

    protected abstract fun onImageSaved(file: File)
    protected abstract fun onCaptureError(exc: ImageCaptureException)

    protected abstract fun onNoCameraAvailable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen for display rotation changes
        displayManager.registerDisplayListener(displayListener, null)

        // Posting defers the open until the preview is attached and laid out, so
        // previewView.display is non-null when openCameraForDisplay reads it.
        previewView.post {
            openCameraForDisplay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregister the display listener
        displayManager.unregisterDisplayListener(displayListener)

        // Releases the camera as soon as the view goes. The provider is nulled so the next view
        // fetches it again through requestCameraProvider.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    private fun openCameraForDisplay() {
        displayId = previewView.display.displayId
        checkPermissionAndOpenCamera()
    }

    /**
     * Runs on first layout and again from switchCamera. With permission held, each call fetches
     * the provider and rebinds both use cases.
     */
    override fun checkPermissionAndOpenCamera() {
        if (hasCameraPermission(requireContext())) {
            requestCameraProvider()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun requestCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so the binding and fragment callbacks inside it
        // happen on the UI thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val availableLensFacing = cameraProvider?.findLensFacing(/* preferredLensFacing = */ lensFacing)
            // A null or LENS_FACING_UNKNOWN result means no usable lens. The subclass is told, and
            // any use cases still bound are released.
            if (availableLensFacing != null && availableLensFacing != CameraSelector.LENS_FACING_UNKNOWN) {
                setLensFacing(availableLensFacing)
                bindUseCases()
            } else {
                onNoCameraAvailable()
                cameraProvider?.unbindAll()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Divides the longer side by the shorter, so orientation does not matter, and picks the nearer
     * standard ratio, with ties going to 4:3. For example, 1080x2340 gives about 2.167, which is
     * 0.389 from 16:9 but 0.833 from 4:3, so the result is 16:9. A size of 1200x1600 gives 1.333,
     * so the result is 4:3.
     */
    private fun computeAspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - ratio4_3Value) <= abs(previewRatio - ratio16_9Value)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    @SuppressLint("RestrictedApi")
    private fun bindUseCases() {
        if (activity == null || view == null) {
            // The fragment has been destroyed since binding the camera.
            return
        }

        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity())
            .bounds
        Log.d(TAG, "Screen metrics: ${metrics.width()} x ${metrics.height()}")

        val screenAspectRatio = computeAspectRatio(metrics.width(), metrics.height())
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        // Read at every bind, so both use cases start in the display's current rotation.
        val rotation = previewView.display.rotation

        // CameraProvider
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // CameraSelector
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(/* lensFacing = */ lensFacing)
            .build()

        // Preview
        val preview = Preview.Builder()
            // We request aspect ratio but no resolution
            .setTargetAspectRatio(screenAspectRatio)
            // Set initial targetRotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            // We request aspect ratio but no resolution to match preview config, but letting
            // CameraX optimize for whatever specific resolution best fits our use cases
            .setTargetAspectRatio(screenAspectRatio)
            // Set initial targetRotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            .setTargetRotation(rotation)
            .build()

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        // Binding can throw, for example when no camera matches the selector or the use-case
        // combination is unsupported. The failure goes to onBindFailed, and camera keeps its
        // previous value.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                /* lifecycleOwner = */ this,
                /* cameraSelector = */ cameraSelector,
                /* ...useCases = */ preview,
                /* ...useCases = */ imageCapture!!
            )

            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // Reached only after binding and surface attachment have both succeeded.
            onCameraBound(cameraSelector)
        } catch (exc: Exception) {
            onBindFailed(exc)
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * Each call saves to a new file from createPhotoFile, and the result arrives later on the main
     * thread through one of the two callbacks below.
     */
    protected open fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        imageCapture?.let { imageCapture ->
            // Create output options object which contains file + metadata
            val photoFile = createPhotoFile()
            val metadata = ImageCapture.Metadata().apply {
                // Asks the subclass whether the saved image should be flipped horizontally, and
                // passes that in the file metadata.
                isReversedHorizontal = this@PhotoCameraFragment.isReversedHorizontal()
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // A photo saved after the screen's view is gone is dropped.
                        if (view != null) this@PhotoCameraFragment.onImageSaved(photoFile)
                    }

                    override fun onError(exc: ImageCaptureException) {
                        // Unlike a successful save, an error is passed to the subclass even after
                        // the view is gone.
                        onCaptureError(exc)
                    }
                }
            )
            // We can only change the foreground Drawable using API level 23+ API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Display flash animation to indicate that photo was captured
                view?.postDelayed({
                    // The white flash starts 100 ms after the capture request, and flashScreen
                    // clears it 50 ms later.
                    flashScreen()
                }, MILLIS_100)

            }
        }
    }

    /**
     * Names the file after the current time down to milliseconds, formatted with Locale.US so
     * digits stay ASCII, and adds .jpg. The file goes in the directory given by AppFileManager.
     */
    protected open fun createPhotoFile(): File {
        return File(
            "${AppFileManager.getOutputDirectory(requireContext())}/${
                SimpleDateFormat(
                    FILENAME_FORMAT,
                    Locale.US
                ).format(System.currentTimeMillis())
            }$EXTENSION"
        )
    }

    /**
     * Each step re-reads view, so if the view is destroyed between setting and clearing the
     * overlay, the clear is skipped instead of crashing.
     */
    private fun flashScreen() {
        view?.foreground = ColorDrawable(Color.WHITE)
        view?.postDelayed({ view?.foreground = null }, MILLIS_50)
    }

    abstract fun onPermissionDenied(vararg permissions: String)

    abstract fun onPermissionPermanentlyDenied(permission: String)

    /**
     * Front becomes back, and anything else, including back, becomes front. The new value is then
     * resolved again through findLensFacing during the permission-checked reopen, which may pick
     * another lens if this one is absent.
     */
    protected fun switchCamera() {
        val updatedLensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        setLensFacing(updatedLensFacing)
        checkPermissionAndOpenCamera()
    }

    companion object {
        private val TAG = PhotoCameraFragment::class.java.simpleName

        private const val MILLIS_50 = 50L
        private const val MILLIS_100 = 100L

        private const val EXTENSION = ".jpg"

        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        /**
         * Compared against long-over-short ratios, 4:3 is about 1.333 and 16:9 about 1.778.
         */
        private const val ratio4_3Value = 4.0 / 3.0
        private const val ratio16_9Value = 16.0 / 9.0
    }
}
