package smartcapture

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt

/** Whether the document camera finds the document itself and captures it once it is held steady. */
class CapturePreferences(var isSmartCaptureEnabled: Boolean = true)

/** Where the document is in an analysed frame; no corners when none was found. */
class DetectionResult(private val corners: List<PointF>, private val frameWidth: Int, private val frameHeight: Int) {
    fun isDetected() = corners.isNotEmpty()
    fun corners() = corners
    fun frameWidth() = frameWidth
    fun frameHeight() = frameHeight
}

/**
 * Smart capture: finds the document in camera frames with a plain brightness threshold (the bright
 * area on a darker background) and asks for a capture once it has been held steady. Listeners run
 * on the main thread.
 */
class DocumentSmartProcessor {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private var analysis: ImageAnalysis? = null
    private var onDetection: ((DetectionResult?) -> Unit)? = null
    private var onAutoCapture: (() -> Unit)? = null
    private var timerRunning = false
    private val autoCapture = Runnable {
        timerRunning = false
        onAutoCapture?.invoke()
    }

    @Volatile private var capturing = false

    /** The document's bounds as fractions of the frame. */
    @Volatile private var bounds: RectF? = null

    /** The frame is sampled at the overlay's resolution: finer detail would not show. */
    fun createImageAnalysis(overlayWidth: Int, overlayHeight: Int): ImageAnalysis {
        capturing = false
        return ImageAnalysis.Builder().build().also {
            analysis = it
            it.setAnalyzer(executor) { image -> analyze(image, overlayWidth, overlayHeight) }
        }
    }

    fun setOnDetectionResultListener(listener: (DetectionResult?) -> Unit) {
        onDetection = listener
    }

    fun setOnAutoCaptureListener(listener: () -> Unit) {
        onAutoCapture = listener
    }

    fun startCaptureTimer() {
        timerRunning = true
        main.postDelayed(autoCapture, HOLD_STEADY_MS)
    }

    fun resetCaptureTimer() {
        main.removeCallbacks(autoCapture)
        timerRunning = false
    }

    fun isCaptureTimerRunning() = timerRunning

    /** While capturing, frames are not analysed and no auto-capture is pending. */
    fun setCapturing(isCapturing: Boolean) {
        capturing = isCapturing
        if (isCapturing) resetCaptureTimer()
    }

    fun stopAnalysis() {
        analysis?.clearAnalyzer()
        resetCaptureTimer()
    }

    fun release() {
        stopAnalysis()
        analysis = null
        onDetection = null
        onAutoCapture = null
        bounds = null
    }

    fun hasDocumentBounds() = bounds != null

    /** [bitmap] (a capture of the analysed scene) cut to the document's bounds. */
    fun cropDocument(bitmap: Bitmap?): Bitmap? {
        val found = bounds ?: return bitmap
        bitmap ?: return null
        val left = (found.left * bitmap.width).roundToInt()
        val top = (found.top * bitmap.height).roundToInt()
        val width = (found.width() * bitmap.width).roundToInt().coerceIn(1, bitmap.width - left)
        val height = (found.height() * bitmap.height).roundToInt().coerceIn(1, bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    private fun analyze(image: ImageProxy, overlayWidth: Int, overlayHeight: Int) {
        val frame = image.toBitmap()
        image.close()
        if (capturing) return
        val step = if (overlayWidth > 0 && overlayHeight > 0) {
            max(1, minOf(frame.width / overlayWidth, frame.height / overlayHeight))
        } else {
            1
        }
        val found = findDocument(frame, step)
        main.post {
            if (capturing) return@post
            bounds = found
            val corners = found?.let {
                val l = it.left * frame.width
                val t = it.top * frame.height
                val r = it.right * frame.width
                val b = it.bottom * frame.height
                listOf(PointF(l, t), PointF(r, t), PointF(r, b), PointF(l, b))
            }
            onDetection?.invoke(DetectionResult(corners.orEmpty(), frame.width, frame.height))
        }
    }

    /** The box around the frame's bright pixels, when they cover a document-sized part of it. */
    private fun findDocument(frame: Bitmap, step: Int): RectF? {
        val w = frame.width
        val h = frame.height
        val pixels = IntArray(w * h)
        frame.getPixels(pixels, 0, w, 0, 0, w, h)
        var left = w
        var top = h
        var right = 0
        var bottom = 0
        var bright = 0
        var samples = 0
        for (y in 0 until h step step) {
            for (x in 0 until w step step) {
                samples++
                val c = pixels[y * w + x]
                val luminance = (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000
                if (luminance < BRIGHTNESS_THRESHOLD) continue
                bright++
                left = minOf(left, x)
                top = minOf(top, y)
                right = max(right, x + step)
                bottom = max(bottom, y + step)
            }
        }
        if (bright < samples * MIN_COVERAGE || bright > samples * MAX_COVERAGE) return null
        return RectF(
            left.toFloat() / w, top.toFloat() / h, minOf(right, w).toFloat() / w, minOf(bottom, h).toFloat() / h,
        )
    }

    private companion object {
        const val BRIGHTNESS_THRESHOLD = 160
        const val MIN_COVERAGE = 0.1
        const val MAX_COVERAGE = 0.9
        const val HOLD_STEADY_MS = 1500L
    }
}
