// Scaffold (issue 6): lets the DI graph and the shared code compile until OrderDetailsFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.details

abstract class OrderDetailsFragment : androidx.fragment.app.Fragment()
