package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * FIRESTORE DATA STRUCTURE: USER ACCOUNTS
 *
 * Description:
 * Stores the profile and settings for each user.
 *
 * Document ID: userID
 */

@IgnoreExtraProperties
data class User(
    // Unique identifier (uid) of the user (matches document ID)
    @field:PropertyName("userID")
    var userID: String = "",

    // User's chosen display name
    @field:PropertyName("nickname")
    var nickname: String = "",

    // Custom handle, shown with a leading "@"
    @field:PropertyName("handleID")
    var handleID: String? = null,

    // User's email address
    @field:PropertyName("email")
    var email: String? = null,

    // User's country
    @field:PropertyName("country")
    var country: String? = null,

    // User's preferred language
    @field:PropertyName("language")
    var language: String? = null,

    // Short user profile or description text
    @field:PropertyName("bio")
    var bio: String? = null,

    // User's link
    @field:PropertyName("url")
    var url: String? = null,

    // Invite code associated with this user account
    @field:PropertyName("inviteCode")
    var inviteCode: String? = null,

    // Business profile linked to this user (if any)
    @field:PropertyName("business")
    var business: Business? = null,

    // Firebase Cloud Messaging (FCM) token for push notifications
    var fcmToken: String? = null,

    // Whether the user is an official account
    @JvmField
    @field:PropertyName("isOfficial")
    var isOfficial: Boolean? = null,

    // Whether the user is an ambassador
    @JvmField
    @field:PropertyName("isAmbassador")
    var isAmbassador: Boolean? = null,

    // Whether the user is a seller
    @JvmField
    @field:PropertyName("isSeller")
    var isSeller: Boolean? = null,

    // Timestamp when the user last read their activity list.
    @field:PropertyName("lastActivityReadAt")
    var lastActivityReadAt: Timestamp? = null,

    // Timestamp when the user account was created
    @field:PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    // Last updated timestamp for the user account
    @field:PropertyName("updatedAt")
    var updatedAt: Timestamp? = null
) : Serializable {
    /**
     * Excluded from Firestore mapping; callers use the returned map for writes instead of the
     * object.
     */
    @Exclude
    fun toMap(): Map<String, Any?> {
        // business is nested as its own map; fcmToken has no @PropertyName yet is written under
        // the same key here.
        val result = hashMapOf(
            "userID" to userID,
            "nickname" to nickname,
            "handleID" to handleID,
            "email" to email,
            "country" to country,
            "language" to language,
            "bio" to bio,
            "url" to url,
            "inviteCode" to inviteCode,
            "business" to business?.toMap(),
            "fcmToken" to fcmToken,
            "isOfficial" to isOfficial,
            "isAmbassador" to isAmbassador,
            "isSeller" to isSeller,
            "lastActivityReadAt" to lastActivityReadAt,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Exclude null values
        result.values.removeIf { it == null }
        // Nulls are removed from the values view, so unset fields such as an unknown isSeller are
        // omitted rather than written as null. A false flag or empty nickname is kept.
        return result
    }

    /**
     * Both values are non-null Strings, so this map always has exactly two keys, even when
     * nickname is empty.
     */
    @Exclude
    fun toSummaryMap(): Map<String, Any?> {
        return hashMapOf(
            "userID" to userID,
            "nickname" to nickname
        )
    }

    /**
     * ユーザー向けに表示するためのラベルを取得します。
     * handleID がある場合は "@" を付けて返し、ない場合は nickname をそのまま返します。
     */
    @Exclude
    fun getUserLabel(): String {
        // Only a null handleID falls back to nickname; any other value, even blank, gets the "@"
        // prefix. The @Exclude keeps this getter from being stored as a userLabel field.
        return if (handleID != null) "@$handleID" else nickname
    }
}
