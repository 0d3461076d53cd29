// Scaffold (issue 6): lets the DI graph and the shared code compile until OrderDetailsVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo

class OrderDetailsVM(ordersRepo: OrdersRepo, savedStateHandle: SavedStateHandle, remoteConfig: FirebaseRemoteConfig, provider: DispatcherProvider, baseRepo: BaseRepo) : ViewModel()
