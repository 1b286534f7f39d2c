package com.bravirex.sdk_components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyProvider
import errors.mediaErrorScreenModel
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.destinationOf
import network.ApiClient
import prefetch.PrefetchDataHolder
import prefetch.SessionResponse

/**
 * The SDK's start: starts the flow [EXTRA_FLOW_ID] on the backend at [EXTRA_BASE_URL] and shows
 * its steps one after another. Finishes with RESULT_OK after the last step, RESULT_CANCELED when
 * the user leaves.
 */
class VerificationActivity : AppCompatActivity() {

    lateinit var toolbar: MetamapToolbar
        private set
    lateinit var poweredBy: View
        private set

    private var steps: List<VerificationStep> = emptyList()
    private var stepIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        stepIndex = savedInstanceState?.getInt(STATE_STEP_INDEX) ?: -1
        val restore = stepIndex >= 0 && DependencyProvider.isInitialized()
        // Without a session (never started, or the process was gone) the saved screens are not restored.
        super.onCreate(savedInstanceState.takeIf { restore })
        setContentView(R.layout.metamap_activity_verification)
        toolbar = findViewById(R.id.toolbar)
        poweredBy = findViewById(R.id.poweredBy)
        if (!restore) {
            startFlow()
        } else {
            // Recreated (e.g. rotated) with the session still here: the graph brings back the saved screens.
            steps = DependencyProvider.appModule.prefetchDataHolder.verificationFlow().verificationSteps()
            navController().setGraph(R.navigation.metamap_nav_graph)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_STEP_INDEX, stepIndex)
    }

    /** Starts the flow on the backend and opens its first step, or the error screen. */
    fun startFlow() {
        val flowId = requireNotNull(intent.getStringExtra(EXTRA_FLOW_ID)) { "no flow id" }
        val apiClient = ApiClient(requireNotNull(intent.getStringExtra(EXTRA_BASE_URL)) { "no base URL" })
        lifecycleScope.launch {
            val response = apiClient.post("/flows/${Uri.encode(flowId)}/start")
                .map { ApiClient.JSON.decodeFromJsonElement(SessionResponse.serializer(), it) }
            val session = response.data
            if (session == null) {
                val error = response.error!!
                val model = mediaErrorScreenModel(error.mediaVerificationError(), this@VerificationActivity)
                show(BaseErrorFragment.createDestination(model.copy(description = error.message ?: model.description)))
                return@launch
            }
            apiClient.token = session.token
            val prefetchDataHolder = PrefetchDataHolder(session)
            DependencyProvider.init(this@VerificationActivity, apiClient, prefetchDataHolder)
            steps = prefetchDataHolder.verificationFlow().verificationSteps()
            stepIndex = -1
            proceedToNextStep()
        }
    }

    /** Opens the next step's first screen; after the last step the flow ends with RESULT_OK. */
    fun proceedToNextStep() {
        stepIndex++
        if (stepIndex >= steps.size) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            show(destinationOf(steps[stepIndex]))
        }
    }

    /** Shows [destination] as the only screen: a new step starts with an empty back stack. */
    private fun show(destination: Destination) {
        val navController = navController()
        if (navController.currentBackStackEntry != null) {
            // A graph is set: navigating clears its screens, even when the same screen shows again.
            navController.navigate(destination.path, destination.args, navOptions { popUpTo(navController.graph.id) { inclusive = true } })
            return
        }
        val graph = navController.navInflater.inflate(R.navigation.metamap_nav_graph)
        graph.setStartDestination(requireNotNull(graph.getAction(destination.path)).destinationId)
        navController.setGraph(graph, destination.args)
    }

    private fun navController() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    companion object {
        const val EXTRA_FLOW_ID = "com.bravirex.sdk.FLOW_ID"
        const val EXTRA_BASE_URL = "com.bravirex.sdk.BASE_URL"
        private const val STATE_STEP_INDEX = "stepIndex"

        fun intent(context: Context, flowId: String, baseUrl: String): Intent =
            Intent(context, VerificationActivity::class.java)
                .putExtra(EXTRA_FLOW_ID, flowId)
                .putExtra(EXTRA_BASE_URL, baseUrl)

        /** Launches the verification of [flowId] against the backend at [baseUrl]. */
        fun start(context: Context, flowId: String, baseUrl: String) {
            val intent = intent(context, flowId, baseUrl)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
