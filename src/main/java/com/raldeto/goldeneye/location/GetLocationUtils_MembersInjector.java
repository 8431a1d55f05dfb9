package com.raldeto.goldeneye.location;

import com.raldeto.goldeneye.pref.GoldenEyePrefService;

/**
 * Only the preference field is injected. The component calls only these static methods.
 */
public final class GetLocationUtils_MembersInjector {
  /**
   * The field is lateinit; reading it before this runs throws.
   */
  public static void injectPref(GetLocationUtils instance, GoldenEyePrefService pref) {
    instance.pref = pref;
  }
}
