package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Singleton

@Singleton
class CircleRepository : BaseRepository() {

    private val db = FirebaseFirestore.getInstance()

    /**Load the first page of the current user's circles */
    suspend fun circles(): Flow<Resource<List<Circle>>> = flow {
        // When offline, only networkOffline is emitted, with no loading state before it.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")

            // With no stored user ID, serverError is emitted and no query runs.
            if(userID.isNotEmpty()) {

                val query = db.collection(
                    briroraApplication.context.getString(
                        R.string.collection_index_circles
                    )
                )
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .limit(20)

                // Loading is emitted only after the online and user checks pass, just before the
                // request is awaited.
                emit(Resource.loading())

                val snapshot = query.get().await()
                // Documents that map to null are dropped, so a page can hold fewer circles than
                // the 20 fetched.
                val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
                emit(Resource.success(list))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**Load the next page of the current user's circles, after the given timestamp */
    suspend fun moreCircles(timestamp: Timestamp): Flow<Resource<List<Circle>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")

            if(userID.isNotEmpty()) {
                val query = db.collection(
                    briroraApplication.context.getString(
                        R.string.collection_index_circles
                    )
                )
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
                emit(Resource.success(list))

            } else {
                emit(Resource.serverError())
            }

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**Load the first page of circles the given user is a member of */
    suspend fun userCircles(userID: String): Flow<Resource<List<Circle>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // Unlike the other loaders, the given ID is used without an emptiness check.
            val query = db.collection(
                briroraApplication.context.getString(
                    R.string.collection_index_circles
                )
            )
                .whereArrayContains("memberIDs", userID)
                .orderBy("updatedAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())


            val snapshot = query.get().await()
            val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
            emit(Resource.success(list))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }

    }
}
