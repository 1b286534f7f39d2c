/*
 * Turns Android GPS fixes into LocationData for a LocationUpdateListener, and sends failures to
 * that listener's exception callback instead of throwing them. The `updates` field holds the one
 * LocationListenerCompat that is registered. `requestLocationUpdates` replaces it and
 * `stopLocationUpdates` unregisters it, so at most one registration is live at a time.
 */
package com.bravirex.sdk_components.feature.location.data

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import locationdata.LocationData
import locationhelper.LocationHelper
import locationlistener.LocationUpdateListener

/** The device's GPS fixes, through Android's LocationManager. */
class LocationProvider(private val context: Context) {

    /**
     * Null while nothing is registered. It is set only after the manager accepts the request, so
     * stopping never tries to remove a listener that was rejected.
     */
    private var updates: LocationListenerCompat? = null

    /** Sends every GPS fix to [listener]; GPS off or no permission reach it as an exception. */
    fun requestLocationUpdates(listener: LocationUpdateListener) {
        // Clears any earlier registration first, so a second request does not leave two listeners
        // delivering fixes.
        stopLocationUpdates()
        val manager = ContextCompat.getSystemService(context, LocationManager::class.java)
        if (manager == null || !LocationHelper.isLocationEnabled(manager)) {
            return listener.onLocationFetchException(IllegalStateException("Location services are off"))
        }
        val updates = object : LocationListenerCompat {
            override fun onLocationChanged(location: Location) = listener.onLocationChange(
                LocationData(
                    location.latitude,
                    location.longitude,
                    location.time,
                    if (location.hasAccuracy()) location.accuracy else null,
                ),
            )

            override fun onProviderDisabled(provider: String) =
                listener.onLocationFetchException(IllegalStateException("Location services were turned off"))
        }
        try {
            // A zero interval and zero distance ask for every fix GPS produces, with callbacks on
            // the main looper. A missing location permission surfaces here as the
            // SecurityException below.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, updates, Looper.getMainLooper())
            this.updates = updates
        } catch (e: SecurityException) {
            listener.onLocationFetchException(e)
        }
    }

    fun stopLocationUpdates() {
        updates?.let { ContextCompat.getSystemService(context, LocationManager::class.java)?.removeUpdates(it) }
        updates = null
    }
}
