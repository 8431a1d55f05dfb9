/*
 * Injects an OutletListActivity: first the three BaseActivity fields through the static setters of
 * BaseActivity_MembersInjector, then the activity's outlet view model, preference service and
 * location utility. The constructor and create take the six providers in one fixed order, and on
 * every call injectMembers draws a value from each in that order. Two providers share the
 * GoldenEyePrefService type: one fills the inherited prefService field and the other fills pref.
 */
package com.raldeto.goldeneye.ui.outlet;

import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.base.BaseActivity_MembersInjector;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutletListActivity_MembersInjector implements MembersInjector<OutletListActivity> {
  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<VersionCheckViewModel> versionCheckViewModelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OutletViewModel> outletViewModelProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  private final Provider<GetLocationUtils> getLocationUtilsProvider;

  /**
   * The two GoldenEyePrefService parameters are told apart only by position; passing them swapped
   * still compiles.
   */
  public OutletListActivity_MembersInjector(Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<OutletViewModel> outletViewModelProvider,
      Provider<GoldenEyePrefService> prefProvider,
      Provider<GetLocationUtils> getLocationUtilsProvider) {
    this.prefServiceProvider = prefServiceProvider;
    this.versionCheckViewModelProvider = versionCheckViewModelProvider;
    this.loggerProvider = loggerProvider;
    this.outletViewModelProvider = outletViewModelProvider;
    this.prefProvider = prefProvider;
    this.getLocationUtilsProvider = getLocationUtilsProvider;
  }

  public static MembersInjector<OutletListActivity> create(
      Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<OutletViewModel> outletViewModelProvider,
      Provider<GoldenEyePrefService> prefProvider,
      Provider<GetLocationUtils> getLocationUtilsProvider) {
    return new OutletListActivity_MembersInjector(prefServiceProvider, versionCheckViewModelProvider, loggerProvider, outletViewModelProvider, prefProvider, getLocationUtilsProvider);
  }

  @Override
  public void injectMembers(OutletListActivity instance) {
    // Base fields come before the subclass fields. A provider that throws leaves the earlier
    // fields set and the later ones unset.
    BaseActivity_MembersInjector.injectPrefService(instance, prefServiceProvider.get());
    BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModelProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The view model comes from its own provider, so whether injections share one OutletViewModel
    // depends on how that provider is bound.
    injectOutletViewModel(instance, outletViewModelProvider.get());
    injectPref(instance, prefProvider.get());
    injectGetLocationUtils(instance, getLocationUtilsProvider.get());
  }

  public static void injectOutletViewModel(OutletListActivity instance,
      OutletViewModel outletViewModel) {
    instance.outletViewModel = outletViewModel;
  }

  public static void injectPref(OutletListActivity instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }

  /**
   * Like the other setters, this writes the field directly, so the field must be visible from this
   * package.
   */
  public static void injectGetLocationUtils(OutletListActivity instance,
      GetLocationUtils getLocationUtils) {
    instance.getLocationUtils = getLocationUtils;
  }
}
