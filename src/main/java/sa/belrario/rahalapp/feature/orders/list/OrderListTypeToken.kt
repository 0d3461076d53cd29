/*
 * Captures List<OrderModel> as a Gson type for deserializing order lists.
 */
package sa.belrario.rahalapp.feature.orders.list

import com.google.gson.reflect.TypeToken
import sa.belrario.rahalapp.model.OrderModel

class OrderListTypeToken : TypeToken<List<OrderModel>>()
