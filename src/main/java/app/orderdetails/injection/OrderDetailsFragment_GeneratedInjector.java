package app.orderdetails.injection;

import sa.belrario.rahalapp.feature.orders.details.OrderDetailsFragment;

/**
 * Hilt's injector for OrderDetailsFragment: the component that builds it implements this.
 */
public interface OrderDetailsFragment_GeneratedInjector {
  /**
   * Sets OrderDetailsFragment's injected fields from the component implementing this.
   */
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
