/*
 * Holds one photo comment for Firestore mapping, linking sender and recipient users, a thread key
 * and timestamps; toMap turns it, with nested users, into a plain map for writing.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Comment(
    @PropertyName("commentID") var commentID: String = "",
    @PropertyName("photoID") var photoID: String = "",
    @PropertyName("userID") var userID: String = "",
    @PropertyName("from") var from: User? = null,
    @PropertyName("to") var to: User? = null,
    @PropertyName("text") var text: String? = null,
    @PropertyName("threadKey") var threadKey: Int? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null,
    @PropertyName("updatedAt") var updatedAt: Timestamp? = null
) : Serializable{
    @Exclude
    fun toMap(): Map<String, Any?> {
        val result = hashMapOf(
            "commentID" to commentID,
            "photoID" to photoID,
            "userID" to userID,
            "from" to from?.toMap(),
            "to" to to?.toMap(),
            "text" to text,
            "threadKey" to threadKey,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Removing through the values view deletes each null entry from the map itself, so unset
        // fields, such as a missing recipient or timestamp, are left out rather than stored as
        // null.
        result.values.removeIf { it == null }
        return result
    }
}
