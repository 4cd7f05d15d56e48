/*
 * Maps a Firestore activity-feed document to a data class, and derives display values from its
 * type. Every constructor parameter has a default, so the class can be built with no arguments and
 * filled in from a document. Unknown document fields are ignored on read. The getters marked
 * Exclude are left out when the object is written back, and they use type to pick which nested
 * user, photo or notice supplies the icon user and the cover image.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable
import java.text.SimpleDateFormat

@IgnoreExtraProperties
data class Activity(
    @field:PropertyName("activityID")
    var activityID: String = "",

    @field:PropertyName("fromUserID")
    var fromUserID: String? = null,

    @field:PropertyName("fromUser")
    var fromUser: User? = null,

    @field:PropertyName("photoID")
    var photoID: String? = null,

    @field:PropertyName("photo")
    var photo: Photo? = null,

    @field:PropertyName("notice")
    var notice: Notice? = null,

    @field:PropertyName("comment")
    var comment: Comment? = null,

    @field:PropertyName("circle")
    var circle: Circle? = null,

    @field:PropertyName("type")
    var type: String? = null,

    @field:PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    @field:PropertyName("updatedAt")
    var updatedAt: Timestamp? = null
): Serializable {
    /**
     * Formatted as year.month.day in the default locale and time zone. It is an empty string when
     * createdAt is null.
     */
    @get:Exclude
    val dateLabel: String
        get() {
            var dateLabel = ""

            this.createdAt?.let {
                val date = it.toDate()
                val format = SimpleDateFormat("yyyy.MM.dd")
                dateLabel = format.format(date)
            }

            return dateLabel
        }

    // Other activity types use a fixed user ID for the icon
    @get:Exclude
    val iconUserID: String?
        get() = if (this.type == "star" || this.type == "photo_download") {
            // This is null when fromUser is missing, even for these two types.
            this.fromUser?.userID
        } else {
            "AZrBcVWnBWURv21S9kYAyIkmqlC3"
        }

    /**
     * A "notice" activity takes its cover from the notice's image, and every other type takes its
     * photo's ID. The result is null when that nested object is absent.
     */
    @Exclude
    fun getCoverID(): String? {
        return if (this.type == "notice") {
            notice?.image
        } else {
            this.photo?.photoID
        }
    }
}
