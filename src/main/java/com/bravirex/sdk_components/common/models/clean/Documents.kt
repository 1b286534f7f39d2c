/*
 * Models the documents a verification flow can ask for; they decode from backend JSON and are
 * parcelable so they can be put in Bundles. Document is sealed, and each subclass's @SerialName is
 * the value that selects it when decoding. For example, {"type":"passport"} yields Passport with
 * id "passport", no country or region, and hasBackSide false. The built-in kinds default their id
 * to that same name, and any field present in the JSON overrides its default.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A country: ISO code, international dialing code and name. */
@Parcelize
@Serializable
data class Country(val code: String, val dialingCode: Int, val name: String) : Parcelable

/** A document the flow asks for; the JSON "type" names the kind. */
@Serializable
sealed class Document : Parcelable {
    abstract val id: String
    abstract val country: Country?
    abstract val region: String?
    abstract val hasBackSide: Boolean
}

@Parcelize
@Serializable
@SerialName("passport")
data class Passport(
    override val id: String = "passport",
    override val country: Country? = null,
    override val region: String? = null,
    override val hasBackSide: Boolean = false,
) : Document()

/**
 * NationalId and DrivingLicense are the only subclasses whose hasBackSide defaults to true.
 */
@Parcelize
@Serializable
@SerialName("national-id")
data class NationalId(
    override val id: String = "national-id",
    override val country: Country? = null,
    override val region: String? = null,
    override val hasBackSide: Boolean = true,
) : Document()

@Parcelize
@Serializable
@SerialName("driving-license")
data class DrivingLicense(
    override val id: String = "driving-license",
    override val country: Country? = null,
    override val region: String? = null,
    override val hasBackSide: Boolean = true,
) : Document()

@Parcelize
@Serializable
@SerialName("proof-of-residency")
data class ProofOfResidency(
    override val id: String = "proof-of-residency",
    override val country: Country? = null,
    override val region: String? = null,
    override val hasBackSide: Boolean = false,
) : Document()

/**
 * CustomDoc alone has no default id, and name falls back to it: CustomDoc(id = "bill") has name
 * "bill".
 */
@Parcelize
@Serializable
@SerialName("custom")
data class CustomDoc(
    override val id: String,
    val name: String = id,
    override val country: Country? = null,
    override val region: String? = null,
    override val hasBackSide: Boolean = false,
) : Document()
