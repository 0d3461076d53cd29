package liveobserver

import androidx.lifecycle.Observer

/**
 * An Observer that passes each value to a callback.
 */
class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    /**
     * Each value is passed on as it is, including null when T is nullable.
     */
    override fun onChanged(value: T) = callback(value)
}
