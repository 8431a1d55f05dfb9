/*
 * Creates OutletViewModel instances from six dependencies: the outlet repository, dispatcher
 * provider, network helper, logger, preference service and location utility. get() resolves each
 * Dagger provider and passes the values to newInstance, which calls the constructor. Code that
 * already holds the six values can call newInstance directly.
 */
package com.raldeto.goldeneye.ui.outlet;

import com.raldeto.goldeneye.data.api.repository.OutletRepository;
import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutletViewModel_Factory implements Factory<OutletViewModel> {
  private final Provider<OutletRepository> outletRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  private final Provider<GetLocationUtils> geoLocationProvider;

  public OutletViewModel_Factory(Provider<OutletRepository> outletRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider,
      Provider<GetLocationUtils> geoLocationProvider) {
    this.outletRepositoryProvider = outletRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.loggerProvider = loggerProvider;
    this.prefProvider = prefProvider;
    this.geoLocationProvider = geoLocationProvider;
  }

  @Override
  public OutletViewModel get() {
    // Every call builds a new view model. Arguments are evaluated left to right, so the repository
    // provider is asked first and the location provider last. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(outletRepositoryProvider.get(), dispatcherProvider.get(), networkHelperProvider.get(), loggerProvider.get(), prefProvider.get(), geoLocationProvider.get());
  }

  public static OutletViewModel_Factory create(
      Provider<OutletRepository> outletRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider, Provider<GetLocationUtils> geoLocationProvider) {
    return new OutletViewModel_Factory(outletRepositoryProvider, dispatcherProvider, networkHelperProvider, loggerProvider, prefProvider, geoLocationProvider);
  }

  /**
   * Argument order follows the OutletViewModel constructor, and the constructor, create and get()
   * keep the providers in that same order.
   */
  public static OutletViewModel newInstance(OutletRepository outletRepository,
      DispatcherProvider dispatcherProvider, NetworkHelper networkHelper, Logger logger,
      GoldenEyePrefService pref, GetLocationUtils geoLocation) {
    return new OutletViewModel(outletRepository, dispatcherProvider, networkHelper, logger, pref, geoLocation);
  }
}
