package com.brirora.brirora.data.repository

import android.net.Uri
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storageMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Suppress("UNCHECKED_CAST")
class CircleRepository @Inject constructor(
    private val imgixDataSource: ImgixDataSource,
    private val db: FirebaseFirestore,
    private val storage: FirebaseStorage
) : BaseRepository() {

    /**
     * Nothing runs until the flow is collected; it emits networkOffline alone, or loading followed
     * by success.
     */
    suspend fun update(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles))
                    .document(circle.circleID)
                emit(Resource.loading())
                // Stamp updatedAt before toMap() so the written fields carry the new time; the
                // circle object passed in is also changed.
                circle.updatedAt = Timestamp.now()
                emit(Resource.success(query.update(circle.toMap()).await()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * This flow has no catch, so a failed purge or upload is thrown to the collector rather than
     * emitted as serverError.
     */
    suspend fun uploasdIcon(circleID: String, uri: Uri): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            emit(Resource.loading())
            val userId = briroraApplication.getContext().getString(R.string.param_user_id)
            val uid = PreferenceUtil.getString(userId, "")
            // Drop the cached icon on Imgix before replacing the stored file
            imgixDataSource.purge("circles/$circleID/icon.jpg")
            val reference = storage
                .reference
                .child("images/circles/${circleID}/icon.jpg")
            val metadata = storageMetadata {
                setCustomMetadata("userID", uid)
                setCustomMetadata("circleID", circleID)
            }
            // Suspends until the upload finishes, so success carries the final snapshot.
            val data = reference.putFile(uri, metadata).await()
            emit(Resource.success(data))
        }
    }

    suspend fun delete(circleID: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles))
                    .document(circleID)
                // Loading is emitted only once the document reference is built.
                emit(Resource.loading())
                emit(Resource.success(query.delete().await()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
}
