package app.orders.listeners;

import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;

/**
 * Called with the order list fragment once its list is ready.
 */
public interface OrderListReadyListener {
    void onListReady(OrderListFragment orderListFragment);
}
