/*
 * Tracks the device position for a screen. The caller registers a LocationListenerUtils, then
 * onCreate takes the LocationManager from the activity, or else from the fragment's context, and
 * calls locationUpdateRequest, which registers the one private listener. Every position that
 * listener receives, including the cached last known one sent at once, is written as text to
 * GoldenEyePrefService before the callback hears of it. Call setLocationListenerUtils before
 * onCreate, or the immediate cached position is stored but not forwarded; call onDestroy to
 * unregister.
 */
package com.raldeto.goldeneye.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.extension.convertMetersToKilometers
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import javax.inject.Inject

/**
 * Location fixes from the framework LocationManager for an activity or a fragment; each fix is
 * stored in preferences and passed to the listener.
 */
class GetLocationUtils(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val only_high_accuracy: Boolean,
    private val singleUpdate: Boolean,
    private val enableLogs: Boolean
) {

    /**
     * Callback the owner sets; it hears of each position only after latitude and longitude are
     * stored.
     */
    interface LocationListenerUtils {
        fun onLocationChanged(location: Location?)
        fun onProviderEnabled(provider: String?)
        fun onProviderDisabled(provider: String?)
    }

    @Inject
    lateinit var pref: GoldenEyePrefService

    private var locationListenerUtils: LocationListenerUtils? = null
    private var locationManager: LocationManager? = null

    /**
     * A getter, so the flag is read on each request: true selects GPS_PROVIDER, false
     * NETWORK_PROVIDER.
     */
    private val provider
        get() = if (only_high_accuracy) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER

    /**
     * One instance for the object's whole life, so removeUpdates(listener) cancels exactly what
     * was registered.
     */
    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (enableLogs) Log.d(TAG, "Location ${location.latitude}, ${location.longitude}")
            pref.setLatitude(location.latitude.toString())
            pref.setLongitude(location.longitude.toString())
            locationListenerUtils?.onLocationChanged(location)
        }

        override fun onProviderEnabled(provider: String) {
            locationListenerUtils?.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            locationListenerUtils?.onProviderDisabled(provider)
        }
    }

    init {
        GoldenEye.instance.applicationComponent.inject(this)
    }

    fun setLocationListenerUtils(listener: LocationListenerUtils) {
        locationListenerUtils = listener
    }

    fun onCreate() {
        // With no activity and a fragment that has no context, this returns and nothing starts.
        val context = activity ?: fragment?.context ?: return
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationUpdateRequest()
    }

    /**
     * (Re)starts updates; does nothing before onCreate or without a location permission.
     */
    fun locationUpdateRequest() {
        val manager = locationManager ?: return
        val context = activity ?: fragment?.context ?: return
        // Either permission is enough; with neither, no updates are requested.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        // Removing first leaves a single registration when this is called again.
        manager.removeUpdates(listener)
        // Zero time and distance minimums pass on every update; callbacks run on the main looper.
        if (singleUpdate) manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        else manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        // Null when the provider has nothing cached, and then nothing is sent.
        manager.getLastKnownLocation(provider)?.let { listener.onLocationChanged(it) }
    }

    fun onDestroy() {
        locationManager?.removeUpdates(listener)
    }

    /**
     * Returns kilometres as text ("1.5"): the result is stored as an outlet's
     * displacement, which holds km text and is shown as "<value> km".
     */
    fun getDistanceInKilometers(lat1: Double, lng1: Double, lat2: Double, lng2: Double): String {
        // distanceBetween writes the metres into results[0]; a one-element array asks for no
        // bearings.
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return convertMetersToKilometers(results[0].toDouble())
    }

    companion object {
        private const val TAG = "GetLocationUtils"
    }
}
