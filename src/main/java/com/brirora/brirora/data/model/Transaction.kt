/*
 * Serializable Firestore model of a transaction between users about a photo, carrying licence,
 * commission and amount details, with two excluded helpers that derive display values from the
 * stored fields.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable
import java.text.SimpleDateFormat

@IgnoreExtraProperties
data class Transaction(
    @PropertyName("transactionID") var transactionID: String = "",

    @PropertyName("userID") var userID: String? = null,
    @PropertyName("fromUserID") var fromUserID: String? = null,
    @PropertyName("fromUser") var fromUser: User? = null,

    @PropertyName("photoID") var photoID: String? = null,
    @PropertyName("photo") var photo: Photo? = null,

    @PropertyName("type") var type: String? = null,
    @PropertyName("licenseType") var licenseType: String? = null,
    @PropertyName("licenseSize") var licenseSize: String? = null,
    @PropertyName("commisionRate") var commisionRate: Double? = null,
    @PropertyName("amount") var amount: Int? = null,
    @PropertyName("event") var event: String? = null,

    @PropertyName("createdAt") var createdAt: Timestamp? = null,
    @PropertyName("updatedAt") var updatedAt: Timestamp? = null

) : Serializable {

    /**
     * Excluded from Firestore mapping so these getters are not stored as fields.
     */
    @Exclude
    fun getDateLabel(): String {
        // Formats createdAt in the device's default time zone as year.month.day with zero-padded
        // month and day; a missing timestamp gives an empty string.
        return createdAt?.let {
            SimpleDateFormat("yyyy.MM.dd").run {
                format(it.toDate())
            }
        } ?: ""
    }

    // Revenue entries show the paying user's icon; all others use a fixed account's icon
    @Exclude
    fun getIconUserID(): String? {
        // A revenue entry with no fromUser, or a null userID, yields null; any other type,
        // including a null type, yields the fixed ID.
        return when(type) {
            "revenue" -> fromUser?.userID
            else -> "AZrBcVWnBWURv21S9kYAyIkmqlC3"
        }
    }
}
