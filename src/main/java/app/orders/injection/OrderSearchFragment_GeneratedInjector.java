package app.orders.injection;

import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment;

/**
 * Hilt's injector for OrderSearchFragment: the component that builds it implements this.
 */
public interface OrderSearchFragment_GeneratedInjector {
    /**
     * Sets OrderSearchFragment's injected fields from the component implementing this.
     */
    void injectOrderSearchFragment(OrderSearchFragment orderSearchFragment);
}
