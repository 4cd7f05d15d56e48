package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * A member leave filter to get if user is a part of the circle
 */
internal class LeaveMemberFilter(private val userID: String) : (User) -> Boolean {
    /**
     * Takes a plain ID, so callers need no full User object.
     */
    override fun invoke(member: User): Boolean = member.userID == userID
}
