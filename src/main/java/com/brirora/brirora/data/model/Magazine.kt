/*
 * Holds a magazine record read from Firestore: a path, a link and a creation Timestamp. Every
 * field is nullable with a null default, so the class has the no-argument constructor that
 * Firestore's object mapping needs.
 */
package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Magazine(
    @PropertyName("path") var path: String? = null,
    @PropertyName("link") var link: String? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null
) : Serializable
