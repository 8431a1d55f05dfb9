package com.raldeto.goldeneye.ui.outlet.fragment;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.utils.logger.Logger;

/**
 * Sets the preference service and the logger of the filter bottom sheet. The component calls only
 * these static methods.
 */
public final class BottomSheetOutletFilterFragment_MembersInjector {
  /**
   * Plain field writes; each field must be visible to this package.
   */
  public static void injectPref(BottomSheetOutletFilterFragment instance,
      GoldenEyePrefService pref) {
    instance.pref = pref;
  }

  public static void injectLogger(BottomSheetOutletFilterFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
