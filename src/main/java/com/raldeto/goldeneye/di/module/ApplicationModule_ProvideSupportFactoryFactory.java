/*
 * Builds the SQLCipher SupportFactory from the passphrase bytes that get reads from its provider.
 * The module's result is null-checked before it reaches the app database factory.
 */
package com.raldeto.goldeneye.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

/**
 * Dagger factory for the database open-helper factory from ApplicationModule.
 */
public final class ApplicationModule_ProvideSupportFactoryFactory implements Factory<SupportFactory> {
  private final ApplicationModule module;

  /**
   * Holds the provider for the byte[] that ApplicationModule_ProvidePassphraseFactory supplies,
   * and each get reads it again.
   */
  private final Provider<byte[]> passPhraseProvider;

  public ApplicationModule_ProvideSupportFactoryFactory(ApplicationModule module,
      Provider<byte[]> passPhraseProvider) {
    this.module = module;
    this.passPhraseProvider = passPhraseProvider;
  }

  @Override
  public SupportFactory get() {
    return provideSupportFactory(module, passPhraseProvider.get());
  }

  public static ApplicationModule_ProvideSupportFactoryFactory create(ApplicationModule module,
      Provider<byte[]> passPhraseProvider) {
    return new ApplicationModule_ProvideSupportFactoryFactory(module, passPhraseProvider);
  }

  /**
   * The array is handed to the module without this class reading or changing it.
   */
  public static SupportFactory provideSupportFactory(ApplicationModule instance,
      byte[] passPhrase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFactory(passPhrase));
  }
}
