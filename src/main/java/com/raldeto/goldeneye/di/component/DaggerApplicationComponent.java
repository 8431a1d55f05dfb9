/*
 * Builds the application-wide object graph from one ApplicationModule. The constructor wires one
 * provider per binding in dependency order. Most providers are wrapped in DoubleCheck, so each
 * value is created once, on first request, and then reused for the life of the component. Two
 * chains meet here. Preferences feed the preference service, which feeds the passphrase, the
 * SupportFactory, the database and the DatabaseService. The two base URLs, one OkHttp client and
 * one Gson converter feed the two network services. Getters and the two field-injecting methods
 * all read through these providers, so DaggerActivityComponent and every other consumer see the
 * same cached instances.
 */
package com.raldeto.goldeneye.di.component;

import android.content.Context;

import com.raldeto.goldeneye.GoldenEye;
import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.data.local.DatabaseService;
import com.raldeto.goldeneye.data.local.GoldenEyeDatabase;
import com.raldeto.goldeneye.di.module.ApplicationModule;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideAppDatabaseFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideBaseQAUrlFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideBaseUrlFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideContextFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideDatabaseServiceFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideDispatcherFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideGoldenEyePrefServiceFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideGsonConverterFactoryFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideLoggerFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideLoggingInterceptorFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideNetworkServiceFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideNetworkServiceQAFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvidePassphraseFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.raldeto.goldeneye.di.module.ApplicationModule_ProvideSupportFactoryFactory;
import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.location.GetLocationUtils_MembersInjector;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.pref.GoldenEyePreference;
import com.raldeto.goldeneye.ui.outlet.OutletAdapter;
import com.raldeto.goldeneye.ui.outlet.fragment.BottomSheetOutletFilterFragment;
import com.raldeto.goldeneye.ui.outlet.fragment.BottomSheetOutletFilterFragment_MembersInjector;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() throws IllegalStateException unless applicationModule() was called with a non-null
   * module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Holds one provider per binding, all assigned once in initialize() and never reassigned
   * afterwards.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<GoldenEyePreference> provideSharedPreferencesProvider;

    private Provider<GoldenEyePrefService> provideGoldenEyePrefServiceProvider;

    private Provider<Logger> provideLoggerProvider;

    /**
     * Not wrapped in DoubleCheck: every get() calls the module again. In practice it is read by
     * the memoized NetworkHelper and database providers, and by getApplicationContext().
     */
    private Provider<Context> provideContextProvider;

    private Provider<NetworkHelper> provideNetworkHelperProvider;

    /**
     * The base URL, QA URL, logging interceptor and database name are also unwrapped. Each is read
     * only when the single memoized consumer that depends on it is first built.
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<NetworkService> provideNetworkServiceProvider;

    private Provider<String> provideBaseQAUrlProvider;

    private Provider<NetworkServiceQA> provideNetworkServiceQAProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<String> provideDatabaseNameProvider;

    /**
     * Supplied by the module from the preference service. Its contents are not touched here.
     */
    private Provider<byte[]> providePassphraseProvider;

    private Provider<SupportFactory> provideSupportFactoryProvider;

    private Provider<GoldenEyeDatabase> provideAppDatabaseProvider;

    private Provider<DatabaseService> provideDatabaseServiceProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private final ApplicationModule applicationModule;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);

    }

    /**
     * Assignment order matters: each create() call captures the provider references it is given at
     * that moment. If a dependency were assigned after its consumer, the consumer would hold null
     * and fail on first get(). For example, the logging interceptor must come before the OkHttp
     * client, and the passphrase before the SupportFactory.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));
      this.provideGoldenEyePrefServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideGoldenEyePrefServiceFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
      this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam));
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      this.provideNetworkHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkHelperFactory.create(applicationModuleParam, provideContextProvider));
      this.provideBaseUrlProvider = ApplicationModule_ProvideBaseUrlFactory.create(applicationModuleParam);
      this.provideLoggingInterceptorProvider = ApplicationModule_ProvideLoggingInterceptorFactory.create(applicationModuleParam);
      // One OkHttpClient and one GsonConverterFactory are shared by both NetworkService and
      // NetworkServiceQA, since both are created from the same two memoized providers.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam, provideLoggingInterceptorProvider));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonConverterFactoryFactory.create(applicationModuleParam));
      this.provideNetworkServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkServiceFactory.create(applicationModuleParam, provideBaseUrlProvider, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideBaseQAUrlProvider = ApplicationModule_ProvideBaseQAUrlFactory.create(applicationModuleParam);
      this.provideNetworkServiceQAProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkServiceQAFactory.create(applicationModuleParam, provideBaseQAUrlProvider, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
      // The passphrase depends on the preference service, so the first database request also
      // creates preferences, the preference service, the passphrase and the SupportFactory, in
      // that order, before the database itself.
      this.providePassphraseProvider = DoubleCheck.provider(ApplicationModule_ProvidePassphraseFactory.create(applicationModuleParam, provideGoldenEyePrefServiceProvider));
      this.provideSupportFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportFactoryFactory.create(applicationModuleParam, providePassphraseProvider));
      this.provideAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAppDatabaseFactory.create(applicationModuleParam, provideContextProvider, provideDatabaseNameProvider, provideSupportFactoryProvider));
      this.provideDatabaseServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseServiceFactory.create(applicationModuleParam, provideAppDatabaseProvider));
      this.provideDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvideDispatcherFactory.create(applicationModuleParam));
    }

    /**
     * Sets nothing on the application object; the call returns without effect.
     */
    @Override
    public void inject(GoldenEye application) {
    }

    /**
     * Fills GetLocationUtils with the shared preference service.
     */
    @Override
    public void inject(GetLocationUtils geoLocation) {
      injectGetLocationUtils(geoLocation);
    }

    @Override
    public void inject(BottomSheetOutletFilterFragment bottomSheetOutletFilterFragment) {
      injectBottomSheetOutletFilterFragment(bottomSheetOutletFilterFragment);
    }

    /**
     * Sets nothing on the adapter.
     */
    @Override
    public void inject(OutletAdapter outletAdapter) {
    }

    /**
     * Calls the module directly instead of going through the context provider, so each call
     * reaches the module anew.
     */
    @Override
    public Context getApplicationContext() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public NetworkHelper getNetworkHelper() {
      // Each getter returns the memoized instance. The first call builds it, along with anything
      // it depends on that has not been built yet.
      return provideNetworkHelperProvider.get();
    }

    @Override
    public Logger getLoggerProvider() {
      return provideLoggerProvider.get();
    }

    @Override
    public NetworkService getNetworkService() {
      return provideNetworkServiceProvider.get();
    }

    @Override
    public NetworkServiceQA getNetworkServiceQA() {
      return provideNetworkServiceQAProvider.get();
    }

    @Override
    public DatabaseService getDatabaseService() {
      return provideDatabaseServiceProvider.get();
    }

    /**
     * Returns the same database object that the DatabaseService was built around, because both
     * read the same memoized provider.
     */
    @Override
    public GoldenEyeDatabase getGoldenEyeDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return provideDispatcherProvider.get();
    }

    @Override
    public GoldenEyePreference getSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public GoldenEyePrefService getGoldenEyePrefService() {
      return provideGoldenEyePrefServiceProvider.get();
    }

    /**
     * Uses the same preference service instance that getGoldenEyePrefService() returns.
     */
    private GetLocationUtils injectGetLocationUtils(GetLocationUtils instance) {
      GetLocationUtils_MembersInjector.injectPref(instance, provideGoldenEyePrefServiceProvider.get());
      return instance;
    }

    /**
     * Sets the fragment's preference service and logger from the shared providers, so they match
     * the instances held by the activities.
     */
    private BottomSheetOutletFilterFragment injectBottomSheetOutletFilterFragment(
        BottomSheetOutletFilterFragment instance) {
      BottomSheetOutletFilterFragment_MembersInjector.injectPref(instance, provideGoldenEyePrefServiceProvider.get());
      BottomSheetOutletFilterFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }
  }
}
