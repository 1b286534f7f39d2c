/*
 * Fetches translations for a language through TranslationsApi and turns the returned JSON object
 * into a map from each key to its value's plain string content.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Suppress("TooGenericExceptionCaught")
class TranslationsRepo(private val translationsApi: TranslationsApi) {

    /**
     * fetch the translations by language from BE and convert the json to Map<String,String>
     */
    suspend fun fetchTranslationsForMerlin(
        language: String
    ): HashMap<String, String>? {
        // The result is null when the response has no data; a non-object payload or a
        // non-primitive value makes jsonObject or jsonPrimitive throw, so nothing is returned.
        return translationsApi.getTranslations(language).data?.jsonObject?.let {
            return hashMapOf<String, String>().apply {
                it.forEach { (key, value) ->
                    set(key, value.jsonPrimitive.content)
                }
            }
        }
    }
}
