/*
 * Injects a LoginActivity with seven values: the three BaseActivity fields through
 * BaseActivity_MembersInjector, then its own login view model, preference service, network helper
 * and location utility. The constructor and create take the providers in the same fixed order.
 * injectMembers asks each provider once per call, in that order, and writes each field as soon as
 * its value arrives. The preference service is supplied twice, once for the inherited prefService
 * field and once for pref.
 */
package com.raldeto.goldeneye.ui.login;

import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.base.BaseActivity_MembersInjector;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<VersionCheckViewModel> versionCheckViewModelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GetLocationUtils> geoLocationUtilProvider;

  /**
   * Parameter order matters here. The two GoldenEyePrefService providers share a type, so swapping
   * prefServiceProvider and prefProvider would still compile but would fill the base field and the
   * subclass field from each other's binding.
   */
  public LoginActivity_MembersInjector(Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<LoginViewModel> loginViewModelProvider,
      Provider<GoldenEyePrefService> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<GetLocationUtils> geoLocationUtilProvider) {
    this.prefServiceProvider = prefServiceProvider;
    this.versionCheckViewModelProvider = versionCheckViewModelProvider;
    this.loggerProvider = loggerProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.geoLocationUtilProvider = geoLocationUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<LoginViewModel> loginViewModelProvider,
      Provider<GoldenEyePrefService> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<GetLocationUtils> geoLocationUtilProvider) {
    return new LoginActivity_MembersInjector(prefServiceProvider, versionCheckViewModelProvider, loggerProvider, loginViewModelProvider, prefProvider, networkHelperProvider, geoLocationUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Steps run top to bottom. If one provider throws, every field above it is already set and
    // every field below it stays at its default, so the activity is left partly injected.
    BaseActivity_MembersInjector.injectPrefService(instance, prefServiceProvider.get());
    BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModelProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectPref(instance, prefProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectGeoLocationUtil(instance, geoLocationUtilProvider.get());
  }

  /**
   * The static setters let a caller inject one field with a value it already holds, without any
   * provider.
   */
  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectPref(LoginActivity instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }

  public static void injectNetworkHelper(LoginActivity instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectGeoLocationUtil(LoginActivity instance,
      GetLocationUtils geoLocationUtil) {
    instance.geoLocationUtil = geoLocationUtil;
  }
}
