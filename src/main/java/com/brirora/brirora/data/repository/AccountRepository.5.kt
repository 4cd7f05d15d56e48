package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository @Inject constructor(
    private val auth: FirebaseAuth,
    private val db: FirebaseFirestore
) : BaseRepository() {

    suspend fun signOut(): Flow<Resource<Void>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            emit(Resource.loading())

            try {
                auth.signOut()
                emit(Resource.success(null))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun registerNickname(user: User): Flow<Resource<Void>> {
        return flow {
            // The offline check runs before loading is emitted, so an offline collector sees only
            // networkOffline.
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            emit(Resource.loading())

            try {
                val firebaseUser = auth.currentUser
                // With no signed-in user there is no uid to use as the document id, so the flow
                // ends with serverError.
                firebaseUser ?: run {
                    emit(Resource.serverError())
                    return@flow
                }

                val userProfileChangeRequest = UserProfileChangeRequest.Builder()
                    .setDisplayName(user.nickname)
                    .build()
                // The display name is updated before the Firestore write, so a failure here goes
                // to the catch, no document is written, and serverError is emitted.
                await(firebaseUser.updateProfile(userProfileChangeRequest))

                val document = db.collection(briroraApplication.getContext()
                    .getString(R.string.collection_index_users))
                    .document(firebaseUser.uid)

                user.userID = firebaseUser.uid
                user.email = user.email
                // Country and language come from the device's default locale, not from the user.
                user.country = Locale.getDefault().country
                user.language = Locale.getDefault().language
                // createdAt and updatedAt come from separate Timestamp.now() calls, so they can
                // differ slightly.
                user.createdAt = Timestamp.now()
                user.updatedAt = Timestamp.now()

                PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_user_id), firebaseUser.uid)
                PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_anonymous), firebaseUser.isAnonymous)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_seller), false)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_official), false)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_ambassador), false)

                // set() without merge options replaces any existing document stored under this
                // uid.
                val setResult = await(document.set(user.toMap()))
                emit(Resource.success(setResult))
            } catch (e: Exception) {
                emit(Resource.serverError())
            }
        }
    }
}
