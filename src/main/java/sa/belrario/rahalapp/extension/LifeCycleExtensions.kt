package sa.belrario.rahalapp.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import liveobserver.CallbackObserver

fun <T> Fragment.observeFlow(flow: Flow<T>, f: (T) -> Unit) {
    // Tied to the view lifecycle, so collection stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // A value that comes while the view is stopped waits, in turn, until it starts again.
        flow.collect { viewLifecycleOwner.whenStarted { f(it) } }
    }
}

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, callback: (T) -> Unit) =
    liveData.observe(this, CallbackObserver(callback))
