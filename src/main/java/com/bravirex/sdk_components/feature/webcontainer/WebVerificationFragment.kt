/*
 * Runs one verification step as a web page inside a WebView and turns the page's outcome into SDK
 * navigation. onViewCreated first makes sure any runtime permission the step declares is held,
 * asking through permissionLauncher if needed, and then calls loadWebContent. loadWebContent
 * configures the WebView, exposes the JavaScript bridge, installs clients that limit camera,
 * microphone and navigation to the step's own origin, and loads the view model's URL. From then on
 * the view model's state stream drives the UI: the spinner, the handshake sent to the page, and
 * moving on, exiting or showing an error. filePathCallback links the chrome client to
 * resultLauncher, and cachedView with isLoadingStarted keeps the loaded page across view
 * recreation until the fragment itself is destroyed.
 */
package com.bravirex.sdk_components.feature.webcontainer

import analytics.trackEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import di.DependencyProvider
import errors.createErrorModel
import eventdata.CompletedEvent
import eventdata.ErrorEvent
import eventdata.PageLoadedEvent
import extensions.isPermissionGranted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Destination
import permissions.PermissionCallback
import tracking.TrackedEvent

internal class WebVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_web_verification),
    PermissionCallback {
    private val binding by viewBinding(MetamapFragmentWebVerificationBinding::bind)
    /**
     * The factory passes the step and the shared web-verification dependency into the view model,
     * so the step is read from the arguments the first time the view model is needed.
     */
    private val viewModel by viewModels<WebVerificationVm>(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    WebVerificationVm(
                        webVerificationStep,
                        DependencyProvider.appModule.webVerificationDependency,
                    )
                }
            }
        },
    )
    /**
     * The step is read from the "ARG_PATH" key that createDestination writes. The !! throws if the
     * fragment was created without that argument.
     */
    private val webVerificationStep: WebVerificationStep by lazy {
        requireArguments().getParcelable<WebVerificationStep>("ARG_PATH")!!
    }
    /**
     * The file chooser request from the page that is still waiting for an answer.
     * onShowFileChooser sets it and resultLauncher clears it after answering, so at most one
     * request is held at a time.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override val screenName: String = "webVerification"
    /**
     * The launcher is registered while the fragment is being constructed, as the Activity Result
     * API requires. When the grant is refused, a true rationale flag means the user can still be
     * asked again, and a false one after a refusal is treated as permanent.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                loadWebContent()
            } else {
                val shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        webVerificationStep.permission()?.name() ?: "",
                    )
                if (shouldShowRationale) {
                    onPermissionDenied(webVerificationStep.permission()?.name() ?: "")
                } else {
                    onPermissionPermanentlyDenied(webVerificationStep.permission()?.name() ?: "")
                }
            }
        }

    /**
     * If the permission is already held, the page loads at once. Otherwise the launcher callback
     * above decides between loading, a soft denial and a permanent denial.
     */
    override fun checkPermissionAndPerformAction(permissionString: String) {
        val context = requireContext()
        if (context.isPermissionGranted(permissionString)) {
            loadWebContent()
        } else {
            permissionLauncher.launch(permissionString)
        }
    }

    /**
     * Each denied permission name is passed to onPermissionRationaleShown in turn.
     */
    override fun onPermissionDenied(vararg permissions: String) {
        permissions.forEach(::onPermissionRationaleShown)
    }

    /**
     * Permanent denial leaves this step for the denial info screen, which gets the permission
     * name.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(
            PermissionDenialInfoFragment.createDestination(
                permission,
            ),
        )
    }

    /**
     * This launcher finishes the file chooser started in onShowFileChooser. parseResult turns the
     * returned intent into the selected Uris, which may be null, and the callback is cleared so a
     * later chooser can be accepted.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // If no chooser is pending, the result is dropped.
                if (filePathCallback != null) {
                    val results: Array<Uri>? =
                        WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, intent)
                    filePathCallback?.onReceiveValue(results)
                    filePathCallback = null
                }
            } else {
                // A cancelled chooser is answered with no files, so the page's input can open again.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    /**
     * This is called from onViewCreated and from a granted permission. Because the fragment keeps
     * its view, it can run again after view recreation and must then leave an already loaded page
     * in place.
     */
    private fun loadWebContent() {
        setUpObserver()
        // Loads only once, unless the page left the ready state (timeout, error, exit)
        if (!isLoadingStarted || viewModel.state().value != WebVerificationVm.State.PageLoaded) {
            viewModel.startLoading()
            isLoadingStarted = true
            // JavaScript is needed for the bridge and the page. Media may start playing without a
            // user tap.
            binding.webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
            }
            // The page reaches the view model as window.AndroidBridge. Its calls go to
            // BridgeCallback tagged with this step's id.
            binding.webView.addJavascriptInterface(
                AndroidBridge(viewModel.BridgeCallback(), webVerificationStep.stepId()),
                "AndroidBridge",
            )
            binding.webView.webChromeClient =
                object : WebChromeClient() {
                    // Only the video and audio capture resources are granted, and only when the
                    // request comes from the same origin as the step URL. For example, a
                    // same-origin request for video plus another resource gets video alone, and a
                    // request with no capture resources is denied.
                    override fun onPermissionRequest(request: PermissionRequest?) {
                        if (request == null) return
                        val captureResources =
                            request.resources.filter {
                                it == PermissionRequest.RESOURCE_VIDEO_CAPTURE ||
                                    it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                            }
                        if (captureResources.isNotEmpty() &&
                            isSameOrigin(request.origin, Uri.parse(viewModel.url()))
                        ) {
                            request.grant(captureResources.toTypedArray())
                        } else {
                            request.deny()
                        }
                    }

                    // Returning true promises that the callback will be answered through
                    // resultLauncher. Returning false after the launch fails hands the request
                    // back to WebView, and the stored callback is cleared so no later result is
                    // sent to it.
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams,
                    ): Boolean {
                        // A pending chooser must be answered before a new one is accepted
                        if (this@WebVerificationFragment.filePathCallback != null) {
                            this@WebVerificationFragment.filePathCallback?.onReceiveValue(null)
                            this@WebVerificationFragment.filePathCallback = null
                        }
                        this@WebVerificationFragment.filePathCallback = filePathCallback
                        // The intent is built from the page's file input parameters.
                        val intent = fileChooserParams.createIntent()
                        try {
                            resultLauncher.launch(intent)
                        } catch (_: ActivityNotFoundException) {
                            this@WebVerificationFragment.filePathCallback = null
                            return false
                        }
                        return true
                    }
                }
            binding.webView.webViewClient =
                object : WebViewClient() {
                    // The bridge serves the verification page only: pages of other origins are
                    // not opened in this view.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest,
                    ): Boolean = !isSameOrigin(request.url, Uri.parse(viewModel.url()))

                    // A PageLoaded event is tracked every time a load finishes in this view, not
                    // once per step.
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        super.onPageFinished(view, url)
                        trackEvent(
                            TrackedEvent(
                                webVerificationStep.stepId(),
                                PageLoadedEvent(),
                            ),
                        )
                    }
                }
            // The URL is loaded only after the bridge and both clients are installed, so the first
            // request already goes through them.
            binding.webView.loadUrl(viewModel.url())
        }
    }
    /**
     * This flag belongs to the fragment instance, so it outlives view recreation just as
     * cachedView does.
     */
    private var isLoadingStarted: Boolean = false

    private fun isSameOrigin(
        origin: Uri?,
        expected: Uri,
    ): Boolean {
        if (origin == null || origin.host.isNullOrEmpty()) return false
        return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host.equals(expected.host, ignoreCase = true) &&
            effectivePort(origin) == effectivePort(expected)
    }

    private fun effectivePort(uri: Uri): Int =
        when {
            uri.port != -1 -> uri.port
            uri.scheme.equals("https", ignoreCase = true) -> 443
            uri.scheme.equals("http", ignoreCase = true) -> 80
            else -> -1
        }

    /**
     * The lint suppression is here because loadWebContent, called from this method, enables
     * JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A step with no permission loads straight away. Otherwise the permission name goes
        // through the check and request path.
        if (webVerificationStep.permission() == null) {
            loadWebContent()
        } else {
            webVerificationStep.permission()?.let { checkPermissionAndPerformAction(it.name()) }
        }
        setUpBackPressHandler()
    }

    private fun setUpBackPressHandler() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // For the IDEMIA web config input, back is blocked and only a toast is shown.
                    // For other inputs, back first walks the WebView history and goes to the exit
                    // screen when there is none left.
                    if (webVerificationStep.inputId() == InputIdType.IDEMIA_WEB_CONFIG_ID.id()) {
                        Toast
                            .makeText(
                                requireContext(),
                                R.string.metamap_message_back_button_disabled,
                                Toast.LENGTH_LONG,
                            ).show()
                    } else {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            navigation.navigateTo(
                                ExitFragment.createDestination(),
                            )
                        }
                    }
                }
            },
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar is hidden while this step is shown.
        toolbar.isVisible = false
    }

    private fun setUpObserver() {
        // launchWhenStarted suspends collection while the view's lifecycle is below STARTED and
        // resumes it after.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .state()
                .collect { state ->
                    when (state) {
                        is WebVerificationVm.State.Loading -> {
                            binding.loadingView.isVisible = true
                        }

                        is WebVerificationVm.State.PageLoaded -> {
                            binding.loadingView.isInvisible = true
                            // The handshake is dispatched on the main thread as a 'message'
                            // CustomEvent of type Handshake. No result callback is passed.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                binding.webView.evaluateJavascript(
                                    "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                    null,
                                )
                            }
                        }

                        is WebVerificationVm.State.Exit -> {
                            binding.loadingView.isInvisible = true
                            navigation.navigateTo(ExitFragment.createDestination())
                        }

                        is WebVerificationVm.State.Success -> {
                            // Completion is tracked before navigation moves on to the next step.
                            trackEvent(
                                TrackedEvent(
                                    webVerificationStep.stepId(),
                                    CompletedEvent(),
                                ),
                            )
                            navigation.proceedToNextStep()
                        }

                        is WebVerificationVm.State.Skip -> {
                            binding.loadingView.isInvisible = true
                            navigation.proceedToNextStep()
                        }

                        is WebVerificationVm.State.Timeout -> {
                            binding.loadingView.isInvisible = true
                            // Stopping the load ends the request still in flight before the
                            // timeout screen is shown. The error event is tracked with the code
                            // "408" and an empty step id.
                            binding.webView.stopLoading()
                            trackEvent(
                                TrackedEvent(
                                    "",
                                    ErrorEvent(
                                        "408",
                                        "Web Url loading Timeout",
                                        0,
                                    ),
                                ),
                            )
                            navigation
                                .navigateTo(
                                    BaseErrorFragment.createDestination(
                                        createErrorModel(
                                            title = getString(R.string.metamap_label_timeout),
                                            description = getString(R.string.metamap_label_check_your_internet),
                                            buttonTitle = getString(R.string.metamap_label_retry),
                                        ),
                                    ),
                                )
                        }

                        is WebVerificationVm.State.Error -> {
                            // A generic error screen with a retry button is shown, with no
                            // description.
                            binding.loadingView.isInvisible = true
                            navigation
                                .navigateTo(
                                    BaseErrorFragment.createDestination(
                                        createErrorModel(
                                            title = getString(R.string.metamap_label_something_went_wrong),
                                            buttonTitle = getString(R.string.metamap_label_retry),
                                        ),
                                    ),
                                )
                        }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is kept so the web page survives view recreation
        if (cachedView == null) {
            // The view is inflated without attaching it to the container, and the fragment manager
            // adds it.
            cachedView = inflater.inflate(R.layout.metamap_fragment_web_verification, container, false)
        }
        return cachedView
    }

    /**
     * Dropping the cached view here lets the WebView go with the fragment, whereas view recreation
     * alone keeps it.
     */
    override fun onDestroy() {
        cachedView = null
        super.onDestroy()
    }

    private var cachedView: View? = null

    companion object {
        /**
         * Writes the step under "ARG_PATH", the key webVerificationStep reads back, for the
         * toWebVerification navigation action.
         */
        fun createDestination(webVerificationStep: WebVerificationStep) =
            Destination(
                path = R.id.toWebVerification,
                args =
                    Bundle().apply {
                        putParcelable(
                            "ARG_PATH",
                            webVerificationStep,
                        )
                    },
            )
    }
}
