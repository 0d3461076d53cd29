// Scaffold (issue 5): lets the DI graph and the shared code compile until OrderListVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.list

import android.app.Application
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import storage.LocalStore

class OrderListVM(ordersRepo: OrdersRepo, profileRepo: ProfileRepo, application: Application, provider: DispatcherProvider, baseRepo: BaseRepo, navigationManager: LocalStore) : ViewModel() {
    fun setSearchQuery(query: String?) = Unit
}
