/*
 * Opens the private "goldeneye_pref" file; GoldenEyePrefServiceImp reads and writes it only
 * through prefs.
 */
package com.raldeto.goldeneye.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences file.
 */
class GoldenEyePreference(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("goldeneye_pref", Context.MODE_PRIVATE)
}
