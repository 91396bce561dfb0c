/*
 * Gets the device position and reports it as longitude and latitude strings through a Callback.
 * getLocation first reports the first cached fix it finds among all providers. If there is none,
 * it registers the shared listener on GPS, or on the network provider when GPS is off, and that
 * listener delivers later fixes. The callback and isAlwaysFetch fields are shared by getLocation
 * and the listener, and in one-shot mode the listener drops the callback after its first delivery.
 * The registration is removed only by destroy, and after destroy getLocation returns without
 * reporting anything.
 */
package com.valvaza.news.mvvm.common.helper

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import java.lang.ref.WeakReference

class LocationHelper(context: Context?) {

    private val contextWeakReference = WeakReference(context)
    /**
     * The context must be non-null when the helper is built, because the !! throws
     * NullPointerException before the manager is obtained.
     */
    private var locationManager: LocationManager? = contextWeakReference.get()!!
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var requestLocationListener: LocationListener

    /**
     * While this is null the listener ignores incoming fixes, and getLocation replaces it on each
     * call.
     */
    private var callback: Callback? = null
    private var isAlwaysFetch = false

    interface Callback {
        fun onError()
        fun onSuccess(longitude: String?, latitude: String?)
    }

    init {
        requestLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location?) {
                // Fixes that arrive after the callback was cleared are dropped silently, but the
                // listener stays registered.
                callback?.let {
                    if (location != null) {
                        callback?.onSuccess(location.longitude.toString(), location.latitude.toString())
                    } else {
                        Log.e(TAG, "  request location null. ")
                        callback?.onError()
                    }
                    // In one-shot mode only the first update reaches the caller, and later updates
                    // hit the null check above.
                    if (!isAlwaysFetch) {
                        callback = null
                    }
                }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String?) {}

            // This only logs, so a caller waiting on a registered listener gets neither onSuccess
            // nor onError when the provider is turned off.
            override fun onProviderDisabled(provider: String?) {
                Log.e(TAG, "  request location provider disable: $provider")
            }
        }
    }

    fun destroy() {
        locationManager?.removeUpdates(requestLocationListener)
        callback = null
        locationManager = null
        contextWeakReference.clear()
    }

    fun getLocation(callback: Callback, isAlwaysFetch: Boolean) {
        this.isAlwaysFetch = isAlwaysFetch
        this.callback = callback
        // Nothing to do once the helper has been destroyed
        val locationManager = locationManager ?: return
        try {
            // A cached fix is reported synchronously and never goes through the listener, and the
            // loop stops at the first provider that has one.
            for (provider in locationManager.allProviders) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    Log.e(TAG, "  getLastKnownLocation not null ")
                    callback.onSuccess(location.longitude.toString(), location.latitude.toString())
                    return
                }
            }
            val isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (isGpsEnable) {
                // Asks for updates at most every 5000 ms and only after 1 m of movement, and GPS
                // is chosen over the network provider.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1F, requestLocationListener)
            } else if (isNetworkEnable) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 1F, requestLocationListener)
            } else {
                Log.e(TAG, "  isGpsEnable false, isNetworkEnable false ")
                callback.onError()
            }
        } catch (e: SecurityException) {
            Log.e(TAG, e.message)
            AppUtils.showToastStringRes(R.string.release_positioning_fail)
            callback.onError()
        } catch (e: Exception) {
            Log.e(TAG, "获取定位异常")
            callback.onError()
        }
    }

    companion object {
        private const val TAG = "LocationHelper"
    }
}
