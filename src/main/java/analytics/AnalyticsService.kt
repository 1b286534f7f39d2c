/*
 * Defines what an analytics event supplies and posts each event to the backend's /analytics path.
 * An event gives a name and a JSON payload. track has wrap place both in one object beside the
 * device maker and model, OS release, screen size in pixels, and the SDK platform and version. It
 * then sends that object from a background coroutine, so the caller never waits on the network.
 * trackEvent reaches a tracker through DependencyProvider's app module instead of taking one as an
 * argument.
 */
package analytics

import android.content.Context
import android.os.Build
import com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData
import com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData
import com.bravirex.sdk_components.featue_common.analyticsMapper.AnalyticsJsonBuilderConfig
import di.DependencyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.ApiClient

/** An analytics event: its name and its payload, one of the models of analytics/events. */
interface AnalyticsEvent {
    val eventName: String
    /**
     * Receives the service's own Json instance, so payloads are encoded with the same
     * configuration as the wrapper around them.
     */
    fun payload(json: Json): JsonElement
}

/** Sends analytics events to the backend, each wrapped with device, OS, screen and SDK data. */
class AnalyticsService(private val apiClient: ApiClient, private val context: Context) {

    /**
     * SupervisorJob keeps one failed post from cancelling the scope or the other sends, and
     * Dispatchers.IO keeps the request off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json(builderAction = AnalyticsJsonBuilderConfig.instance)

    /**
     * The body is built on the calling thread before the launch, so device and screen values are
     * read at the moment of the call; only the post runs later.
     */
    fun track(event: AnalyticsEvent) {
        val body = wrap(event)
        scope.launch { apiClient.post("/analytics", body) }
    }

    /**
     * Example result: {"event": name, "data": payload, "device": …, "os": …, "screen": …, "sdk":
     * …}. A missing manufacturer or model is sent as "unknown".
     */
    private fun wrap(event: AnalyticsEvent): JsonObject {
        val metrics = context.resources.displayMetrics
        return JsonObject(
            mapOf(
                "event" to JsonPrimitive(event.eventName),
                "data" to event.payload(json),
                "device" to json.encodeToJsonElement(
                    DeviceAnalyticsData.Companion.serializer(),
                    DeviceAnalyticsData(Build.MANUFACTURER ?: "unknown", Build.MODEL ?: "unknown"),
                ),
                "os" to json.encodeToJsonElement(
                    OSAnalyticsData.Companion.serializer(),
                    OSAnalyticsData("Android", Build.VERSION.RELEASE ?: ""),
                ),
                "screen" to json.encodeToJsonElement(
                    ScreenAnalyticsData.Companion.serializer(),
                    ScreenAnalyticsData(metrics.widthPixels, metrics.heightPixels),
                ),
                "sdk" to json.encodeToJsonElement(
                    SdkAnalyticsData.Companion.serializer(),
                    SdkAnalyticsData("android", SDK_VERSION),
                ),
            ),
        )
    }

    companion object {
        const val SDK_VERSION = "0.1"
    }
}

/** Sends [event] through the session's analytics service. */
fun trackEvent(event: AnalyticsEvent) {
    DependencyProvider.appModule.analyticsRepo.track(event)
}
