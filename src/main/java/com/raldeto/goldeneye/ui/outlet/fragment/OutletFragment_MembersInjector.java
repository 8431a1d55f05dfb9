/*
 * Each method is a bare field assignment with no null check, so the fragment's fields must be
 * visible from this package. The methods can run in any order, and a repeat call replaces the
 * earlier value.
 */
package com.raldeto.goldeneye.ui.outlet.fragment;

import com.raldeto.goldeneye.location.GetLocationUtils;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.outlet.OutletAdapter;
import com.raldeto.goldeneye.ui.outlet.OutletViewModel;
import com.raldeto.goldeneye.utils.NetworkHelper;
import com.raldeto.goldeneye.utils.logger.Logger;

/**
 * Sets the six injected fields of OutletFragment. The component calls only these static methods.
 */
public final class OutletFragment_MembersInjector {
  /**
   * Nothing checks the value; null would be stored as is.
   */
  public static void injectOutletAdapter(OutletFragment instance, OutletAdapter outletAdapter) {
    instance.outletAdapter = outletAdapter;
  }

  public static void injectOutletViewModel(OutletFragment instance,
      OutletViewModel outletViewModel) {
    instance.outletViewModel = outletViewModel;
  }

  public static void injectPref(OutletFragment instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }

  public static void injectGeoLocationUtil(OutletFragment instance,
      GetLocationUtils geoLocationUtil) {
    // The location helper arrives already built, its own preferences set by its constructor's
    // injection.
    instance.geoLocationUtil = geoLocationUtil;
  }

  public static void injectNetworkHelper(OutletFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectLogger(OutletFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
