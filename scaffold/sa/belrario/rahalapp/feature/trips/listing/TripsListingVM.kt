// Scaffold (issue 7): lets the DI graph and the shared code compile until TripsListingVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.trips.listing

import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.TripsRepo

class TripsListingVM(tripsRepo: TripsRepo, provider: DispatcherProvider, baseRepo: BaseRepo) : ViewModel()
