package data

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import prefetch.PrefetchDataHolder

/** The documents the flow's document step asks for, in the order the user captures them. */
class Repository(private val prefetchDataHolder: PrefetchDataHolder) {

    fun documents(): List<Document> = prefetchDataHolder.verificationFlow().verificationSteps()
        .filterIsInstance<DocumentVerificationStep>().first().documents

    /** The required documents by id, as the list shows them. */
    fun config(): Map<String, Document> = documents().associateBy { it.id }
}
