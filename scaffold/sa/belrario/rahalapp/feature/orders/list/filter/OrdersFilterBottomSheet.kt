// Scaffold (issue 5): lets the DI graph and the shared code compile until OrdersFilterBottomSheet comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.list.filter

abstract class OrdersFilterBottomSheet : androidx.fragment.app.DialogFragment()
