package com.raldeto.goldeneye.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import org.json.JSONObject

/**
 * Device and app details sent with the sign-in ("gwMAC" and "AppInfo").
 */
object AppInfoUtils {
    /**
     * The Wi-Fi MAC address; Android 6+ hides it and reports 02:00:00:00:00:00.
     */
    @Suppress("DEPRECATION")
    fun getWifiMacAddress(context: Context): String {
        // Cast to nullable so a missing Wi-Fi service gives the placeholder address instead of a
        // crash; a null macAddress does the same.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifiManager?.connectionInfo?.macAddress ?: "02:00:00:00:00:00"
    }

    /**
     * A JSON object of the device, the OS, the app version and the given position.
     */
    fun getJsonString(context: Context, latitude: String, longitude: String): String {
        // If versionName is null, JSONObject.put removes "AppVersion" rather than storing null;
        // coordinates go in as text, not numbers.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return JSONObject()
            .put("Manufacturer", Build.MANUFACTURER)
            .put("Model", Build.MODEL)
            .put("OsVersion", Build.VERSION.RELEASE)
            .put("SdkVersion", Build.VERSION.SDK_INT)
            .put("AppPackage", context.packageName)
            .put("AppVersion", packageInfo.versionName)
            .put("Latitude", latitude)
            .put("Longitude", longitude)
            .toString()
    }
}
