package sa.belrario.rahalapp.feature.orders.list

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import orderdetails.OrderDetailsFragmentArgs
import storage.LocalStore
import appnavigation.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import orderlist.OrderListState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import sa.belrario.rahalapp.model.OrderModel
import sa.belrario.rahalapp.model.PageInfo
import sa.belrario.rahalapp.service.GeoLocationService

@HiltViewModel
class OrderListVM @Inject constructor(
    val ordersRepo: OrdersRepo,
    val profileRepo: ProfileRepo,
    private val application: Application,
    schedulerProvider: DispatcherProvider,
    baseRepo: BaseRepo,
    private val navigationManager: LocalStore,
) : BaseVM(schedulerProvider, baseRepo) {

    private var searchQuery: String? = null
    var filter: OrderFilter? = null
        private set
    @JvmField
    var startDate: String? = null
    @JvmField
    var endDate: String? = null
    val navigationState: LiveData<NavigationEvent> = navigationManager.navigationState
    private var orders = ArrayList<OrderModel>()

    /**
     * Replaced after every non-empty page load, so it always reflects the last page received.
     */
    private var pageInfo: PageInfo = PageInfo(0, 0, 0)

    /**
     * The page asked for last, so a page is asked for once however often the list scrolls.
     */
    private var requestedPage = 1

    /**
     * Counts the loads asked for; an answer to any but the latest is dropped, so two loads of page
     * one (the filter sheet sets a state and a date range at once) don't both fill the list.
     */
    private var latestLoad = 0

    init {
        // Setting a non-null filter clears the search and loads page one, so the list starts on
        // ready-to-pickup orders.
        setFilter(OrderFilter.READY_TO_PICKUP)
        checkLocationService()
        launch(false) { checkUserActive() }
    }

    fun loadOrders(page: Int = 1) {
        // Only page one resets the accumulated list; later pages append to it.
        if (page == 1) {
            setViewState(OrderListState.Content.Loading)
            orders = ArrayList()
            pageInfo = PageInfo(0, 0, 0)
            requestedPage = 1
        }
        // The date range is not sent for the pickup and delivery filters
        val start =
            if (filter != OrderFilter.READY_FOR_DELIVERY && filter != OrderFilter.READY_TO_PICKUP) startDate else null
        val end = if (filter != OrderFilter.READY_FOR_DELIVERY && filter != OrderFilter.READY_TO_PICKUP) endDate else null
        // Errors are emitted to the list and reported as handled by returning true.
        val load = ++latestLoad
        launchSuspendingBlock(false, { error ->
            setViewState(OrderListState.Content.Error(error))
            true
        }) {
            val response = ordersRepo.getOrderList(page, filter, start, end, searchQuery)
            if (load != latestLoad) return@launchSuspendingBlock
            // An empty first page means no results; an empty later page still emits the list
            // accumulated so far.
            if (response.data.isEmpty() && response.currentPage == 1) {
                setViewState(OrderListState.Content.Empty)
            } else {
                orders.addAll(response.data)
                pageInfo = PageInfo(response.currentPage, response.pageSize, response.remainingPages)
                // Copy the accumulated list through a Gson round trip
                val json = Gson().toJson(orders)
                // The emitted list is a separate copy, so appending the next page does not change
                // a list already handed to the UI.
                val newList: List<OrderModel> = Gson().fromJson(json, OrderListTypeToken().type)
                setViewState(OrderListState.Content.Loaded(newList, pageInfo))
            }
        }
    }

    /**
     * The next page, when the last one loaded is not the last and it has not been asked for yet.
     */
    fun loadNextPageIfPossible() {
        if (!pageInfo.isLastPage && requestedPage <= pageInfo.currentPage) {
            requestedPage = pageInfo.currentPage + 1
            loadOrders(requestedPage)
        }
    }

    /**
     * The list's view keeps its content in the controller; the selected tab is shown again, and the
     * location check is made again now that the screen hears its events. A starting view hears only
     * the latest state, so the tab and then the content are given once it has started: a first page
     * that came before the view started is not lost. A load on its way is heard when it answers.
     */
    fun onViewRecreated() {
        viewModelScope.launch(dispatchers.main) {
            val content = viewState.value as? OrderListState.Content
            setViewState(OrderListState.ToggleFilter(filter))
            if (content !is OrderListState.Content.Loading) content?.let(::setViewState)
        }
        checkLocationService()
    }

    fun navigateToOrderDetails(orderId: String) {
        // An order opened from outside the app is opened once.
        navigationManager.navigate(NavigationEvent.Empty)
        val args = OrderDetailsFragmentArgs(orderId).toBundle()
        setEvent(UiEvent.Navigate(R.id.nav_order_details, args))
    }

    /**
     * Null clears the search and shows empty; queries of one or two characters are ignored and
     * keep the previous query.
     */
    fun setSearchQuery(query: String?) {
        if (query == null) {
            searchQuery = query
            setViewState(OrderListState.Content.Empty)
        } else if (query.length > 2) {
            searchQuery = query
            // A search clears the filter so results are not limited to one status.
            setFilter(null)
            loadOrders()
        }
    }

    fun setFilter(filter: OrderFilter?) {
        this.filter = filter
        setViewState(OrderListState.ToggleFilter(filter))
        // A null filter only clears the state and loads nothing, which lets a search own the next
        // load.
        filter?.let {
            setSearchQuery(null)
            loadOrders()
        }
    }


    /**
     * Starts the location service only when location is on; otherwise asks the UI to report it
     * disabled.
     */
    fun checkLocationService() {
        val locationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled: Boolean = LocationManagerCompat.isLocationEnabled(locationManager)
        if (isLocationEnabled) {
            ContextCompat.startForegroundService(
                application,
                Intent(application, GeoLocationService::class.java)
            )
        } else {
            setEvent(UiEvent.ShowEnableGpsDialog)
        }
    }

    /**
     * Which date range a date filter stands for: 1 today, 2 this week, 3 this month (0 none).
     */
    object FilterSwitchMap {
        @JvmField
        val `$SwitchMap$sa$belrario$rahalapp$feature$orders$list$filter$OrderFilter` = IntArray(OrderFilter.values().size).also {
            it[OrderFilter.TODAY.ordinal] = 1
            it[OrderFilter.THIS_WEEK.ordinal] = 2
            it[OrderFilter.THIS_MONTH.ordinal] = 3
        }
    }

    companion object {
        /**
         * loadOrders with its default page when bit 0 of [defaults] is set, as Kotlin's default
         * arguments pass it.
         */
        @JvmStatic
        fun loadOrders(viewModel: OrderListVM, page: Int, defaults: Int) =
            if (defaults and 1 != 0) viewModel.loadOrders() else viewModel.loadOrders(page)

        @JvmStatic
        fun loadOrdersWithDefaults(viewModel: OrderListVM, page: Int, defaults: Int) = loadOrders(viewModel, page, defaults)
    }
}
