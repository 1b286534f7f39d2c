package com.bravirex.sdk_components.common.api

import kotlinx.serialization.json.JsonElement
import network.ApiClient
import network.ApiResponse

/** The backend's translations of the SDK's texts, one map per language. */
class TranslationsApi(private val apiClient: ApiClient) {
    suspend fun getTranslations(language: String): ApiResponse<JsonElement> =
        apiClient.get("/translations/$language")
}
