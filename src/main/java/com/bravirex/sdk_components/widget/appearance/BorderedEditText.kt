/*
 * Replaces the field's default background with a rounded outline drawn in the appearance's body
 * text colour, and gives equal padding on all four sides.
 */
package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

/** A text field with a rounded border in the appearance's text colour. */
class BorderedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditText(context, attrs) {

    init {
        background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.mm_symbol_view_corner_radius)
            setStroke(
                resources.getDimensionPixelSize(R.dimen.mm_symbol_view_stroke_width),
                ContextCompat.getColor(context, R.color.metamap_appearance_body_text_color),
            )
        }
        // Padding is set after the background, since assigning a background can reset the view's
        // padding to the drawable's.
        val padding = resources.getDimensionPixelSize(R.dimen._8sdp)
        setPadding(padding, padding, padding, padding)
    }
}
