/*
 * Holds the app-wide object graph: fourteen providers, each a SwitchingProvider with a fixed id
 * wrapped by DoubleCheck, build the storage, network, repository, mapper and Firebase Remote
 * Config objects once and then return the same instance on later calls. A SwitchingProvider's
 * get() switches on its id and fetches its own dependencies through the component's other provider
 * fields, so the first request for one object can build a chain of others. The component also
 * passes itself to the activity-retained and service builders, which lets narrower scopes read
 * these shared singletons.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import storage.LocalStore;
import storage.PrefsManager;
import storage.UserManager;
import dispatchers.DispatcherProvider;
import retrofit2.Retrofit;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.App;
import sa.belrario.rahalapp.data.mapper.OrderMapper;
import sa.belrario.rahalapp.data.mapper.TripMapper;
import sa.belrario.rahalapp.data.repository.OrdersRepo;
import sa.belrario.rahalapp.data.repository.ProfileRepo;
import sa.belrario.rahalapp.data.repository.TripsRepo;
import sa.belrario.rahalapp.data.service.ApiServices;
import sa.belrario.rahalapp.data.service.AuthorizationService;
import sa.belrario.rahalapp.data.service.NetworkFactory;
import sa.belrario.rahalapp.di.RemoteConfigSettingsInit;
import sa.belrario.rahalapp.feature.home.FcmTokenManagerService;
import modules.AppModule;

public final class AppComponent extends SingletonComponentBase {

    /**
     * Reference to this component, passed to the builders below so child components reach its
     * cached singletons.
     */
    public final AppComponent self = this;

    /**
     * Supplies the application context used by the PrefsManager, Retrofit, Remote Config and both
     * mapper cases of SwitchingProvider.
     */
    public final ApplicationContextModule contextModule;

    public final AppModule appModule;

    public Provider<PrefsManager> prefsManagerProvider;

    public Provider<UserManager> userManagerProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ApiServices> apiServicesProvider;

    public Provider<AuthorizationService> authorizationServiceProvider;

    public Provider<ProfileRepo> profileRepoProvider;

    public Provider<DispatcherProvider> dispatcherProviderProvider;

    public Provider<LocalStore> localStoreProvider;

    public Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public Provider<OrderMapper> orderMapperProvider;

    public Provider<OrdersRepo> ordersRepoProvider;

    public Provider<TripMapper> tripMapperProvider;

    public Provider<TripsRepo> tripsRepoProvider;

    public Provider<FcmTokenManagerService> fcmTokenManagerProvider;

    public AppComponent(ApplicationContextModule contextModule,
                        AppModule appModule, AccessMarker marker) {
        this.contextModule = contextModule;

        this.appModule = appModule;

        // Only wiring happens here and no get() is called, so the order of these assignments does
        // not matter even though ids are out of field order and providers depend on each other;
        // every field just has to be set before the first get(). DoubleCheck.provider memoizes, so
        // each id's object is built at most once per component.
        this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(this, 1));
        this.userManagerProvider =
                DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 0));
        this.retrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 4));
        this.apiServicesProvider =
                DoubleCheck.provider(new SwitchingProvider<ApiServices>(this, 3));
        this.authorizationServiceProvider =
                DoubleCheck.provider(new SwitchingProvider<AuthorizationService>(this, 5));
        this.profileRepoProvider =
                DoubleCheck.provider(new SwitchingProvider<ProfileRepo>(this, 2));
        this.dispatcherProviderProvider =
                DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(this, 6));
        this.localStoreProvider =
                DoubleCheck.provider(new SwitchingProvider<LocalStore>(this, 7));
        this.remoteConfigProvider =
                DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(this, 8));
        this.orderMapperProvider =
                DoubleCheck.provider(new SwitchingProvider<OrderMapper>(this, 10));
        this.ordersRepoProvider =
                DoubleCheck.provider(new SwitchingProvider<OrdersRepo>(this, 9));
        this.tripMapperProvider =
                DoubleCheck.provider(new SwitchingProvider<TripMapper>(this, 12));
        this.tripsRepoProvider =
                DoubleCheck.provider(new SwitchingProvider<TripsRepo>(this, 11));
        this.fcmTokenManagerProvider =
                DoubleCheck.provider(new SwitchingProvider<FcmTokenManagerService>(this, 13));
    }

    @Override
    public void injectApp(App app) {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component; the null fills the AccessMarker
        // parameter.
        return new ActivityRetainedComponentBuilderImpl(this.self, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.self, null);
    }


    /**
     * Resolves one binding of AppComponent, chosen by id, and reads its dependencies from the
     * component's provider fields at call time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;

        /**
         * Selects the case in get(); the constructor uses 0 to 13, one per provider field.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Builds a new object on every call; the caching comes from the DoubleCheck wrapper around
         * it. Example: the first fcmTokenManagerProvider.get() runs case 13, which asks for
         * ProfileRepo (case 2), which asks for ApiServices (case 3), which asks for Retrofit (case
         * 4), which builds PrefsManager (case 1) and UserManager (case 0, reusing the cached
         * PrefsManager); AuthorizationService (case 5) then reuses that cached Retrofit.
         */
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    return (T) new UserManager(this.appComponent.prefsManagerProvider.get());
                }
                case 1: {
                    return (T) new PrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule));
                }
                case 2: {
                    return (T) new ProfileRepo(this.appComponent.apiServicesProvider.get(), this.appComponent.authorizationServiceProvider.get());
                }
                case 3: {
                    // ApiServices and AuthorizationService (case 5) are both created from the one
                    // cached Retrofit, so they share the setup from NetworkFactory.
                    return (T) this.appComponent.retrofitProvider.get().create(ApiServices.class);
                }
                case 4: {
                    PrefsManager prefsManager = this.appComponent.prefsManagerProvider.get();
                    UserManager userManager = this.appComponent.userManagerProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule);
                    Retrofit retrofit = new NetworkFactory(userManager, prefsManager, context).setupRetrofit();
                    // A null from setupRetrofit ends here in a NullPointerException, before cases
                    // 3 and 5 could call create() on it.
                    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) retrofit;
                }
                case 5: {
                    return (T) this.appComponent.retrofitProvider.get().create(AuthorizationService.class);
                }
                // DispatcherProvider and LocalStore take no dependencies but are still cached like
                // the other bindings.
                case 6:
                    return (T) new DispatcherProvider();
                case 7:
                    return (T) new LocalStore();
                case 8: {
                    // Applies the settings from RemoteConfigSettingsInit through a builder and
                    // sends them with setConfigSettingsAsync, whose task is not awaited, so the
                    // instance can be returned before the settings take effect.
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    RemoteConfigSettingsInit.INSTANCE.invoke(settingsBuilder);
                    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                    remoteConfig.setConfigSettingsAsync(settings);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule);
                    // Key/value pairs read from the defaults XML resource
                    HashMap<String, String> defaults = new HashMap<>();
                    try {
                        // With no Resources the parse is skipped and defaults stays empty, and
                        // that empty map still reaches setDefaultsAsync below.
                        Resources resources = context.getResources();
                        if (resources == null) {
                            Log.e("FirebaseRemoteConfig",
                                    "Could not find the resources of the current context while trying to set defaults from an XML.");
                        } else {
                            XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                            int eventType = xml.getEventType();
                            String currentTag = null;
                            String key = null;
                            String value = null;
                            // Walks the pull events once: a start tag records its name, text under
                            // key or value is kept, and the end of an entry commits the pair.
                            // Example: an entry holding key k and value v puts k=v; a later entry
                            // with key k overwrites it.
                            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    currentTag = xml.getName();
                                } else if (eventType == XmlPullParser.END_TAG) {
                                    if (xml.getName().equals("entry")) {
                                        // An entry that lacks either its key or its value is
                                        // skipped with a warning, not stored with a null.
                                        if (key != null && value != null) {
                                            defaults.put(key, value);
                                        } else {
                                            Log.w("FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag.");
                                        }
                                        // Resetting after every entry stops a key from one entry
                                        // from pairing with the value of the next.
                                        key = null;
                                        value = null;
                                    }
                                    // Clearing on every end tag means text after a closing tag is
                                    // not credited to the tag just closed.
                                    currentTag = null;
                                } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                                    switch (currentTag) {
                                        case "key":
                                            key = xml.getText();
                                            break;
                                        case "value":
                                            value = xml.getText();
                                            break;
                                        default:
                                            Log.w("FirebaseRemoteConfig",
                                                    "Encountered an unexpected tag while parsing the defaults XML.");
                                            break;
                                    }
                                }
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {
                        // A parse error stops reading but keeps the pairs already added, so those
                        // pairs are still applied as defaults.
                        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.",
                                e);
                    }
                    ConfigContainer defaultConfigs;
                    // If building the ConfigContainer from the map throws JSONException, the
                    // instance is returned with no defaults applied.
                    try {
                        Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        JSONObject configs = new JSONObject(defaults);
                        defaultConfigs = new ConfigContainer(configs, fetchTime,
                                jsonArray, jsonObject);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        Tasks.forResult(null);
                        return (T) remoteConfig;
                    }
                    // Defaults are applied from the map itself and asynchronously, so the returned
                    // instance may not hold them yet.
                    remoteConfig.setDefaultsAsync(defaults);
                    return (T) remoteConfig;
                }
                case 9: {
                    return (T) new OrdersRepo(this.appComponent.apiServicesProvider.get(), this.appComponent.orderMapperProvider.get());
                }
                case 10: {
                    return (T) new OrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule));
                }
                case 11: {
                    return (T) new TripsRepo(this.appComponent.apiServicesProvider.get(), this.appComponent.tripMapperProvider.get());
                }
                case 12: {
                    return (T) new TripMapper(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule));
                }
                case 13: {
                    return (T) new FcmTokenManagerService(this.appComponent.profileRepoProvider.get(), this.appComponent.userManagerProvider.get());
                }
                default:
                    // The constructor creates only ids 0 to 13; any other id fails here.
                    throw new AssertionError(id);
            }
        }
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No values are contributed, so this set is always empty.
        return Collections.<Boolean>emptySet();
    }
}
