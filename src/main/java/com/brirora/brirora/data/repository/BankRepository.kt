/*
 * Reads and writes one user's banking data in Firestore, and returns each operation as a cold Flow
 * of Resource states. Every method first checks connectivity and emits networkOffline when there
 * is no connection. It then reads the user ID from preferences and emits serverError if that ID is
 * empty. Only after both checks does it emit loading, followed by success or serverError. All
 * paths hang off the banks document keyed by that user ID, with actions, transactions and transfer
 * requests as subcollections. Nothing runs until the returned flow is collected, and every new
 * collection runs the query again.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Action
import com.brirora.brirora.data.model.Bank
import com.brirora.brirora.data.model.BankAccount
import com.brirora.brirora.data.model.Transaction
import com.brirora.brirora.data.model.TransferRequest
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class BankRepository @Inject constructor(cacheDataSource: CacheDataSource) :
    BaseRepository(cacheDataSource) {
    /**
     * One Firestore instance is shared by every method, so all reads and writes go through the
     * same client.
     */
    private val db = FirebaseFirestore.getInstance()

    suspend fun bank(): Flow<Resource<Bank?>> = flow {
        // The connectivity check comes before loading is emitted, so an offline collector receives
        // networkOffline as its only value.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID: String = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            // The bank document's ID is the user ID itself. toObject returns null when that
            // document does not exist, which is why the result type is nullable.
            val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
                .document(userID)
            emit(Resource.loading())
            val doc = ref.get().await()
            emit(Resource.success(doc.toObject(Bank::class.java)))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun latestAction(): Flow<Resource<Action?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID: String = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            // The pattern gives a four-digit year followed by a two-digit month from the device
            // clock. Only actions stored with the current month's key can match.
            val dateKey = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
                .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_actions))
                .whereEqualTo("dateKey", dateKey)
                .limit(1)
            emit(Resource.loading())
            val docs = ref.get().await()
            // At most one document is fetched, and firstOrNull yields null when no action carries
            // this month's key.
            val action = docs.firstOrNull()?.toObject(Action::class.java)
            emit(Resource.success(action))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun transactions(): Flow<Resource<List<Transaction>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID: String = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            // The query sorts transactions newest first by createdAt and returns the first page of
            // 20.
            val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
                .document(userID)
                .collection(briroraApplication.context.getString(R.string.collection_index_transactions))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)
            emit(Resource.loading())
            // mapNotNull drops any snapshot whose conversion gives null, so the list can hold
            // fewer than 20 items even when 20 documents came back.
            val docs = ref.get().await().mapNotNull { doc ->
                doc.toObject(Transaction::class.java)
            }

            emit(Resource.success(docs))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * The caller passes the createdAt of the last transaction already loaded. startAfter then
     * continues the same descending order past that value and returns up to 20 older transactions.
     */
    suspend fun moreTransactions(timestamp: Timestamp): Flow<Resource<List<Transaction>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID: String = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
                .document(userID)
                .collection(briroraApplication.context.getString(R.string.collection_index_transactions))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .startAfter(timestamp)
                .limit(20)
            emit(Resource.loading())
            val docs = ref.get().await().mapNotNull { doc ->
                doc.toObject(Transaction::class.java)
            }

            emit(Resource.success(docs))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun createTransferRequest(bank: Bank): Flow<Resource<Void?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        val userID: String = PreferenceUtil.getString(
            briroraApplication.context.getString(R.string.param_user_id),
            ""
        )
        // The request is refused unless the passed bank belongs to the user ID stored on this
        // device.
        if (userID.isEmpty() || bank.userID != userID) {
            emit(Resource.serverError())
            return@flow
        }

        emit(Resource.loading())
        // document() with no argument makes a reference with a generated ID before anything is
        // written. That lets the request store its own ID as requestID.
        val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
            .document(userID)
            .collection(briroraApplication.context.getString(R.string.collection_index_transfer_requests))
            .document()
        // A single timestamp is used so that createdAt and updatedAt start out equal.
        val timestamp = Timestamp.now()
        val transferRequest = TransferRequest().apply {
            requestID = ref.id
            this.userID = userID
            account = bank.account
            // A fixed fee of 250 is deducted from the balance
            amount = bank.balance?.let { it - 250 } ?: 0
            fee = 250
            isCalculated = false
            createdAt = timestamp
            updatedAt = timestamp
        }
        // This catch handles every Exception, not just IOException, so any failed write ends as
        // serverError.
        try {
            // set writes the request's map into the newly generated document.
            val task = ref.set(transferRequest.toMap())
            val response = task.await()
            emit(Resource.success(response))
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    suspend fun registerBankAccount(bankAccount: BankAccount): Flow<Resource<Void?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        val userID: String = PreferenceUtil.getString(
            briroraApplication.context.getString(R.string.param_user_id),
            ""
        )
        if (userID.isEmpty()) {
            emit(Resource.serverError())
            return@flow
        }

        val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_banks))
            .document(userID)
        // update changes only the account and updatedAt fields and keeps the rest of the bank
        // document. In Firestore, update fails if the document does not exist, and that failure
        // ends as serverError below.
        val map = hashMapOf<String, Any?>(
            "account" to bankAccount.toMap(),
            "updatedAt" to Timestamp.now()
        )
        emit(Resource.loading())
        try {
            val task = ref.update(map)
            val response = task.await()
            emit(Resource.success(response))
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }
}
