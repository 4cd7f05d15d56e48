package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class CircleRepository(
    private val db: FirebaseFirestore
): BaseRepository() {

    /**
     * 参加リクエスト拒否
     */
    suspend fun reject(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        // When offline, the flow emits only networkOffline and never emits loading.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        // Only IOException becomes serverError; any other exception reaches the collector.
        try {
            emit(Resource.loading())

            val docRef = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                .document(circle.circleID)
            val requestUsers = circle.requestUsers?.toMutableList() ?: mutableListOf()
            // Removes only the first entry equal to user, so the match relies on User equality.
            requestUsers.remove(user)
            val requestUserIDs = circle.requestUserIDs?.toMutableList() ?: mutableListOf()
            requestUserIDs.remove(user.userID)

            // The caller's circle is changed in place before the write, so it keeps these changes
            // even if the update fails.
            circle.requestUsers = requestUsers
            circle.requestUserIDs = requestUserIDs
            circle.updatedAt = Timestamp.now()

            // Every field from toMap is sent, not just the changed request lists.
            emit(Resource.success(docRef.update(circle.toMap()).await()))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * 招待承認
     */
    suspend fun join(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            val nickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")

            // An empty stored user ID is reported as serverError, and loading is never emitted.
            if (userID == "") {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())
            val docRef = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                .document(circle.circleID)

            val user = User()
            user.userID = userID
            user.nickname = nickname

            val inviteUsers = circle.inviteUsers?.toMutableList() ?: mutableListOf()
            // Matched by userID because this User carries only the ID and nickname read from
            // preferences.
            inviteUsers.removeIf { it.userID == user.userID }
            val inviteUserIDs = circle.inviteUserIDs?.toMutableList() ?: mutableListOf()
            inviteUserIDs.remove(user.userID)

            val members = circle.members?.toMutableList() ?: mutableListOf()
            members.add(user)
            val memberIDs = circle.memberIDs?.toMutableList() ?: mutableListOf()
            memberIDs.add(user.userID)

            circle.members = members
            circle.memberIDs = memberIDs
            circle.inviteUsers = inviteUsers
            circle.inviteUserIDs = inviteUserIDs
            circle.updatedAt = Timestamp.now()


            emit(Resource.success(docRef.update(circle.toMap()).await()))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
