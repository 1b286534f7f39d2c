package com.bravirex.sdk_components

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.backend.Backend
import com.bravirex.metamap_sdk.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 5_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Launches the SDK for [flowId] as a host app does. */
fun launchFlow(backend: Backend, flowId: String): ActivityController<VerificationActivity> =
    Robolectric.buildActivity(
        VerificationActivity::class.java,
        VerificationActivity.intent(RuntimeEnvironment.getApplication(), flowId, backend.baseUrl()),
    ).setup()

/** The screen the navigation graph shows now. */
fun VerificationActivity.currentScreen() =
    (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits until the screen shown is a [T] with its view created, and returns it. */
inline fun <reified T> VerificationActivity.awaitScreen(): T {
    waitUntil { (currentScreen() as? T) != null && currentScreen()?.view != null }
    return currentScreen() as T
}
