package camerahelpers

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

/** The lens to open: [preferredLensFacing] if the device has it, else its other lens, else LENS_FACING_UNKNOWN. */
fun ProcessCameraProvider.findLensFacing(preferredLensFacing: Int): Int =
    listOf(preferredLensFacing, CameraSelector.LENS_FACING_BACK, CameraSelector.LENS_FACING_FRONT)
        .firstOrNull { hasCamera(CameraSelector.Builder().requireLensFacing(it).build()) }
        ?: CameraSelector.LENS_FACING_UNKNOWN
