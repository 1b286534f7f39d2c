package com.bravirex.sdk_components.feature.webcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Settings of the web step: how long its page may take to report that it is ready. */
class WebVerificationDependency(val pageLoadTimeoutMillis: Long = 30_000)

/** Turns what the web step's page reports through [AndroidBridge] into the screen's state. */
class WebVerificationVm(
    private val step: WebVerificationStep,
    private val dependency: WebVerificationDependency,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        object PageLoaded : State()
        object Success : State()
        object Skip : State()
        object Exit : State()
        object Timeout : State()
        object Error : State()
    }

    private val state = MutableStateFlow<State>(State.Loading)
    private var timeout: Job? = null

    fun state(): StateFlow<State> = state

    fun url(): String = step.url()

    /** The page is (re)loading: it has the dependency's timeout to report that it is ready. */
    fun startLoading() {
        timeout?.cancel()
        state.value = State.Loading
        timeout = viewModelScope.launch {
            delay(dependency.pageLoadTimeoutMillis)
            state.value = State.Timeout
        }
    }

    /** What the page reports; called on the bridge's thread and applied on the main thread, as the timeout is. */
    inner class BridgeCallback {
        fun onPageLoaded() = report(State.PageLoaded)
        fun onSuccess() = report(State.Success)
        fun onSkip() = report(State.Skip)
        fun onExit() = report(State.Exit)
        fun onError() = report(State.Error)

        /** Only a page that is loading or loaded reports; an outcome already given is final. */
        private fun report(outcome: State) {
            viewModelScope.launch {
                if (state.value != State.Loading && state.value != State.PageLoaded) return@launch
                timeout?.cancel()
                state.value = outcome
            }
        }
    }
}
