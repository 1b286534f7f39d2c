package permissions

/** A screen that needs a permission for its action and handles its denial. */
interface PermissionCallback {
    fun checkPermissionAndPerformAction(permissionString: String)
    fun onPermissionDenied(vararg permissions: String)
    fun onPermissionPermanentlyDenied(permission: String)
}
