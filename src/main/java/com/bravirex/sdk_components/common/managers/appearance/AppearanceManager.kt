package com.bravirex.sdk_components.common.managers.appearance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

/** Applies the SDK's appearance colours to a view tree: background and text colours. */
class AppearanceManager {

    fun applyTo(view: View) {
        val context = view.context
        when (view) {
            is TextView -> view.setTextColor(
                ContextCompat.getColor(context, R.color.metamap_appearance_body_text_color),
            )
            is ViewGroup -> for (i in 0 until view.childCount) applyTo(view.getChildAt(i))
        }
    }
}
