/*
 * Turns the GoldenEyePreference wrapper into the GoldenEyePrefService. get reads the wrapper from
 * its provider and hands it to ApplicationModule.provideGoldenEyePrefService, rejecting a null
 * result.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.pref.GoldenEyePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the preference service from ApplicationModule.
 */
public final class ApplicationModule_ProvideGoldenEyePrefServiceFactory implements Factory<GoldenEyePrefService> {
  private final ApplicationModule module;

  /**
   * Typed as GoldenEyePreference, which ApplicationModule_ProvideSharedPreferencesFactory
   * supplies.
   */
  private final Provider<GoldenEyePreference> sharedPreferencesProvider;

  public ApplicationModule_ProvideGoldenEyePrefServiceFactory(ApplicationModule module,
      Provider<GoldenEyePreference> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GoldenEyePrefService get() {
    // The service built here feeds the passphrase factory. The database chain therefore runs
    // preferences, then pref service, then passphrase, then support factory, then database.
    return provideGoldenEyePrefService(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideGoldenEyePrefServiceFactory create(ApplicationModule module,
      Provider<GoldenEyePreference> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideGoldenEyePrefServiceFactory(module, sharedPreferencesProvider);
  }

  public static GoldenEyePrefService provideGoldenEyePrefService(ApplicationModule instance,
      GoldenEyePreference sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoldenEyePrefService(sharedPreferences));
  }
}
