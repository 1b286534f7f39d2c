package mappers

import com.bravirex.sdk_components.common.models.clean.DocPage

/** The page as analytics names it: document id and side, e.g. "national-id/back". */
fun analyticsDocumentType(docPage: DocPage<*>) =
    "${docPage.document.id}/${if (docPage.isFrontSide) "front" else "back"}"
