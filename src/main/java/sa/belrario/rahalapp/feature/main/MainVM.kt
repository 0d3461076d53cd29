/*
 * Starts a remote-config fetch when the view model is created, then turns each intent the activity
 * passes in into one navigation event on the injected navigationManager store. A notification
 * order-id extra opens that order; otherwise an "order_id" extra opens that order, and anything
 * else sends an empty event.
 */
package sa.belrario.rahalapp.feature.main

import android.content.Intent
import storage.LocalStore
import appnavigation.NavigationEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo

@HiltViewModel
class MainVM @Inject constructor(
    provider: DispatcherProvider,
    baseRepo: BaseRepo,
    val navigationManager: LocalStore,
    val remoteConfig: FirebaseRemoteConfig,
) : BaseVM(provider, baseRepo) {


    init {
        launch(false) {
            // Suspends until the remote values are fetched and activated.
            remoteConfig.fetchAndActivate().await()
        }
    }

    /**
     * A null intent, or one with no extras, falls through to the else branch and sends
     * NavigationEvent.Empty.
     */
    fun handleIntent(intent: Intent?) {
        intent.takeIf { it?.extras != null }?.let {
            val bundle = it.extras
            val msg: List<String>? = bundle?.keySet()?.map { key ->
                "$key :  ${bundle.get(key)}"
            }
            // Debug description of the extras; the result is unused
            "intent : $msg"
        }
        if (intent?.getStringExtra("NavigationManager.EXTRA_NOTIFICATION_ORDER_ID") != null) {
            // Handle notification click
            val orderId =
                intent?.getStringExtra("NavigationManager.EXTRA_NOTIFICATION_ORDER_ID")
                    ?: intent?.getStringExtra("cta")
            orderId?.let {
                navigationManager.navigate(NavigationEvent.OpenOrder(it))
            }
        } else {
            // Handle deep link click
            val bundle = intent?.extras
            val isOrderDeepLink =
                bundle?.keySet()?.contains("order_id") == true

            // If the order_id key is present but holds no string, order "-1" is opened.
            val event =
                if (isOrderDeepLink) NavigationEvent.OpenOrder(bundle?.getString("order_id") ?: "-1") else NavigationEvent.Empty
            navigationManager.navigate(event)
        }
    }
}
