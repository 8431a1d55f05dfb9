/*
 * Supplies the QA service's base URL by asking ApplicationModule on every get, with a null check
 * on the result.
 */
package com.raldeto.goldeneye.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the QA service's base URL from ApplicationModule.
 */
public final class ApplicationModule_ProvideBaseQAUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBaseQAUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseQAUrl(module);
  }

  public static ApplicationModule_ProvideBaseQAUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBaseQAUrlFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning null, so a missing URL fails at the point of
   * injection.
   */
  public static String provideBaseQAUrl(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseQAUrl());
  }
}
