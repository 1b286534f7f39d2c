/*
 * Runs VerificationActivity end to end against a local Backend; each test opens its own backend
 * and closes it with use. Tests move through the flow "all" by calling proceedToNextStep on each
 * first screen. They recreate the activity to see whether the flow resumes or restarts, depending
 * on the session held in memory. They also drive the error, exit, network-failure, retry and
 * permission-info screens. Session ids such as verification-2 show whether the backend saw the
 * flow start a second time.
 */
package com.bravirex.sdk_components

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneNumberFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.feature.video.SelfieVideoFragment
import di.DependencyProvider
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerificationActivityTest {

    @Test
    fun flowShowsEachStepsFirstScreenThenFinishesOk() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "all").get()
        // ALL_FLOW_SCREENS fixes the order; a screen counts as shown once it is current and has a
        // view.
        for (screen in ALL_FLOW_SCREENS) {
            waitUntil { activity.currentScreen()?.javaClass == screen && activity.currentScreen()?.view != null }
            // Half a second of wall time; waitUntil keeps idling the main looper meanwhile.
            val settled = System.currentTimeMillis() + 500
            waitUntil { System.currentTimeMillis() > settled } // the screen's own loading ends
            // Skips the screen's own input and moves the flow to its next step.
            activity.proceedToNextStep()
        }
        // After the seventh screen the flow ends and sets RESULT_OK.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun recreatedActivityKeepsTheScreenAndGoesOn() = Backend(0).use { backend ->
        val controller = launchFlow(backend, "email")
        controller.get().awaitScreen<EmailSubmissionFragment>()
        // recreate() replaces the activity, so every later call goes through controller.get() to
        // reach the new instance.
        val screen = controller.recreate().get().awaitScreen<EmailSubmissionFragment>().requireView()
        screen.findViewById<EditText>(R.id.etEmail).setText("ana@example.com")
        screen.findViewById<View>(R.id.btnSubmitEmail).performClick()
        controller.get().awaitScreen<EmailVerificationFragment>()
        assertNull(backend.session("verification-2")) // the flow was not started again
    }

    @Test
    fun sessionGoneOnRecreationStartsTheFlowAgain() = Backend(0).use { backend ->
        val controller = launchFlow(backend, "email")
        val submission = controller.get().awaitScreen<EmailSubmissionFragment>().requireView()
        submission.findViewById<EditText>(R.id.etEmail).setText("ana@example.com")
        submission.findViewById<View>(R.id.btnSubmitEmail).performClick()
        controller.get().awaitScreen<EmailVerificationFragment>()
        // The process was gone: no session in memory.
        DependencyProvider::class.java.getDeclaredField("appModule").apply { isAccessible = true }.set(null, null)
        controller.recreate().get().awaitScreen<EmailSubmissionFragment>()
        // Recreation then starts the flow again, so the backend opens a second session.
        assertNotNull(backend.session("verification-2"))
    }

    @Test
    fun nextStepOnTheSameScreenShowsItAnew() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "email-twice").get()
        val first = activity.awaitScreen<EmailSubmissionFragment>()
        activity.proceedToNextStep()
        // Identity, not class, tells the new screen from the old one, since both are
        // EmailSubmissionFragment.
        waitUntil { activity.currentScreen() !== first && activity.currentScreen()?.view != null }
        assertTrue(activity.currentScreen() is EmailSubmissionFragment)
        activity.proceedToNextStep()
        // The second step was the last, and the result is set without waiting.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun unknownFlowShowsBackendErrorAndExitScreenLeavesCancelled() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "missing").get()
        val error = activity.awaitScreen<BaseErrorFragment>()
        // The backend's own message for the unknown flow is shown as the description.
        assertEquals("Flow missing not found", error.requireView().findViewById<TextView>(R.id.tvErrorDescription).text)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back opens the exit screen, and cancel returns to the same error.
        activity.awaitScreen<ExitFragment>().requireView().findViewById<TextView>(R.id.btnExitCancel).performClick()
        activity.awaitScreen<BaseErrorFragment>()
        // The toolbar's first child opens the exit screen too; confirming there finishes with
        // RESULT_CANCELED.
        activity.toolbar.getChildAt(0).performClick()
        activity.awaitScreen<ExitFragment>().requireView().findViewById<TextView>(R.id.btnExitConfirm).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun backendDownShowsNetworkErrorAndTheRotatedScreenStartsTheFlowOnceItIsUp() {
        // Nothing listens on this freed port, so the flow fails with NETWORK_ERROR.
        val port = ServerSocket(0).use { it.localPort }
        val intent = VerificationActivity.intent(RuntimeEnvironment.getApplication(), "email", "http://127.0.0.1:$port")
        val controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        val error = controller.get().awaitScreen<BaseErrorFragment>().requireView()
        val network = MediaVerificationError.NETWORK_ERROR
        assertEquals(controller.get().getString(network.title), error.findViewById<TextView>(R.id.tvErrorTitle).text)
        assertEquals(controller.get().getString(network.subtitle), error.findViewById<TextView>(R.id.tvErrorDescription).text)
        // A backend on that port now lets the recreated activity start the flow and reach the
        // email screen.
        Backend(port).use { controller.recreate().get().awaitScreen<EmailSubmissionFragment>() }
    }

    @Test
    fun retryShowsTheBackendsAnswerOverTheNetworkError() {
        val port = ServerSocket(0).use { it.localPort }
        val intent = VerificationActivity.intent(RuntimeEnvironment.getApplication(), "missing", "http://127.0.0.1:$port")
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        // Re-reads the text from whichever error screen is current, since retry may replace it.
        val description = { activity.awaitScreen<BaseErrorFragment>().requireView().findViewById<TextView>(R.id.tvErrorDescription).text }
        assertEquals(activity.getString(MediaVerificationError.NETWORK_ERROR.subtitle), description())
        Backend(port).use {
            // With the backend up, retry swaps the network message for the backend's answer.
            activity.awaitScreen<BaseErrorFragment>().requireView().findViewById<TextView>(R.id.btnErrorAction).performClick()
            waitUntil { description() == "Flow missing not found" }
        }
    }

    @Test
    fun permissionInfoScreenOpensAppSettings() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "missing").get()
        // Any verification screen's navigation reaches the permission info screen; here it is the
        // error screen of flow missing.
        activity.awaitScreen<BaseVerificationFragment>().navigation
            .navigateTo(PermissionDenialInfoFragment.createDestination(android.Manifest.permission.CAMERA))
        val screen = activity.awaitScreen<PermissionDenialInfoFragment>()
        assertEquals(
            activity.getString(R.string.metamap_title_camera_permission_denied),
            screen.requireView().findViewById<TextView>(R.id.tvPermissionTitle).text,
        )
        screen.requireView().findViewById<TextView>(R.id.btnOpenSettings).performClick()
        // The settings button starts the app details settings screen.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
    }

    companion object {
        /** The first screen of each step of the flow "all", in order. */
        val ALL_FLOW_SCREENS = listOf<Class<*>>(
            RequiredDocumentsFragment::class.java,
            EmailSubmissionFragment::class.java,
            PhoneNumberFragment::class.java,
            ESignHostFragment::class.java,
            VerifyLocationFragment::class.java,
            WebVerificationFragment::class.java,
            SelfieVideoFragment::class.java,
        )
    }
}
