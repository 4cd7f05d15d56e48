/*
 * Firestore model of a gallery: defaults on every property give the no-argument constructor needed
 * to read documents into it, and toMap produces the field map for writes, omitting nulls.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Fields in a stored document that have no matching property are ignored rather than causing a
 * mapping error.
 */
@IgnoreExtraProperties
data class Gallery(
    @PropertyName("galleryID") var galleryID: String = "",
    @PropertyName("userID") var userID: String = "",
    @PropertyName("title") var title: String = "",
    @PropertyName("desc") var desc: String? = null,
    @PropertyName("coverPhotoID") var coverPhotoID: String? = null,
    @get:PropertyName("isPublic") @set:PropertyName("isPublic") var isPublic: Boolean? = null,
    @get:PropertyName("isLimited") @set:PropertyName("isLimited") var isLimited: Boolean? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null,
    @PropertyName("updatedAt") var updatedAt: Timestamp? = null,
) : Serializable {

    // Field map for Firestore, with null values left out
    fun toMap(): Map<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "galleryID" to galleryID,
            "userID" to userID,
            "title" to title,
            "desc" to desc,
            "coverPhotoID" to coverPhotoID,
            "isPublic" to isPublic,
            "isLimited" to isLimited,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Removing through the values view drops whole entries, so a null desc leaves no desc key
        // while an empty title stays; nulls can't be written through this map.
        map.values.removeIf { it == null }

        return map
    }
}
