// Scaffold (issue 7): lets the DI graph and the shared code compile until TripsListingFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.trips.listing

abstract class TripsListingFragment : androidx.fragment.app.Fragment()
