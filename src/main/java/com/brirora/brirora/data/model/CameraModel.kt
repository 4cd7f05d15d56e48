/*
 * Maps a Firestore camera model document; strings default to empty so the mapper can build it with
 * no arguments, and brand stays null until set.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class CameraModel(
    @PropertyName("modelID") var modelID: String = "",
    @PropertyName("name") var name: String = "",
    @PropertyName("type") var type: String = "",
    @PropertyName("brandID") var brandID: String = "",
    @PropertyName("brand") var brand: Brand? = null,
): Serializable
