/*
 * Talks to the endpoints of the flow's e-sign step, whose id forms every request path. download
 * fetches a document's bytes and writes them to a cache file on the IO dispatcher; sign posts the
 * typed name.
 */
package esign

import com.bravirex.sdk_components.common.models.clean.verification.ESignDocument
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.ApiClient
import network.ApiResponse
import prefetch.PrefetchDataHolder

/** The session's e-sign step: its documents, fetched as PDF files, and their signatures by name. */
class ESignUseCase(
    private val apiClient: ApiClient,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val cacheDir: File,
) {
    /**
     * Resolved once, on first use; first() throws NoSuchElementException when the flow has no
     * ESignVerificationStep.
     */
    val step: ESignVerificationStep by lazy {
        prefetchDataHolder.verificationFlow().verificationSteps().filterIsInstance<ESignVerificationStep>().first()
    }

    /** Fetches [document] as a PDF into the cache and answers its path. */
    suspend fun download(document: ESignDocument): ApiResponse<String> =
        apiClient.getBytes("/esign/${step.id}/documents/${document.id}").let { response ->
            withContext(Dispatchers.IO) {
                // The file name depends only on the document id, so downloading the same document
                // again overwrites it.
                response.map { bytes -> File(cacheDir, "esign_${document.id}.pdf").apply { writeBytes(bytes) }.path }
            }
        }

    /**
     * The body is {"name": name}.
     */
    suspend fun sign(document: ESignDocument, name: String): ApiResponse<JsonElement> =
        apiClient.post(
            "/esign/${step.id}/documents/${document.id}/signature",
            JsonObject(mapOf("name" to JsonPrimitive(name))),
        )
}
