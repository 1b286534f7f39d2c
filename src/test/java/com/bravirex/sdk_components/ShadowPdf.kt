/*
 * Lets PDF code run on the JVM by shadowing PdfRenderer and its Page. openPage builds a real Page
 * object by reflection, and that constructor is itself shadowed to do nothing. The Page's size,
 * render and close calls therefore land in ShadowPdfPage rather than in native code.
 */
package com.bravirex.sdk_components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

// Registered for every test in robolectric.properties.
/** The platform's PDF engine is native: here every PDF has one 200x100 page that renders blue. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * The PdfRenderer being shadowed, injected by Robolectric and handed to each Page it opens.
     */
    @RealObject
    private lateinit var renderer: PdfRenderer

    /**
     * The descriptor is closed at once, since nothing here reads the file.
     */
    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) = input.close()

    @Implementation
    fun getPageCount() = 1

    /**
     * Any index yields a page; it is not checked against the count of 1.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    fun close() = Unit
}

/**
 * Page's constructor does nothing, so pages need no native handle.
 */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

    @Implementation
    fun getWidth() = 200

    @Implementation
    fun getHeight() = 100

    /**
     * Fills the whole bitmap blue, ignoring clip, transform and render mode.
     */
    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) =
        destination.eraseColor(Color.BLUE)

    @Implementation
    fun close() = Unit
}
