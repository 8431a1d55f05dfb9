/*
 * Builds the DatabaseService. get reads a GoldenEyeDatabase from its provider and passes it to
 * ApplicationModule.provideDatabaseService, with a null check on the result. Each get reads the
 * provider and calls the module again.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.local.DatabaseService;
import com.raldeto.goldeneye.data.local.GoldenEyeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the database service from ApplicationModule.
 */
public final class ApplicationModule_ProvideDatabaseServiceFactory implements Factory<DatabaseService> {
  private final ApplicationModule module;

  /**
   * This class adds no caching, so whether repeated gets share one database depends on the
   * provider passed in.
   */
  private final Provider<GoldenEyeDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideDatabaseServiceFactory(ApplicationModule module,
      Provider<GoldenEyeDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabaseService get() {
    return provideDatabaseService(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseServiceFactory create(ApplicationModule module,
      Provider<GoldenEyeDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideDatabaseServiceFactory(module, appDatabaseProvider);
  }

  /**
   * The database is read before the module is called, so a failure to open or build it surfaces
   * here rather than inside the service.
   */
  public static DatabaseService provideDatabaseService(ApplicationModule instance,
      GoldenEyeDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseService(appDatabase));
  }
}
