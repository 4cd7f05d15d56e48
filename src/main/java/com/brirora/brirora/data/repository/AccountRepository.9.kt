package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository @Inject constructor(private val auth: FirebaseAuth,
                                            private val db: FirebaseFirestore) : BaseRepository()
{
    /**
     * Attempts to retrieve the current signed in user's
     * profile data from Firestore.
     */
    suspend fun profile(): Flow<Resource<User?>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // An empty stored ID means there is no profile to fetch; this path emits a server
                // error with no loading state first.
                if (userID != "") {
                    val usersRef = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(userID)
                    emit(
                        Resource.loading()
                    )
                    // A missing document converts to null and is still emitted as success, so
                    // callers must handle a null user.
                    val user = usersRef.get().await().toObject(User::class.java)
                    emit(
                        Resource.success(user)
                    )
                } else {
                    emit(
                        Resource.serverError()
                    )
                }
            } catch (e: Exception) {
                // Any failure, including the document read, is reported only as a server error.
                emit(
                    Resource.serverError()
                )
            }
        } else {
            emit(
                Resource.networkOffline()
            )
        }
    }

    /**
     * Attempts to retrieve the current signed in user's
     * data from Firestore and persists it to
     * local shared preferences.
     */
    suspend fun syncUserData(): Flow<Resource<Void?>> = flow {
        when (NetworkUtil.isOnline()) {
            true -> {
                emit(
                    Resource.loading()
                )
                try {
                    val firebaseUser = auth.currentUser
                    when (firebaseUser) {
                        // No signed-in user still counts as success, and stored preferences are
                        // left unchanged.
                        null -> {
                            emit(
                                Resource.success()
                            )
                        }
                        else -> {
                            // The user ID and anonymous flag are stored before the Firestore read,
                            // so they stay saved even if that read later fails with a server
                            // error.
                            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), firebaseUser.uid)
                            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), firebaseUser.isAnonymous)
                            when (firebaseUser.isAnonymous) {
                                // Anonymous users have no profile document to read, so only the ID
                                // and flag are saved.
                                true -> {
                                    emit(
                                        Resource.success()
                                    )
                                }
                                else -> {
                                    val usersRef = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(firebaseUser.uid)
                                    val user = usersRef.get().await().toObject(User::class.java)
                                    // A missing document or missing fields fall back to the guest
                                    // nickname and false flags, so every preference is always
                                    // overwritten.
                                    PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname), user?.nickname ?: briroraApplication.context.getString(R.string.guest_nickname))
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), user?.isSeller ?: false)
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_official), user?.isOfficial ?: false)
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_ambassador), user?.isAmbassador ?: false)
                                    emit(
                                        Resource.success()
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    emit(
                        Resource.serverError()
                    )
                }
            }
            false ->
                emit(
                    Resource.networkOffline()
                )
        }
    }
}
