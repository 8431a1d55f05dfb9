/*
 * Derives the database passphrase bytes from the preference service. get reads the
 * GoldenEyePrefService provider and calls ApplicationModule.providePassphrase, rejecting a null
 * array.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the database passphrase from ApplicationModule.
 */
public final class ApplicationModule_ProvidePassphraseFactory implements Factory<byte[]> {
  private final ApplicationModule module;

  private final Provider<GoldenEyePrefService> prefServiceProvider;

  public ApplicationModule_ProvidePassphraseFactory(ApplicationModule module,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    this.module = module;
    this.prefServiceProvider = prefServiceProvider;
  }

  /**
   * The array goes on to the support factory, so preferences are read before the database is
   * opened.
   */
  @Override
  public byte[] get() {
    return providePassphrase(module, prefServiceProvider.get());
  }

  public static ApplicationModule_ProvidePassphraseFactory create(ApplicationModule module,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    return new ApplicationModule_ProvidePassphraseFactory(module, prefServiceProvider);
  }

  /**
   * Each call goes to the module again; this class keeps no copy of the bytes between calls.
   */
  public static byte[] providePassphrase(ApplicationModule instance,
      GoldenEyePrefService prefService) {
    return Preconditions.checkNotNullFromProvides(instance.providePassphrase(prefService));
  }
}
