package sa.belrario.rahalapp.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navobserver.NavResultObserver
import sa.belrario.rahalapp.BuildConfig

// Observes a value stored under the key in the current back stack entry's saved state; each value
// is handed on once and then cleared, so a recreated view is not handed it again.
fun <T> Fragment.observeNavResult(key: String, callback: (T) -> Unit) {
    // Does nothing when there is no current entry, and observation ends when the view is
    // destroyed.
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
    savedStateHandle?.getLiveData<T?>(key)?.observe(
        viewLifecycleOwner, NavResultObserver<T?>(this) { result -> result?.let { savedStateHandle[key] = null; callback(it) } }
    )
}

// Runs the block one second later, only in debug builds.
fun Fragment.runInDebugVariant(block: () -> Unit) {
    if (BuildConfig.BUILD_TYPE == "debug") {
        lifecycleScope.launch {
            // The block is cancelled if the fragment's lifecycle ends within this second.
            delay(1000)
            block()
        }
    }
}

// Stores the value under the key in the previous back stack entry's saved state.
fun setPreviousNavResult(fragment: Fragment, key: String, data: Any) {
    // Does nothing when there is no previous entry, such as at the root destination.
    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
}

// Hands the value to the screen now on top (a sheet calls it after navigating up) under the key,
// for its observeNavResult. Through the entry's LiveData, as the sheets' Unit is no saved-state type.
fun Fragment.setNavResult(key: String, value: Any) {
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(key)?.value = value
}
