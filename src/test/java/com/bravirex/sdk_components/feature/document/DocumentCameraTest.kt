/*
 * Tests the document camera screen with real graphics against a local Backend. It covers capture
 * by button and by smart capture, gallery picks of images, PDFs and other files, and the device
 * camera used when binding fails. It also covers permission denial, missing hardware and the
 * screen title. openCamera() launches the flow document-capture and navigates from its list
 * straight to the camera for a page; tests then click, pick or answer permission results and wait
 * for the preview or error screen. Tests set static hooks on ProcessCameraProvider before opening
 * the camera, and tearDown resets it along with closing the backend.
 */
package com.bravirex.sdk_components.feature.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.launchFlow
import com.google.gson.JsonObject
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.waitUntil
import di.DependencyProvider
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import media.getTempFilePath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentCameraTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend(0)

    @After
    fun tearDown() {
        backend.close()
        // Reset after each test because tests change the provider's static scene, binding failure
        // and lens list.
        ProcessCameraProvider.reset()
    }

    @Test
    fun captureButtonTakesThePhotoPreviewsThePageAndTracksIt() {
        val activity = openCamera()
        activity.awaitScreen<DocumentCameraFragment>().requireView().findViewById<View>(R.id.btnCapturePhoto).performClick()
        val preview = activity.awaitScreen<DocumentPreviewFragment>()
        assertEquals(DocPage(Passport()), preview.docPageStep.docPage)
        // The captured photo saved for the page decodes 640 pixels wide.
        assertEquals(640, BitmapFactory.decodeFile(preview.docPageStep.inputFilePath).width)
        // A page that comes from the camera offers retake.
        assertTrue(preview.requireView().findViewById<View>(R.id.btnRetake).isVisible)
        waitUntil { backend.analytics().any { it.get("event").asString == "documentMediaObtained" } }
        val data = backend.analytics().first { it.get("event").asString == "documentMediaObtained" }.getAsJsonObject("data")
        // The event names the page as document/side.
        assertEquals("passport/front", data.get("name").asString)
    }

    @Test
    fun documentStepRunsFromTheListThroughCaptureAndUploadToTheNextStep() {
        // Permission is granted before launch so the camera can open without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launchFlow(backend, "document-capture").get()
        activity.awaitScreen<RequiredDocumentsFragment>().requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
        activity.awaitScreen<DocumentCameraFragment>().requireView().findViewById<View>(R.id.btnCapturePhoto).performClick()
        activity.awaitScreen<DocumentPreviewFragment>().requireView().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val input = backend.session("verification-1").stored("document").single() as JsonObject
        // The stored input records a non-zero size for the captured page.
        assertTrue(input.get("bytes").asInt > 0)
    }

    @Test
    fun smartCaptureTakesThePhotoOnceTheDocumentIsHeldAndCropsIt() {
        // A 640x480 dark grey scene holds a white rectangle from (160,140) to (480,340), which is
        // 320 by 200 pixels; the saved page must be cropped to exactly that rectangle.
        ProcessCameraProvider.scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.DKGRAY)
            Canvas(this).drawRect(160f, 140f, 480f, 340f, Paint().apply { color = Color.WHITE })
        }
        val activity = openCamera()
        // Waits until the processor has seen the document held and started its timer.
        waitUntil { DependencyProvider.appModule.documentSmartProcessor.isCaptureTimerRunning() }
        // idleFor moves the main looper's clock on two seconds, so the timer fires and the capture
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = BitmapFactory.decodeFile(activity.awaitScreen<DocumentPreviewFragment>().docPageStep.inputFilePath)
        assertEquals(320 to 200, page.width to page.height)
    }

    @Test
    fun pickedPdfIsRenderedAndPreviewed() {
        val activity = openCamera()
        // The file holds just a header and end marker; ShadowPdfRenderer gives it one 200x100
        // page.
        pick(activity, File(app.cacheDir, "doc.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") })
        val page = BitmapFactory.decodeFile(activity.awaitScreen<DocumentPreviewFragment>().docPageStep.inputFilePath)
        // The 200x100 page is rendered 12.8 times larger, at 2560x1280, keeping its 2:1 shape.
        assertEquals(2560 to 1280, page.width to page.height)
        // The shadow paints the page blue, so a pixel near the corner has a strong blue channel.
        assertTrue(Color.blue(page.getPixel(10, 10)) > 200)
    }

    @Test
    fun pickedFileThatIsNoImageShowsTheErrorScreen() {
        val activity = openCamera()
        // Plain text is neither image nor PDF, so the file match error is shown.
        pick(activity, File(app.cacheDir, "notes.txt").apply { writeText("not a document") })
        assertEquals(
            app.getString(R.string.metamap_baseErrorScreen_fileMatchError_title),
            activity.awaitScreen<BaseErrorFragment>().text(R.id.tvErrorTitle),
        )
    }

    @Test
    fun bindingFailureOpensTheDeviceCameraWhosePhotoIsPreviewed() {
        // With binding failing, the screen falls back to the device's camera app.
        ProcessCameraProvider.bindingFails = true
        val activity = openCamera()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The device's camera app writes its photo where it was asked to.
        FileOutputStream(getTempFilePath(app, "temp")).use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // An empty result intent suffices, because the photo is read from the file written above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val preview = activity.awaitScreen<DocumentPreviewFragment>()
        // 300 is the width of the bitmap written above.
        assertEquals(300, BitmapFactory.decodeFile(preview.docPageStep.inputFilePath).width)
    }

    @Test
    fun deniedCameraPermissionShowsTheRationale() {
        val activity = openCamera(granted = false)
        // When a rationale is due, denial shows a dialog.
        denyCamera(activity, showRationale = true)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cameraPermissionDeniedForGoodOpensThePermissionInfoScreen() {
        val activity = openCamera(granted = false)
        // Without a rationale the denial is taken as final and the info screen opens.
        denyCamera(activity, showRationale = false)
        activity.awaitScreen<PermissionDenialInfoFragment>()
    }

    @Test
    fun deviceWithoutCameraShowsTheHardwareErrorWhoseBackLeavesToTheList() {
        // With no lenses available the camera cannot start, so the hardware error shows.
        ProcessCameraProvider.availableLenses = emptyList()
        val activity = openCamera()
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(app.getString(R.string.metamap_hardware_error_heading), error.text(R.id.tvErrorTitle))
        // The error action opens another error screen, so the wait looks for a different instance.
        error.requireView().findViewById<View>(R.id.btnErrorAction).performClick()
        waitUntil { activity.currentScreen() is BaseErrorFragment && activity.currentScreen() !== error }
        // Back from there returns to the required documents list.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitScreen<RequiredDocumentsFragment>()
    }

    @Test
    fun eachPickedPageKeepsAFileOfItsOwn() {
        val activity = openCamera()
        val image = File(app.cacheDir, "a.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val pdf = File(app.cacheDir, "doc.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        // The same PDF is picked twice; going back after each preview returns to the camera for
        // the next pick.
        val previewed = listOf(image, pdf, pdf).map { file ->
            pick(activity, file)
            activity.awaitScreen<DocumentPreviewFragment>().docPageStep.tmpFilePath.also {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
        // Three distinct temporary paths mean no pick reused another's file.
        assertEquals(3, previewed.toSet().size)
        // The first file still holds the 300-pixel-wide image, so later picks did not overwrite
        // it.
        assertEquals(300, BitmapFactory.decodeFile(previewed[0]).width)
    }

    @Test
    fun titleNamesTheSideAndCountryOfATwoSidedDocument() {
        val camera = openCamera(DocPage(NationalId(country = Country("MX", 52, "Mexico")), isFrontSide = false))
            .awaitScreen<DocumentCameraFragment>()
        // The title is the side label, a spaced colon, the document label, a newline, then the
        // country name.
        val expected = "${app.getString(R.string.metamap_label_back_side)} : " +
            "${app.getString(R.string.metamap_label_national_id)}\nMexico"
        assertEquals(expected, camera.text(R.id.tvTitle))
    }

    /** Starts the flow "document-capture" and opens the camera for [page] from its first screen. */
    private fun openCamera(
        page: DocPage<*> = DocPage(Passport()),
        granted: Boolean = true,
    ): VerificationActivity {
        // Granting is optional so denial tests can leave the permission out and answer the request
        // themselves.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(
            VerificationActivity::class.java,
            VerificationActivity.intent(app, "document-capture", backend.baseUrl()),
        )
        val activity = controller.setup().get()
        activity.awaitScreen<RequiredDocumentsFragment>().navigation
            .navigateTo(DocumentCameraFragment.createScreen(page, 0, false))
        // Idling lets the camera screen start, including its permission request when the
        // permission is not granted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun pick(activity: VerificationActivity, file: File) {
        // The gallery button must start a GET_CONTENT request, which is then answered with the
        // file's URI as if the user had chosen it.
        activity.awaitScreen<DocumentCameraFragment>().requireView().findViewById<View>(R.id.ivActionOpenGallery).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Suppress("DEPRECATION")
    private fun denyCamera(activity: VerificationActivity, showRationale: Boolean) {
        // The rationale flag is set before the result arrives, since the denial handling reads it
        // then.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, showRationale)
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the last permission request as denied, through the deprecated activity callback.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text of a TextView in this fragment's view as a String.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
}
