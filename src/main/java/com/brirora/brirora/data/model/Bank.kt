/*
 * Maps a user's bank document (balance, payment, revenue and linked account) to a data class with
 * defaults, so it can be built with no arguments and filled in from a document. The Exclude-marked
 * getters turn these fields into display strings and are not written back to Firestore. The
 * account-type label reads localized strings through the application's global context, so that
 * context must be set before the getter is called.
 */
package com.brirora.brirora.data.model

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable

@IgnoreExtraProperties
data class Bank(
    @field:PropertyName("bankID")
    var bankID: String = "",

    @field:PropertyName("userID")
    var userID: String? = null,

    @field:PropertyName("balance")
    var balance: Int? = null,

    @field:PropertyName("payment")
    var payment: Int? = null,

    @field:PropertyName("revenue")
    var revenue: Int? = null,

    @field:PropertyName("account")
    var account: BankAccount? = null,

    @field:PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    @field:PropertyName("updatedAt")
    var updatedAt: Timestamp? = null
): Serializable {

    /**
     * Digits are grouped with the default locale's separator, so 12345 becomes "12,345". A null
     * balance gives "0".
     */
    @get:Exclude
    val balanceLabel: String
        get() {
            var balanceLabel = "0"
            this.balance?.let {
                balanceLabel = String.format("%,d", it)
            }
            return balanceLabel
        }

    // Balance minus 250, shown only when it is above 250
    @get:Exclude
    val amountLabel: String
        get() {
            var amountLabel = "0"

            this.balance?.let {
                // For example, a balance of 1000 gives "¥750". A balance of exactly 250, or a null
                // balance, keeps the plain "0" with no yen sign.
                if (it > 250) {
                    amountLabel = String.format("¥%,d", it - 250)
                }
            }

            return amountLabel
        }

    /**
     * This joins the branch name and code, for example "Name(123)". It is empty when no account is
     * linked.
     */
    @get:Exclude
    val branchLabel: String
        get() {

            var branchLabel = ""

            this.account?.let {
                branchLabel = "${it.branchName}(${it.branchCode})"
            }

            return branchLabel
        }

    @get:Exclude
    val accountTypeLabel: String
        get() {

            var accountTypeLabel = ""

            this.account?.let {
                // Any type other than "checking", including null, gets the saving label. The
                // result is empty only when no account is linked.
                accountTypeLabel = if (it.type == "checking") {
                    briroraApplication.context.getString(R.string.bank_account_type_checking)
                } else {
                    briroraApplication.context.getString(R.string.bank_account_type_saving)
                }
            }

            return accountTypeLabel
        }
}
