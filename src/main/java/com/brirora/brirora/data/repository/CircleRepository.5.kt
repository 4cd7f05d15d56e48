package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.User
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
 * Reads circle photo pages from Firestore and wraps each result in a Resource for the caller.
 */
@Singleton
class CircleRepository @Inject constructor(
    private val db: FirebaseFirestore,
) : BaseRepository() {


    /**
     * Newest-first first page of up to 20 photos for one circle.
     */
    suspend fun photos(circleID: String): Flow<Resource<List<Photo>>> = flow {
        // When offline, only networkOffline is emitted, with no loading state before it.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("circleID", circleID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())
            val querySnapshot = query.get().await()

            // Documents lacking photoID or userID are dropped, so a page can hold fewer than 20
            // photos even when more exist.
            val photos = querySnapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                val userMap = doc.get("user") as? Map<String, Any>
                val user = userMap?.let {
                    User(
                        userID = it["userID"] as String,
                        nickname = it["nickname"] as String,
                    )
                }

                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    // Firestore numbers arrive as Long or Double. A Double is truncated (800.9
                    // becomes 800), and a missing or other-typed value becomes 1024.
                    val width = when (val w = it["width"]) {
                        is Double -> w.toLong()
                        is Long -> w
                        else -> 1024L
                    }
                    val height = when (val h = it["height"]) {
                        is Double -> h.toLong()
                        is Long -> h
                        else -> 1024L
                    }

                    PhotoSize(
                        height,
                        width
                    )
                }

                // Both stay null when the field is absent.
                val isArchived = doc.getBoolean("isArchived")
                val createdAt = doc.getTimestamp("createdAt")

                Photo(
                    photoID = photoID,
                    userID = userID,
                    user = user,
                    size = size,
                    isArchived = isArchived,
                    createdAt = createdAt
                )
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Next page after the given cursor, using the same filter, order and size as photos.
     */
    suspend fun morePhotos(circleID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("circleID", circleID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .startAfter(timestamp)
                .limit(20)

            emit(Resource.loading())
            val querySnapshot = query.get().await()

            val photos = querySnapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                val userMap = doc.get("user") as? Map<String, Any>
                val user = userMap?.let {
                    User(
                        userID = it["userID"] as String,
                        nickname = it["nickname"] as String,
                    )
                }

                // Same size fallback as photos: Double is truncated, and a missing value becomes
                // 1024.
                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    val width = when (val w = it["width"]) {
                        is Double -> w.toLong()
                        is Long -> w
                        else -> 1024L
                    }
                    val height = when (val h = it["height"]) {
                        is Double -> h.toLong()
                        is Long -> h
                        else -> 1024L
                    }

                    PhotoSize(
                        height,
                        width
                    )
                }

                val isArchived = doc.getBoolean("isArchived")
                val createdAt = doc.getTimestamp("createdAt")

                Photo(
                    photoID = photoID,
                    userID = userID,
                    user = user,
                    size = size,
                    isArchived = isArchived,
                    createdAt = createdAt
                )
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
