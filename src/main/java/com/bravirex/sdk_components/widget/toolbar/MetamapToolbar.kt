package com.bravirex.sdk_components.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R

/** The flow's top bar: a back button on a background the screen's theme chooses. */
class MetamapToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Theme { DEFAULT, NONE }

    private val back = ImageView(context).apply {
        setImageResource(R.drawable.metamap_ic_back)
        contentDescription = context.getString(R.string.metamap_back_button_title)
    }

    init {
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** NONE leaves the bar transparent over the screen's own content (camera screens). */
    fun applyTheme(theme: Theme) {
        if (theme == Theme.NONE) setBackgroundColor(Color.TRANSPARENT)
        else setBackgroundResource(R.color.metamap_appearance_background_color)
    }

    fun setBackImageVisible(visible: Boolean) {
        back.isVisible = visible
    }

    fun setBackClickListener(listener: () -> Unit) {
        back.setOnClickListener { listener() }
    }
}
