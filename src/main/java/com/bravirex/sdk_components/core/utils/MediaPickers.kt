package com.bravirex.sdk_components.core.utils

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import media.ImagePickerHost
import media.getTempFilePath

/** Opens the system picker; the picked item goes to the host's itemPickResultLauncher. */
fun launchItemPicker(host: ImagePickerHost) = host.itemPickResultLauncher.launch("*/*")

/** Opens the device's own camera, which writes its photo to the "temp" file of getTempFilePath. */
fun <T> launchNativeCamera(host: T) where T : Fragment, T : ImagePickerHost {
    val file = File(getTempFilePath(host.requireContext(), "temp"))
    val uri = FileProvider.getUriForFile(host.requireContext(), AppFileManager.FILE_PROVIDER_AUTHORITY, file)
    host.latestTmpUri = uri
    host.takePhotoResultLauncher.launch(uri)
}

/** Copies a picked item into a file of its own in the cache; null when it cannot be read. Call it off the main thread. */
fun Fragment.uriToFile(uri: Uri): File? {
    val context = context ?: return null
    val file = File(context.cacheDir, "picked_${System.nanoTime()}")
    return runCatching {
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()
}
