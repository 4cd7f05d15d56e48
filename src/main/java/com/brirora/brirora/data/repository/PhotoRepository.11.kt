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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoRepository @Inject constructor(
) : BaseRepository() {
    private val db = FirebaseFirestore.getInstance()

    /**
     * When offline, only networkOffline is emitted, never loading. Otherwise loading comes first,
     * then success (possibly an empty list) or serverError.
     */
    suspend fun tagPhotos(hashTag: String): Flow<Resource<List<Photo>>> = flow {

        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        // Only IOException becomes serverError. Any other exception, including a failed cast
        // below, goes out to the collector.
        try {
            // Results come newest first, at most 20 per page. Skipped documents are dropped after
            // the fetch, so a page can hold fewer than 20 while more still exist.
            val photosQuery = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                .whereEqualTo("isArchived", false)
                .whereArrayContains("tags", hashTag)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            // This is sent only after the online check passes, just before the fetch.
            emit(Resource.loading())

            val querySnapshot = photosQuery.get().await()
            val photoDocumentSnapshots = querySnapshot.documents
            val photos = ArrayList<Photo>()

            for (photoDocumentSnapshot in photoDocumentSnapshots) {

                // A document without photoID or userID is skipped, and the rest of the page still
                // loads.
                val photoID = photoDocumentSnapshot.getString("photoID")
                    ?: continue
                val userID = photoDocumentSnapshot.getString("userID")
                    ?: continue

                // Firestore numbers arrive as Long or Double. A Double is truncated, so 767.9
                // becomes 767. A missing or non-numeric side falls back to 1024, and a missing
                // size map leaves size null.
                val size = (photoDocumentSnapshot.get("size") as? Map<String, Any?>)?.let {
                    PhotoSize(
                        height = when (val height = it["height"]) {
                            is Long -> height
                            is Double -> height.toLong()
                            else -> 1024
                        },
                        width = when (val width = it["width"]) {
                            is Long -> width
                            is Double -> width.toLong()
                            else -> 1024
                        }
                    )
                }

                val contestOfInspiration =
                    (photoDocumentSnapshot.get("contestOfInspiration") as? Map<String, Any?>)?.let {
                        // Once the map exists, contestID and title must both be strings, or the
                        // cast throws.
                        Contest(
                            contestID = it["contestID"] as String,
                            title = it["title"] as String
                        )
                    }

                val contestOfWinner =
                    (photoDocumentSnapshot.get("contestOfWinner") as? Map<String, Any?>)?.let {
                        Contest(
                            contestID = it["contestID"] as String,
                            title = it["title"] as String
                        )
                    }

                val createdAt = photoDocumentSnapshot.getTimestamp("createdAt")

                val photo = Photo(
                    photoID = photoID,
                    userID = userID,
                    size = size,
                    contestOfWinner = contestOfWinner,
                    contestOfInspiration = contestOfInspiration,
                    createdAt = createdAt
                )
                photos.add(photo)
            }

            emit(Resource.success(photos))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Loads the next page after tagPhotos. The timestamp must be the createdAt of the last photo
     * already shown, because the cursor is matched against the createdAt ordering.
     */
    suspend fun tagMorePhotos(hashTag: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> =
        flow {

            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                // startAfter skips every document whose createdAt equals the cursor. Other photos
                // with that exact timestamp are therefore never returned.
                val photosQuery = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                    .whereEqualTo("isArchived", false)
                    .whereArrayContains("tags", hashTag)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading())

                val querySnapshot = photosQuery.get().await()
                val photoDocumentSnapshots = querySnapshot.documents
                val photos = ArrayList<Photo>()

                for (photoDocumentSnapshot in photoDocumentSnapshots) {

                    val photoID = photoDocumentSnapshot.getString("photoID")
                        ?: continue
                    val userID = photoDocumentSnapshot.getString("userID")
                        ?: continue

                    val size = (photoDocumentSnapshot.get("size") as? Map<String, Any?>)?.let {
                        PhotoSize(
                            height = when (val height = it["height"]) {
                                is Long -> height
                                is Double -> height.toLong()
                                else -> 1024
                            },
                            width = when (val width = it["width"]) {
                                is Long -> width
                                is Double -> width.toLong()
                                else -> 1024
                            }
                        )
                    }

                    val contest =
                        (photoDocumentSnapshot.get("contestOfInspiration") as? Map<String, Any?>)?.let {
                            Contest(
                                contestID = it["contestID"] as String,
                                title = it["title"] as String
                            )
                        }
                    val contestOfWinner =
                        (photoDocumentSnapshot.get("contestOfWinner") as? Map<String, Any?>)?.let {
                            Contest(
                                contestID = it["contestID"] as String,
                                title = it["title"] as String
                            )
                        }
                    val startAt = photoDocumentSnapshot.getTimestamp("createdAt")
                    val photo = Photo(
                        photoID = photoID,
                        userID = userID,
                        size = size,
                        contestOfInspiration = contest,
                        contestOfWinner = contestOfWinner,
                        createdAt = startAt
                    )
                    photos.add(photo)
                }

                emit(Resource.success(photos))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }

}
