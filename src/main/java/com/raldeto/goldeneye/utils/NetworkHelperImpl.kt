/*
 * Asks ConnectivityManager afresh on every call; nothing is cached.
 */
package com.raldeto.goldeneye.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Online when the active network is connected.
 */
class NetworkHelperImpl(private val context: Context) : NetworkHelper {
    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, meaning no default network, counts as offline through the ==
        // true comparison.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
