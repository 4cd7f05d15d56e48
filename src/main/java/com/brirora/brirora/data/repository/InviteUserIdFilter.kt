package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * An invite filter to find if the user has been invited to be part of the circle
 */
internal class InviteUserIdFilter(private val user: User) : (String) -> Boolean {
    /**
     * Compares the raw ID string exactly, with no trimming or case folding.
     */
    override fun invoke(invite: String): Boolean = invite == user.userID
}
