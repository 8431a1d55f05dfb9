package com.raldeto.goldeneye.ui.asset;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.NetworkHelper;

/**
 * Sets AssetListActivity's own fields; the BaseActivity fields are set through
 * BaseActivity_MembersInjector. The component calls only these static methods.
 */
public final class AssetListActivity_MembersInjector {
  /**
   * Separate from BaseActivity's prefService field; both must be set.
   */
  public static void injectPref(AssetListActivity instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }

  /**
   * Plain field writes; each field must be visible to this package.
   */
  public static void injectAssetViewModel(AssetListActivity instance,
      AssetViewModel assetViewModel) {
    instance.assetViewModel = assetViewModel;
  }

  public static void injectAssetAdapter(AssetListActivity instance, AssetListAdapter assetAdapter) {
    instance.assetAdapter = assetAdapter;
  }

  public static void injectNetworkHelper(AssetListActivity instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
