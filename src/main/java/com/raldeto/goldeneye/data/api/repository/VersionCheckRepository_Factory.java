/*
 * Builds VersionCheckRepository instances from providers of the two network services and the
 * preference service. get() resolves all three once per call and passes them to newInstance, which
 * calls the repository constructor. A new repository is therefore made on every call, and this
 * class caches nothing.
 */
package com.raldeto.goldeneye.data.api.repository;

import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckRepository_Factory implements Factory<VersionCheckRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkServiceQA> networkServiceQAProvider;

  private final Provider<GoldenEyePrefService> prefServiceProvider;

  public VersionCheckRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.networkServiceQAProvider = networkServiceQAProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public VersionCheckRepository get() {
    // All three values are fetched before construction, so a failing provider stops the call
    // before any repository is built.
    return newInstance(networkServiceProvider.get(), networkServiceQAProvider.get(), prefServiceProvider.get());
  }

  public static VersionCheckRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    return new VersionCheckRepository_Factory(networkServiceProvider, networkServiceQAProvider, prefServiceProvider);
  }

  /**
   * Direct construction for callers that already hold the services, with no provider involved.
   */
  public static VersionCheckRepository newInstance(NetworkService networkService,
      NetworkServiceQA networkServiceQA, GoldenEyePrefService prefService) {
    return new VersionCheckRepository(networkService, networkServiceQA, prefService);
  }
}
