/*
 * Supplies the coroutine DispatcherProvider from ApplicationModule, null-checked on each get.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.utils.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the coroutine dispatchers from ApplicationModule.
 */
public final class ApplicationModule_ProvideDispatcherFactory implements Factory<DispatcherProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDispatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcher(module);
  }

  public static ApplicationModule_ProvideDispatcherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDispatcherFactory(module);
  }

  /**
   * The DispatcherProvider returned here is one of the direct arguments that the version-check
   * view model factory takes.
   */
  public static DispatcherProvider provideDispatcher(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
