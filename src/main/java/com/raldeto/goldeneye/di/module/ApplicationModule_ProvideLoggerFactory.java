/*
 * Supplies the app Logger from ApplicationModule and checks it for null on every get.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the app logger from ApplicationModule.
 */
public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  /**
   * The version-check view model factory takes this Logger as a direct argument.
   */
  public static Logger provideLogger(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
