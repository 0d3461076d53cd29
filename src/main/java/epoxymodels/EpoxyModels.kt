package epoxymodels

import app.binding.NoTripsBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel

/**
 * The trips list's placeholder models.
 */
object EpoxyModels {
    /** Shown when there are no ended trips yet; a new model each time, as Epoxy adds a model once. */
    val emptyModel get() = NoTripsModel()

    /**
     * There is no data to bind; the layout itself is the placeholder.
     */
    class NoTripsModel : ViewBindingKotlinModel<NoTripsBinding>(R.layout.layout_no_trips)
}
