package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.location.GetLocationUtils;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the fragment's location utility from FragmentModule; the component calls
 * only the static form.
 */
public final class FragmentModule_ProvideGeoLocationUtilsFactory {
  /**
   * Throws if the module method returns null.
   */
  public static GetLocationUtils provideGeoLocationUtils(FragmentModule instance) {
    // Every call builds through the module with no caching here, so any reuse comes from the
    // component's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationUtils());
  }
}
