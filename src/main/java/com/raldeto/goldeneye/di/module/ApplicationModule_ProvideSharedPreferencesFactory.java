/*
 * Supplies the GoldenEyePreference wrapper from ApplicationModule. It has no dependencies of its
 * own and is null-checked on every get.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.pref.GoldenEyePreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the preference file wrapper from ApplicationModule.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<GoldenEyePreference> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoldenEyePreference get() {
    return provideSharedPreferences(module);
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Sits at the start of the chain that leads through the pref service and passphrase to the
   * support factory and the database.
   */
  public static GoldenEyePreference provideSharedPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
