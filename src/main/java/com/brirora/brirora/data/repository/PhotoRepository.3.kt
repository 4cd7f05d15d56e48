package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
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

// Loads photos from Firestore; stars and moreStars page through the photos the user has starred.
@Singleton
class PhotoRepository @Inject constructor(
    private val db: FirebaseFirestore

) : BaseRepository() {

    /**
     * Emits loading then success, or a single error state. Only IOException is turned into
     * serverError.
     */
    suspend fun stars(): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                val userId =
                    PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // With no stored user id there is no stars path to read, so an error is emitted
                // before loading.
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                    return@flow
                }
                // Newest star first, 20 per page. A page shorter than 20 means no entries remain
                // after it.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .limit(20)

                // Loading is emitted only after the user id check has passed.
                emit(Resource.loading())

                val snapshot = query.get().await()
                // Entries missing photoID or userID are dropped, so the list can be shorter than
                // the snapshot.
                val list = snapshot.documents.mapNotNull {
                    val photoId = it.getString("photoID") ?: return@mapNotNull null
                    // This userID is read from the star entry and shadows the signed-in user id
                    // above.
                    val userId = it.getString("userID") ?: return@mapNotNull null
                    val sizeMap = (it["size"] as? Map<String, Any?>)
                    // Firestore returns numbers as Long or Double. A Double is truncated, so
                    // 1023.9 becomes 1023. A missing or non-numeric side becomes 1024.
                    val size = if (sizeMap != null) {
                        PhotoSize(
                            height = when (val v = sizeMap["height"]) {
                                is Long -> v
                                is Double -> v.toLong()
                                else -> 1024L
                            },
                            width = when (val v = sizeMap["width"]) {
                                is Long -> v
                                is Double -> v.toLong()
                                else -> 1024L
                            }
                        )
                    } else null
                    // A contest map is used only if present. Otherwise the field stays null.
                    val contestOfInspirationMap =
                        (it["contestOfInspiration"] as? Map<String, Any?>)
                    val contestOfInspiration = if (contestOfInspirationMap != null) {
                        Contest(
                            contestID = contestOfInspirationMap["contestID"] as String,
                            title = contestOfInspirationMap["title"] as String
                        )
                    } else null

                    val contestOfWinnerMap = (it["contestOfWinner"] as? Map<String, Any?>)
                    val contestOfWinner = if (contestOfWinnerMap != null) {
                        Contest(
                            contestID = contestOfWinnerMap["contestID"] as String,
                            title = contestOfWinnerMap["title"] as String
                        )
                    } else null

                    // createdAt is null when the entry has no such timestamp.
                    Photo(
                        photoID = photoId,
                        userID = userId,
                        size = size,
                        contestOfInspiration = contestOfInspiration,
                        contestOfWinner = contestOfWinner,
                        createdAt = it.getTimestamp("createdAt")
                    )
                }
                emit(Resource.success(list))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            // Device is not connected to Internet
            emit(Resource.networkOffline())
        }
    }

    /**
     * The timestamp is matched against updatedAt, the only orderBy field, so it should be the
     * updatedAt of the last starred entry already loaded. Passing any other field's value would
     * skip or repeat entries.
     */
    suspend fun moreStars(timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                val userId =
                    PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // With no stored user id there is no stars path to read, so an error is emitted
                // before loading.
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                    return@flow
                }
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                val list = snapshot.documents.mapNotNull {
                    val photoId = it.getString("photoID") ?: return@mapNotNull null
                    // This userID is read from the star entry and shadows the signed-in user id
                    // above.
                    val userId = it.getString("userID") ?: return@mapNotNull null
                    val sizeMap = (it["size"] as? Map<String, Any?>)
                    // Numbers are normalised the same way as in stars: Double is truncated, and a
                    // missing side becomes 1024.
                    val size = if (sizeMap != null) {
                        PhotoSize(
                            height = when (val v = sizeMap["height"]) {
                                is Long -> v
                                is Double -> v.toLong()
                                else -> 1024L
                            },
                            width = when (val v = sizeMap["width"]) {
                                is Long -> v
                                is Double -> v.toLong()
                                else -> 1024L
                            }
                        )
                    } else null

                    val contestOfInspirationMap =
                        (it["contestOfInspiration"] as? Map<String, Any?>)
                    val contestOfInspiration = if (contestOfInspirationMap != null) {
                        Contest(
                            contestID = contestOfInspirationMap["contestID"] as String,
                            title = contestOfInspirationMap["title"] as String
                        )
                    } else null

                    val contestOfWinnerMap = (it["contestOfWinner"] as? Map<String, Any?>)
                    val contestOfWinner = if (contestOfWinnerMap != null) {
                        Contest(
                            contestID = contestOfWinnerMap["contestID"] as String,
                            title = contestOfWinnerMap["title"] as String
                        )
                    } else null

                    Photo(
                        photoID = photoId,
                        userID = userId,
                        size = size,
                        contestOfInspiration = contestOfInspiration,
                        contestOfWinner = contestOfWinner,
                        createdAt = it.getTimestamp("createdAt")
                    )
                }
                emit(Resource.success(list))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            // Device is not connected to Internet
            emit(Resource.networkOffline())
        }
    }

}
