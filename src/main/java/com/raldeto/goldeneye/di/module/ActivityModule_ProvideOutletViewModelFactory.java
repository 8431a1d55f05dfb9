/*
 * Adapts ActivityModule.provideOutletViewModel into a Factory with six Providers: outlet
 * repository, network helper, dispatcher, logger, preferences and location helper. get() pulls one
 * value from each and passes them to the static method. The static method calls the module and
 * rejects a null result. The argument order here differs from FragmentModule's outlet provider
 * used elsewhere, which places the dispatcher before the network helper. Keep constructor,
 * create() and get() in the same order when adding a dependency.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.OutletRepository;
import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.outlet.OutletViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOutletViewModelFactory implements Factory<OutletViewModel> {
  private final ActivityModule module;

  private final Provider<OutletRepository> outletRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  private final Provider<GetLocationUtils> getLocationUtilsProvider;

  public ActivityModule_ProvideOutletViewModelFactory(ActivityModule module,
      Provider<OutletRepository> outletRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider,
      Provider<GetLocationUtils> getLocationUtilsProvider) {
    this.module = module;
    this.outletRepositoryProvider = outletRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.prefProvider = prefProvider;
    this.getLocationUtilsProvider = getLocationUtilsProvider;
  }

  @Override
  public OutletViewModel get() {
    // All six Providers are queried on every call; the factory holds no previously built view
    // model.
    return provideOutletViewModel(module, outletRepositoryProvider.get(), networkHelperProvider.get(), dispatcherProvider.get(), loggerProvider.get(), prefProvider.get(), getLocationUtilsProvider.get());
  }

  public static ActivityModule_ProvideOutletViewModelFactory create(ActivityModule module,
      Provider<OutletRepository> outletRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<GoldenEyePrefService> prefProvider,
      Provider<GetLocationUtils> getLocationUtilsProvider) {
    // Equivalent to the constructor; the argument order must match it exactly, since several
    // parameters are Providers that a type check cannot tell apart by position alone.
    return new ActivityModule_ProvideOutletViewModelFactory(module, outletRepositoryProvider, networkHelperProvider, dispatcherProvider, loggerProvider, prefProvider, getLocationUtilsProvider);
  }

  public static OutletViewModel provideOutletViewModel(ActivityModule instance,
      OutletRepository outletRepository, NetworkHelper networkHelper,
      DispatcherProvider dispatcherProvider, Logger logger, GoldenEyePrefService pref,
      GetLocationUtils getLocationUtils) {
    // The module method receives the dependencies in this order; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOutletViewModel(outletRepository, networkHelper, dispatcherProvider, logger, pref, getLocationUtils));
  }
}
