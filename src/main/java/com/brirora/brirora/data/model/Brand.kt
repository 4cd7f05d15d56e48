package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * ブランドのモデル
 */
@IgnoreExtraProperties
data class Brand(
    @PropertyName("brandID")   var brandID: String = "",
    @PropertyName("name")      var name: String = "",
    @PropertyName("kana")      var kana: String? = null,
    @PropertyName("createdAt") var createdAt: Timestamp? = null,
    @PropertyName("updatedAt") var updatedAt: Timestamp? = null
) : Serializable
