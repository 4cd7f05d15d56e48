/*
 * Firestore model of an invitation code owned by a user, with optional amount, count, flags and
 * timestamps; defaults on all properties let the mapper create it without arguments.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Invitation(
    @PropertyName("invitationID") var invitationID: String = "",
    @PropertyName("userID") var userID: String = "",
    @PropertyName("code") var code: String = "",
    @PropertyName("amount") var amount: Double? = null,
    @PropertyName("count") var count: Double? = null,
    @PropertyName("isOfficial") @JvmField var isOfficial: Boolean? = null,
    @PropertyName("isAvailable") @JvmField var isAvailable: Boolean? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null,
    @PropertyName("updatedAt") var updatedAt: Timestamp? = null,
) : Serializable
