/*
 * Builds RecommendationRepository instances from four providers: both network services, the
 * preference service and a logger, with no database dependency. get() fetches one value from each
 * provider per call and passes them to newInstance, which runs the repository constructor, so
 * every call returns a new repository. The static create builds the factory from providers, and
 * newInstance builds the repository from ready instances.
 */
package com.raldeto.goldeneye.data.api.repository;

import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepository_Factory implements Factory<RecommendationRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkServiceQA> networkServiceQAProvider;

  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Storing providers instead of values puts off resolving each dependency until get() is called.
   */
  public RecommendationRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider, Provider<Logger> loggerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.networkServiceQAProvider = networkServiceQAProvider;
    this.prefServiceProvider = prefServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecommendationRepository get() {
    // Providers are read in the constructor's parameter order: network, QA network, preferences,
    // logger.
    return newInstance(networkServiceProvider.get(), networkServiceQAProvider.get(), prefServiceProvider.get(), loggerProvider.get());
  }

  public static RecommendationRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider, Provider<Logger> loggerProvider) {
    return new RecommendationRepository_Factory(networkServiceProvider, networkServiceQAProvider, prefServiceProvider, loggerProvider);
  }

  public static RecommendationRepository newInstance(NetworkService networkService,
      NetworkServiceQA networkServiceQA, GoldenEyePrefService prefService, Logger logger) {
    return new RecommendationRepository(networkService, networkServiceQA, prefService, logger);
  }
}
