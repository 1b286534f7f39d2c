package locationdata

import kotlinx.serialization.Serializable

/** A location fix; [accuracy] is its radius in metres, null when the source gave none. */
@Serializable
data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val accuracy: Float? = null,
)

fun createLocationData(latitude: Double, longitude: Double, timestamp: Long) =
    LocationData(latitude, longitude, timestamp)
