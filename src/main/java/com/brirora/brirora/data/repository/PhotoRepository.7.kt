package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.User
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
class PhotoRepository @Inject constructor(
    private val db: FirebaseFirestore
) : BaseRepository() {

    /**
     * Emits networkOffline alone, or loading followed by success or serverError.
     */
    suspend fun moreItems(timestamp: Timestamp): Flow<Resource<List<Photo>>> {
        return flow {

            // Checked before anything else, so no loading state is emitted while offline.
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            } else {

                try {
                    /// get the current user id
                    val currentUserID = PreferenceUtil.getString(
                        briroraApplication.context.getString(R.string.param_user_id),
                        ""
                    )

                    // An empty stored user id is reported as a server error and no query is run.
                    if (currentUserID.isEmpty())
                    {
                        emit(Resource.serverError())
                        return@flow
                    }

                    // startAfter(timestamp) resumes just past that createdAt in the descending
                    // order, so pass the createdAt of the last photo already shown; a page holds
                    // at most 20 documents.
                    val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", currentUserID)
                        .whereEqualTo("isAvailable", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(timestamp)
                        .limit(20)

                    // update loading state
                    emit(Resource.loading())

                    // Only IOException is caught below; other exceptions from the query or parsing
                    // reach the collector.
                    val resultDocs = query.get().await()

                    // iterate over the documents and get the attributes
                    val photosList = resultDocs.documents.mapNotNull { doc ->
                        val photoID: String = doc.getString("photoID") ?: return@mapNotNull null
                        val userID: String = doc.getString("userID") ?: return@mapNotNull null
                        // Numeric fields may come back as Double or Long; any other type or a
                        // missing key gives 1024, e.g. {height: 600.0} becomes PhotoSize(600,
                        // 1024).
                        val size: PhotoSize? = doc.get("size")?.let { it as? Map<String, Any> }
                            ?.let {
                                PhotoSize(
                                    when (val height = it["height"]) { is Double -> height.toLong(); is Long -> height; else -> 1024L },
                                    when (val width = it["width"]) { is Double -> width.toLong(); is Long -> width; else -> 1024L }
                                )
                            }
                        // A contest map must hold String contestID and title; these are hard
                        // casts, so any other value throws instead of yielding null.
                        val contestOfInspiration = doc.get("contestOfInspiration")?.let { it as? Map<String, Any> }
                            ?.let {
                                Contest(
                                    it["contestID"] as String,
                                    it["title"] as String
                                )
                            }
                        val contestOfWinner = doc.get("contestOfWinner")?.let { it as? Map<String, Any> }
                            ?.let {
                                Contest(
                                    it["contestID"] as String,
                                    it["title"] as String
                                )
                            }
                        // A missing list gives an empty list, and non-String entries are dropped.
                        val requestIDs = (doc.get("requestIDs") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                        // Null when the field is absent or not a Timestamp.
                        val createdAt = doc.getTimestamp("createdAt")
                        Photo(
                            photoID = photoID,
                            userID = userID,
                            size = size,
                            contestOfInspiration = contestOfInspiration,
                            contestOfWinner = contestOfWinner,
                            requestIDs = requestIDs,
                            createdAt = createdAt
                        )
                    }

                    // update success
                    emit(Resource.success(photosList))

                } catch (e: IOException) {

                    // update failed state
                    emit(Resource.serverError())
                    return@flow
                }

            }

        }
    }

    /**
     * Returns only the 20 newest archived photos; there is no cursor, so later ones are not
     * reachable.
     */
    suspend fun archives(): Flow<Resource<List<Photo>>> {
        return flow {

            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            } else {

                try {
                    /// get the current user id
                    val currentUserID = PreferenceUtil.getString(
                        briroraApplication.context.getString(R.string.param_user_id),
                        ""
                    )

                    if (currentUserID.isEmpty())
                    {
                        emit(Resource.serverError())
                        return@flow
                    }

                    val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", currentUserID)
                        .whereEqualTo("isArchived", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .limit(20)

                    // update loading state
                    emit(Resource.loading())

                    val resultDocs = query.get().await()

                    // iterate over the documents and get the attributes
                    val photosList = resultDocs.documents.mapNotNull { doc ->
                        val photoID: String = doc.getString("photoID") ?: return@mapNotNull null
                        val userID: String = doc.getString("userID") ?: return@mapNotNull null
                        // Missing or non-String userID or nickname become empty strings rather
                        // than dropping the user.
                        val user: User? = doc.get("user")?.let { it as? Map<String, Any> }
                            ?.let {
                                User(
                                    it["userID"] as? String ?: "",
                                    it["nickname"] as? String ?: ""
                                )
                            }

                        val size: PhotoSize? = doc.get("size")?.let { it as? Map<String, Any> }
                            ?.let {
                                PhotoSize(
                                    when (val height = it["height"] as? Double) { else -> height?.toLong() ?: 1024L },
                                    when (val width = it["width"] as? Double) { else -> width?.toLong() ?: 1024L }
                                )
                            }
                        Photo(
                            photoID = photoID,
                            userID = userID,
                            user = user,
                            size = size
                        )
                    }

                    // update success
                    emit(Resource.success(photosList))

                } catch (e: IOException) {

                    // update failed state
                    emit(Resource.serverError())
                    return@flow
                }

            }

        }
    }

}
