/*
 * Wraps the order endpoints of ApiServices for callers. Each method suspends and reads the
 * response's data field, except the list call. For details and lists, the result is passed through
 * OrderMapper to build app models.
 */
package sa.belrario.rahalapp.data.repository

import sa.belrario.rahalapp.data.mapper.OrderMapper
import sa.belrario.rahalapp.data.request.ChangeOrderStateRequest
import sa.belrario.rahalapp.data.service.ApiServices
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import sa.belrario.rahalapp.model.OrderDetailsModel
import sa.belrario.rahalapp.model.OrderModel
import sa.belrario.rahalapp.model.PagingModel

class OrdersRepo(apiServices: ApiServices, private val orderMapper: OrderMapper) :
    BaseRepo(apiServices) {

    /**
     * Returns the data of the state-change response as is, without mapping it.
     */
    suspend fun changeOrderState(
        orderId: Int,
        request: ChangeOrderStateRequest
    ) = apiServices.changeOrderState(orderId, request).data

    suspend fun getOrderDetailsById(id: String): OrderDetailsModel {
        // Only the data field is mapped, so the rest of the response is dropped.
        return orderMapper.mapToOrderDetailsModel(apiServices.getOrderById(id).data)
    }

    /**
     * The whole paged response, not just data, goes to mapToOrderListPaging, so paging details
     * stay available to the mapper.
     */
    suspend fun getOrderList(
        page: Int,
        filter: OrderFilter? = null,
        from: String? = null,
        to: String? = null,
        search: String? = null
    ): PagingModel<List<OrderModel>> {
        // Only the status set of the filter reaches the API; a null filter sends no status, and
        // search is passed as pretty_search; from and to bound the dates.
        return orderMapper.mapToOrderListPaging(
            apiServices.getOrders(
                page = page,
                from = from,
                to = to,
                state = filter?.statuses,
                prettySearch = search
            )
        )
    }

    /**
     * A null data field yields an empty result rather than null.
     */
    suspend fun getRejectionReasons() = apiServices.getRejectionReasons().data.orEmpty()

}
