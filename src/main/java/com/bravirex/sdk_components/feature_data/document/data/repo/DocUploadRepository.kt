/*
 * Sends document data to the backend. Page images go as JPEG bytes to a path built from the
 * country, the group or custom prefix, the document id and the side. The consent goes as a JSON
 * post. Only uploadDocument decodes the reply into DocUploadResponse; the other two return the API
 * response as it comes.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import android.net.Uri
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import java.io.File
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import network.ApiClient
import network.ApiResponse
import prefetch.ConsentMapping

/** Uploads captured document pages (the JPEG of the page) and the signed consent. */
class DocUploadRepository(private val apiClient: ApiClient) {

    suspend fun uploadDocument(countryCode: String, step: DocPageStep<*>): ApiResponse<DocUploadResponse> =
        upload("/documents/$countryCode/${step.docGroup}", step)
            .map { ApiClient.JSON.decodeFromJsonElement(DocUploadResponse.serializer(), it) }

    suspend fun uploadCustomDocument(countryCode: String, step: DocPageStep<CustomDoc>) =
        upload("/custom-documents/$countryCode", step)

    suspend fun uploadConsent(countryCode: String, mapping: ConsentMapping, signedAt: String) =
        apiClient.post(
            "/consent",
            JsonObject(
                mapOf(
                    "countryCode" to JsonPrimitive(countryCode),
                    "id" to JsonPrimitive(mapping.id),
                    "signedAt" to JsonPrimitive(signedAt),
                ),
            ),
        )

    private suspend fun upload(path: String, step: DocPageStep<*>) = apiClient.upload(
        "$path/${Uri.encode(step.docPage.document.id)}/${if (step.docPage.isFrontSide) "front" else "back"}",
        File(step.inputFilePath).readBytes(),
        "image/jpeg",
    )
}
