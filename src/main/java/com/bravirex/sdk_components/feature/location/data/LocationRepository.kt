/*
 * Posts a location to the verification's location endpoint. The LocationData is serialised with
 * the ApiClient's JSON settings, and a skipped flag is added to the same object.
 */
package com.bravirex.sdk_components.feature.location.data

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import locationdata.LocationData
import network.ApiClient
import network.ApiResponse

/** The location step's backend: stores the user's location, or the default one when they skipped. */
class LocationRepository(private val apiClient: ApiClient) {

    suspend fun sendLocation(verificationId: String, locationData: LocationData, skipped: Boolean): ApiResponse<JsonElement> {
        val location = ApiClient.JSON.encodeToJsonElement(LocationData.serializer(), locationData).jsonObject
        return apiClient.post(
            "/verifications/$verificationId/location",
            JsonObject(location + ("skipped" to JsonPrimitive(skipped))),
        )
    }
}
