/*
 * Reads and writes each GoldenEyePrefService value under a fixed key in GoldenEyePreference's
 * SharedPreferences, through small helpers with a default for each key. Strings never come back
 * null. Numbers and flags return their defaults until first written. getData is the one write that
 * uses commit.
 */
package com.raldeto.goldeneye.pref

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * GoldenEyePrefService over the app's SharedPreferences. Each setter writes at once (apply).
 */
class GoldenEyePrefServiceImp(preference: GoldenEyePreference) : GoldenEyePrefService {
    /**
     * Taken once; every read and write goes through this single SharedPreferences object.
     */
    private val prefs = preference.prefs

    /**
     * The elvis turns a nullable getString result into the default, so the getters return a
     * non-null String; for example, an unsaved username reads as "".
     */
    private fun string(key: String, default: String = "") = prefs.getString(key, default) ?: default
    /**
     * Passing null to putString removes the key, so a later read yields the getter's default. Each
     * call opens and applies its own editor; apply updates memory at once and writes the file in
     * the background.
     */
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    override fun getBdToken() = string("bdToken")
    override fun setBdToken(bdToken: String?) = put("bdToken", bdToken)
    override fun getUsername() = string("username")
    override fun setUsername(username: String?) = put("username", username)
    override fun getPassword() = string("password")
    override fun setPassword(password: String?) = put("password", password)
    override fun getEmail() = string("email")
    override fun setEmail(email: String?) = put("email", email)

    // Live unless a sign-in chose QA.
    override fun getServerType() = prefs.getInt("serverType", 1)
    override fun setServerType(serverType: Int) = put("serverType", serverType)

    // Callers parse these with toDouble(), so the default is a number too.
    override fun getLatitude() = string("latitude", "0.0")
    /**
     * For example, setLatitude(null) removes the key, and getLatitude then returns "0.0".
     */
    override fun setLatitude(latitude: String?) = put("latitude", latitude)
    override fun getLongitude() = string("longitude", "0.0")
    override fun setLongitude(longitude: String?) = put("longitude", longitude)

    override fun getLastLogin() = prefs.getLong("lastLogin", 0L)
    /**
     * No Long overload of put exists here, so the editor is used directly.
     */
    override fun setLastLogin(lastLogin: Long) = prefs.edit().putLong("lastLogin", lastLogin).apply()

    // True until the first sign-in, so a fresh install never skips the sign-in screen.
    override fun isLogout() = prefs.getBoolean("logout", true)
    override fun setLogout(logout: Boolean) = put("logout", logout)
    override fun isRememberMe() = prefs.getBoolean("rememberMe", false)
    override fun setRememberMe(rememberMe: Boolean) = put("rememberMe", rememberMe)

    /**
     * 0 until a page number is saved.
     */
    override fun getOutletCurrentDownloadingPageNumber() = prefs.getInt("outletCurrentPage", 0)
    override fun setOutletCurrentDownloadingPageNumber(pageNumber: Int) = put("outletCurrentPage", pageNumber)
    override fun setOutletTotalPages(totalPages: Int) = put("outletTotalPages", totalPages)

    override fun isAllDayChecked() = prefs.getBoolean("allDay", false)
    /**
     * Shares the key "allDay" with isAllDayChecked.
     */
    override fun setAllChecked(checked: Boolean) = put("allDay", checked)
    override fun isMondayChecked() = prefs.getBoolean("monday", false)
    override fun setMondayChecked(checked: Boolean) = put("monday", checked)
    override fun isTuesdayChecked() = prefs.getBoolean("tuesday", false)
    override fun setTuesdayChecked(checked: Boolean) = put("tuesday", checked)
    override fun isWednesdayChecked() = prefs.getBoolean("wednesday", false)
    override fun setWednesdayChecked(checked: Boolean) = put("wednesday", checked)
    override fun isThursdayChecked() = prefs.getBoolean("thursday", false)
    override fun setThursdayChecked(checked: Boolean) = put("thursday", checked)
    override fun isFridayChecked() = prefs.getBoolean("friday", false)
    override fun setFridayChecked(checked: Boolean) = put("friday", checked)
    override fun isSaturdayChecked() = prefs.getBoolean("saturday", false)
    override fun setSaturdayChecked(checked: Boolean) = put("saturday", checked)
    override fun isSundayChecked() = prefs.getBoolean("sunday", false)
    override fun setSundayChecked(checked: Boolean) = put("sunday", checked)

    // 0 to 0 is the unfiltered range.
    override fun getFilterStartRange() = prefs.getInt("filterStartRange", 0)
    override fun setFilterStartRange(start: Int) = put("filterStartRange", start)
    override fun getFilterEndRange() = prefs.getInt("filterEndRange", 0)
    override fun setFilterEndRange(end: Int) = put("filterEndRange", end)

    /**
     * 32 random bytes made on first use and kept (Base64) so the database opens with the same
     * passphrase on every start. A fresh array is returned each time.
     */
    override fun getData(context: Context): ByteArray {
        // Keyed on presence only, so the bytes are made once and reused until the key is removed.
        if (!prefs.contains("data")) {
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            // commit writes synchronously, unlike the setters' apply, so the key is stored before
            // this returns.
            prefs.edit().putString("data", Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
        }
        // First and later calls alike decode the stored text with the same NO_WRAP flag used to
        // encode it.
        return Base64.decode(string("data"), Base64.NO_WRAP)
    }
}
