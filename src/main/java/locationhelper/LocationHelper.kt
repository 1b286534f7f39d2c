package locationhelper

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import extensions.isPermissionGranted

/** Permission, settings and loading-dialog helpers of the location step; every screen opens the app settings here. */
object LocationHelper {

    /** Asks for [permission]; a refusal is "denied" while Android may still ask, "never ask again" after. */
    fun registerPermissionLauncher(
        fragment: Fragment,
        permission: String,
        onGranted: (String) -> Unit,
        onDenied: (String) -> Unit,
        onNeverAskAgain: (String) -> Unit,
    ): ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> onGranted(permission)
                fragment.shouldShowRequestPermissionRationale(permission) -> onDenied(permission)
                else -> onNeverAskAgain(permission)
            }
        }

    fun hasLocationPermission(context: Context) =
        context.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** Whether the GPS, the source the step locates with, is on. */
    fun isLocationEnabled(locationManager: LocationManager) =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun openAppSettings(fragment: Fragment) {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", fragment.requireContext().packageName, null)),
        )
    }

    // The location sent when the user skips the step: no position, the time of the skip.
    fun getDefaultTimestamp() = System.currentTimeMillis()
    fun getDefaultLatitude() = 0.0
    fun getDefaultLongitude() = 0.0

    /** Shows or hides a loading dialog; returns the dialog to pass in on the next call. */
    fun showLoadingDialog(fragment: Fragment, dialog: Dialog?, show: Boolean, label: String): Dialog? {
        if (!show) {
            dialog?.dismiss()
            return dialog
        }
        val loading = dialog ?: AlertDialog.Builder(fragment.requireContext())
            .setMessage(label)
            .setCancelable(false)
            .create()
        loading.show()
        return loading
    }
}
