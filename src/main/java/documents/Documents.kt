package documents

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense

/** Brazil's driving licence opens flat with both sides on one page, so it has its own overlay. */
fun isBrazilianDrivingLicense(document: Document) =
    document is DrivingLicense && document.country?.code.equals("BR", ignoreCase = true)
