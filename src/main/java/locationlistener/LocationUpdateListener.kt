package locationlistener

import locationdata.LocationData

/** Receives the device's location fixes, or why none can come (location off, no permission). */
interface LocationUpdateListener {
    fun onLocationChange(locationData: LocationData)
    fun onLocationFetchException(exception: Exception)
}
