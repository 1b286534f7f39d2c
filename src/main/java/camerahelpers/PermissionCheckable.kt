package camerahelpers

/** A camera screen that asks for the camera permission before it opens the camera. */
interface PermissionCheckable {
    fun checkPermissionAndOpenCamera()
}
