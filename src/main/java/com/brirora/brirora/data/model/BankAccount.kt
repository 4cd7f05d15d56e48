/*
 * Holds a bank account's seven text fields as a Firestore-mapped, Serializable record, and can
 * build a plain map using the same field names.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Firestore's mapper ignores document fields not declared here, and the all-default parameters
 * give it the no-argument constructor it needs.
 */
@IgnoreExtraProperties
data class BankAccount(
    @PropertyName("bankName")     var bankName: String = "",
    @PropertyName("bankCode")     var bankCode: String = "",
    @PropertyName("branchName")   var branchName: String = "",
    @PropertyName("branchCode")   var branchCode: String = "",
    @PropertyName("type")         var type: String = "",
    @PropertyName("accountNumber")var accountNumber: String = "",
    @PropertyName("accountName")  var accountName: String = ""
) : Serializable {
    /**
     * Exclude stops Firestore from mapping toMap as a property; its keys match the PropertyName
     * values, so writing the map gives the same field names as writing the object.
     */
    @Exclude
    fun toMap(): Map<String, Any> =
        hashMapOf(
            "bankName" to bankName,
            "bankCode" to bankCode,
            "branchName" to branchName,
            "branchCode" to branchCode,
            "type" to type,
            "accountNumber" to accountNumber,
            "accountName" to accountName
        )
}
