/*
 * Fills the preference service, version-check view model and logger fields that BaseActivity
 * declares, drawing each value from a Dagger provider. injectMembers asks each provider once per
 * call and passes the value to a static setter. Subclass injectors in other packages call those
 * setters directly, so when an injector writes a base field, the write happens inside this
 * package.
 */
package com.raldeto.goldeneye.ui.base;

import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<J extends ViewDataBinding> implements MembersInjector<BaseActivity<J>> {
  private final Provider<GoldenEyePrefService> prefServiceProvider;

  private final Provider<VersionCheckViewModel> versionCheckViewModelProvider;

  private final Provider<Logger> loggerProvider;

  public BaseActivity_MembersInjector(Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider) {
    this.prefServiceProvider = prefServiceProvider;
    this.versionCheckViewModelProvider = versionCheckViewModelProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Generic so that one injector serves every BaseActivity subclass; J has no effect on what is
   * injected.
   */
  public static <J extends ViewDataBinding> MembersInjector<BaseActivity<J>> create(
      Provider<GoldenEyePrefService> prefServiceProvider,
      Provider<VersionCheckViewModel> versionCheckViewModelProvider,
      Provider<Logger> loggerProvider) {
    return new BaseActivity_MembersInjector<J>(prefServiceProvider, versionCheckViewModelProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<J> instance) {
    // The providers are asked again on every call, in this order. If one throws, the fields above
    // it stay set and the fields below it stay unset.
    injectPrefService(instance, prefServiceProvider.get());
    injectVersionCheckViewModel(instance, versionCheckViewModelProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static <J extends ViewDataBinding> void injectPrefService(BaseActivity<J> instance,
      GoldenEyePrefService prefService) {
    instance.prefService = prefService;
  }

  public static <J extends ViewDataBinding> void injectVersionCheckViewModel(
      BaseActivity<J> instance, VersionCheckViewModel versionCheckViewModel) {
    instance.versionCheckViewModel = versionCheckViewModel;
  }

  public static <J extends ViewDataBinding> void injectLogger(BaseActivity<J> instance,
      Logger logger) {
    instance.logger = logger;
  }
}
