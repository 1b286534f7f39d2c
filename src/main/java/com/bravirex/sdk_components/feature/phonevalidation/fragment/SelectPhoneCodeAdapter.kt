/*
 * Shows a searchable list of countries in a RecyclerView and reports the one the user taps. Text
 * typed into the SearchView is posted to searchQuery. The mediator then reruns the filter on the
 * full country list and posts the result, and its observer redraws the whole list. Rows read from
 * the filtered list's current value. A tap updates the highlighted code and posts the country to
 * the LiveData returned by getSelectedCountry.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import java.util.Locale
import phonecode.PhoneCodeViewHolder

internal class SelectPhoneCodeAdapter(
    lifecycleOwner: LifecycleOwner,
    private val countries: List<Country>,
    private var selectedCountryCode: String,
    private val itemStyle: Int
) : RecyclerView.Adapter<PhoneCodeViewHolder>(), SearchView.OnQueryTextListener {

    val searchQuery: MutableLiveData<String> = MutableLiveData()

    private val selectedCountry: MutableLiveData<Country> = MutableLiveData()

    private val filteredCountries: MediatorLiveData<List<Country>> = MediatorLiveData()

    init {
        filteredCountries.addSource(searchQuery) { searchQuery ->
            filteredCountries.postValue(
                filterCountries(
                    countries,
                    searchQuery
                )
            )
        }
        filteredCountries.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
        // This is posted rather than set, so getItemCount returns 0 until the main thread delivers
        // this first full list.
        filteredCountries.postValue(countries)
    }

    fun getSelectedCountry(): MutableLiveData<Country> {
        return selectedCountry
    }

    /**
     * A null or blank query returns the list unchanged. Otherwise a country matches when its code,
     * dialing code or name contains the query, ignoring case in the default locale, so "ar" keeps
     * any country with "ar" anywhere in those fields.
     */
    private fun filterCountries(countries: List<Country>, query: String?): List<Country> {
        if (query.isNullOrBlank()) {
            return countries
        }

        return countries.filter { country ->
            val lowerQuery = query.lowercase(Locale.getDefault())
            country.code.lowercase(Locale.getDefault()).contains(lowerQuery) ||
                    country.dialingCode.toString().lowercase(Locale.getDefault())
                        .contains(lowerQuery) ||
                    country.name.lowercase(Locale.getDefault())
                        .contains(lowerQuery)
        }
    }

    override fun onBindViewHolder(holderCountry: PhoneCodeViewHolder, position: Int) {
        val displayedItem = filteredCountries.value?.get(position)!!

        holderCountry.bind(displayedItem, displayedItem.code == selectedCountryCode) {
            selectedCountryCode = displayedItem.code
            selectedCountry.postValue(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_phone_code, parent, false)
        return PhoneCodeViewHolder(view, itemStyle)
    }

    override fun getItemCount(): Int {
        return filteredCountries.value?.size ?: 0
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    /**
     * Null text becomes an empty string, which the filter treats as blank, so clearing the search
     * shows every country again.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        searchQuery.postValue(newText ?: "")
        return true
    }
}
