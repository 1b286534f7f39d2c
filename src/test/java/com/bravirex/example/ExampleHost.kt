package com.bravirex.example

import android.os.Looper
import com.bravirex.backend.Backend
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.currentScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's example: a host app (Robolectric) that starts the backend stand-in and launches the
 * SDK for the flow given as -DflowId, printing each screen that shows until the flow ends or waits
 * for the user. Run: mvn -B test -Dtest=ExampleHost -DflowId=all
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {

    @Test
    fun run() = Backend(0).use { backend ->
        val flowId = System.getProperty("flowId", "all")
        println("backend stand-in at ${backend.baseUrl()}, flow $flowId")
        val intent = VerificationActivity.intent(RuntimeEnvironment.getApplication(), flowId, backend.baseUrl())
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        var shown: Any? = null
        var quietSince = System.currentTimeMillis()
        while (!activity.isFinishing && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.currentScreen()
            if (screen != null && screen !== shown) {
                println("screen: ${screen.javaClass.simpleName}")
                shown = screen
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
        if (activity.isFinishing) {
            println("flow ended with result ${shadowOf(activity).resultCode}")
        } else {
            println("waiting for the user on ${shown?.javaClass?.simpleName}")
        }
    }
}
