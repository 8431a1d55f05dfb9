/*
 * Builds the GoldenEyeDatabase for Dagger. get pulls a context, a database name and an SQLCipher
 * SupportFactory from their providers and passes them to ApplicationModule.provideAppDatabase
 * through the static method, which rejects a null result. Nothing is cached, so each get asks
 * every provider again and calls the module again; any sharing depends on how the caller wraps
 * this factory.
 */
package com.raldeto.goldeneye.di.module;

import android.content.Context;

import com.raldeto.goldeneye.data.local.GoldenEyeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

/**
 * Dagger factory for the Room database from ApplicationModule.
 */
public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<GoldenEyeDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> databaseNameProvider;

  private final Provider<SupportFactory> supportFactoryProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<String> databaseNameProvider,
      Provider<SupportFactory> supportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseNameProvider = databaseNameProvider;
    this.supportFactoryProvider = supportFactoryProvider;
  }

  @Override
  public GoldenEyeDatabase get() {
    // Providers are read in argument order: context, name, then support factory. The support
    // factory in turn needs the passphrase bytes.
    return provideAppDatabase(module, contextProvider.get(), databaseNameProvider.get(), supportFactoryProvider.get());
  }

  /**
   * create only stores the arguments. No provider is read until get is called.
   */
  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<String> databaseNameProvider,
      Provider<SupportFactory> supportFactoryProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module, contextProvider, databaseNameProvider, supportFactoryProvider);
  }

  /**
   * The static form lets a caller that already holds the three values skip the Provider wrappers.
   */
  public static GoldenEyeDatabase provideAppDatabase(ApplicationModule instance, Context context,
      String databaseName, SupportFactory supportFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context, databaseName, supportFactory));
  }
}
