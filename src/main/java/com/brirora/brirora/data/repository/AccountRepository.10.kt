package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Invitation
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository @Inject constructor(
    private val db: FirebaseFirestore
): BaseRepository() {

    // Stores the device's messaging token on the signed-in user's document.
    suspend fun fcmToken() = flow<Resource<Void>> {
        if (NetworkUtil.isOnline()) {
            try {
                emit(Resource.loading())
                // A missing anonymous flag counts as anonymous, so the token is never written
                // until sign-in stores false.
                val isAnonymous = PreferenceUtil.getBoolean(briroraApplication.getContext().getString(R.string.param_is_anonymous), true)
                if (isAnonymous) {
                    emit(Resource.success(null))
                    return@flow
                }
                val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                if (userID == "") {
                    emit(Resource.serverError())
                    return@flow
                }
                // A null token ends with success(null) and writes nothing, the same result as the
                // anonymous case.
                FirebaseMessaging.getInstance().token.await()?.let { token ->
                    val user = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users)).document(userID)
                    // Only the token and update time go into the map, so no other user field is
                    // touched.
                    user.update(User().apply {
                        fcmToken = token
                        updatedAt = Timestamp.now()
                    }.toMap()).await().let { result ->
                        emit(Resource.success(result))
                    }
                } ?: run {
                    emit(Resource.success(null))
                }
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            emit(Resource.networkOffline())
        }
    }

    // Loads the invitation belonging to the signed-in user.
    suspend fun inviteCode() = flow<Resource<Invitation>> {
        if (NetworkUtil.isOnline()) {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                // Without a stored user ID there is nothing to query, so no loading state is
                // emitted.
                if (userID.isNotEmpty()) {
                    val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_invitations))
                        .whereEqualTo("userID", userID)
                        .limit(1)
                    emit(Resource.loading())
                    // An empty result ends the flow here, so the query below always has at least
                    // one document.
                    query.get().await().let { querySnapshot ->
                        if (querySnapshot.isEmpty) {
                            emit(Resource.serverError())
                            return@flow
                        }
                    }
                    query.get().await().documents.firstNotNullOf { document ->
                        document.toObject(Invitation::class.java)
                    }.let { item -> emit(Resource.success(item)) }
                } else {
                    emit(Resource.serverError())
                }
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            emit(Resource.networkOffline())
        }
    }
}
