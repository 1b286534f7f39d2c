/*
 * Turns a list of document ids into plain TextView rows by looking each id up in the config map.
 * Each row shows the name from documentDisplayName, followed by a comma and the country name when
 * the document has a country.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Document
import labels.documentDisplayName

/** One row per required document: its name and, when it has one, its country. */
class RequiredDocumentsAdapter(
    private val idList: List<String>,
    private val config: Map<String, Document>,
) : RecyclerView.Adapter<RequiredDocumentsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = idList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen._8sdp)
            setPadding(padding, padding, padding, padding)
        },
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getValue throws NoSuchElementException when an id in idList has no entry in config, so
        // every id must be a key of the map.
        val document = config.getValue(idList[position])
        val context = holder.text.context
        val name = documentDisplayName(context, document)
        // listOfNotNull drops a null country, so a document without one shows only its name, with
        // no trailing comma or "null".
        holder.text.text = listOfNotNull(name, document.country?.name).joinToString(", ")
    }
}
