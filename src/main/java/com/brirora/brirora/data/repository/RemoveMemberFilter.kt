package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.User

/**
 * Find that the removed user is a member of the circle
 */
internal class RemoveMemberFilter(private val user: User) : (User) -> Boolean {
    /**
     * Only userID is compared; other User fields may differ and still match.
     */
    override fun invoke(member: User): Boolean = member.userID == user.userID
}
