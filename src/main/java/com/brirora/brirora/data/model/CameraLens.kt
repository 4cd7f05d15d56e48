/*
 * Maps a Firestore lens document; string fields default to empty rather than null, while brand
 * stays null unless the document holds a nested brand object.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class CameraLens(
    @PropertyName("lensID") var lensID: String = "",
    @PropertyName("name") var name: String = "",
    @PropertyName("type") var type: String = "",
    @PropertyName("mount") var mount: String = "",
    @PropertyName("brandID") var brandID: String = "",
    @PropertyName("brand") var brand: Brand? = null,
): Serializable
