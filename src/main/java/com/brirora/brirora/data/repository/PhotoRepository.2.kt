package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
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

/**
 * Reads and writes documents in the collection named by R.string.collection_index_photos. Each
 * call returns a cold flow, so the work runs only when it is collected.
 */
@Singleton
class PhotoRepository @Inject constructor(
    private val db: FirebaseFirestore
) : BaseRepository() {

    suspend fun update(photo: Photo): Flow<Resource<Void>> {
        return flow {
            // When offline, only networkOffline is emitted and the flow completes without a
            // loading state.
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .document(photo.photoID)
                emit(Resource.loading())

                // Stamps the caller's Photo object itself, so the new updatedAt stays on it even
                // if the write then fails.
                photo.updatedAt = Timestamp.now()
                val resp = ref.update(photo.toMap()).await()
                emit(Resource.success(resp))


            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun photo(photoID: String): Flow<Resource<Photo?>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .document(photoID)
                emit(Resource.loading())

                val resp = ref.get().await()
                // A missing document still yields success, carrying a null Photo.
                emit(Resource.success(resp.toObject(Photo::class.java)))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun similarPhotos(photoID: String, userID: String): Flow<Resource<List<Photo>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // Returns at most 6 non-archived photos by the same user, leaving out the given
                // photo.
                val query =
                    db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", userID)
                        .whereEqualTo("isArchived", false)
                        .whereNotEqualTo("photoID", photoID)
                        .limit(6)
                emit(Resource.loading())

                val resp = query.get().await()
                val photos = mutableListOf<Photo>()
                // Documents without a photoID or userID are skipped
                resp.documents.forEach { doc ->
                    doc.getString("photoID")?.let { photoID ->
                        doc.getString("userID")?.let { userID ->
                            val sizeMap = doc.get("size") as? Map<String, Any?>
                            // Firestore can return stored numbers as Long or Double; a missing or
                            // other-typed dimension falls back to 1024, and a missing size map
                            // leaves size null.
                            val size = sizeMap?.let { sm ->
                                PhotoSize(
                                    width = when (val w = sm["width"]) {
                                        is Double -> w.toLong()
                                        is Long -> w
                                        else -> 1024L
                                    },
                                    height = when (val h = sm["height"]) {
                                        is Double -> h.toLong()
                                        is Long -> h
                                        else -> 1024L
                                    }
                                )
                            }
                            // Null when the document has no createdAt field.
                            val createdAt = doc.getTimestamp("createdAt")
                            photos.add(Photo(photoID = photoID, userID = userID, size = size, createdAt = createdAt))
                        }
                    }
                }

                emit(Resource.success(photos))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

}
