package prefetch

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The backend's answer to starting a flow: the session and the flow's steps. */
@Serializable
class SessionResponse(
    val verificationId: String,
    val sessionId: String,
    val token: String,
    val countryCode: String = "",
    val galleryDisabled: Boolean = false,
    val consent: List<ConsentMapping>? = null,
    val frontRequired: Boolean = false,
    val backRequired: Boolean = false,
    /** One object per step, each with its "type" and the settings of that type. */
    val steps: List<JsonObject> = emptyList(),
)

/** One consent text the user signs before documents of a required kind are uploaded. */
@Serializable
data class ConsentMapping(val id: String, val text: String)
