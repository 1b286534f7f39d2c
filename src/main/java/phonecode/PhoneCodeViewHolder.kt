package phonecode

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.sdk_components.common.models.clean.Country

/** One row of the country list ("Mexico +52"); the selected row gets the [itemStyle] background. */
class PhoneCodeViewHolder(view: View, private val itemStyle: Int) : RecyclerView.ViewHolder(view) {

    fun bind(country: Country, isSelected: Boolean, onClick: (Country) -> Unit) {
        (itemView as TextView).text = "${country.name} +${country.dialingCode}"
        itemView.isSelected = isSelected
        itemView.setBackgroundResource(if (isSelected) itemStyle else 0)
        itemView.setOnClickListener { onClick(country) }
    }
}
