package sa.belrario.rahalapp.feature.orders.list

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import ui.LocationEvent
import ui.OrderListUiEvent
import com.google.gson.Gson
import args.OrderDetailsArgs
import navigation.LocalStore
import navigation.NavigationState
import scheduler.SchedulerProvider
import events.OrderListEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import sa.belrario.rahalapp.model.OrderModel
import sa.belrario.rahalapp.model.PageInfo
import sa.belrario.rahalapp.service.GeoLocationService

class OrderListVM(
    val ordersRepo: OrdersRepo,
    val profileRepo: ProfileRepo,
    private val application: Application,
    schedulerProvider: SchedulerProvider,
    baseRepo: BaseRepo,
    navigationManager: LocalStore,
) : BaseVM(schedulerProvider, baseRepo) {

    private var searchQuery: String? = null
    private var filter: OrderFilter? = null
    private var startDate: String? = null
    private var endDate: String? = null
    val navigationState: LiveData<NavigationState> = navigationManager.navigationState
    private var orders = ArrayList<OrderModel>()

    /**
     * Replaced after every non-empty page load, so it always reflects the last page received.
     */
    private var pageInfo: PageInfo = PageInfo(0, 0, 0)

    init {
        // Setting a non-null filter clears the search and loads page one, so the list starts on
        // ready-to-pickup orders.
        setFilter(OrderFilter.READY_TO_PICKUP)
        checkLocationService()
    }

    fun loadOrders(page: Int = 1) {
        // Only page one resets the accumulated list; later pages append to it.
        if (page == 1) {
            emit(OrderListUiEvent.Orders.ShowLoading)
            orders = ArrayList()
        }
        // The date range is not sent for the pickup and delivery filters
        val start =
            if (filter != OrderFilter.READY_FOR_DELIVERY && filter != OrderFilter.READY_TO_PICKUP) startDate else null
        val end = if (filter != OrderFilter.READY_FOR_DELIVERY && filter != OrderFilter.READY_TO_PICKUP) endDate else null
        // Errors are emitted to the list and reported as handled by returning true.
        launchWithLoading(false, { error ->
            emit(OrderListUiEvent.Orders.Error(error))
            true
        }) {
            val response = ordersRepo.getOrderList(page, filter, start, end, searchQuery)
            // An empty first page means no results; an empty later page still emits the list
            // accumulated so far.
            if (response.data.isEmpty() && response.currentPage == 1) {
                emit(OrderListUiEvent.Orders.Empty)
            } else {
                orders.addAll(response.data)
                pageInfo = PageInfo(response.currentPage, response.pageSize, response.remainingPages)
                // Copy the accumulated list through a Gson round trip
                val json = Gson().toJson(orders)
                // The emitted list is a separate copy, so appending the next page does not change
                // a list already handed to the UI.
                val newList: List<OrderModel> = Gson().fromJson(json, OrderListTypeToken().type)
                emit(OrderListUiEvent.Orders.Loaded(newList, pageInfo))
            }
        }
    }

    fun navigateToOrderDetails(orderId: String) {
        val args = OrderDetailsArgs(orderId).toBundle()
        navigate(OrderListEvent.Navigate(R.id.nav_order_details, args))
    }

    /**
     * Null clears the search and shows empty; queries of one or two characters are ignored and
     * keep the previous query.
     */
    fun setSearchQuery(query: String?) {
        if (query == null) {
            searchQuery = query
            emit(OrderListUiEvent.Orders.Empty)
        } else if (query.length > 2) {
            searchQuery = query
            // A search clears the filter so results are not limited to one status.
            setFilter(null)
            loadOrders()
        }
    }

    fun setFilter(filter: OrderFilter?) {
        this.filter = filter
        emit(OrderListUiEvent.FilterChanged(filter))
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
            navigate(LocationEvent.Disabled)
        }
    }

}
