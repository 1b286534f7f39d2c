/*
 * Draws a closed green outline through the given corners, scaled from frame coordinates to this
 * view's size. drawDocumentBounds replaces the outline and clear empties it; both redraw at once.
 */
package com.bravirex.sdk_components.widget.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/** The outline of the document smart capture found, mapped from the analysed frame onto this view. */
class DocumentBoundsOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val outline = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = 3 * resources.displayMetrics.density
    }

    fun drawDocumentBounds(corners: List<PointF>, frameWidth: Int, frameHeight: Int) {
        // X and Y are scaled separately, so a 1280x720 frame on a 640x360 view halves each point:
        // (200, 100) draws at (100, 50). A different aspect ratio stretches the outline rather
        // than letterboxing it.
        val scaleX = width.toFloat() / frameWidth
        val scaleY = height.toFloat() / frameHeight
        outline.reset()
        corners.forEachIndexed { i, corner ->
            if (i == 0) outline.moveTo(corner.x * scaleX, corner.y * scaleY)
            else outline.lineTo(corner.x * scaleX, corner.y * scaleY)
        }
        outline.close()
        invalidate()
    }

    fun clear() {
        outline.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(outline, paint)
    }
}
