/*
 * Ranked winner entry mapped from Firestore; defaults on all fields give the no-argument
 * constructor that Firestore object mapping needs, and unknown document fields are ignored.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable

@IgnoreExtraProperties
data class Winner(
  @field:PropertyName("rank") var rank: Int? = null,
  @field:PropertyName("text") var text: String? = null,
  @field:PropertyName("photo") var photo: Photo? = null,
  @field:PropertyName("user") var user: User? = null
) : Serializable
