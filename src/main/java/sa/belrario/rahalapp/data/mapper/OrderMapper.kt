/*
 * Turns order network responses into UI models, filling missing text fields with localized default
 * strings read through the shared appContext. List screens go through mapToOrderListPaging, which
 * runs each OrderResponse through mapToOrderModel and wraps the results with pagination counts in
 * a PagingModel. Detail screens call mapToOrderDetailsModel, which accepts a null response and
 * hands its product list to mapToOrderDetailsProductModel. The mappers keep no state between
 * calls, so they can be called in any order.
 */
package sa.belrario.rahalapp.data.mapper

import android.content.Context
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.OrderDetailsResponse
import sa.belrario.rahalapp.data.response.OrderResponse
import sa.belrario.rahalapp.data.response.base.BaseNetworkModel
import sa.belrario.rahalapp.model.OrderDetailsModel
import sa.belrario.rahalapp.model.OrderModel
import sa.belrario.rahalapp.model.PagingModel
import sa.belrario.rahalapp.model.ProductDetailsModel

/**
 * The context is used only for string resource lookups, both for fallback values and for formatted
 * labels such as the box count.
 */
class OrderMapper(val appContext: Context) {

  /**
   * Maps each product one to one and keeps their order. Missing names and prices become resource
   * defaults, with every price field falling back to the same SAR default string, a missing
   * quantity becomes 0, and id and image pass through unchanged.
   */
  private fun mapToOrderDetailsProductModel(
    list: List<OrderDetailsResponse.Product>,
  ) = list.map {
    ProductDetailsModel(
      id = it.id,
      name = it.name ?: appContext.getString(R.string.name_default_value),
      image = it.image,
      total = it.total ?: appContext.getString(R.string.price_in_sar_default_value),
      priceAfterDiscount = it.priceAfterDiscount
        ?: appContext.getString(R.string.price_in_sar_default_value),
      priceBeforeDiscount = it.priceBeforeDiscount ?: appContext.getString(R.string.price_in_sar_default_value),
      quantity = it.quantity ?: 0
    )
  }

  /**
   * Builds the summary row for one order. The destination, state and vendor objects are
   * dereferenced without safe calls, so only the addresses and the nullable flags get fallbacks.
   * isScheduled is true whenever any scheduledOrder value is present, and missing cash-on-delivery
   * or paid flags read as false.
   */
  private fun mapToOrderModel(response: OrderResponse) = OrderModel(
    orderId = response.id,
    orderIdHash = response.prettyId,
    orderDate = response.createdAt,
    startDestination =
      response.destinationFrom.address ?: appContext.getString(R.string.address_default_value),
    endDestination =
      response.destinationTo.address ?: appContext.getString(R.string.address_default_value),
    startStatusIsComplete = response.destinationFrom.isComplete,
    endStatusIsComplete = response.destinationTo.isComplete,
    statusDescription = response.state.description,
    statusId = response.state.code,
    vendorImageUrl = response.vendor.logo,
    vendorName = response.vendor.name,
    isScheduled = response.scheduledOrder != null,
    isCashOnDelivery = response.isCashOnDelivery ?: false,
    isPaid = response.isPaid ?: false,
    hasBoxes = response.boxesCount != null,
    boxesCount = response.boxesCount,
    boxes = appContext.getString(R.string.order_boxes, response.boxesCount)
  )

  /**
   * Every field is read through safe calls, so a null response still yields a model. In that case
   * the ids, status and vendor fields come out null, the address and name fields take their
   * resource defaults, vatPrice and offerPrice become 0.0, and hasBoxes is false. Products and
   * allowed actions are copied into mutable lists when present and stay null otherwise. Unlike the
   * list mapper, the payment flags are passed through as nullable values instead of defaulting to
   * false.
   */
  fun mapToOrderDetailsModel(response: OrderDetailsResponse?) = OrderDetailsModel(
    orderId = response?.id,
    orderIdHash = response?.prettyId,
    orderDate = response?.createdAt,
    orderStatusId = response?.state?.code,
    orderStatusDescription = response?.state?.description,
    vendorName = response?.vendor?.companyName,
    vendorImage = response?.vendor?.logo,
    scheduledOrder = response?.scheduledOrder,
    scheduledOrderDeliveryOption = response?.scheduledOrderDeliveryOption,
    isCashOnDelivery = response?.isCashOnDelivery,
    isPaid = response?.isPaid,
    payableAmount = response?.payableAmount,
    hasBoxes = response?.boxesCount != null,
    boxesCount = response?.boxesCount,
    boxes = appContext.getString(R.string.order_boxes, response?.boxesCount),
    startStatusIsComplete = response?.destinationFrom?.isComplete,
    startDestinationAddress = response?.destinationFrom?.address
      ?: appContext.getString(R.string.address_default_value),
    startDestinationName = response?.destinationFrom?.name
      ?: appContext.getString(R.string.destination_name_default_value),
    startDestinationCoordinates = response?.destinationFrom?.coordinates,
    hasStartDestinationCoordinates = response?.destinationFrom?.address != null,
    startUserName = response?.destinationFrom?.contactName
      ?: appContext.getString(R.string.name_default_value),
    startUserMobile = response?.destinationFrom?.contactMobile,
    startUserTimeForDelivery = response?.destinationFrom?.suitableDeliveryTime,
    startUserNotes = response?.destinationFrom?.notes,
    startUserLandMarks = response?.destinationFrom?.specialMark,
    endStatusIsComplete = response?.destinationTo?.isComplete,
    endDestinationAddress = response?.destinationTo?.address
      ?: appContext.getString(R.string.address_default_value),
    endDestinationName = response?.destinationTo?.name
      ?: appContext.getString(R.string.destination_name_default_value),
    endDestinationCoordinates = response?.destinationTo?.coordinates,
    hasEndDestinationCoordinates = response?.destinationTo?.address != null,
    endUserName = response?.destinationTo?.contactName
      ?: appContext.getString(R.string.name_default_value),
    endUserMobile = response?.destinationTo?.contactMobile,
    endUserTimeForDelivery = response?.destinationTo?.suitableDeliveryTime,
    endUserNotes = response?.destinationTo?.notes,
    endUserLandMarks = response?.destinationTo?.specialMark,
    products = response?.products?.let { mapToOrderDetailsProductModel(it) }?.toMutableList(),
    totalPriceWithVat = response?.total,
    vatPrice = response?.vat ?: 0.0,
    totalPriceWithoutVat = response?.subtotal,
    offerPrice = response?.discount ?: 0.0,
    allowedActions = response?.allowedActions?.toMutableList()
  )

  /**
   * The pagination fields are copied across: pageSize and remainingPages keep their names and
   * total goes to totalPages. A missing pagination block yields page 1 and zero counts, and missing
   * data yields an empty list.
   */
  fun mapToOrderListPaging(
    response: BaseNetworkModel<List<OrderResponse>>
  ) = PagingModel(
    data = response.data?.map(::mapToOrderModel) ?: emptyList(),
    currentPage = response.pagination?.page ?: 1,
    pageSize = response.pagination?.pageSize ?: 0,
    totalPages = response.pagination?.total ?: 0,
    remainingPages = response.pagination?.remainingPages ?: 0,
  )
}
