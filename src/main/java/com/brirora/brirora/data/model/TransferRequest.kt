package com.brirora.brirora.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * FIRESTORE DATA STRUCTURE: TRANSFER REQUESTS
 *
 * Description:
 * A transfer request from a user to their configured bank account.
 *
 * Document ID: requestID
 */

@IgnoreExtraProperties
data class TransferRequest(
    // Unique identifier for the transfer request document (matches document ID)
    @field:PropertyName("requestID")
    var requestID: String = "",

    // The unique identifier (uid) of the user who requested the transfer.
    @field:PropertyName("userID")
    var userID: String = "",

    // The bank account information where the transfer should be sent.
    @field:PropertyName("account")
    var account: BankAccount? = null,

    // The amount of the transfer request.
    @field:PropertyName("amount")
    var amount: Int = 0,

    // The transaction fee.
    @field:PropertyName("fee")
    var fee: Int = 0,

    // Indicates whether the `fee` calculation is complete.
    @field:PropertyName("isCalculated")
    var isCalculated: Boolean = false,

    // Timestamp when the transfer request was created.
    @field:PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    // Timestamp when the request document was last updated.
    @field:PropertyName("updatedAt")
    var updatedAt: Timestamp? = null,
) : Serializable {
    /**
     * Marked excluded so Firestore's object mapper never treats this helper as part of the stored
     * document.
     */
    @Exclude
    fun toMap(): Map<String, Any?> {
        // Keys repeat the @PropertyName names, so a map write lands on the same fields the mapper
        // reads back.
        val result = hashMapOf<String, Any?>(
            "requestID" to requestID,
            "userID" to userID,
            "account" to account,
            "amount" to amount,
            "fee" to fee,
            "isCalculated" to isCalculated,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )
        // Exclude null values
        result.values.removeIf { it == null }
        // Only nulls are dropped: amount 0, fee 0, isCalculated false and empty IDs stay. With
        // account and createdAt null, six keys remain, so those stored fields are left out of the
        // write.
        return result
    }
}
