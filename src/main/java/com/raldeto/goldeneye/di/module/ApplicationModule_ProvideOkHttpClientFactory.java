/*
 * Builds the OkHttpClient by reading the HttpLoggingInterceptor provider and passing the
 * interceptor to ApplicationModule.provideOkHttpClient, with a null check on the result. The
 * client reaches both Retrofit service factories through their Provider<OkHttpClient>.
 */
package com.raldeto.goldeneye.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the shared OkHttpClient from ApplicationModule.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a client anew unless the provider that service factories receive caches it.
    // OkHttp clients are designed to be shared, so scoping belongs in the component.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  /**
   * Takes the interceptor as a value, so a caller can pass its own interceptor without a Provider.
   */
  public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor));
  }
}
