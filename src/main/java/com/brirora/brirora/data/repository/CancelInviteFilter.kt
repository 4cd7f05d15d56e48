package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * An invite filter to find if the user has requested an invite to access the circle
 */
internal class CancelInviteFilter(private val user: User) : (User) -> Boolean {
    /**
     * Matches on userID alone; other User fields are not compared.
     */
    override fun invoke(invite: User): Boolean = invite.userID == user.userID
}
