// Scaffold (issue 5): lets the DI graph and the shared code compile until OrderSearchFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.list

abstract class OrderSearchFragment : androidx.fragment.app.Fragment() {
    abstract val viewModel: OrderListVM
}
