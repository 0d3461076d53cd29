// Scaffold (issue 9): lets the DI graph and the shared code compile until BlockerActivity comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.blocker

abstract class BlockerActivity : androidx.fragment.app.FragmentActivity() {
    enum class BlockerType(val value: Int) {
        INACTIVE(1),
        LOCATION_PERMISSION(2)
    }
}
