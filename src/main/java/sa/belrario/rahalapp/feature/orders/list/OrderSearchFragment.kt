/*
 * Shows an order search screen whose results come from OrderListVM and are drawn by an
 * OrdersController. Typed text reaches the view model only after a two-second pause in typing,
 * through a subscription that exists only between onResume and onPause. The back, clear,
 * editor-action and scroll listeners are attached once the view exists. A value stored in this
 * back-stack entry's saved state triggers a full reload.
 */
package sa.belrario.rahalapp.feature.orders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.binding.SearchBinding
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ui.actions.FilterClickListener
import presentation.UiState
import orderlist.OrderListState
import orderlist.OrderScrollListener
import app.orders.listeners.SearchEditorActionListener
import orderlist.SearchTextWatcher
import sa.belrario.rahalapp.R

class OrderSearchFragment : Hilt_OrderSearchFragment<SearchBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchBinding {
        return SearchBinding.bind(inflater.inflate(R.layout.fragment_order_search, container, false))
    }

    override fun onEvent(state: UiState) {
        // Only Content states reach the controller; any other UiState is ignored here.
        if (state is OrderListState.Content) {
            controller.setData(state)
        }
    }

    /**
     * The getter is renamed so its JVM signature does not clash with the overriding getViewModel()
     * below.
     */
    @get:JvmName("getSearchViewModel") val viewModel: OrderListVM by viewModels()

    override fun getViewModel() = viewModel

    /**
     * Built lazily on first use and kept for the fragment's life, so the same controller is
     * reattached when the view is recreated; row clicks pass an order id straight to
     * navigateToOrderDetails.
     */
    private val controller by lazy {
        OrdersController(viewModel::navigateToOrderDetails)
    }

    private var searchSubscription: Disposable? = null

    override fun onResume() {
        super.onResume()
        // This subscription is made on every resume and disposed on pause.
        searchSubscription = binding?.etSearch?.let { etSearch ->
            // Debounced search: the query is sent to the view model once typing pauses
            etSearch.textChanges()
                .map { it.toString() }
                .debounce(DEBOUNCE_SPEED_IN_MILLS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setSearchQuery(it)
                }
        }
    }

    override fun onPause() {
        // Disposing here stops a pending debounced query from reaching the view model while the
        // fragment is paused.
        searchSubscription?.dispose()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvSearch?.setController(controller)
            showKeyboard(etSearch)
            tvBack.setOnClickListener {
                findNavController().navigateUp()
            }
            // These listeners receive the binding so they can work on the search views directly.
            etSearch.addTextChangedListener(SearchTextWatcher(this))
            ivClearText.setOnClickListener(FilterClickListener(this@OrderSearchFragment, this))
            etSearch.setOnEditorActionListener(SearchEditorActionListener(this@OrderSearchFragment, this))
            rvSearch.addOnScrollListener(OrderScrollListener(this@OrderSearchFragment))

        }
        // Listens for a result another destination stores under "ORDER_STATUS_CHANGED" in this
        // entry's saved state (the changed order's id), then refreshes.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("ORDER_STATUS_CHANGED")
            ?.observe(viewLifecycleOwner) { status: String? ->
                viewModel.loadOrders()
            }
    }

    companion object {
        private const val DEBOUNCE_SPEED_IN_MILLS = 2000L

        const val DEFAULT_INT = 0
    }
}
