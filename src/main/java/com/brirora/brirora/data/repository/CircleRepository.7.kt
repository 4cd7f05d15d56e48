package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class CircleRepository @Inject constructor(
    private val db: FirebaseFirestore
) : BaseRepository() {

    /**
     * Cold flow: nothing is read or written until collected. Only IOException becomes serverError;
     * other failures reach the collector.
     */
    suspend fun invite(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        // Ends the flow without a loading state, so collectors may see only networkOffline.
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            // Removing any entry with the same userID before adding means a repeat invite leaves
            // one entry for the user, now at the end of the list, instead of a duplicate.
            val inviteUsers = (circle.inviteUsers?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it.userID == user.userID }; add(user) }

            val inviteUserIDs = (circle.inviteUserIDs?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it == user.userID }; add(user.userID) }

            // Mutates the caller's Circle before the write, so it keeps these lists and timestamp
            // even if update fails.
            circle.apply {
                this.inviteUsers = inviteUsers
                this.inviteUserIDs = inviteUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun cancel(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            val inviteUsers = (circle.inviteUsers?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it.userID == user.userID } }

            // Removes only the first matching ID; the removeIf above drops every User entry with
            // that userID.
            val inviteUserIDs = (circle.inviteUserIDs?.toMutableList() ?: mutableListOf())
                .apply { remove(user.userID) }

            circle.apply {
                this.inviteUsers = inviteUsers
                this.inviteUserIDs = inviteUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun accept(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            // Matches by User equality, not by userID as invite and cancel do, so a stored entry
            // differing in any compared field stays.
            val requestUsers = (circle.requestUsers?.toMutableList() ?: mutableListOf()).apply { remove(user) }

            val requestUserIDs = (circle.requestUserIDs?.toMutableList() ?: mutableListOf()).apply { remove(user.userID) }

            val members = (circle.members?.toMutableList() ?: mutableListOf()).apply { add(user) }

            val memberIDs = (circle.memberIDs?.toMutableList() ?: mutableListOf()).apply { add(user.userID) }

            circle.apply {
                this.members = members
                this.memberIDs = memberIDs
                this.requestUsers = requestUsers
                this.requestUserIDs = requestUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }
}
