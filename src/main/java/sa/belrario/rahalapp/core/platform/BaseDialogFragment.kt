/*
 * Base class for dialog fragments that inflate a ViewBinding, cannot be dismissed by the user, and
 * follow a subclass's view model when one is supplied. onCreateView makes the binding through
 * createBinding, sends view state to handleState, handles loading and navigate-up events itself,
 * and passes other events to handleEvent. onDestroyView drops the binding.
 */
package sa.belrario.rahalapp.core.platform

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import sa.belrario.rahalapp.extension.observeFlow
import sa.belrario.rahalapp.extension.observeLiveData
import presentation.UiState
import viewstate.LoadingController
import presentation.UiEvent

abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Protected, so only subclasses can read it; it is null outside the span from onCreateView to
     * onDestroyView.
     */
    protected var binding: VB? = null
        private set // Only set between onCreateView and onDestroyView

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * Null by default, so nothing is observed unless a subclass overrides this.
     */
    open val viewModel: BaseVM?
        get() = null

    open fun handleState(state: UiState) {}
    open fun handleEvent(event: UiEvent) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //remove background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is used so the dialog is not dismissed when pressing outside
        dialog?.setCancelable(false)
        binding = createBinding(inflater, container).also { binding ->
            viewModel?.apply {
                observeLiveData(viewState, ::handleState)
                observeFlow(events){event->
                    when (event) {
                        is UiEvent.Loading -> {
                            // Loading is shown or hidden only when the host activity implements
                            // LoadingController.
                            if (event.isLoading) {
                                (requireActivity() as? LoadingController)?.showLoading()
                            } else {
                                (requireActivity() as? LoadingController)?.hideLoading()
                            }
                        }
                        is UiEvent.NavigateUp -> {
                            // findNavController throws if this fragment is not hosted in a
                            // navigation graph.
                            findNavController().navigateUp()
                        }
                        else -> handleEvent(event)
                    }
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding destroyed views while the fragment
        // itself stays alive.
        binding = null
    }

}
