/*
 * Builds the NetworkHelper from a Context. get reads the context provider, then calls
 * ApplicationModule.provideNetworkHelper through the static method, which throws if the module
 * returns null.
 */
package com.raldeto.goldeneye.di.module;

import android.content.Context;

import com.raldeto.goldeneye.utils.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the network helper from ApplicationModule.
 */
public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  /**
   * Read lazily on each get, not in the constructor, so the context is resolved only when a helper
   * is needed.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module, contextProvider);
  }

  /**
   * The helper returned here is one of the arguments that the version-check view model factory
   * receives.
   */
  public static NetworkHelper provideNetworkHelper(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper(context));
  }
}
