/*
 * Single-method connectivity check; NetworkHelperImpl answers it through ConnectivityManager.
 */
package com.raldeto.goldeneye.utils

interface NetworkHelper {
    fun isNetworkAvailable(): Boolean
}
