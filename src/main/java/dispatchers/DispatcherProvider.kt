package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the view models run on.
 */
open class DispatcherProvider {
    /**
     * open, so a subclass can return another dispatcher, for example in tests.
     */
    open val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
