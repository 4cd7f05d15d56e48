/*
 * Firestore model for a point given by latitude, longitude and altitude, each optional; toMap
 * writes only the coordinates that are set.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class GeoLocation(
    @PropertyName("latitude") var latitude: Double? = null,
    @PropertyName("longitude") var longitude: Double? = null,
    @PropertyName("altitude") var altitude: Double? = null,
) : Serializable {

    // Field map for Firestore, with null values left out
    @Exclude
    fun toMap(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "latitude" to latitude,
            "longitude" to longitude,
            "altitude" to altitude,
        )
        // With only latitude and longitude set, the map holds two keys; altitude is left out
        // rather than stored as null.
        map.values.removeIf { it == null }

        return map
    }
}
