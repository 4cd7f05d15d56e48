package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.Tag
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

@Singleton
class PhotoRepository @Inject constructor(
    private val db: FirebaseFirestore
) : BaseRepository() {

    /**
     * Pages backwards in time: startAfter with descending createdAt returns up to 20 photos
     * strictly older than timestamp, so pass the createdAt of the last photo already shown.
     */
    suspend fun moreLensPhotos(brandID: String, lensID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> =
        flow {
            // Offline callers get only networkOffline, never loading.
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                val queryRef = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .whereEqualTo(
                        "isArchived",
                        false
                    )
                    .whereEqualTo(
                        "exif.isHidden",
                        false
                    )
                    .whereEqualTo(
                        "cameraLens.brandID",
                        brandID
                    )
                    .whereEqualTo(
                        "cameraLens.lensID",
                        lensID
                    )
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                // Loading is emitted just before the network read, after the query is built.
                emit(Resource.loading())

                val documents = queryRef.get().await().documents
                // Documents missing photoID or userID are dropped, so a page can hold fewer than
                // 20 photos even when older ones exist.
                val photos = documents.mapNotNull { document ->
                    val photoID = document.getString("photoID") ?: return@mapNotNull null
                    val userID = document.getString("userID") ?: return@mapNotNull null
                    // A missing or non-map size field leaves size null.
                    val sizeField = document.get("size") as? Map<*, *>

                    // Missing or non-numeric dimensions fall back to 1024
                    val size = sizeField?.let {
                        // Double values are truncated, so 1023.9 becomes 1023.
                        val width = when (val value = it["width"]) {
                            is Double -> value.toLong()
                            is Long -> value
                            else -> 1024L
                        }
                        val height = when (val value = it["height"]) {
                            is Double -> value.toLong()
                            is Long -> value
                            else -> 1024L
                        }
                        // Height comes first here, then width.
                        PhotoSize(
                            height,
                            width,
                        )
                    }

                    Photo(
                        photoID,
                        userID,
                        size = size,
                        createdAt = document.getTimestamp("createdAt"),
                    )
                }

                emit(Resource.success(photos))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }

    suspend fun tag(hashtag: String): Flow<Resource<Tag>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val queryRef = db.collection(briroraApplication.context.getString(R.string.collection_index_tags))
                .whereEqualTo("tag", hashtag)
                .limit(1)

            emit(Resource.loading())
            val documents = queryRef.get().await()
            // With no matching document this throws NoSuchElementException, which the IOException
            // handler does not catch.
            val tag = documents.firstNotNullOf { document ->
                document.toObject(Tag::class.java)
            }
            emit(Resource.success(tag))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
