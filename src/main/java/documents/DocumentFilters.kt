package documents

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport

/** The consent patterns a document falls under. */
object DocumentFilters {
    /** Identity documents: their front carries the holder's photo. */
    fun isFront(doc: Document) = doc is Passport || doc is NationalId || doc is DrivingLicense

    fun isBack(doc: Document) = doc.hasBackSide

    /** A picture of the user taken as a document (a document with the id "selfie"). */
    fun isSelfie(doc: Document) = doc.id == "selfie"
}
