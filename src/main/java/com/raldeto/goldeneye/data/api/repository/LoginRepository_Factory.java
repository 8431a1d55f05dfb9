/*
 * Builds LoginRepository instances from five providers: the two network services, the database
 * service, the logger and the preference service. get() resolves every provider once, in the order
 * the repository constructor expects, and passes the results to newInstance, so each call yields a
 * new repository with freshly fetched dependencies. create is a static equivalent of the
 * constructor. newInstance lets callers supply ready instances without any provider.
 */
package com.raldeto.goldeneye.data.api.repository;

import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.data.local.DatabaseService;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkServiceQA> networkServiceQAProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  /**
   * The providers are only stored here. None is called until get(), so building this factory never
   * touches the network, database or preferences.
   */
  public LoginRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<DatabaseService> databaseServiceProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.networkServiceQAProvider = networkServiceQAProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.loggerProvider = loggerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(networkServiceProvider.get(), networkServiceQAProvider.get(), databaseServiceProvider.get(), loggerProvider.get(), prefProvider.get());
  }

  public static LoginRepository_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<DatabaseService> databaseServiceProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider) {
    return new LoginRepository_Factory(networkServiceProvider, networkServiceQAProvider, databaseServiceProvider, loggerProvider, prefProvider);
  }

  public static LoginRepository newInstance(NetworkService networkService,
      NetworkServiceQA networkServiceQA, DatabaseService databaseService, Logger logger,
      GoldenEyePrefService pref) {
    // The argument order here sets the order get() must follow. Adding a repository dependency
    // means changing the fields, both constructor signatures and this call together.
    return new LoginRepository(networkService, networkServiceQA, databaseService, logger, pref);
  }
}
