/*
 * Reads photo requests from Firestore and links photos to a request, exposing each operation as a
 * cold Flow of Resource states. Every function first checks connectivity and ends after a single
 * networkOffline emission when offline; otherwise it emits loading, suspends on one Firestore read
 * or batched write through the imported await extension, then emits success. An IOException
 * becomes serverError. photoRequests and morePhotoRequests build the same query, so the second
 * pages on from the first by createdAt. updatePhotos mutates the passed Photo objects in place
 * before writing them and logs an analytics event per selected photo.
 */
package com.brirora.brirora.data.repository

import android.os.Bundle
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class RequestRepository @Inject constructor(cacheDataSource: CacheDataSource) : BaseRepository(cacheDataSource) {

    /**
     * One Firestore client is shared by every query and batch in this repository.
     */
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Retrieve [PhotoRequest] from server
     *
     * @param requestID
     * @param userID
     */
    suspend fun photoRequest(
        requestID: String,
        userID: String
    ): Flow<Resource<PhotoRequest>> = flow {
        // Connectivity is checked before any Firestore reference is built, so offline collectors
        // see networkOffline and no loading state.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            // The document sits under the user's document, in the subcollection named by the
            // resource string, so both IDs are needed to locate it.
            val requestRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(userID)
                .collection(briroraApplication.getContext().getString(R.string.collection_index_photo_requests))
                .document(requestID)

            emit(Resource.loading())
            // Firestore's toObject returns null for a missing document, so success can carry a
            // null request.
            val request = requestRef.get().await().toObject(PhotoRequest::class.java)
            emit(Resource.success(request))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Retrieve a list of processing photo requests from server
     */
    suspend fun photoRequests(): Flow<Resource<List<PhotoRequest>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            val requestsRef =
                db.collectionGroup(briroraApplication.getContext().getString(R.string.collection_index_photo_requests))
                    .whereEqualTo("isProcessing", true)
                    .whereEqualTo("isAccepted", true)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .limit(20)

            emit(Resource.loading())
            val requests =
                requestsRef.get()
                    .await()
                    .documents
                    .mapNotNull { it.toObject(PhotoRequest::class.java) }
            emit(Resource.success(requests))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Retrieve an additional list of processing photo requests from server
     *
     * @param timestamp last [PhotoRequest] createdAt in the displayed list
     */
    suspend fun morePhotoRequests(timestamp: Timestamp): Flow<Resource<List<PhotoRequest>>> =
        flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val requestsRef =
                    db.collectionGroup(briroraApplication.getContext().getString(R.string.collection_index_photo_requests))
                        .whereEqualTo("isProcessing", true)
                        .whereEqualTo("isAccepted", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(timestamp)
                        .limit(20)

                emit(Resource.loading())
                val requests =
                    requestsRef.get()
                        .await()
                        .documents
                        .mapNotNull { it.toObject(PhotoRequest::class.java) }
                emit(Resource.success(requests))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }

    /**
     * Update values of [Photo.requestIDs] for each [Photo] in [selectedPhoto] and [removedPhotos].
     *
     * @param requestID ID of [PhotoRequest] associated with [selectedPhoto]
     * @param selectedPhoto photos to be associated with [PhotoRequest]
     * @param removedPhotos photos that were previously associated with [PhotoRequest]
     */
    suspend fun updatePhotos(
        requestID: String,
        selectedPhoto: List<Photo>,
        removedPhotos: List<Photo>
    ): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            // All updates go into one batch, which is committed once at the end, so the photo
            // writes succeed or fail together.
            val writeBatch = db.batch()

            if (selectedPhoto.isNotEmpty()) {
                // Each selected photo is written and gets an apply event, even when it already
                // held requestID and its fields were left unchanged.
                for (photo in selectedPhoto) {
                    val requestIDs = photo.requestIDs

                    // For example, requestIDs ["a"] with requestID "b" becomes ["a", "b"], and a
                    // null list becomes ["b"]. Only these changes refresh updatedAt.
                    if (requestIDs != null) {
                        if (!requestIDs.contains(requestID)) {
                            // add requestID to requestIDs list in photo
                            photo.requestIDs = requestIDs.toMutableList().also { it.add(requestID) }
                            photo.updatedAt = Timestamp.now()
                        }
                    } else {
                        photo.requestIDs = listOf(requestID)
                        photo.updatedAt = Timestamp.now()
                    }

                    val photoRef =
                        db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                            .document(photo.photoID)
                    // The whole mapped photo is passed to update, which overwrites those fields on
                    // an existing document.
                    val photoMap = photo.toMap()

                    // update photo to database
                    writeBatch.update(photoRef, photoMap)

                    // send apply request event
                    sendApplyRequestEvent(requestID, photo.photoID)
                }
            }

            if (removedPhotos.isNotEmpty()) {
                for (photo in removedPhotos) {
                    val requestIDs = photo.requestIDs

                    // Photos whose list is null or lacks requestID are skipped entirely and add
                    // nothing to the batch. remove deletes only the first matching entry.
                    if (requestIDs?.contains(requestID) == true) {
                        // remove requestID from requestIDs list in photo
                        photo.requestIDs = requestIDs.toMutableList().also { it.remove(requestID) }
                        photo.updatedAt = Timestamp.now()

                        val photoRef =
                            db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                                .document(photo.photoID)
                        val photoMap = photo.toMap()

                        // update photo to database
                        writeBatch.update(photoRef, photoMap)
                    }
                }
            }

            emit(Resource.loading())
            // Commit yields no value, so success carries the Void result.
            val result = writeBatch.commit().await()
            emit(Resource.success(result))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Builds an event bundle keyed by resource-string parameter names with the stored user ID, the
     * request ID and the photo ID. It is called while the batch is being built, before commit, so
     * events are sent whatever the commit outcome.
     */
    private fun sendApplyRequestEvent(requestID: String, photoID: String) {
        val bundle = Bundle().apply {
            putString(
                briroraApplication.getContext().getString(R.string.param_user_id),
                PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            )
            putString(briroraApplication.getContext().getString(R.string.param_request_id), requestID)
            putString(briroraApplication.getContext().getString(R.string.param_photo_id), photoID)
        }
        briroraApplication.sendCustomEvent(briroraApplication.getContext().getString(R.string.event_apply_request), bundle)
    }
}
