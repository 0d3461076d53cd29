// Scaffold (issue 7): lets the DI graph and the shared code compile until TripsDetailsVM comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.trips.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.TripsRepo

class TripsDetailsVM(tripsRepo: TripsRepo, provider: DispatcherProvider, baseRepo: BaseRepo, savedStateHandle: SavedStateHandle) : ViewModel()
