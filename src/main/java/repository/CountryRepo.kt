/*
 * Reads the bundled country list once and looks countries up by ISO code.
 */
package repository

import android.content.Context
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import kotlinx.serialization.builtins.ListSerializer
import network.ApiClient

/** The countries the SDK knows (ISO code, dialing code, name), from res/raw/metamap_countries.json. */
class CountryRepo(private val context: Context) {

    /**
     * The resource is read and decoded on first access, on the caller's thread; later reads reuse
     * the same list.
     */
    val countries: List<Country> by lazy {
        val text = context.resources.openRawResource(R.raw.metamap_countries).bufferedReader().use { it.readText() }
        ApiClient.JSON.decodeFromString(ListSerializer(Country.serializer()), text)
    }

    /**
     * Case is ignored, so "mx" finds "MX"; with duplicate codes the first entry wins, and null
     * means no match.
     */
    fun findCountry(countryCode: String): Country? = countries.firstOrNull { it.code.equals(countryCode, ignoreCase = true) }
}
