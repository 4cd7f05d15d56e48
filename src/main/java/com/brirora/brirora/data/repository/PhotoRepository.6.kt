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

    // Loads the signed-in user's recent photos from Firestore and emits them as a flow of resources.
    suspend fun items(): Flow<Resource<List<Photo>>> = flow {
        // When offline, networkOffline is the only emission and Firestore is never queried.
        if (NetworkUtil.isOnline()) {
            try {
                val userId = PreferenceUtil.getString(
                    briroraApplication.getContext().getString(R.string.param_user_id),
                    ""
                )
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                } else {
                    // Newest 20 available photos for this user; equality filters combined with
                    // ordering on createdAt need a matching composite index in Firestore.
                    val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", userId)
                        .whereEqualTo("isAvailable", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .limit(20)

                    // Loading is emitted only after the user check passes, so an empty user ID
                    // yields a single serverError with no loading state before it.
                    emit(Resource.loading())

                    val snapshot = query.get().await()
                    // Documents missing photoID or userID are dropped, so the list can hold fewer
                    // than the 20 fetched.
                    val photos = snapshot.documents.mapNotNull { doc ->
                        val photoID = doc.getString("photoID") ?: return@mapNotNull null
                        val userID = doc.getString("userID") ?: return@mapNotNull null

                        @Suppress("UNCHECKED_CAST")
                        val sizeMap = doc.get("size") as? Map<String, Any>
                        // Size stays null when the document has no "size" map; a Double such as
                        // 1023.7 truncates to 1023.
                        val size = sizeMap?.let {
                            // Stored dimensions may come back as Double or Long; anything else falls back to 1024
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
                            PhotoSize(
                                height = height,
                                width = width
                            )
                        }

                        @Suppress("UNCHECKED_CAST")
                        val inspirationMap = doc.get("contestOfInspiration") as? Map<String, Any>
                        val contestOfInspiration = inspirationMap?.let {
                            Contest(
                                contestID = it["contestID"] as String,
                                title = it["title"] as String
                            )
                        }

                        @Suppress("UNCHECKED_CAST")
                        val winnerMap = doc.get("contestOfWinner") as? Map<String, Any>
                        val contestOfWinner = winnerMap?.let {
                            Contest(
                                contestID = it["contestID"] as String,
                                title = it["title"] as String
                            )
                        }

                        // Non-string entries are skipped, and an absent or non-list field becomes
                        // an empty list.
                        val requestIDs = (doc.get("requestIDs") as? List<*>)
                            ?.mapNotNull { it as? String }
                            ?: emptyList()

                        Photo(
                            photoID = photoID,
                            userID = userID,
                            size = size,
                            contestOfInspiration = contestOfInspiration,
                            contestOfWinner = contestOfWinner,
                            requestIDs = requestIDs,
                            createdAt = doc.getTimestamp("createdAt")
                        )
                    }
                    emit(Resource.success(photos))
                }
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            emit(Resource.networkOffline())
        }
    }
}
