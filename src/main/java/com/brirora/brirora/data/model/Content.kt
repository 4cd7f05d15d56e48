/*
 * Holds one content item mapped from Firestore, with a derived news flag.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Content(
    @PropertyName("id") var id: String = "",
    @PropertyName("title") var title: String? = null,
    @PropertyName("desc") var desc: String? = null,
    @PropertyName("link") var link: String? = null,
    @PropertyName("image") var image: String? = null,
    @PropertyName("category") var category: String? = null

) : Serializable {
    /**
     * Exclude keeps this derived flag out of Firestore mapping; JvmName renames the default getter
     * isNews to getIsNews; a null category yields false.
     */
    @get:Exclude
    @get:JvmName("getIsNews")
    val isNews: Boolean
        get() = category != null && category == "information"
}
