/*
 * A report record linking an optional user, photo, comment, gallery or circle, stored in Firestore
 * with created and updated timestamps. toMap flattens it for writing by calling each present
 * child's own toMap.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable

@IgnoreExtraProperties
data class Report(
    @PropertyName("reportID")
    var reportID: String = "",
    @PropertyName("userID")
    var userID: String = "",
    @PropertyName("user")
    var user: User? = null,
    @PropertyName("photo")
    var photo: Photo? = null,
    @PropertyName("comment")
    var comment: Comment? = null,
    @PropertyName("gallery")
    var gallery: Gallery? = null,
    @PropertyName("circle")
    var circle: Circle? = null,
    @PropertyName("createdAt")
    var createdAt: Timestamp? = null,
    @PropertyName("updatedAt")
    var updatedAt: Timestamp? = null
) : Serializable {
    @Exclude
    fun toMap(): Map<String, Any?> {
        // Keys match the @PropertyName names, and the IDs stay even when empty because only nulls
        // are removed. With only photo set, the map keeps reportID, userID and photo.
        val result = hashMapOf(
            "reportID" to reportID,
            "userID" to userID,
            "user" to user?.toMap(),
            "photo" to photo?.toMap(),
            "comment" to comment?.toMap(),
            "gallery" to gallery?.toMap(),
            "circle" to circle?.toMap(),
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Drop unset fields so they are not written as nulls
        result.values.removeIf { it == null }
        return result
    }
}
