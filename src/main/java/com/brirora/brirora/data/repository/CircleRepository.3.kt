package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Each list is a cold flow: offline state, or loading followed by the fetched circles,
// or a server error when the fetch fails with an IOException.
@Singleton
class CircleRepository @Inject constructor(
    private val db: FirebaseFirestore
) : BaseRepository() {

    /**
     * Pages the user's circles, newest update first. The timestamp is the cursor, and each call
     * returns up to 20 circles after it.
     */
    suspend fun moreUserCircles(userID: String, timestamp: Timestamp): Flow<Resource<List<Circle>>> {
        return flow {
            // When offline, the flow emits only the offline state and never reaches loading or the
            // fetch.
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val query = db.collection(briroraApplication.context.getString(com.brirora.brirora.R.string.collection_index_circles))
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)
                // Loading is emitted only after the query is built, so collectors see it just
                // before the fetch.
                emit(Resource.loading())
                val docRef = query.get().await()
                val circles = arrayListOf<Circle>()
                for (doc in docRef.documents) {
                    // Documents that map to null are dropped, so a page can hold fewer than 20
                    // circles.
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }
                // An empty list is still a success, which marks the end of the pages.
                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
     suspend fun activeCircles(): Flow<Resource<List<Circle>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // Firestore needs the inequality field "score" as the first orderBy. Changing
                // either clause alone makes the query invalid.
                val query =
                    db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                        .whereGreaterThan("score", 100)
                        .orderBy("score", Query.Direction.DESCENDING)
                        .limit(20)

                emit(Resource.loading())
                val docRef = query.get().await()
                val circles = arrayListOf<Circle>()
                for (doc in docRef.documents) {
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }

                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * The cursor is matched against the first orderBy field, "score".
     */
    suspend fun moreActiveCircles(timestamp: Timestamp): Flow<Resource<List<Circle>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                    .whereGreaterThan("score", 100)
                    .orderBy("score", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)
                emit(Resource.loading())
                val docRef = query.get().await()

                val circles = arrayListOf<Circle>()
                for (doc in docRef.documents) {
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }
                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
}
