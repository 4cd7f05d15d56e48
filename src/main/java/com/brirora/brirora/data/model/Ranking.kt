/*
 * Maps one Firestore ranking document onto properties named by their stored fields; unknown fields
 * are ignored, and every property has a default, so an instance can be built empty and then filled
 * in.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable

@IgnoreExtraProperties
data class Ranking(
        @PropertyName("rankingID")
        var rankingID: String = "",
        @PropertyName("type")
        var type: String = "",
        @PropertyName("popularPhotos")
        var popularPhotos: List<Photo>? = null,
        @PropertyName("curatedPhotos")
        var curatedPhotos: List<Photo>? = null,
        @PropertyName("inspirations")
        var inspirations: List<Photo>? = null,
        @PropertyName("tag")
        var tag: Tag? = null,
        @PropertyName("tags")
        var tags: List<String>? = null,
        @PropertyName("magazines")
        var magazines: List<Magazine>? = null,
        @PropertyName("news")
        var news: List<Content>? = null,
        @PropertyName("events")
        var events: List<Content>? = null,
        @PropertyName("contest")
        var contest: Contest? = null
) : Serializable {

    /**
     * Computed on each read and never stored: a tag whose text is sunset gives "#sunset", and no
     * tag gives null.
     */
    val hashTagText : String?
    @Exclude
    get() = if (tag != null) "#"+tag?.tag else null

    /**
     * Null when the tag or its photos are missing, but an index outside the photo list throws
     * instead.
     */
    @Exclude
    fun getTagImageID(index: Int): String? = tag?.photos?.get(index)?.photoID
}
