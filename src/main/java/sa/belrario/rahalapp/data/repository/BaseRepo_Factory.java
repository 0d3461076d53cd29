/*
 * Builds BaseRepo objects for Dagger in two steps. The constructor gets only the ApiServices, and
 * then ProfileRepo and UserManager are written into the new object through
 * BaseRepo_MembersInjector. Each get() call reads a fresh value from every provider, so whether
 * instances are shared depends on how those providers are bound.
 */
package sa.belrario.rahalapp.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import storage.UserManager;

import sa.belrario.rahalapp.data.service.ApiServices;

public final class BaseRepo_Factory implements Factory<BaseRepo> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseRepo_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<UserManager> userManagerProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseRepo get() {
    // The object must exist before its fields can be filled, so construction comes first and the
    // two field writes follow.
    BaseRepo instance = newInstance(apiServicesProvider.get());
    BaseRepo_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BaseRepo_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static BaseRepo_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<UserManager> userManagerProvider) {
    return new BaseRepo_Factory(apiServicesProvider, profileRepoProvider, userManagerProvider);
  }

  /**
   * This builds the object without field injection, so a caller using it directly must set
   * profileRepo and userManager itself.
   */
  public static BaseRepo newInstance(ApiServices apiServices) {
    return new BaseRepo(apiServices);
  }
}
