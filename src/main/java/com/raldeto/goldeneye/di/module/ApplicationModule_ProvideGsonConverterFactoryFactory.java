/*
 * Supplies the Retrofit GsonConverterFactory from ApplicationModule, null-checked on every get.
 */
package com.raldeto.goldeneye.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the Gson converter factory from ApplicationModule.
 */
public final class ApplicationModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonConverterFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static ApplicationModule_ProvideGsonConverterFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonConverterFactoryFactory(module);
  }

  /**
   * The main and QA Retrofit service factories both take a Provider<GsonConverterFactory>. When
   * the component wires both to this factory, one converter setup serves both services.
   */
  public static GsonConverterFactory provideGsonConverterFactory(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
