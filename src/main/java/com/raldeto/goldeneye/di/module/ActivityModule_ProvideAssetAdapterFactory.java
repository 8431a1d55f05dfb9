/*
 * Wraps ActivityModule.provideAssetAdapter as a Factory. Both get() and the static
 * provideAssetAdapter call the module method each time and throw NullPointerException if it
 * returns null.
 */
package com.raldeto.goldeneye.di.module;

import com.raldeto.goldeneye.ui.asset.AssetListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssetAdapterFactory implements Factory<AssetListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAssetAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AssetListAdapter get() {
    return provideAssetAdapter(module);
  }

  public static ActivityModule_ProvideAssetAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAssetAdapterFactory(module);
  }

  public static AssetListAdapter provideAssetAdapter(ActivityModule instance) {
    // A null result from the module is reported as a NullPointerException naming the provides
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAdapter());
  }
}
