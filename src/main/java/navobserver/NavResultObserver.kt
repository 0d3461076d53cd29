package navobserver

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Hands a result left in the fragment's back stack entry to the fragment's callback.
 */
class NavResultObserver<T>(private val fragment: Fragment, private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        // A result that arrives after the fragment is detached is dropped, not delivered.
        if (fragment.isAdded) callback(value)
    }
}
