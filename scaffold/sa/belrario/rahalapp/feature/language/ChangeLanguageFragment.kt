// Scaffold (issue 4): lets the DI graph and the shared code compile until ChangeLanguageFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.language

abstract class ChangeLanguageFragment : androidx.fragment.app.Fragment()
