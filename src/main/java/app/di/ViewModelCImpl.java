/*
 * Supplies the view models of one view model scope: getHiltViewModelMap keys a provider by each
 * view model's fully qualified class name, and each provider is a SwitchingProvider whose id picks
 * the constructor to call. Dependencies come from the app-wide singletons on AppComponent, from
 * this component's SavedStateHandle, and from a BaseRepo that injectBaseRepo builds anew for every
 * view model. These providers have no DoubleCheck wrapper, so each get() constructs a new view
 * model.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;

import sa.belrario.rahalapp.data.repository.BaseRepo;
import sa.belrario.rahalapp.data.repository.BaseRepo_Factory;
import sa.belrario.rahalapp.data.repository.BaseRepo_MembersInjector;
import sa.belrario.rahalapp.feature.account.AccountVM;
import sa.belrario.rahalapp.feature.authentication.login.LoginVM;
import sa.belrario.rahalapp.feature.authentication.verification.VerificationVM;
import sa.belrario.rahalapp.feature.blocker.BlockerViewModel;
import sa.belrario.rahalapp.feature.language.ChangeLanguageVM;
import sa.belrario.rahalapp.feature.main.MainVM;
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM;
import sa.belrario.rahalapp.feature.orders.list.OrderListVM;
import sa.belrario.rahalapp.feature.splash.SplashVM;
import sa.belrario.rahalapp.feature.trips.details.TripsDetailsVM;
import sa.belrario.rahalapp.feature.trips.listing.TripsListingVM;

public final class ViewModelCImpl extends ViewModelComponentBase {

    /**
     * Source of every singleton that the view models and BaseRepo receive.
     */
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ViewModelCImpl viewModelCImpl = this;
    /**
     * Handle given by the builder; cases 5, 8 and 10 of SwitchingProvider pass it to their view
     * models, and it is null if the builder never received one.
     */
    public final SavedStateHandle savedStateHandle;

    public Provider<AccountVM> accountVMProvider;

    public Provider<BlockerViewModel> blockerViewModelProvider;

    public Provider<ChangeLanguageVM> changeLanguageVMProvider;

    public Provider<LoginVM> loginVMProvider;

    public Provider<MainVM> mainVMProvider;

    public Provider<OrderDetailsVM> orderDetailsVMProvider;

    public Provider<OrderListVM> orderListVMProvider;

    public Provider<SplashVM> splashVMProvider;

    public Provider<TripsDetailsVM> tripsDetailsVMProvider;

    public Provider<TripsListingVM> tripsListingVMProvider;

    public Provider<VerificationVM> verificationVMProvider;

    public ViewModelCImpl(AppComponent appComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
                          AccessMarker marker) {

        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandleParam;


        // Unlike in AppComponent, these providers are not wrapped in DoubleCheck, so every get()
        // builds a new view model. viewModelCImpl already equals this here, because field
        // initializers run before the constructor body.
        this.accountVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 0);
        this.blockerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 1);
        this.changeLanguageVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 2);
        this.loginVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 3);
        this.mainVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 4);
        this.orderDetailsVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 5);
        this.orderListVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 6);
        this.splashVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 7);
        this.tripsDetailsVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 8);
        this.tripsListingVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 9);
        this.verificationVMProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent,
                viewModelCImpl, 10);

    }

    /**
     * Builds a fresh 11-entry map on each call. A key must match the view model's class name
     * exactly or a lookup by that name finds no entry; the raw Provider casts let
     * Provider<SplashVM> and the rest sit under Provider<ViewModel>. Example: looking up the
     * splash class name yields splashVMProvider, whose get() runs case 7.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // View model providers keyed by class name
        MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(11);
        mapBuilder.put("sa.belrario.rahalapp.feature.account.AccountVM", (Provider) accountVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.blocker.BlockerViewModel", (Provider) blockerViewModelProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.language.ChangeLanguageVM", (Provider) changeLanguageVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.authentication.login.LoginVM", (Provider) loginVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.main.MainVM", (Provider) mainVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM", (Provider) orderDetailsVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.orders.list.OrderListVM", (Provider) orderListVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.splash.SplashVM", (Provider) splashVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.trips.details.TripsDetailsVM", (Provider) tripsDetailsVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.trips.listing.TripsListingVM", (Provider) tripsListingVMProvider);
        mapBuilder.put("sa.belrario.rahalapp.feature.authentication.verification.VerificationVM",
                (Provider) verificationVMProvider);
        return mapBuilder.build();
    }

    /**
     * Builds view models by id from the app-level singletons plus this component's
     * SavedStateHandle. The ActivityRetainedComponentImpl argument is accepted but not stored.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;

        /**
         * Owning component; its SavedStateHandle is read at get() time, not copied at
         * construction.
         */
        public final ViewModelCImpl viewModelCImpl;

        /**
         * 0 to 10, matching the order of the providers assigned in the constructor and of the map
         * entries.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
                                 int id) {
            this.appComponent = appComponent;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        /**
         * Each case calls a constructor with a fresh BaseRepo from injectBaseRepo and singletons
         * from AppComponent, so two view models of one class share repositories and dispatchers
         * but never a BaseRepo.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // AccountVM and BlockerViewModel (case 1) take the same arguments in the same
                    // order: user manager, profile repo, the Application from contextModule,
                    // dispatchers and a BaseRepo.
                    return (T) new AccountVM(this.appComponent.userManagerProvider.get(),
                            this.appComponent.profileRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.contextModule),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 1:
                    return (T) new BlockerViewModel(this.appComponent.userManagerProvider.get(),
                            this.appComponent.profileRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.contextModule),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 2:
                    // ChangeLanguageVM takes the AccountVM arguments without the Application.
                    return (T) new ChangeLanguageVM(this.appComponent.userManagerProvider.get(),
                            this.appComponent.profileRepoProvider.get(), this.appComponent.dispatcherProviderProvider.get(),
                            ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 3:
                    // LoginVM needs no Application or user manager, only the profile repo,
                    // dispatchers and a BaseRepo.
                    return (T) new LoginVM(this.appComponent.profileRepoProvider.get(),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 4:
                    // The first Remote Config request in the app, whether from here or from cases
                    // 5 and 7, runs AppComponent case 8 and starts its settings and defaults work.
                    return (T) new MainVM(this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl),
                            this.appComponent.localStoreProvider.get(), this.appComponent.remoteConfigProvider.get());

                case 5:
                    // Reads the handle from the component, so a details view model gets the
                    // SavedStateHandle of its own scope.
                    return (T) new OrderDetailsVM(this.appComponent.ordersRepoProvider.get(),
                            this.viewModelCImpl.savedStateHandle, this.appComponent.remoteConfigProvider.get(),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 6:
                    return (T) new OrderListVM(this.appComponent.ordersRepoProvider.get(),
                            this.appComponent.profileRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.contextModule),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl),
                            this.appComponent.localStoreProvider.get());

                case 7:
                    return (T) new SplashVM(this.appComponent.profileRepoProvider.get(),
                            this.appComponent.userManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.contextModule),
                            this.appComponent.remoteConfigProvider.get(), this.appComponent.dispatcherProviderProvider.get(),
                            ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 8:
                    // TripsDetailsVM gets the handle as its last argument, while TripsListingVM
                    // (case 9) takes none.
                    return (T) new TripsDetailsVM(this.appComponent.tripsRepoProvider.get(),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl),
                            this.viewModelCImpl.savedStateHandle);

                case 9:
                    return (T) new TripsListingVM(this.appComponent.tripsRepoProvider.get(),
                            this.appComponent.dispatcherProviderProvider.get(), ViewModelCImpl.injectBaseRepo(viewModelCImpl));

                case 10:
                    // Getting the FCM token manager may build ProfileRepo, ApiServices, Retrofit
                    // and the storage objects on first use, since it pulls the whole network chain
                    // through AppComponent.
                    return (T) new VerificationVM(this.appComponent.profileRepoProvider.get(),
                            this.appComponent.userManagerProvider.get(),
                            this.appComponent.fcmTokenManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.contextModule),
                            ViewModelCImpl.injectBaseRepo(viewModelCImpl), this.viewModelCImpl.savedStateHandle,
                            this.appComponent.dispatcherProviderProvider.get());

                default:
                    // Only ids 0 to 10 are assigned; any other id fails here.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Constructs BaseRepo with ApiServices, then sets ProfileRepo and UserManager by member
     * injection, so those two are not yet set while the BaseRepo constructor runs. Each call makes
     * a new BaseRepo, but all three dependencies are the cached singletons of AppComponent.
     */
    public static BaseRepo injectBaseRepo(ViewModelCImpl viewModelCImpl) {
        BaseRepo instance = BaseRepo_Factory.newInstance(viewModelCImpl.appComponent.apiServicesProvider.get());
        BaseRepo_MembersInjector.injectProfileRepo(instance, viewModelCImpl.appComponent.profileRepoProvider.get());
        BaseRepo_MembersInjector.injectUserManager(instance, viewModelCImpl.appComponent.userManagerProvider.get());
        return instance;
    }
}
