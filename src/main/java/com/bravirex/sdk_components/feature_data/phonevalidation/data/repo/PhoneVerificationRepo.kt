/*
 * Posts the phone step's requests. Both endpoints get a JSON body with the country's dialing code
 * and the digits, and verification adds the typed code.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.models.clean.Country
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.ApiClient

/** The backend's SMS code endpoints of the phone step. */
class PhoneVerificationRepo(private val apiClient: ApiClient) {

    suspend fun sendSms(verificationId: String, country: Country, phoneDigits: String) =
        apiClient.post("/verifications/$verificationId/phone/send", body(country, phoneDigits, null))

    suspend fun verifyCode(verificationId: String, phoneDigits: String, country: Country, code: String) =
        apiClient.post("/verifications/$verificationId/phone/verify", body(country, phoneDigits, code))

    private fun body(country: Country, phoneDigits: String, code: String?) = buildJsonObject {
        put("dialingCode", country.dialingCode)
        put("phone", phoneDigits)
        // Sending leaves the code key out entirely, so its body holds only dialingCode and phone.
        code?.let { put("code", it) }
    }
}
