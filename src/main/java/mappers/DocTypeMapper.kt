/*
 * Maps a page's document subclass to its analytics type name. The when has no else branch, so it
 * compiles only while it covers every subtype of Document.
 */
package mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

/** The document type names of analytics events. */
object DocTypeMapper {
    /**
     * Only the document's class counts, so the front and back of a page get the same name.
     */
    fun map(docPage: DocPage<*>): String = when (docPage.document) {
        is Passport -> "passport"
        is NationalId -> "national-id"
        is DrivingLicense -> "driving-license"
        is ProofOfResidency -> "proof-of-residency"
        is CustomDoc -> "custom-document"
    }
}
