// Scaffold (issue 9): lets the DI graph and the shared code compile until GeoLocationService comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.service

import sa.belrario.rahalapp.data.repository.ProfileRepo

abstract class GeoLocationService : android.app.Service() {
    lateinit var profileRepo: ProfileRepo
}
