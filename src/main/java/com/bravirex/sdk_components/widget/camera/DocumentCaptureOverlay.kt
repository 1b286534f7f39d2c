/*
 * Shows a document hint image filling the layout. Unless turned off, it also draws a white
 * rectangle with ID card proportions, centred vertically and sized from the view's width.
 */
package com.bravirex.sdk_components.widget.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** The frame the document is held in, over the camera, with a hint image of the document. */
class DocumentCaptureOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val previewImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private var showOnlyPreviewImage = false

    init {
        // FrameLayout skips onDraw by default; without this call the frame would never be drawn.
        setWillNotDraw(false)
        addView(previewImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Smart capture draws the document's own outline, so the fixed frame is left out. */
    fun setShowOnlyPreviewImage(showOnly: Boolean) {
        showOnlyPreviewImage = showOnly
        invalidate()
    }

    fun setDocumentPreviewImage(drawable: Drawable?) {
        previewImage.setImageDrawable(drawable)
    }

    /**
     * onDraw runs before the children are drawn, so the hint image lies over the rectangle.
     */
    override fun onDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) return
        val inset = width * FRAME_INSET
        // Worked example: width 1000 gives an inset of 60, a frame width of 880 and a height of
        // about 555. A 1600-tall view then draws from y ≈ 522 to 1077.
        val frameHeight = (width - 2 * inset) / ID_CARD_RATIO
        val top = (height - frameHeight) / 2
        canvas.drawRect(inset, top, width - inset, top + frameHeight, framePaint)
    }

    private companion object {
        const val FRAME_INSET = 0.06f
        const val ID_CARD_RATIO = 1.586f
    }
}
