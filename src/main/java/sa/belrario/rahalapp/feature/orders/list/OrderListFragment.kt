/*
 * Shows a paged list of orders under three tabs that switch a filter held by OrderListVM, with
 * filter, search, scan and pull-to-refresh controls. User actions go to the view model. It answers
 * through onEvent: Content states feed the list controller, and ToggleFilter states restyle the
 * tabs. It also answers through onOrderEvent when GPS must be enabled. Results from other screens
 * come in through keys on the current back-stack entry's saved state handle and are observed for
 * the life of the view. All three activity-result launchers are fields, so each is registered
 * while the fragment is constructed.
 */
package sa.belrario.rahalapp.feature.orders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import presentation.UiEvent
import presentation.UiState
import app.binding.OrdersBinding
import app.orders.listeners.OrderListObserver
import app.orders.listeners.OrderResultCallback
import location.enableHighAccuracyGps
import orderlist.OrderListState
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.extension.observeLiveData
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import scanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import appnavigation.NavigationEvent
import sa.belrario.rahalapp.core.utils.scrollSubscriber
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.core.utils.setupScanner

class OrderListFragment : Hilt_OrderListFragment<OrdersBinding>() {
    /**
     * Renaming the getter keeps this property's JVM getter from clashing with the getViewModel()
     * override below, which would otherwise have the same signature.
     */
    @get:JvmName("getListViewModel") val viewModel: OrderListVM by viewModels()

    override fun getViewModel() = viewModel

    /**
     * Built on first use, which is in onViewCreated or onEvent. It receives the view model's
     * navigateToOrderDetails as a function reference.
     */
    private val controller by lazy { OrdersController(viewModel::navigateToOrderDetails) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrdersBinding {
        // The layout is inflated with attachToParent false; the fragment framework adds the
        // returned root view to the container itself.
        return OrdersBinding.bind(inflater.inflate(R.layout.fragment_orders_list, container, false))
    }

    /**
     * Launcher is registered at construction, as the Activity Result API requires; a grant checks
     * the location again, a denial shows an error.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            OrderResultCallback(this, 0).onActivityResult(it)
        }

    /**
     * Passed to the GPS resolution flow; registered as a field initializer because registration
     * after the fragment is created throws. Location turned on checks it again; else the blocker shows.
     */
    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            OrderResultCallback(this, 1).onActivityResult(it)
        }

