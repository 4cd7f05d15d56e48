/*
 * Models a circle stored in Firestore, with its owner, members, join requests and invitations each
 * kept as user summaries and as ID lists. toMap flattens it into a map for writing. The check
 * methods compare user IDs against those lists. Methods about the current user read its ID from
 * preferences, using the key named by the param_user_id string resource.
 */
package com.brirora.brirora.data.model

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.safe
import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

@IgnoreExtraProperties
data class Circle(
    @PropertyName("circleID")
    var circleID: String = "",

    @PropertyName("name")
    var name: String = "",

    @PropertyName("desc")
    var desc: String? = null,

    @PropertyName("ownerID")
    var ownerID: String = "",

    @PropertyName("owner")
    var owner: User = User(),

    @PropertyName("members")
    var members: List<User>? = null,

    @PropertyName("memberIDs")
    var memberIDs: List<String>? = null,

    @PropertyName("requestUsers")
    var requestUsers: List<User>? = null,

    @PropertyName("requestUserIDs")
    var requestUserIDs: List<String>? = null,

    @PropertyName("inviteUsers")
    var inviteUsers: List<User>? = null,

    @PropertyName("inviteUserIDs")
    var inviteUserIDs: List<String>? = null,

    @PropertyName("score")
    var score: Double? = null,

    @PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    @PropertyName("updatedAt")
    var updatedAt: Timestamp? = null
): Serializable {
    fun toMap(): Map<String, Any?> {
        // Nested users are written as their toSummaryMap form rather than as whole objects.
        val result = hashMapOf<String, Any?>(
            "circleID" to circleID,
            "name" to name,
            "desc" to desc,
            "ownerID" to ownerID,
            "owner" to owner.toSummaryMap(),
            "members" to members?.map { it.toSummaryMap() },
            "memberIDs" to memberIDs,
            "requestUsers" to requestUsers?.map { it.toSummaryMap() },
            "requestUserIDs" to requestUserIDs,
            "inviteUsers" to inviteUsers?.map { it.toSummaryMap() },
            "inviteUserIDs" to inviteUserIDs,
            "score" to score,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Null entries are dropped, so a circle with only a name yields a map without desc,
        // members, score and the other unset keys instead of holding nulls.
        result.values.removeIf { it == null }
        return result
    }

    fun hasDescription(): Boolean {
        return desc?.isNotEmpty() == true
    }

    fun getIsOwner(): Boolean {
        // With no stored ID the lookup returns "", so a circle whose ownerID is also "" counts as
        // owned.
        val userIDKeyName = briroraApplication.context.getString(R.string.param_user_id)
        val currentUserID = PreferenceUtil.getString(userIDKeyName, "")
        return ownerID == currentUserID
    }

    fun canPost(): Boolean {
        // False when safe yields null; otherwise true only if some member summary carries the
        // current user's ID.
        return safe(members, memberIDs)?.let { (members, memberUserIDs) ->
            val userIDKeyName = briroraApplication.context.getString(R.string.param_user_id)
            val currentUserID = PreferenceUtil.getString(userIDKeyName, "")
            members.filter { it.userID == currentUserID }.isNotEmpty()
        } ?: false
    }

    fun canRequest(userID: String): Boolean {
        // True when neither request list contains userID, and also true when safe yields null.
        return safe(requestUsers, requestUserIDs)?.let { (requestUsers, requestUserIDs) ->
            requestUsers.filter { it.userID == userID }.isEmpty()
                    && requestUserIDs.filter { it == userID }.isEmpty()
        } ?: true
    }

    fun canInvite(userID: String): Boolean {
        // Invite lists default to empty, so with members present and no invites, "u1" can be
        // invited unless it appears in members or memberIDs.
        return safe(members, memberIDs)?.let { (members, memberUserIDs) ->
            val inviteUsers = inviteUsers ?: listOf()
            val inviteUserIDs = inviteUserIDs ?: listOf()
            members.filter { it.userID == userID }.isEmpty()
                    && memberUserIDs.filter { it == userID }.isEmpty()
                    && inviteUsers.filter { it.userID == userID }.isEmpty()
                    && inviteUserIDs.filter { it == userID }.isEmpty()
        } ?: false
    }

    fun getMemberUserIDs(): List<String> {
        // Drops the owner, so memberIDs [o, a, b] with ownerID o gives [a, b]; an empty list when
        // safe yields null.
        return safe(members, memberIDs)?.let { (members, memberUserIDs) ->
            memberUserIDs.filter { it != ownerID }
        } ?: listOf()
    }
}
