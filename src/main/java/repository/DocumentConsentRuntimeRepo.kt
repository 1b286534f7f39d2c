package repository

import com.bravirex.sdk_components.common.models.clean.Document

/** The documents uploaded in this session (they decide whether consent is needed) and whether it was signed. */
class DocumentConsentRuntimeRepo {
    private val documents = mutableListOf<Document>()

    var consentSigned = false

    fun getDocuments(): MutableList<Document> = documents
}
