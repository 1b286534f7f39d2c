package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.ApiClient

/** One step of a verification flow. */
sealed interface VerificationStep {
    val id: String
}

/** The steps of the started flow, in the order the user goes through them. */
class VerificationFlow(steps: List<JsonObject>) {
    private val steps: List<VerificationStep> = steps.map(::stepOf)

    fun verificationSteps(): List<VerificationStep> = steps

    private fun stepOf(json: JsonObject): VerificationStep {
        val type = json.getValue("type").jsonPrimitive.content
        val serializer = when (type) {
            "document" -> DocumentVerificationStep.serializer()
            "email" -> EmailVerificationStep.serializer()
            "phone" -> PhoneVerificationStep.serializer()
            "esign" -> ESignVerificationStep.serializer()
            "location" -> LocationIntelligenceFlowData.serializer()
            "web" -> WebVerificationStep.serializer()
            "video" -> VideoVerificationStep.serializer()
            else -> throw IllegalArgumentException("Unknown step type $type")
        }
        return ApiClient.JSON.decodeFromJsonElement(serializer, json)
    }
}

@Serializable
class DocumentVerificationStep(override val id: String, val documents: List<Document>) : VerificationStep

@Serializable
class EmailVerificationStep(override val id: String) : VerificationStep

@Serializable
class PhoneVerificationStep(override val id: String) : VerificationStep

@Serializable
class VideoVerificationStep(override val id: String, val maxDurationSeconds: Int = 30) : VerificationStep

/** A document the user reads and, when it asks for it, signs by typing their name. */
@Serializable
data class ESignDocument(
    val id: String,
    val name: String,
    val needsSignature: Boolean = true,
    val copyText: String? = null,
)

@Serializable
class ESignVerificationStep(
    override val id: String,
    private val documents: List<ESignDocument>,
    val touchSign: Boolean = false,
) : VerificationStep {
    fun documents(): List<ESignDocument> = documents
}

@Parcelize
@Serializable
data class LocationIntelligenceFlowData(
    override val id: String,
    @SerialName("mandatory") val isMandatory: Boolean,
    /** The largest accuracy radius, in metres, that a fix may have. */
    val accuracy: Float,
    /** Seconds to wait for a fix. */
    val timeout: Int,
) : VerificationStep, Parcelable

/** The permission a web step needs before its page loads. */
@Parcelize
@Serializable
data class StepPermission(private val name: String) : Parcelable {
    fun name(): String = name
}

@Parcelize
@Serializable
data class WebVerificationStep(
    override val id: String,
    private val url: String,
    private val inputId: String = "",
    private val permission: StepPermission? = null,
) : VerificationStep, Parcelable {
    fun stepId(): String = id
    fun url(): String = url
    fun inputId(): String = inputId
    fun permission(): StepPermission? = permission
}
