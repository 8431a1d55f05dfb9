/*
 * Assembles the main Retrofit NetworkService. get reads the base URL, the OkHttpClient and the
 * Gson converter factory from three providers and passes them to
 * ApplicationModule.provideNetworkService, rejecting a null result. The class has the same shape
 * as the QA factory and differs only in the module method it calls. No result is cached, so each
 * get builds through the module again.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the main Retrofit service from ApplicationModule.
 */
public final class ApplicationModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final ApplicationModule module;

  /**
   * Both base-URL factories yield a plain String, so the URL this service sees depends entirely on
   * which provider the component passes here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApplicationModule_ProvideNetworkServiceFactory(ApplicationModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public NetworkService get() {
    // Arguments follow the module method's order: base URL, client, converter.
    return provideNetworkService(module, baseUrlProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApplicationModule_ProvideNetworkServiceFactory create(ApplicationModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Only stores the providers; none is read until get.
    return new ApplicationModule_ProvideNetworkServiceFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static NetworkService provideNetworkService(ApplicationModule instance, String baseUrl,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(baseUrl, okHttpClient, gsonConverterFactory));
  }
}
