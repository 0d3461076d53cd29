package app.orders.injection;

import sa.belrario.rahalapp.feature.orders.list.OrderListFragment;

/**
 * Hilt's injector for OrderListFragment: the component that builds it implements this.
 */
public interface OrderListFragment_GeneratedInjector {
    /**
     * Sets OrderListFragment's injected fields from the component implementing this.
     */
    void injectOrderListFragment(OrderListFragment orderListFragment);
}
