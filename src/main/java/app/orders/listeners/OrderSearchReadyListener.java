package app.orders.listeners;

import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment;

/**
 * Called with the order search fragment once it is ready.
 */
public interface OrderSearchReadyListener {
    void onSearchReady(OrderSearchFragment orderSearchFragment);
}
