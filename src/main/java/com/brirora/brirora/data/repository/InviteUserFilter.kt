package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * An invite filter to find if the user has been invited to be part of the circle
 */
internal class InviteUserFilter(private val user: User) : (User) -> Boolean {
    /**
     * Only userID decides the match, so differing profile fields still match.
     */
    override fun invoke(invite: User): Boolean = invite.userID == user.userID
}
