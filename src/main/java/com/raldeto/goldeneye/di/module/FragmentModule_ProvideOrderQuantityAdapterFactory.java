package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.ui.recommendation.OrderQuantityAdapter;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the order quantity adapter from FragmentModule; the component calls
 * only the static form.
 */
public final class FragmentModule_ProvideOrderQuantityAdapterFactory {
  /**
   * Throws if the module method returns null.
   */
  public static OrderQuantityAdapter provideOrderQuantityAdapter(FragmentModule instance) {
    // Every call goes back to the module; nothing here keeps the adapter, so reuse depends on the
    // component's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderQuantityAdapter());
  }
}
