package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * An invite join filter to get if the user is already a part of the circle
 */
internal class JoinInviteFilter(private val user: User) : (User) -> Boolean {
    /**
     * Matches on userID alone, so stale copies of the user still match.
     */
    override fun invoke(inviteUser: User): Boolean = inviteUser.userID == user.userID
}
