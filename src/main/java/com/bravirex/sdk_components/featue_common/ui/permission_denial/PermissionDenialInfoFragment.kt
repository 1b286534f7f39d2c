/*
 * Tells the user that a permission was refused and offers a button that opens the app's system
 * settings. The permission name comes in the arguments from createDestination. RECORD_AUDIO
 * selects the microphone title and text. Any other value, including a missing one, selects the
 * camera wording.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import locationhelper.LocationHelper
import navigation.Destination

/** Explains a permission that was denied for good and opens the app's settings to grant it. */
class PermissionDenialInfoFragment : BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    override val screenName: String = "permissionDenialInfo"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null when the argument is absent, so the comparison is false and the
        // camera texts are shown.
        val microphone = requireArguments().getString(ARG_PERMISSION) == Manifest.permission.RECORD_AUDIO
        view.findViewById<TextView>(R.id.tvPermissionTitle).setText(
            if (microphone) R.string.metamap_title_microphone_permission_denied
            else R.string.metamap_title_camera_permission_denied,
        )
        view.findViewById<TextView>(R.id.tvPermissionDescription).setText(
            if (microphone) R.string.metamap_subtitle_microphone_permission_denied
            else R.string.metamap_subtitle_camera_permission_denied,
        )
        // Going to settings leaves this screen on the stack, and nothing here checks the
        // permission again when the user returns.
        view.findViewById<View>(R.id.btnOpenSettings).setOnClickListener { LocationHelper.openAppSettings(this) }
    }

    companion object {
        private const val ARG_PERMISSION = "ARG_PERMISSION"

        /**
         * permission is a Manifest.permission name, and only RECORD_AUDIO changes what the screen
         * says.
         */
        fun createDestination(permission: String) =
            Destination(R.id.toPermissionDenialInfo, bundleOf(ARG_PERMISSION to permission))
    }
}
