/*
 * Checks that showError(null) leaves an OrdersController with exactly one model, an
 * ErrorEpoxyModel; waitUntil runs the main looper until the adapter has that single row.
 */
package sa.belrario.rahalapp.core.epoxy

import app.models.ErrorEpoxyModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.belrario.rahalapp.feature.orders.list.OrdersController
import sa.belrario.rahalapp.waitUntil

@RunWith(RobolectricTestRunner::class)
class BaseEpoxyControllerTest {

    @Test
    fun aFailedLoadShowsTheErrorRow() {
        val controller = OrdersController {}
        controller.showError(null)
        assertTrue(waitUntil { controller.adapter.itemCount == 1 })
        assertTrue(controller.adapter.getModelAtPosition(0) is ErrorEpoxyModel)
    }
}
