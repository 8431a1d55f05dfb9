/*
 * Declares fixed integer ids 0, 1 and 2 for three binding variable names.
 */
package com.raldeto.goldeneye;

public class BR {
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int isWindowDisabled = 2;
}
