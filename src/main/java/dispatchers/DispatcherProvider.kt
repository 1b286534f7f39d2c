package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers view models switch to; tests may hand in their own. */
open class DispatcherProvider {
    open fun main(): CoroutineDispatcher = Dispatchers.Main
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}
