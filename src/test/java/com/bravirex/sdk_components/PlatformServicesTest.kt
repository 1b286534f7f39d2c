/*
 * Checks two platform services against a local Backend. The translations repository returns a
 * language's strings, and null both for an unknown language and when nothing listens. An event
 * tracked after a flow has run reaches the backend wrapped with os, sdk, screen and device data.
 */
package com.bravirex.sdk_components

import com.bravirex.backend.Backend
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import analytics.trackEvent
import events.ClickAction
import events.UserActionEvent
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformServicesTest {

    @Test
    fun translationsOfALanguageAndNullWhenTheBackendFails() = Backend(0).use { backend ->
        val repo = TranslationsRepo(TranslationsApi(ApiClient(backend.baseUrl())))
        runBlocking {
            assertEquals("Continuar", repo.fetchTranslationsForMerlin("es")!!["metamap_label_continue"])
            assertNull(repo.fetchTranslationsForMerlin("xx"))
        }
        // ServerSocket(0) takes a free port and use closes it again, so nothing listens there and
        // the request cannot connect.
        val down = ServerSocket(0).use { it.localPort }
        assertNull(runBlocking { TranslationsRepo(TranslationsApi(ApiClient("http://127.0.0.1:$down"))).fetchTranslationsForMerlin("es") })
    }

    @Test
    fun trackedEventReachesTheBackendWrapped() = Backend(0).use { backend ->
        val activity = launchFlow(backend, "empty").get()
        // Flow empty has no steps to show and finishes at once; the event is tracked only after
        // this launch against the backend.
        waitUntil { activity.isFinishing }
        trackEvent(UserActionEvent(ClickAction(), "requiredDocuments", "confirmButton"))
        waitUntil { backend.analytics().isNotEmpty() }
        // The test expects no event from the empty flow itself, so the tracked one is the first
        // the backend got.
        val sent = backend.analytics()[0]
        assertEquals("userAction", sent.get("event").asString)
        assertEquals("confirmButton", sent.getAsJsonObject("data").get("element").asString)
        assertEquals("Android", sent.getAsJsonObject("os").get("name").asString)
        assertEquals("android", sent.getAsJsonObject("sdk").get("type").asString)
        // The wrapper adds screen size and device model besides the event's own data.
        assertEquals(true, sent.getAsJsonObject("screen").has("width") && sent.getAsJsonObject("device").has("model"))
    }
}
