/*
 * Builds AssetRepository instances from three providers. get() pulls one NetworkService, one
 * NetworkServiceQA and one GoldenEyePrefService and hands them to newInstance, which calls the
 * repository constructor. The providers are only read inside get(), so each call resolves its
 * dependencies anew and returns a fresh repository; nothing is cached here.
 */
package com.raldeto.goldeneye.data.api.repository;

import com.raldeto.goldeneye.data.api.NetworkService;
import com.raldeto.goldeneye.data.api.NetworkServiceQA;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRepository_Factory implements Factory<AssetRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkServiceQA> networkServiceQAProvider;

  private final Provider<GoldenEyePrefService> prefServiceProvider;

  public AssetRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.networkServiceQAProvider = networkServiceQAProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public AssetRepository get() {
    // Providers are queried in the constructor's parameter order. Whether they return shared or
    // new objects is decided by each provider, not by this factory.
    return newInstance(networkServiceProvider.get(), networkServiceQAProvider.get(), prefServiceProvider.get());
  }

  public static AssetRepository_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<NetworkServiceQA> networkServiceQAProvider,
      Provider<GoldenEyePrefService> prefServiceProvider) {
    return new AssetRepository_Factory(networkServiceProvider, networkServiceQAProvider, prefServiceProvider);
  }

  /**
   * Lets callers that already hold the three services build the repository without any provider.
   */
  public static AssetRepository newInstance(NetworkService networkService,
      NetworkServiceQA networkServiceQA, GoldenEyePrefService prefService) {
    return new AssetRepository(networkService, networkServiceQA, prefService);
  }
}
