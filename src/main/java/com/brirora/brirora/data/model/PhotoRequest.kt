package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * A request for photos, stored under users/{userID}/photo_requests/{requestID}. The summary is
 * shown when set, otherwise desc.
 */
@IgnoreExtraProperties
data class PhotoRequest(
    @PropertyName("requestID") var requestID: String = "",
    @PropertyName("userID") var userID: String = "",
    @PropertyName("summary") var summary: String? = null,
    @PropertyName("desc") var desc: String = "",
    @PropertyName("keywords") var keywords: List<String>? = null,
    @PropertyName("inspirations") var inspirations: List<Photo>? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null
) : Serializable
