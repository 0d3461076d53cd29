// Scaffold (issue 5): lets the DI graph and the shared code compile until HomeFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.home

abstract class HomeFragment : androidx.fragment.app.Fragment()
