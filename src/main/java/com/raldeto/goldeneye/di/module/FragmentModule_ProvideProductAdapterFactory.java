package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.ui.recommendation.ProductAdapter;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the product adapter from FragmentModule; the component calls
 * only the static form.
 */
public final class FragmentModule_ProvideProductAdapterFactory {
  /**
   * Throws if the module method returns null.
   */
  public static ProductAdapter provideProductAdapter(FragmentModule instance) {
    // Every call builds through the module with no caching here, so any reuse comes from the
    // component's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideProductAdapter());
  }
}
