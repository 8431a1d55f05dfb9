/*
 * Wraps ActivityModule.provideGeoLocationUtils as a Factory. Each get() calls the module method
 * anew, and a null result throws NullPointerException.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.location.GetLocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGeoLocationUtilsFactory implements Factory<GetLocationUtils> {
  private final ActivityModule module;

  public ActivityModule_ProvideGeoLocationUtilsFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GetLocationUtils get() {
    return provideGeoLocationUtils(module);
  }

  public static ActivityModule_ProvideGeoLocationUtilsFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGeoLocationUtilsFactory(module);
  }

  public static GetLocationUtils provideGeoLocationUtils(ActivityModule instance) {
    // No caching happens here; a repeated call returns whatever the module method returns on that
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationUtils());
  }
}
