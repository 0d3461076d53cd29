package app.tripdetails.injection;

import sa.belrario.rahalapp.feature.trips.details.TripDetailsFragment;

/**
 * Hilt's injector for TripDetailsFragment: the component that builds it implements this.
 */
public interface TripDetailsFragment_GeneratedInjector {
  /**
   * Sets TripDetailsFragment's injected fields from the component implementing this.
   */
  void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);
}
