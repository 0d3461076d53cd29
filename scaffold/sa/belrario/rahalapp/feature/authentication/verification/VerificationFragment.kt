// Scaffold (issue 4): lets the DI graph and the shared code compile until VerificationFragment comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.authentication.verification

abstract class VerificationFragment : androidx.fragment.app.Fragment()
