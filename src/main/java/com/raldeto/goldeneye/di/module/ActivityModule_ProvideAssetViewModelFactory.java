/*
 * Adapts ActivityModule.provideAssetViewModel into a Factory. It stores four Providers for the
 * repository, network helper, dispatcher and logger. Each get() pulls a value from every Provider
 * and passes them to the static method, which calls the module and rejects null. The factory keeps
 * no result, so reuse depends entirely on the Providers and the module.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.AssetRepository;
import com.raldeto.goldeneye.ui.asset.AssetViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetViewModelFactory implements Factory<AssetViewModel> {
  private final ActivityModule module;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public ActivityModule_ProvideAssetViewModelFactory(ActivityModule module,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AssetViewModel get() {
    // Each Provider is queried once per get(), in parameter order: repository, network helper,
    // dispatcher, then logger.
    return provideAssetViewModel(module, assetRepositoryProvider.get(), networkHelperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideAssetViewModelFactory create(ActivityModule module,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new ActivityModule_ProvideAssetViewModelFactory(module, assetRepositoryProvider, networkHelperProvider, dispatcherProvider, loggerProvider);
  }

  public static AssetViewModel provideAssetViewModel(ActivityModule instance,
      AssetRepository assetRepository, NetworkHelper networkHelper,
      DispatcherProvider dispatcherProvider, Logger logger) {
    // Can be called directly with ready-made arguments, bypassing the Providers; a null return
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetViewModel(assetRepository, networkHelper, dispatcherProvider, logger));
  }
}
