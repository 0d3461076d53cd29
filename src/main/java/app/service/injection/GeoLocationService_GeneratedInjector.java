package app.service.injection;

import sa.belrario.rahalapp.service.GeoLocationService;

/**
 * Hilt's injector for GeoLocationService: the component that builds it implements this.
 */
public interface GeoLocationService_GeneratedInjector {
  /**
   * BaseService.inject casts the service component to this interface and calls it.
   */
  void injectGeoLocationService(GeoLocationService geoLocationService);
}
