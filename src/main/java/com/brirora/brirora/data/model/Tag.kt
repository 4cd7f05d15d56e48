/*
 * Serializable Firestore model for a tag; default values let Firestore build it with no arguments,
 * and unknown document fields are ignored.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Tag(
    @PropertyName("tagID") var tagID: String = "",
    @PropertyName("tag") var tag: String = "",
    @PropertyName("desc") var desc: String? = null,
    @PropertyName("campaign") var campaign: String? = null,
    @PropertyName("link") var link: String? = null,
    @PropertyName("photos") var photos: List<Photo>? = null
) : Serializable {

    /**
     * Excluded so Firestore neither writes nor reads a tagLabel field; a tag "sunset" gives
     * "#sunset".
     */
    @Exclude
    fun getTagLabel(): String {
        return "#${tag}"
    }
}