    override fun onOrderEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowEnableGpsDialog -> {
                // Passing resolutionLauncher means the result of the system resolution flow
                // returns to that launcher's callback. Other events are ignored here.
                enableHighAccuracyGps(requireActivity(), resolutionLauncher)
            }
        }
    }

    override fun onEvent(state: UiState) {
        when (state) {
            is OrderListState.Content -> controller.setData(state)
            is OrderListState.ToggleFilter -> {
                // Exactly one tab ends up selected. For READY_FOR_DELIVERY, the second tab is
                // selected and the first and third are not. Any filter other than the two named
                // ones, such as ALL, selects the first tab.
                when (state.filter) {
                    OrderFilter.READY_TO_PICKUP -> {
                        applyThirdTabStyle(true)
                        applySecondTabStyle(false)
                        applyFirstTabStyle(false)
                    }

                    OrderFilter.READY_FOR_DELIVERY -> {
                        applySecondTabStyle(true)
                        applyThirdTabStyle(false)
                        applyFirstTabStyle(false)
                    }

                    else -> {
                        applyFirstTabStyle(true)
                        applySecondTabStyle(false)
                        applyThirdTabStyle(false)
                    }
                }
            }
        }
    }

    /**
     * Each tab method colours the tab's two labels and its underline as selected or unselected.
     * When binding is null, it does nothing.
     */
    private fun applyFirstTabStyle(value: Boolean) {
        binding?.apply {
            tvAll.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            tvAllOrders.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            selectedLineAll.setBackgroundColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_line_selected else R.color.tab_line_unselected))
        }
    }

    private fun applySecondTabStyle(value: Boolean) {
        binding?.apply {
            tvFromVendor.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            tvToCustomer.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            selectedLineReadyForDelivery.setBackgroundColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_line_selected else R.color.tab_line_unselected))
        }
    }

    private fun applyThirdTabStyle(value: Boolean) {
        binding?.apply {
            tvReadyForDelivery.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            tvReadyForPickup.setTextColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_text_selected else R.color.tab_text_unselected))
            selectedLineReadyForPickup.setBackgroundColor(ContextCompat.getColor(requireContext(), if (value) R.color.tab_line_selected else R.color.tab_line_unselected))
        }
    }

    override fun onBeforeDestroyView() {
        // Clears the list before the view goes away, so nothing stays attached to the old view.
        binding?.rvEpoxyOrders?.clear()
    }

    override fun onResume() {
        super.onResume()
        // The filter controls show only for filters other than the two ready tabs. For example,
        // ALL makes them visible and READY_TO_PICKUP hides them. This matches what the tab click
        // handlers set, and it is reapplied whenever the fragment resumes.
        binding?.groupOrderFilter?.setVisible(
            viewModel.filter != OrderFilter.READY_TO_PICKUP &&
                viewModel.filter != OrderFilter.READY_FOR_DELIVERY
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvEpoxyOrders.setController(controller)
            rvEpoxyOrders.scrollSubscriber {
                // Called from the scroll callback; the view model decides whether another page is
                // loaded.
                viewModel.loadNextPageIfPossible()
            }
            tvFilter.setSafeClickListener { viewModel.setEvent(UiEvent.Navigate(R.id.ordersFilterDialog)) }
            ivSearch.setSafeClickListener { viewModel.setEvent(UiEvent.Navigate(R.id.ordersSearchFragment)) }
            binding?.layoutAll?.setSafeClickListener {
                // Tapping All reapplies the last filter stored under ORDER_FILTER_SELECTED on this
                // entry rather than resetting it. It falls back to ALL only when nothing is
                // stored.
                viewModel.setFilter(findNavController().currentBackStackEntry?.savedStateHandle?.get<OrderFilter>("ORDER_FILTER_SELECTED") ?: OrderFilter.ALL)
                groupOrderFilter.setVisible(true)
            }
            binding?.layoutReadyForDelivery?.setSafeClickListener {
                viewModel.setFilter(OrderFilter.READY_FOR_DELIVERY)
                groupOrderFilter.setVisible(false)
            }
            binding?.layoutReadyForPickup?.setSafeClickListener {
                viewModel.setFilter(OrderFilter.READY_TO_PICKUP)
                groupOrderFilter.setVisible(false)
            }
            ivScan.setSafeClickListener {
                val scanOptions = ScanOptions()
                scanOptions.setupScanner()
                scanLauncher.launch(scanOptions)
            }
            layoutRefresh.setOnRefreshListener {
                // The spinner is hidden at once; the reload itself does not control it.
                layoutRefresh.isRefreshing = false
                viewModel.loadOrders()
            }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. They
        // are added again on the next onViewCreated, so each view has one set.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<OrderFilter>("ORDER_FILTER_SELECTED")
            ?.observe(viewLifecycleOwner, OrderListObserver(this, 0))
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<OrderFilter>("ORDER_DATE_FILTER_SELECTED")
            ?.observe(viewLifecycleOwner, OrderListObserver(this, 1))
        // Any status-change result triggers a full reload; the order id itself is not read.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("ORDER_STATUS_CHANGED")
            ?.observe(viewLifecycleOwner, OrderListObserver(this, 2))
        // Only OpenOrder leads anywhere, through the same navigateToOrderDetails the list
        // controller uses; Empty is ignored.
        viewLifecycleOwner.observeLiveData(viewModel.navigationState) {
            when (it) {
                is NavigationEvent.OpenOrder -> viewModel.navigateToOrderDetails(it.orderId)
                NavigationEvent.Empty -> Unit
            }
        }
        // Runs after the controller, listeners and observers are attached, so anything the view
        // model emits here reaches a ready view.
        viewModel.onViewRecreated()
    }

    /**
     * Declared after onViewCreated but still initialized during construction, so it is registered
     * before the fragment reaches CREATED. A scanned order id opens that order.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) {
        OrderResultCallback(this, 2).onActivityResult(it)
    }

    companion object {
        const val START_VALUE = 0
    }
}
