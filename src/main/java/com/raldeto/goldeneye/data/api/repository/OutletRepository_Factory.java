/*
 * Builds OutletRepository instances, which need both network services, the database service, the
 * preference service and a logger. get() calls each of the five providers once and forwards the
 * results to newInstance, which invokes the repository constructor, so no instance is reused
 * between calls. create mirrors the constructor as a static method.
 */
package com.raldeto.goldeneye.data.api.repository;

import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.data.local.DatabaseService;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutletRepository_Factory implements Factory<OutletRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkServiceQA> networkServiceQAProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the login factory, preferences come before the logger here, because the parameter order
   * follows the OutletRepository constructor.
   */
  public OutletRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<GoldenEyePrefService> prefServiceProvider, Provider<Logger> loggerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.networkServiceQAProvider = networkServiceQAProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.prefServiceProvider = prefServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OutletRepository get() {
    // All five values are fetched before construction starts. A provider that throws therefore
    // ends the call before any repository is built.
    return newInstance(networkServiceProvider.get(), networkServiceQAProvider.get(), databaseServiceProvider.get(), prefServiceProvider.get(), loggerProvider.get());
  }

  public static OutletRepository_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<GoldenEyePrefService> prefServiceProvider, Provider<Logger> loggerProvider) {
    return new OutletRepository_Factory(networkServiceProvider, networkServiceQAProvider, databaseServiceProvider, prefServiceProvider, loggerProvider);
  }

  /**
   * Lets callers build the repository directly when they already hold the five services, skipping
   * provider lookup.
   */
  public static OutletRepository newInstance(NetworkService networkService,
      NetworkServiceQA networkServiceQA, DatabaseService databaseService,
      GoldenEyePrefService prefService, Logger logger) {
    return new OutletRepository(networkService, networkServiceQA, databaseService, prefService, logger);
  }
}
