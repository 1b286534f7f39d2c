/*
 * Prepares picked or captured document images for upload. prepareFile rejects files that are too
 * large or are not images, and renders a PDF's first page to a temporary JPEG. decodeBitmap loads
 * an image downsampled and scaled to the longest side set in QualitySettings. saveBitmap writes
 * the image as a JPEG and copies the EXIF orientation of its source. Each step answers Success or
 * Failure with a MediaVerificationError.
 */
package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.os.ParcelFileDescriptor
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/** How a document's image is read: its longest side in pixels, JPEG quality, largest file accepted. */
data class QualitySettings(val maxSide: Int, val jpegQuality: Int, val maxFileBytes: Long = 15L shl 20)

/**
 * Proof of residency gets 2560 and every other document 1920, with quality 90; maxFileBytes
 * defaults to 15 shl 20 = 15,728,640 bytes.
 */
fun defaultQualitySettingsFor(documentId: String) =
    QualitySettings(if (documentId == "proof-of-residency") 2560 else 1920, 90)

/** A PDF page is rendered at the larger size so its text stays readable. */
fun qualitySettingsFor(documentId: String, isPdf: Boolean) =
    defaultQualitySettingsFor(documentId).let { if (isPdf) it.copy(maxSide = 2560) else it }

/**
 * A common parent, so one check can handle failures of both result kinds.
 */
sealed interface MediaResult

sealed class BitmapResult : MediaResult {
    class Success(val bitmap: Bitmap) : BitmapResult()
    class Failure(val error: MediaVerificationError) : BitmapResult()
}

sealed class FileResult : MediaResult {
    /** [path]: the image to use (a PDF's rendered first page). */
    class Success(val path: String) : FileResult()
    class Failure(val error: MediaVerificationError) : FileResult()
}

/**
 * Compares the first five bytes with "%PDF-". On a shorter file the unread bytes stay zero, so the
 * comparison fails, and any read error counts as not a PDF.
 */
fun File.isPdf(): Boolean = runCatching {
    val header = ByteArray(5)
    inputStream().use { it.read(header) }
    String(header, Charsets.US_ASCII) == "%PDF-"
}.getOrDefault(false)

/**
 * The path depends only on name, so reusing a name overwrites the file.
 */
fun getTempFilePath(context: Context, name: String): String = File(context.cacheDir, "$name.jpg").path

fun createOutputFilePath(context: Context): String =
    File(AppFileManager.getOutputDirectory(context), "page_${System.nanoTime()}.jpg").path

/** Checks a picked file: not too large, an image or a PDF, whose first page is rendered to an image. */
fun prepareFile(context: Context, file: File, qualitySettings: QualitySettings): FileResult {
    // Checked before any decoding, so an oversized file is never read.
    if (file.length() > qualitySettings.maxFileBytes) return FileResult.Failure(MediaVerificationError.LARGE_FILE)
    if (!file.isPdf()) {
        // inJustDecodeBounds reads only the header; an undecodable file leaves outWidth at -1,
        // which gives WRONG_FILE_FORMAT.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        return if (bounds.outWidth > 0) FileResult.Success(file.path)
        else FileResult.Failure(MediaVerificationError.WRONG_FILE_FORMAT)
    }
    // Any exception from opening or rendering the PDF becomes WRONG_FILE_FORMAT.
    return runCatching {
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            renderer.openPage(0).use { page ->
                val scale = qualitySettings.maxSide.toFloat() / max(page.width, page.height)
                // Example: maxSide 2560 on a 612×792 page gives scale 2560/792 ≈ 3.232 and a
                // 1978×2560 bitmap.
                val bitmap = Bitmap.createBitmap(
                    (page.width * scale).roundToInt(), (page.height * scale).roundToInt(), Bitmap.Config.ARGB_8888,
                )
                // Rendering leaves empty areas transparent, and JPEG has no alpha, so the bitmap
                // is first filled with white.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                val path = getTempFilePath(context, "pdf_page_${System.nanoTime()}")
                FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, qualitySettings.jpegQuality, it) }
                FileResult.Success(path)
            }
        }
    }.getOrElse { FileResult.Failure(MediaVerificationError.WRONG_FILE_FORMAT) }
}

/** Decodes an image no larger than the settings' longest side. */
fun decodeBitmap(filePath: String, qualitySettings: QualitySettings): BitmapResult {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(filePath, bounds)
    var sampleSize = 1
    // Doubles the sample size only while halving again still leaves the longest side at least
    // maxSide. Example: 4000×3000 with maxSide 1920 stops at 2, since 4000/4 = 1000 is below it.
    while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= qualitySettings.maxSide) sampleSize *= 2
    // decodeFile returns null for data it cannot decode.
    val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        ?: return BitmapResult.Failure(MediaVerificationError.WRONG_FILE_FORMAT)
    // Continuing the example: 1920/2000 = 0.96 scales the 2000×1500 decode down to 1920×1440.
    val scale = qualitySettings.maxSide.toFloat() / max(bitmap.width, bitmap.height)
    // Images already within maxSide are returned as decoded and never scaled up.
    if (scale >= 1) return BitmapResult.Success(bitmap)
    return BitmapResult.Success(
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt(), true),
    )
}

/** Writes [bitmap] as a JPEG to [outputPath], keeping the orientation recorded in [srcPath]. */
fun saveBitmap(bitmap: Bitmap, srcPath: String, outputPath: String) {
    // Always uses quality 90, whatever the QualitySettings say.
    FileOutputStream(outputPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    // When the source has no orientation tag or cannot be read, the JPEG is kept without one.
    val orientation = runCatching { ExifInterface(srcPath).getAttribute(ExifInterface.TAG_ORIENTATION) }.getOrNull()
        ?: return
    ExifInterface(outputPath).apply {
        setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
        saveAttributes()
    }
}

private const val JPEG_QUALITY = 90
