/*
 * Exposes the required document ids as a cold flow built from the keys of the repository's config.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import data.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the step's required documents for RequiredDocumentsFragment's list. */
class RequiredDocumentsVm(private val repository: Repository) : ViewModel() {

    sealed class State {
        class Loaded(val idList: List<String>) : State()
    }

    /**
     * Each collection reads config again and emits exactly one Loaded state.
     */
    fun state(): Flow<State> = flow { emit(State.Loaded(repository.config().keys.toList())) }
}
