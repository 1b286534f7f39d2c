/*
 * Robolectric tests of the selfie video step, run in VerificationActivity against a Backend on a
 * free loopback port. Each test opens the "video" flow through start(), then drives the record
 * button with record() and click(). assertUploaded() then checks that the activity finished with
 * RESULT_OK and that the backend session stored exactly one video whose text names the lens and
 * quality used. The camera provider's static switches and ShadowFreeSpace.freeBytes are shared by
 * every test in the process, so tearDown puts them back after each one.
 */
package com.bravirex.sdk_components.feature.video

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.waitUntil
import di.DependencyProvider
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStorageManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFreeSpace::class])
class SelfieVideoTest {
    /**
     * The application that permissions are granted on and that strings are read from, so the
     * expected texts follow the app's resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take any free port; each test gets its own server and sessions, which
     * tearDown closes.
     */
    private val backend = Backend(0)
    /**
     * Set by start() or by the binding test; click, deny, retry and assertUploaded all read it, so
     * they only work after one of those has run.
     */
    private lateinit var activity: VerificationActivity

    @After
    fun tearDown() {
        backend.close()
        ProcessCameraProvider.reset()
        // Restores unlimited free space so that a test that lowers it does not leak into the next
        // one.
        ShadowFreeSpace.freeBytes = Long.MAX_VALUE
    }

    @Test
    fun recordedVideoIsUploadedAndTheFlowFinishes() {
        // record() starts the recording and waits for the Stop label; the click below stops it.
        start().record()
        click(R.id.btnRecord)
        // With the plain SelfieVideoFragment the stored file names the front lens and SD quality.
        assertUploaded("front camera, SD")
    }

    @Test
    fun maxDurationStopsTheRecording() {
        start().record()
        // No stop click is made here: idling 5 seconds of main-looper time must end the recording
        // through its duration limit before the upload can happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertUploaded("front camera, SD")
    }

    @Test
    fun highToLowPreferenceRecordsTheHighestSupportedQuality() {
        // start() swaps in HighToLowSelfieVideo through its FragmentFactory, and with the
        // HIGH_TO_LOW preference the file names FHD.
        start(HighToLowSelfieVideo::class.java).record()
        click(R.id.btnRecord)
        assertUploaded("front camera, FHD")
    }

    @Test
    fun switchingTheLensRebindsTheBackCamera() {
        val screen = start()
        // Switching the lens rebinds the camera and disables the button until the new binding is
        // ready, so recording waits for it.
        click(R.id.ivSwitchCamera)
        waitUntil { screen.requireView().findViewById<View>(R.id.btnRecord).isEnabled }
        screen.record()
        click(R.id.btnRecord)
        assertUploaded("back camera, SD")
    }

    @Test
    fun failedRecordingShowsTheErrorWhoseRetryRecordsAgain() {
        // A folder where the video file goes makes the recording fail.
        val video = File(AppFileManager.getVideoDirPath(app), "selfie.mp4").apply { mkdirs() }
        // The recording fails because the target file name is taken by a directory, which leads to
        // the error screen that retry() later uses.
        start().record()
        click(R.id.btnRecord)
        // Removing the directory before retrying lets the second recording write its file.
        video.delete()
        retry()
        assertUploaded("front camera, SD")
    }

    @Test
    fun recordingLeftByBackEndsAndCanBeRecordedAgainAfterCancel() {
        start().record()
        // Pressing back while recording opens the exit screen; cancelling it returns to the
        // recording step.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitScreen<ExitFragment>().requireView().findViewById<View>(R.id.btnExitCancel).performClick()
        retry() // the device ended the recording with an error when the screen let the camera go
        assertUploaded("front camera, SD")
    }

    @Test
    fun failedBindingWaitsForTheScreenToResume() {
        // Makes the first binding attempt fail; the test clears the switch itself below.
        ProcessCameraProvider.bindingFails = true
        // The activity is built by hand instead of through start(), because start() waits for an
        // enabled record button, and that never happens while binding fails.
        val controller = Robolectric.buildActivity(VerificationActivity::class.java, VerificationActivity.intent(app, "video", backend.baseUrl()))
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)
        activity = controller.setup().get()
        val screen = activity.awaitScreen<SelfieVideoFragment>()
        waitUntil { screen.cameraProvider != null } // the binding was tried and failed
        // Later binding attempts succeed from here on.
        ProcessCameraProvider.bindingFails = false
        val record = screen.requireView().findViewById<View>(R.id.btnRecord)
        repeat(25) { // time for a binding retried at once to succeed
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // About half a second of idling (25 rounds of 20 ms) leaves the button still disabled,
        // which shows that the failed binding is not retried on its own.
        assertFalse(record.isEnabled)
        // Pausing and resuming the screen is what brings the retried binding and the enabled
        // button.
        controller.pause().resume()
        waitUntil { record.isEnabled }
    }

    @Test
    fun tooLittleFreeSpaceShowsTheOutOfSpaceErrorInsteadOfRecording() {
        // Reports 1 MiB (1,048,576 bytes) of free space; start() still sees the camera ready, so
        // the space shortage only shows when Record is clicked.
        ShadowFreeSpace.freeBytes = 1024 * 1024
        start()
        click(R.id.btnRecord)
        assertEquals(
            app.getString(R.string.metamap_label_out_of_space_error_title),
            activity.awaitScreen<BaseErrorFragment>().text(R.id.tvErrorTitle),
        )
    }

