package app.tripslisting.injection;

import sa.belrario.rahalapp.feature.trips.listing.TripsListingFragment;

/**
 * Hilt's injector for TripsListingFragment: the component that builds it implements this.
 */
public interface TripsListingFragment_GeneratedInjector {
  /**
   * Sets TripsListingFragment's injected fields from the component implementing this.
   */
  void injectTripsListingFragment(TripsListingFragment tripsListingFragment);
}
