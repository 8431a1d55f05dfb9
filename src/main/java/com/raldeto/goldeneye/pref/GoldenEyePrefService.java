package com.raldeto.goldeneye.pref;

import android.content.Context;

/**
 * The app's stored settings. Java, so Kotlin callers may use both the getter/setter calls and the
 * property forms. Note the setter name setAllChecked(boolean).
 */
public interface GoldenEyePrefService {
  /**
   * In GoldenEyePrefServiceImp text getters return an empty string, never null, when nothing is
   * stored.
   */
  String getBdToken();

  void setBdToken(String bdToken);

  String getUsername();

  void setUsername(String username);

  String getPassword();

  void setPassword(String password);

  String getEmail();

  void setEmail(String email);

  /** 0 = QA server, 1 = live server. */
  int getServerType();

  void setServerType(int serverType);

  String getLatitude();

  void setLatitude(String latitude);

  String getLongitude();

  void setLongitude(String longitude);

  long getLastLogin();

  void setLastLogin(long lastLogin);

  boolean isLogout();

  void setLogout(boolean logout);

  boolean isRememberMe();

  void setRememberMe(boolean rememberMe);

  int getOutletCurrentDownloadingPageNumber();

  void setOutletCurrentDownloadingPageNumber(int pageNumber);

  /**
   * Write-only: the interface has no getter for the total.
   */
  void setOutletTotalPages(int totalPages);

  boolean isAllDayChecked();

  /**
   * Pairs with isAllDayChecked; both use the same stored key.
   */
  void setAllChecked(boolean checked);

  boolean isMondayChecked();

  void setMondayChecked(boolean checked);

  boolean isTuesdayChecked();

  void setTuesdayChecked(boolean checked);

  boolean isWednesdayChecked();

  void setWednesdayChecked(boolean checked);

  boolean isThursdayChecked();

  void setThursdayChecked(boolean checked);

  boolean isFridayChecked();

  void setFridayChecked(boolean checked);

  boolean isSaturdayChecked();

  void setSaturdayChecked(boolean checked);

  boolean isSundayChecked();

  void setSundayChecked(boolean checked);

  int getFilterStartRange();

  void setFilterStartRange(int start);

  int getFilterEndRange();

  void setFilterEndRange(int end);

  /** The database passphrase: made once at random, then kept in the preferences. */
  byte[] getData(Context context);
}
