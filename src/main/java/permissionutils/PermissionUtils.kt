/*
 * Answers whether the camera or microphone permission is granted, each by one isPermissionGranted
 * check on the given context.
 */
package permissionutils

import android.Manifest
import android.content.Context
import extensions.isPermissionGranted

fun hasCameraPermission(context: Context) = context.isPermissionGranted(Manifest.permission.CAMERA)

fun hasRecordAudioPermission(context: Context) = context.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
