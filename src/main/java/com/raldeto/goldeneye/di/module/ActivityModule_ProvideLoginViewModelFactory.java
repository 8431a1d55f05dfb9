/*
 * Adapts ActivityModule.provideLoginViewModel into a Factory over four Providers: login
 * repository, network helper, dispatcher and logger. get() fetches one value from each Provider
 * and forwards them to the static method. The static method invokes the module and throws
 * NullPointerException on a null result. No value is stored, so every get() reaches the module
 * again.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.data.api.repository.LoginRepository;
import com.raldeto.goldeneye.ui.login.LoginViewModel;
import com.raldeto.goldeneye.utils.DispatcherProvider;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ActivityModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public ActivityModule_ProvideLoginViewModelFactory(ActivityModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Provider.get() is called once for each dependency per invocation, in the same order as the
    // module method's parameters.
    return provideLoginViewModel(module, loginRepositoryProvider.get(), networkHelperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideLoginViewModelFactory create(ActivityModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new ActivityModule_ProvideLoginViewModelFactory(module, loginRepositoryProvider, networkHelperProvider, dispatcherProvider, loggerProvider);
  }

  public static LoginViewModel provideLoginViewModel(ActivityModule instance,
      LoginRepository loginRepository, NetworkHelper networkHelper,
      DispatcherProvider dispatcherProvider, Logger logger) {
    // Callers that already hold the four dependencies can use this directly; it shares the same
    // null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(loginRepository, networkHelper, dispatcherProvider, logger));
  }
}
