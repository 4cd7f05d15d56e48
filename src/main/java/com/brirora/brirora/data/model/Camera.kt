/*
 * Maps a Firestore document of camera and lens details; fields default to null so the mapper can
 * build it empty, and toMap gives only the set fields.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Camera(
    @PropertyName("make") var make: String? = null,
    @PropertyName("model") var model: String? = null,
    @PropertyName("software") var software: String? = null,
    @PropertyName("lensMake") var lensMake: String? = null,
    @PropertyName("lens") var lens: String? = null,
): Serializable {
    @Exclude
    fun toMap(): MutableMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "make" to make,
            "model" to model,
            "software" to software,
            "lensMake" to lensMake,
            "lens" to lens,
        )
        // Removing null values through the values view deletes whole entries, so unset fields are
        // left out of the map.
        map.values.removeIf { it == null }
        return map
    }
}
