package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each returned flow is cold and repeats the sign-in on every collection.
 */
@Singleton
class AccountRepository @Inject constructor(
        private val auth: FirebaseAuth,
        private val db: FirebaseFirestore
) : BaseRepository() {

    suspend fun signIn(email: String, password: String): Flow<Resource<FirebaseUser>> = flow {
        // When offline, this is the only value emitted and no loading state precedes it.
        if(!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        emit(Resource.loading())
        try {
            val result = auth.signInWithEmailAndPassword(email, password).await()
            val user = result.user

            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }

            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), user.uid)
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), user.isAnonymous)

            // Without a display name the profile lookup is skipped, so the stored nickname and
            // seller flag are not rewritten and keep whatever earlier values they had.
            if (user.displayName == null) {
                emit(Resource.success(user))
                return@flow
            }

            val documentSnapshot = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(user.uid).get().await()
            // A missing profile document yields null, which stores the guest nickname and a
            // non-seller flag.
            val userInfo = documentSnapshot.toObject(User::class.java)

            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname),
                    userInfo?.nickname ?: briroraApplication.context.getString(R.string.guest_nickname))
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), userInfo?.isSeller ?: false)
            emit(Resource.success(user))
        }
        catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    suspend fun signUpAsGuest(): Flow<Resource<Void>> = flow {
        if(!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        emit(Resource.loading())
        try {
            val result = auth.signInAnonymously().await()
            val user = result.user

            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }

            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), user.uid)
            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname),
                    briroraApplication.context.getString(R.string.guest_nickname))
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), user.isAnonymous)
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), false)
            // The result type is Void, so success carries no data; callers read the stored
            // preferences instead.
            emit(Resource.success(null))
        }
        catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

}
