/*
 * Reports a "userAction" event whose payload is a flat JSON object with the action name, the
 * screen and the element.
 */
package events

import analytics.AnalyticsEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What the user did. */
open class UserAction(val name: String)

class ClickAction : UserAction("click")

/** The user acted on [element] of [screen]. */
class UserActionEvent(
    private val action: UserAction,
    private val screen: String,
    private val element: String,
) : AnalyticsEvent {
    override val eventName: String = "userAction"

    /**
     * Built directly, so the json argument is not used.
     */
    override fun payload(json: Json) = JsonObject(
        mapOf(
            "action" to JsonPrimitive(action.name),
            "screen" to JsonPrimitive(screen),
            "element" to JsonPrimitive(element),
        ),
    )
}
