package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import camerahelpers.PermissionCheckable
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.VerificationActivity
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyProvider
import navigation.Navigation
import permissions.PermissionCallback
import prefetch.FlowConfiguration

/** Base of every screen of the flow: toolbar, back handling, navigation and session data. */
abstract class BaseVerificationFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /** The screen's name in analytics events. */
    abstract val screenName: String

    val navigation: Navigation get() = Navigation(this)

    val navController: NavController get() = findNavController()

    val flowConfiguration: FlowConfiguration
        get() = DependencyProvider.appModule.prefetchDataHolder.flowConfiguration()

    /** The text a loading dialog shows. */
    val progressLabel: String get() = getString(R.string.metamap_label_loading_liveness_title)

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    fun verificationFlow(): VerificationFlow =
        DependencyProvider.appModule.prefetchDataHolder.verificationFlow()

    /** The callback this screen registered for the back button (the same one on every call). */
    fun onBackPressedCallback(): OnBackPressedCallback = backCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? VerificationActivity)?.let {
            // A screen's configureToolbar may skip super: the bar keeps no arrow of the last screen.
            it.toolbar.setBackImageVisible(canReturnBack())
            it.toolbar.setBackClickListener { backCallback.handleOnBackPressed() }
            configureToolbar(it.toolbar)
            initPoweredByView(it.poweredBy, false)
        }
    }

    /** Back goes to the previous screen of the step; on the step's first screen it offers to exit. */
    open fun onBackPressed() {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            navigation.navigateTo(ExitFragment.createDestination())
        }
    }

    open fun canReturnBack(): Boolean = true

    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.isVisible = true
        toolbar.applyTheme(MetamapToolbar.Theme.DEFAULT)
    }

    open fun initPoweredByView(poweredBy: View, isBarcodeScreen: Boolean) {
        poweredBy.isVisible = !isBarcodeScreen
    }

    /** Explains why the permission is needed; "try again" asks for it once more. */
    fun onPermissionRationaleShown(permission: String = "") {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.metamap_label_allow_access_your_camera)
            .setMessage(R.string.metamap_AllowCameraMobile_description)
            .setPositiveButton(R.string.metamap_label_try_again) { _, _ ->
                (this as? PermissionCheckable)?.checkPermissionAndOpenCamera()
                (this as? PermissionCallback)?.checkPermissionAndPerformAction(permission)
            }
            .setNegativeButton(R.string.metamap_label_cancel, null)
            .show()
    }
}
