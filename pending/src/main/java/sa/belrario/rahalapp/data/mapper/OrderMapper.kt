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
 * Maps network responses to UI models and fills absent text with localized defaults from the app
 * context.
 */
class OrderMapper(val appContext: Context) {

  /**
   * A missing price or total shows the default price text instead of null; a missing quantity
   * becomes 0.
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
   * Only the two addresses get a default string here; vendor, state and destination objects are
   * read directly and must be present.
   */
  private fun mapToOrderModel(response: OrderResponse) = OrderModel(
    id = response.id,
    prettyId = response.prettyId,
    createdAt = response.createdAt,
    destinationFromAddress =
      response.destinationFrom.address ?: appContext.getString(R.string.address_default_value),
    destinationToAddress =
      response.destinationTo.address ?: appContext.getString(R.string.address_default_value),
    destinationFromComplete = response.destinationFrom.isComplete,
    destinationToComplete = response.destinationTo.isComplete,
    stateDescription = response.state.description,
    stateCode = response.state.code,
    vendorLogo = response.vendor.logo,
    vendorName = response.vendor.name,
    isScheduledOrder = response.scheduledOrder != null,
    isCashOnDelivery = response.isCashOnDelivery ?: false,
    isPaid = response.isPaid ?: false,
    hasBoxsCount = response.boxesCount != null,
    boxesCount = response.boxesCount,
    itemDescription = appContext.getString(R.string.order_boxes, response.boxesCount)
  )

  /**
   * Accepts a null response and still returns a model: ids and amounts stay null, addresses and
   * names get the string resource defaults, and vat and discount fall back to 0.0.
   */
  fun mapToOrderDetailsModel(response: OrderDetailsResponse?) = OrderDetailsModel(
    id = response?.id,
    prettyId = response?.prettyId,
    createdAt = response?.createdAt,
    stateCode = response?.state?.code,
    status = response?.state?.description,
    vendorName = response?.vendor?.companyName,
    vendorLogo = response?.vendor?.logo,
    scheduledOrder = response?.scheduledOrder,
    scheduledOrderDeliveryOption = response?.scheduledOrderDeliveryOption,
    isCashOnDelivery = response?.isCashOnDelivery,
    isPaid = response?.isPaid,
    payableAmount = response?.payableAmount,
    hasBoxesCount = response?.boxesCount != null,
    boxesCount = response?.boxesCount,
    paymentMethodsDescription = appContext.getString(R.string.order_boxes, response?.boxesCount),
    destinationFromComplete = response?.destinationFrom?.isComplete,
    destinationFromAddress = response?.destinationFrom?.address
      ?: appContext.getString(R.string.address_default_value),
    destinationFromName = response?.destinationFrom?.name
      ?: appContext.getString(R.string.destination_name_default_value),
    destinationFromCoordinates = response?.destinationFrom?.coordinates,
    hasDestinationFromAddress = response?.destinationFrom?.address != null,
    destinationFromContactName = response?.destinationFrom?.name
      ?: appContext.getString(R.string.name_default_value),
    destinationFromContactMobile = response?.destinationFrom?.contactMobile,
    destinationFromSuitableDeliveryTime = response?.destinationFrom?.suitableDeliveryTime,
    destinationFromNotes = response?.destinationFrom?.notes,
    destinationFromSpecialMark = response?.destinationFrom?.specialMark,
    destinationToComplete = response?.destinationTo?.isComplete,
    destinationToAddress = response?.destinationTo?.address
      ?: appContext.getString(R.string.address_default_value),
    destinationToName = response?.destinationTo?.name
      ?: appContext.getString(R.string.destination_name_default_value),
    destinationToCoordinates = response?.destinationTo?.coordinates,
    hasDestinationToAddress = response?.destinationTo?.address != null,
    destinationToContactName = response?.destinationTo?.name
      ?: appContext.getString(R.string.name_default_value),
    destinationToContactMobile = response?.destinationTo?.contactMobile,
    destinationToSuitableDeliveryTime = response?.destinationTo?.suitableDeliveryTime,
    destinationToNotes = response?.destinationTo?.notes,
    destinationToSpecialMark = response?.destinationTo?.specialMark,
    products = response?.products?.let { mapToOrderDetailsProductModel(it) },
    total = response?.total,
    totalVat = response?.vat ?: 0.0,
    subtotal = response?.subtotal,
    discount = response?.discount ?: 0.0,
    allowedActions = response?.allowedActions
  )

  /**
   * The pagination fields are copied across with different names: pageSize goes to totalCount and
   * total goes to totalPage. A missing pagination block yields page 1 and zero counts, and missing
   * data yields an empty list.
   */
  fun mapToOrderListPaging(
    response: BaseNetworkModel<List<OrderResponse>>
  ) = PagingModel(
    data = response.data?.map(::mapToOrderModel) ?: emptyList(),
    currentPage = response.pagination?.page ?: 1,
    totalCount = response.pagination?.pageSize ?: 0,
    totalPage = response.pagination?.total ?: 0,
    remainingPage = response.pagination?.remainingPages ?: 0,
  )
}
