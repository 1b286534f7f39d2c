/*
 * Tests the location step under Robolectric. The shadow LocationManager supplies GPS fixes, and
 * the shadow application and package manager set the permission state. start grants the permission
 * and sets the GPS provider as asked, then launches the "location" flow. It keeps the
 * ActivityController so tests can pause and resume it and read the activity. Location work runs on
 * the main looper, so helpers call idle(), and the timeout tests move the looper's clock 11 s
 * ahead. Each result is checked by the activity finishing with RESULT_OK and by the single
 * "location" record stored in the current session.
 */
package com.bravirex.sdk_components.feature.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.launchFlow
import com.bravirex.sdk_components.waitUntil
import com.google.gson.JsonObject
import di.DependencyProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationStepTest {

    private val backend = Backend(0)
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * Set by start, so reading activity before start throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<VerificationActivity>
    /**
     * A getter, so each read asks the current controller for its activity.
     */
    private val activity get() = controller.get()

    @After
    fun closeBackend() = backend.close()

    @Test
    fun inaccurateFixIsIgnoredAndAnAccurateOneFinishesTheStep() {
        start().click(R.id.btnLvsNext)
        // An 80 m fix leaves the step open while a 50 m fix finishes it, so the accepted accuracy
        // lies between the two.
        shadowOf(locationManager).simulateLocation(fix(80f))
        // Lets the first fix be handled before the second one arrives.
        idle()
        shadowOf(locationManager).simulateLocation(fix(50f))
        assertFinishedWith(skipped = false)
        // The stored accuracy of 50 shows that the second fix, not the first, was sent.
        assertEquals(50f, stored().single()["accuracy"].asFloat)
    }

    @Test
    fun eachPermissionState() {
        val screen = start(granted = false)
        assertEquals(activity.getString(R.string.metamap_allow_locaiton_access), screen.text(R.id.btnLvsNext))
        // With rationale set to true, a denial changes the button label to "grant location
        // access".
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        denyPermission()
        assertEquals(activity.getString(R.string.metamap_grant_location_access), screen.text(R.id.btnLvsNext))
        // Clicking makes a new permission request, which the next denyPermission answers.
        screen.click(R.id.btnLvsNext)

        // Without rationale, the denial is treated as final: the button opens the app's details
        // settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        denyPermission()
        assertEquals(activity.getString(R.string.metamap_open_location_settings), screen.text(R.id.btnLvsNext))
        screen.click(R.id.btnLvsNext)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the app settings with the permission granted.
        controller.pause().stop()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        controller.start().resume()
        idle()
        // On resume the step checks the permission again and changes the label to "continue".
        assertEquals(activity.getString(R.string.metamap_label_continue), screen.text(R.id.btnLvsNext))
    }

    @Test
    fun skipSendsTheDefaultLocation() {
        start().click(R.id.utvSkip)
        assertFinishedWith(skipped = true)
        // Skipping stores a record whose latitude is exactly 0.0.
        assertEquals(0.0, stored().single()["latitude"].asDouble, 0.0)
    }

    @Test
    fun timeoutScreenRetriesUntilAFixComes() {
        val timeoutScreen = timeOut()
        timeoutScreen.click(R.id.btnTryAgain)
        // No fix arrives, so the retry runs into the timeout again, and Try again is enabled once
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(timeoutScreen.requireView().findViewById<View>(R.id.btnTryAgain).isEnabled)
        timeoutScreen.click(R.id.btnTryAgain)
        // The second retry gets a 20 m fix and finishes the step.
        shadowOf(locationManager).simulateLocation(fix(20f))
        assertFinishedWith(skipped = false)
    }

    @Test
    fun timeoutScreenSkips() {
        timeOut().click(R.id.utvSkip)
        assertFinishedWith(skipped = true)
    }

    @Test
    fun gpsOffShowsTheDialogThatOpensLocationSettings() {
        start(gpsOn = false).click(R.id.btnLvsNext)
        // With GPS off, pressing Next opens an AlertDialog instead of starting to locate.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.metamap_location_intelligence_gps_dialog_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text,
        )
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, true)
        // Even with RESULT_CANCELED, the step checks the provider again, finds it on and goes on
        // to locate.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        shadowOf(locationManager).simulateLocation(fix(10f))
        assertFinishedWith(skipped = false)
    }

    @Test
    fun backendErrorShowsTheErrorScreen() {
        start().click(R.id.btnLvsNext)
        // The backend is closed after locating starts, so sending the fix fails and the error
        // screen shows.
        backend.close()
        shadowOf(locationManager).simulateLocation(fix(30f))
        val error = activity.awaitScreen<BaseErrorFragment>()
        assertEquals(activity.getString(R.string.metamap_label_no_internet_connection_title), error.text(R.id.tvErrorTitle))
    }

    /** Starts the flow "location" and returns its first screen. */
    private fun start(granted: Boolean = true, gpsOn: Boolean = true): VerifyLocationFragment {
        // When granted is false, nothing is granted, so the permission starts out denied.
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(GPS_PROVIDER, gpsOn)
        controller = launchFlow(backend, "location")
        // Idles so the first permission and provider checks have run before the screen is
        // returned.
        return activity.awaitScreen<VerifyLocationFragment>().also { idle() }
    }

    /** Locates without a fix until the flow's timeout (10 s) opens the timeout screen. */
    private fun timeOut(): LocationFetchTimeOutErrorFragment {
        start().click(R.id.btnLvsNext)
        // Advances the clock 11 s, one second past the flow's timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        return activity.awaitScreen<LocationFetchTimeOutErrorFragment>().also { idle() }
    }

    /** Denies the pending permission request the way the system's dialog does. */
    private fun denyPermission() {
        // Reads the permission request the activity started, so this only works while a request is
        // pending.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // androidx's permission contract reads the requested names and their results from these
        // two extras.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(ACCESS_FINE_LOCATION))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
        idle()
    }

    private fun fix(accuracy: Float) = Location(GPS_PROVIDER).apply {
        // Coordinates are fixed, and only the accuracy changes between tests. The time is set to
        // now.
        latitude = 19.43
        longitude = -99.13
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    private fun assertFinishedWith(skipped: Boolean) {
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Both the finish and the single stored record are checked, and the record's skipped flag
        // must match.
        assertEquals(skipped, stored().single()["skipped"].asBoolean)
    }

    /**
     * The session id comes from the prefetch data holder, not from a fixed value.
     */
    private fun stored() = backend.session(DependencyProvider.appModule.prefetchDataHolder.verificationId)
        .stored("location").map { it as JsonObject }

    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        // Idles after each click so the work it posted to the main looper has run.
        idle()
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
