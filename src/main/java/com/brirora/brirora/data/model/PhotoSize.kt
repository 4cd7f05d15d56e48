/*
 * Holds a photo's pixel height and width as nullable Longs, and turns them into a map for writing.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Pixel size of a photo. Height comes first: PhotoSize(height, width).
 */
@IgnoreExtraProperties
data class PhotoSize(
    @PropertyName("height") var height: Long? = null,
    @PropertyName("width") var width: Long? = null
) : Serializable {
    /**
     * Exclude stops Firestore from treating toMap as a property when the object is serialized.
     */
    @Exclude
    fun toMap(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "height" to height,
            "width" to width
        )
        // Null sides are dropped. For example, PhotoSize(1080, null).toMap() gives {height=1080},
        // so a write carries only the known dimensions.
        map.values.removeIf { it == null }
        return map
    }
}
