/*
 * Injects an InsightActivity: first the three fields inherited from BaseActivity, through the
 * static setters of BaseActivity_MembersInjector, then the activity's own pref field. The
 * preference service arrives through two separate providers, one for the base field prefService
 * and one for pref. Each is asked on its own, so the two fields hold the same object only if those
 * bindings return the same one.
 */
package com.raldeto.goldeneye.ui.insight;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.base.BaseActivity_MembersInjector;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightActivity_MembersInjector implements MembersInjector<InsightActivity> {
  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<VersionCheckViewModel> versionCheckViewModelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GoldenEyePrefService> prefProvider;

  public InsightActivity_MembersInjector(Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<GoldenEyePrefService> prefProvider) {
    this.prefServiceProvider = prefServiceProvider;
    this.versionCheckViewModelProvider = versionCheckViewModelProvider;
    this.loggerProvider = loggerProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<InsightActivity> create(
      Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider, Provider<GoldenEyePrefService> prefProvider) {
    return new InsightActivity_MembersInjector(prefServiceProvider, versionCheckViewModelProvider, loggerProvider, prefProvider);
  }

  @Override
  public void injectMembers(InsightActivity instance) {
    // Inherited fields are set before the subclass field. Routing them through the base injector
    // keeps those assignments inside the ui.base package.
    BaseActivity_MembersInjector.injectPrefService(instance, prefServiceProvider.get());
    BaseActivity_MembersInjector.injectVersionCheckViewModel(instance, versionCheckViewModelProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Public and static, so the assignment can be done with a value already in hand, without
   * building an injector.
   */
  public static void injectPref(InsightActivity instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }
}
