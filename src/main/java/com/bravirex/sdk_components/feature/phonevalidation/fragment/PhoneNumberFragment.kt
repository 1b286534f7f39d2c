/*
 * Lets the user pick a dialing country from a searchable list, type a number, and move to the SMS
 * code screen with that country and the number's digits. The chosen country lives in the
 * fragment's `country` field. It starts from the session's country code and follows the adapter's
 * selection.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import di.DependencyProvider

/** First screen of the phone step: pick the country (the session's by default), type the number, send. */
class PhoneNumberFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_number) {

    override val screenName: String = "phoneNumber"

    /**
     * Held by the fragment, not the view, so a recreated view of the same fragment instance keeps
     * the last choice instead of the session default.
     */
    private var country: Country? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countryRepo = DependencyProvider.appModule.countryRepo
        // When findCountry gives null, no row is preselected (empty code) and sending stays
        // blocked until the user picks one.
        val country = country ?: countryRepo.findCountry(DependencyProvider.appModule.prefetchDataHolder.countryCode())
        this.country = country
        val adapter = SelectPhoneCodeAdapter(
            viewLifecycleOwner, countryRepo.countries, country?.code.orEmpty(), R.drawable.metamap_bg_language_item_selected,
        )
        adapter.getSelectedCountry().observe(viewLifecycleOwner) {
            this.country = it
            // Redraws every row so the highlight moves to the new selection.
            adapter.notifyDataSetChanged()
        }
        view.findViewById<RecyclerView>(R.id.rvCountries).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<SearchView>(R.id.svCountry).setOnQueryTextListener(adapter)
        val number = view.findViewById<EditText>(R.id.etPhoneNumber)
        view.findViewById<View>(R.id.btnSendSms).setOnClickListener {
            // Keeps only digits: "(555) 010-99" becomes "55501099". The dialing code travels
            // separately with the country.
            val digits = number.text.filter(Char::isDigit).toString()
            val selected = this.country
            if (selected != null && digits.isNotEmpty()) {
                navigation.navigateTo(SmsCodeFragment.createDestination(selected, digits))
            }
        }
    }
}
