package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Account operations backed by Firebase Auth, Firestore and Cloud Functions.
@Singleton
class AccountRepository : BaseRepository() {
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val functions: FirebaseFunctions =
        FirebaseFunctions.getInstance()

    suspend fun updateProfile(user: User): Flow<Resource<Void>> = flow {
        // Offline callers get a single networkOffline emission and never see loading.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(user.userID)

            emit(Resource.loading()) // show loading indicator

            // The nickname is saved to preferences before the Firestore write, so it stays saved
            // even when that write throws.
            PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)

            // This is set before toMap() so that the written map carries the new timestamp.
            user.updatedAt = Timestamp.now()

            val task = ref.update(user.toMap())

            // await the result.
            emit(Resource.success(task.await()))

        } catch (e: IOException) {
            // Only IOException becomes serverError; any other exception reaches the collector.
            emit(Resource.serverError())
        }
    }

    suspend fun updateHandleID(user: User, handleID: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // The callable starts before loading is emitted, and its task is awaited below.
            val task = functions.getHttpsCallable("v1-callable-handle-update").call(hashMapOf(
                "handle_id" to handleID, "user_id" to user.userID)
            )

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(user.userID)
            emit(Resource.loading())

            // await the result.
            task.await()

            // A callable that finished without success is reported as the handle already being in
            // use. The profile document is written only after this check passes.
            if (!task.isSuccessful) {
                emit(Resource.error(briroraApplication.getContext().getString(
                    R.string.handle_already_in_use)
                ))
                return@flow
            }

            PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)

            user.updatedAt = Timestamp.now()

            val result =  ref.update(user.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun sendEmail(email: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        emit(Resource.loading())
        try {
            val task = auth.sendPasswordResetEmail(email)
            emit(Resource.success(task.await()))
        } catch (e: Exception) {
            // Unlike the two methods above, this one turns any exception into serverError.
            emit(Resource.serverError())
        }
    }
}
