// Scaffold (issue 8): lets the DI graph and the shared code compile until AccountFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.account

abstract class AccountFragment : androidx.fragment.app.Fragment()
