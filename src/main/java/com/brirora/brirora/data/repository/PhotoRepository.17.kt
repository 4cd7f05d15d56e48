package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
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

/**
 * Reads a user's photos for one gallery, newest first, in pages of at most 20.
 */
@Singleton
class PhotoRepository @Inject constructor(private val db: FirebaseFirestore): BaseRepository() {
    /**
     * Loads the first page. An offline device gets one networkOffline value and no loading value.
     */
    suspend fun galleryPhotos(galleryID: String, userID: String): Flow<Resource<List<Photo>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .whereArrayContains("galleryIDs", galleryID)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .limit(20)

                // Loading is emitted only after the query is built and the online check has
                // passed.
                emit(Resource.loading<List<Photo>>())
                val photos = query.get().await().documents.mapNotNull {
                    // A document missing photoID or userID is dropped, so a page can hold fewer
                    // than 20 photos even when more exist.
                    val photoID = it.getString("photoID") ?: return@mapNotNull null
                    val photoUserID = it.getString("userID") ?: return@mapNotNull null
                    // Firestore may return a number as Double or Long. A Double is truncated, so
                    // 1920.7 becomes 1920. A missing or non-numeric dimension becomes 1024. With
                    // no size map at all, size is null.
                    val size = (it["size"] as? Map<String, Any>)?.let { sizeValue ->
                        PhotoSize(
                            width = when (val width = sizeValue["width"]) {
                                is Double -> width.toLong()
                                is Long -> width
                                else -> 1024L
                            },
                            height = when (val height = sizeValue["height"]) {
                                is Double -> height.toLong()
                                is Long -> height
                                else -> 1024L
                            }
                        )
                    }
                    // An absent contest map gives null. When the map is present, contestID and
                    // title must both be Strings for the cast to hold.
                    val contestOfInspiration = (it["contestOfInspiration"] as? Map<String, Any>)?.let { sizeValue ->
                        Contest(
                            contestID = sizeValue["contestID"] as String,
                            title = sizeValue["title"] as String
                        )
                    }
                    val contestOfWinner = (it["contestOfWinner"] as? Map<String, Any>)?.let { sizeValue ->
                        Contest(
                            contestID = sizeValue["contestID"] as String,
                            title = sizeValue["title"] as String
                        )
                    }
                    Photo(
                        photoID = photoID,
                        userID = photoUserID,
                        size = size,
                        contestOfInspiration = contestOfInspiration,
                        contestOfWinner = contestOfWinner,
                        createdAt = it.getTimestamp("createdAt")
                    )
                }
                emit(Resource.success(photos))
            } catch (e: IOException) {
                // Only IOException is turned into serverError. Any other exception reaches the
                // collector.
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Loads the next page after the given timestamp, with the same filtering and mapping as
     * galleryPhotos.
     */
    suspend fun galleryMorePhotos(galleryID: String, userID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .whereArrayContains("galleryIDs", galleryID)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading<List<Photo>>())
                val photos = query.get().await().documents.mapNotNull {
                    val photoID = it.getString("photoID") ?: return@mapNotNull null
                    val photoUserID = it.getString("userID") ?: return@mapNotNull null
                    val size = (it["size"] as? Map<String, Any>)?.let { sizeValue ->
                        PhotoSize(
                            width = when (val width = sizeValue["width"]) {
                                is Double -> width.toLong()
                                is Long -> width
                                else -> 1024L
                            },
                            height = when (val height = sizeValue["height"]) {
                                is Double -> height.toLong()
                                is Long -> height
                                else -> 1024L
                            }
                        )
                    }
                    val contestOfInspiration = (it["contestOfInspiration"] as? Map<String, Any>)?.let { sizeValue ->
                        Contest(
                            contestID = sizeValue["contestID"] as String,
                            title = sizeValue["title"] as String
                        )
                    }
                    val contestOfWinner = (it["contestOfWinner"] as? Map<String, Any>)?.let { sizeValue ->
                        Contest(
                            contestID = sizeValue["contestID"] as String,
                            title = sizeValue["title"] as String
                        )
                    }
                    Photo(
                        photoID = photoID,
                        userID = photoUserID,
                        size = size,
                        contestOfInspiration = contestOfInspiration,
                        contestOfWinner = contestOfWinner,
                        createdAt = it.getTimestamp("createdAt")
                    )
                }
                emit(Resource.success(photos))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
}
