package sa.belrario.rahalapp

import android.content.Intent
import app.di.AppComponent
import appnavigation.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sa.belrario.rahalapp.core.App
import sa.belrario.rahalapp.feature.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appBuildsItsGraphAndMainActivityRoutesOrderIntents() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        val localStore = component.localStoreProvider.get()
        val events = mutableListOf<NavigationEvent>()
        localStore.navigationState.observeForever { events += it }

        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("order_id", "ORD-1003")).setup()
        assertSame(localStore, controller.get().vm.navigationManager)
        assertEquals(listOf(NavigationEvent.OpenOrder("ORD-1003")), events)

        controller.newIntent(Intent())
        assertEquals(listOf(NavigationEvent.OpenOrder("ORD-1003"), NavigationEvent.Empty), events)
    }
}
