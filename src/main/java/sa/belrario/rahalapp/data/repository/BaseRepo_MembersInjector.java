/*
 * Fills BaseRepo's profileRepo and userManager fields on an object that already exists. Dagger
 * uses this for member injection, and BaseRepo_Factory calls its static setters right after
 * construction.
 */
package sa.belrario.rahalapp.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.UserManager;

public final class BaseRepo_MembersInjector implements MembersInjector<BaseRepo> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseRepo_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<UserManager> userManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseRepo> create(Provider<ProfileRepo> profileRepoProvider,
      Provider<UserManager> userManagerProvider) {
    return new BaseRepo_MembersInjector(profileRepoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseRepo instance) {
    // Each call reads a new value from both providers and overwrites the fields, so injecting the
    // same instance twice replaces both references.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * It is static so BaseRepo_Factory can set the field without an injector instance. It writes the
   * field directly, so the field must stay reachable from this package.
   */
  public static void injectProfileRepo(BaseRepo instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectUserManager(BaseRepo instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
