// Scaffold (issue 9): lets the DI graph and the shared code compile until LocationProviderChangedService comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.service

abstract class LocationProviderChangedService : android.app.Service()
