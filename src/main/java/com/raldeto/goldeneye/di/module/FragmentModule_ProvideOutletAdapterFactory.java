package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.ui.outlet.OutletAdapter;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the outlet list adapter from FragmentModule; the component calls
 * only the static form.
 */
public final class FragmentModule_ProvideOutletAdapterFactory {
  /**
   * Throws if the module method returns null.
   */
  public static OutletAdapter provideOutletAdapter(FragmentModule instance) {
    // Every call builds through the module with no caching here, so any reuse comes from the
    // component's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideOutletAdapter());
  }
}
