// Scaffold (issue 7): lets the DI graph and the shared code compile until TripDetailsFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.trips.details

abstract class TripDetailsFragment : androidx.fragment.app.Fragment()
