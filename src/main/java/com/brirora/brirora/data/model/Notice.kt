/*
 * Holds a notice read from Firestore, with an optional title, image and link. The null defaults
 * give it a no-argument constructor, and fields stored but not declared here are ignored on read.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Notice(
    @field:PropertyName("title") var title: String? = null,
    @field:PropertyName("image") var image: String? = null,
    @field:PropertyName("link") var link: String? = null
) : Serializable
