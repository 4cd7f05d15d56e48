/*
 * Maps a Firestore document of name, address and an adult flag, with every field nullable and
 * defaulted so the mapper can build it empty; toMap gives the set fields as a plain map.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Business(
    @PropertyName("address") var address: String? = null,
    @PropertyName("country") var country: String? = null,
    @PropertyName("firstName") var firstName: String? = null,
    @PropertyName("lastName") var lastName: String? = null,
    @PropertyName("zip") var zip: String? = null,
    @JvmField @PropertyName("isAdult") var isAdult:Boolean? = null,
): Serializable {
    @Exclude
    fun toMap(): MutableMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "address" to address,
            "country" to country,
            "firstName" to firstName,
            "lastName" to lastName,
            "zip" to zip,
            "isAdult" to isAdult,
        )
        // Only non-null entries stay, so a Business with just zip set gives a one-entry map.
        map.values.removeIf { it == null }
        return map
    }
}
