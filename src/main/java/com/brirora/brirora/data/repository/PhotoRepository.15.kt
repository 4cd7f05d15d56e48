package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Firestore gallery lookups: a single gallery, the signed-in user's galleries,
// and another user's public galleries.
// Each is exposed as a flow that emits loading, success, or error states.
@Singleton
class PhotoRepository @Inject constructor() : BaseRepository() {
    private val db = FirebaseFirestore.getInstance()

    suspend fun gallery(galleryID: String, userID: String): Flow<Resource<Gallery>> = flow {
        // Offline emits only this state; loading is never sent first.
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val reference = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                    .document(galleryID)
                emit(Resource.loading())
                val storyDocSnap = reference.get().await()
                // toObject yields null when the document does not exist, so success can carry a
                // null gallery rather than an error.
                val gallery = storyDocSnap.toObject(Gallery::class.java)
                emit(Resource.success(gallery))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun galleries(): Flow<Resource<List<Gallery>>> = flow {
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // The empty default means no stored user id; that case reports a server error
                // without querying.
                if (userID.isNotEmpty()) {
                    val query = db
                        .collection(briroraApplication.context.getString(R.string.collection_index_users))
                        .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                        .orderBy(Gallery::createdAt.name, Query.Direction.ASCENDING)
                        .limit(20)
                    emit(Resource.loading())
                    val querySnapshot = query.get().await()
                    // Documents that map to null are dropped, so the list can be shorter than the
                    // snapshot.
                    val galleries = querySnapshot.documents.mapNotNull {
                        it.toObject(Gallery::class.java)
                    }
                    emit(Resource.success(galleries))
                } else emit(Resource.serverError())
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun publicGalleries(userID: String): Flow<Resource<List<Gallery>>> = flow {
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val query = db
                    .collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                    .whereEqualTo(Gallery::isPublic.name, true)
                    .whereEqualTo(Gallery::isLimited.name, false)
                    .orderBy(Gallery::createdAt.name, Query.Direction.DESCENDING)
                    .limit(20)
                emit(Resource.loading())
                val querySnapshot = query.get().await()
                val galleries = querySnapshot.documents.mapNotNull {
                    it.toObject(Gallery::class.java)
                }
                emit(Resource.success(galleries))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
}
