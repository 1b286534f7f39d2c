package com.bravirex.sdk_components.core.utils

import android.content.Context
import java.io.File

/** Where the SDK keeps the files it captures and processes. */
object AppFileManager {
    /** The FileProvider of AndroidManifest.xml that shares the cache with the device's camera app. */
    const val FILE_PROVIDER_AUTHORITY = "com.bravirex.metamap_sdk.fileprovider"

    fun getOutputDirectory(context: Context): File = File(context.cacheDir, "metamap").apply { mkdirs() }

    /** Where recorded videos are written. */
    fun getVideoDirPath(context: Context): String = File(getOutputDirectory(context), "video").apply { mkdirs() }.path
}
