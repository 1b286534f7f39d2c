/*
 * Records finger strokes into one Path and paints it with a round-capped stroke Paint whose
 * colour, width and enabled state come from XML attributes. onTouchEvent extends the path and
 * calls invalidate so that onDraw repaints it. The first move on an empty pad sets isEmpty to
 * false and fires onSigned; clear() resets both the path and the flag. signatureBitmap draws the
 * same path on white, and it needs a non-zero width and height, so the view must be laid out
 * first.
 */
package com.bravirex.sdk_components.widget.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bravirex.metamap_sdk.R

/** A pad the user signs on with a finger (attributes penColor, penSize, enableSignature). */
class SignaturePadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Holds every stroke; each ACTION_DOWN starts a new subpath with moveTo, so earlier strokes
     * stay.
     */
    private val path = Path()
    /**
     * STROKE outlines the path instead of filling it, and round caps and joins smooth the joints
     * between touch samples.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** Whether touches draw. */
    var isSignatureEnabled: Boolean

    /** Called when the first stroke is drawn on the empty pad. */
    var onSigned: (() -> Unit)? = null

    /**
     * Changes on the first move, not on touch down, so a tap alone leaves the pad empty.
     */
    var isEmpty = true
        private set

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.SignaturePadView)
        paint.color = values.getColor(R.styleable.SignaturePadView_penColor, Color.BLACK)
        paint.strokeWidth = values.getDimension(
            R.styleable.SignaturePadView_penSize,
            resources.getDimension(R.dimen.metamap_pen_size),
        )
        isSignatureEnabled = values.getBoolean(R.styleable.SignaturePadView_enableSignature, true)
        // A TypedArray must be recycled once read, and only after all values are taken.
        values.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSignatureEnabled) return false
        // Up, cancel and other actions are consumed without redrawing.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // onSigned fires once per empty pad, and again after clear().
                if (isEmpty) {
                    isEmpty = false
                    onSigned?.invoke()
                }
            }
            else -> return true
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    /** The signature drawn on white, at the pad's size. */
    fun signatureBitmap(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            // Uses the on-screen paint, so the colour and width match what the user drew.
            Canvas(it).apply {
                drawColor(Color.WHITE)
                drawPath(path, paint)
            }
        }
}