    @Test
    fun deniedPermissionsShowTheRationale() {
        // With no permission granted, start() does not wait for the button, since that wait needs
        // both permissions.
        start(granted = emptyList())
        // Both permissions are marked for a rationale, so the denial shows a dialog instead of the
        // info screen.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        deny(CAMERA, RECORD_AUDIO)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun microphoneDeniedForGoodOpensThePermissionInfoScreen() {
        // Only the camera is granted, so start() skips its readiness wait; the microphone has no
        // rationale flag set, which makes its denial final.
        start(granted = listOf(CAMERA))
        deny(RECORD_AUDIO)
        assertEquals(
            app.getString(R.string.metamap_title_microphone_permission_denied),
            activity.awaitScreen<PermissionDenialInfoFragment>().text(R.id.tvPermissionTitle),
        )
    }

    /** Starts the flow "video" and returns its screen once the camera is ready. */
    private fun start(
        screen: Class<out SelfieVideoFragment> = SelfieVideoFragment::class.java,
        granted: List<String> = listOf(CAMERA, RECORD_AUDIO),
    ): SelfieVideoFragment {
        // Permissions are granted before the activity exists, so the screen finds them already
        // held when it first checks.
        shadowOf(app).grantPermissions(*granted.toTypedArray())
        val controller = Robolectric.buildActivity(
            VerificationActivity::class.java,
            VerificationActivity.intent(app, "video", backend.baseUrl()),
        )
        // The factory has to be set before setup(), because setup runs onCreate and the screen
        // fragment is created then.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only the SelfieVideoFragment class name is redirected, to the chosen subclass
            // through its no-arg constructor; every other fragment uses the default factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == SelfieVideoFragment::class.java.name) screen.newInstance() else super.instantiate(classLoader, className)
        }
        activity = controller.setup().get()
        // The wait runs only when both camera and microphone are granted; with fewer permissions
        // the camera never becomes ready and the condition would not be met.
        return activity.awaitScreen<SelfieVideoFragment>().also { screen ->
            if (granted.size == 2) waitUntil { screen.requireView().findViewById<View>(R.id.btnRecord).isEnabled }
        }
    }

    /**
     * The Stop label marks a recording that has started; stopping it takes another
     * click(R.id.btnRecord).
     */
    private fun SelfieVideoFragment.record() {
        click(R.id.btnRecord)
        waitUntil { text(R.id.btnRecord) == app.getString(R.string.metamap_label_stop) }
    }

    /** Retries from the error screen, then records and stops once the camera is ready again. */
    private fun retry() {
        // The error screen's action button is its retry, which opens a new SelfieVideoFragment.
        activity.awaitScreen<BaseErrorFragment>().requireView().findViewById<View>(R.id.btnErrorAction).performClick()
        val screen = activity.awaitScreen<SelfieVideoFragment>()
        // The new screen binds the camera again, so recording waits for the enabled button.
        waitUntil { screen.requireView().findViewById<View>(R.id.btnRecord).isEnabled }
        screen.record()
        click(R.id.btnRecord)
    }

    /**
     * The current SelfieVideoFragment is looked up on every call, since retry replaces it. Idling
     * afterwards runs the work the click posted to the main thread before the caller checks
     * anything.
     */
    private fun click(id: Int) {
        activity.awaitScreen<SelfieVideoFragment>().requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Denies the pending permission request the way the system's dialog does. */
    private fun deny(vararg permissions: String) {
        // The permission request arrives as an activity started for result; answering that same
        // intent completes it.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // These two extras are where the request-permissions result carries the names and their
        // results; here every permission gets PERMISSION_DENIED.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The flow finishes once the video is stored; [recordedWith] is the camera and quality the file names. */
    private fun assertUploaded(recordedWith: String) {
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The session is found by the verification id the SDK keeps. stored() gives an empty list
        // when nothing arrived, so single() fails both on no upload and on more than one.
        val stored = backend.session(DependencyProvider.appModule.prefetchDataHolder.verificationId).stored("video")
        // The stored bytes are read as text, and the text must end with the lens and quality
        // passed in.
        assertEquals("stand-in video: $recordedWith", String(stored.single() as ByteArray))
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
}

/**
 * Created by start()'s FragmentFactory through its no-arg constructor; its only change is the
 * quality preference.
 */
internal class HighToLowSelfieVideo : SelfieVideoFragment() {
    override val qualityPreference = VideoQualityPreference.HIGH_TO_LOW
}

/** Free space of the device's storage (Robolectric's StorageManager knows no volumes). */
@Implements(StorageManager::class)
class ShadowFreeSpace : ShadowStorageManager() {
    /**
     * Every path maps to the default volume, so each free-space lookup reaches getAllocatableBytes
     * below.
     */
    @Implementation
    fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT

    /**
     * The same freeBytes is reported whatever the volume.
     */
    @Implementation
    fun getAllocatableBytes(uuid: UUID): Long = freeBytes

    @Implementation
    fun allocateBytes(uuid: UUID, bytes: Long) {
        // A request larger than freeBytes throws IOException; for example, 1 MiB free and a 2 MiB
        // request fails, while equal amounts pass.
        if (bytes > freeBytes) throw IOException("Not enough space")
    }

    companion object {
        /**
         * Static and shared by all shadow instances and the tests; Long.MAX_VALUE means no limit.
         */
        var freeBytes = Long.MAX_VALUE
    }
}
