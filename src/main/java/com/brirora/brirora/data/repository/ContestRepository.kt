/*
 * Reads contests and contest photos from Firestore and hands each result back as a cold Flow of
 * Resource values. When collected, every method first checks that the device is online; if it is
 * offline, it emits networkOffline and stops. Otherwise it builds a document reference or query on
 * a collection whose name comes from string resources, emits loading, runs one get, and emits
 * success or serverError. Most list methods read fields one by one and drop documents that lack a
 * required field, while contest() and activeContests() use Firestore's toObject. Three method
 * pairs page through results: contests with moreContests, userContests with moreUserContests, and
 * photos with morePhotos. Each pair shares one ordering, so the last item of a page supplies the
 * cursor for the next.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Contest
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
 * Only one instance exists per injection graph, so every caller shares the Firestore handle below.
 */
@Singleton
class ContestRepository @Inject constructor(cacheDataSource: CacheDataSource) : BaseRepository(cacheDataSource) {
    /**
     * The default Firestore instance, taken once when the repository is built and reused by every
     * query.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Fetches one contest by document ID. If no document has that ID, toObject gives null and the
     * collector receives success(null) rather than an error. Unlike the list methods, any
     * Exception here becomes serverError.
     */
    suspend fun contest(contestID: String): Flow<Resource<Contest?>> = flow {
        // The flow body runs again on each collection, so connectivity is checked every time. When
        // offline, networkOffline is the only emission and Firestore is never touched.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val docRef = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .document(contestID)

            // Loading is emitted after the reference is built but before the network call. A
            // collector therefore sees loading first, then exactly one of success or serverError.
            emit(Resource.loading())

            val snapshot = docRef.get().await()
            val data = snapshot.toObject(Contest::class.java)

            emit(Resource.success(data))
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    /**
     * First page of ranked contests: only documents with priority above 0, highest priority first,
     * ties broken by ascending contestID, at most 10. moreContests repeats this exact filter and
     * ordering so that its cursor lines up with this page.
     */
    suspend fun contests(): Flow<Resource<List<Contest>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .whereGreaterThan("priority", 0)
                .orderBy("priority", Query.Direction.DESCENDING)
                .orderBy("contestID")
                .limit(10)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            // A document is skipped when it lacks a string contestID, a string title or a numeric
            // priority. A page can therefore hold fewer than 10 contests while more remain, so a
            // short page does not by itself mean the end.
            val data = documents.mapNotNull { result ->
                val contestID = result.getString("contestID") ?: return@mapNotNull null
                val title = result.getString("title") ?: return@mapNotNull null

                val sponsor = result["sponsor"]
                // sponsor is read only when it is a map, and then both userID and nickname must be
                // strings or the cast throws. A missing or non-map sponsor leaves the contest's
                // sponsor null.
                val user = if (sponsor != null && sponsor is Map<*, *>) {
                    User(userID = sponsor["userID"] as String, nickname = sponsor["nickname"] as String)
                }
                else null

                val priority = result.getDouble("priority") ?: return@mapNotNull null
                // Both timestamps are optional; getTimestamp returns null when the field is
                // absent.
                val createdAt = result.getTimestamp("createdAt")
                val endedAt = result.getTimestamp("endedAt")

                Contest(contestID = contestID, title = title, sponsor = user, endedAt = endedAt, priority = priority, createdAt = createdAt)
            }

            // Only IOException is caught below. Any other exception leaves the flow and reaches
            // the collector.
            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Loads the next page after contests(). Pass the priority and ID of the last contest already
     * loaded.
     */
    suspend fun moreContests(priority: Double, contestID: String): Flow<Resource<List<Contest>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        // Example: contests with (priority, contestID) of (5,"a"), (5,"b") and (3,"c") come back
        // in that order. Passing priority 5.0 and contestID "a" returns (5,"b") and then (3,"c").
        try {
            // The cursor is matched against priority and then contestID, so contests that share
            // the cursor's priority continue after the last one loaded.
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .whereGreaterThan("priority", 0)
                .orderBy("priority", Query.Direction.DESCENDING)
                .orderBy("contestID")
                .startAfter(priority, contestID)
                .limit(10)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            // The mapping matches contests(). The local is named priorityValue so that, inside the
            // lambda, priority still means the cursor parameter.
            val data = documents.mapNotNull { result ->
                val contestID = result.getString("contestID") ?: return@mapNotNull null
                val title = result.getString("title") ?: return@mapNotNull null

                val user = result["sponsor"]
                val sponsor = if (user != null && user is Map<*, *>) {
                    User(userID = user["userID"] as String, nickname = user["nickname"] as String)
                }
                else null

                val priorityValue = result.getDouble("priority") ?: return@mapNotNull null
                val createdAt = result.getTimestamp("createdAt")
                val endedAt = result.getTimestamp("endedAt")

                Contest(contestID = contestID, title = title, sponsor = sponsor, endedAt = endedAt, priority = priorityValue, createdAt = createdAt)
            }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Uses the same ranking as contests(), restricted to contests whose nested sponsor.userID
     * equals userID. A contest with no sponsor map, or no userID inside it, never matches.
     */
    suspend fun userContests(userID: String): Flow<Resource<List<Contest>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .whereGreaterThan("priority", 0)
                .whereEqualTo("sponsor.userID", userID)
                .orderBy("priority", Query.Direction.DESCENDING)
                .orderBy("contestID")
                .limit(10)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            val data = documents.mapNotNull { result ->
                val contestID = result.getString("contestID") ?: return@mapNotNull null
                val title = result.getString("title") ?: return@mapNotNull null

                val user = result["sponsor"]
                val sponsor = if (user != null && user is Map<*, *>) {
                    User(userID = user["userID"] as String, nickname = user["nickname"] as String)
                }
                else null

                val priority = result.getDouble("priority") ?: return@mapNotNull null
                val createdAt = result.getTimestamp("createdAt")
                val endedAt = result.getTimestamp("endedAt")

                Contest(contestID = contestID, title = title, sponsor = sponsor, endedAt = endedAt, priority = priority, createdAt = createdAt)
            }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Next page of userContests(). Pass the priority and ID of the last contest already loaded for
     * this user.
     */
    suspend fun moreUserContests(userID: String, priority: Double, contestID: String): Flow<Resource<List<Contest>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // These filters and orderBy clauses must stay identical to userContests(). startAfter
            // pairs its two values with the orderBy fields in sequence, so any difference would
            // make the cursor skip or repeat contests.
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .whereGreaterThan("priority", 0)
                .whereEqualTo("sponsor.userID", userID)
                .orderBy("priority", Query.Direction.DESCENDING)
                .orderBy("contestID")
                .startAfter(priority, contestID)
                .limit(10)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            val data = documents.mapNotNull { result ->
                val contestID = result.getString("contestID") ?: return@mapNotNull null
                val title = result.getString("title") ?: return@mapNotNull null

                val user = result["sponsor"]
                val sponsor = if (user != null && user is Map<*, *>) {
                    User(userID = user["userID"] as String, nickname = user["nickname"] as String)
                }
                else null

                val priorityValue = result.getDouble("priority") ?: return@mapNotNull null
                val createdAt = result.getTimestamp("createdAt")
                val endedAt = result.getTimestamp("endedAt")

                Contest(contestID = contestID, title = title, sponsor = sponsor, endedAt = endedAt, priority = priorityValue, createdAt = createdAt)
            }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Returns the newest 20 contests by createdAt, with no priority filter. Firestore leaves out
     * documents that have no createdAt field when ordering on it.
     */
    suspend fun activeContests(): Flow<Resource<List<Contest>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_contests))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            // Unlike the other list methods, this one leaves mapping to Firestore's toObject
            // against the Contest class instead of reading fields one by one.
            val data = documents.mapNotNull { result -> result.toObject(Contest::class.java) }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * First page of photos for one contest, newest first, at most 20. Documents lacking a string
     * photoID or a string userID are skipped, so a page can be shorter than 20.
     */
    suspend fun photos(contestID: String): Flow<Resource<List<Photo>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("contestID", contestID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            val data = documents.mapNotNull { result ->
                val photoID = result.getString("photoID") ?: return@mapNotNull null
                val userID = result.getString("userID") ?: return@mapNotNull null
                val size = result["size"]

                // Firestore returns whole numbers as Long and fractional ones as Double. A Double
                // is truncated, so 1500.7 becomes 1500, and a missing or non-numeric height or
                // width becomes 1024. With no size map at all, the PhotoSize is null.
                val sizeMap = size as? Map<*, *>
                val photoSize = if (sizeMap != null) {
                    PhotoSize(
                        height = when (val height = sizeMap["height"]) {
                            is Double -> height.toLong()
                            is Long -> height
                            else -> 1024
                        },
                        width = when (val width = sizeMap["width"]) {
                            is Double -> width.toLong()
                            is Long -> width
                            else -> 1024
                        }
                    )
                } else null

                val createdAt = result.getTimestamp("createdAt")

                val contestOfInspiration = result["contestOfInspiration"]
                // contestOfInspiration and contestOfWinner become partial Contest objects that
                // carry only contestID and title. Both keys must hold strings or the cast throws;
                // a missing or non-map field gives null.
                val inspiration = if (contestOfInspiration != null && contestOfInspiration is Map<*, *>) {
                    Contest(
                        contestID = contestOfInspiration["contestID"] as String,
                        title = contestOfInspiration["title"] as String
                    )
                }
                else null

                val contestOfWinner = result["contestOfWinner"]
                val winner = if (contestOfWinner != null && contestOfWinner is Map<*, *>) {
                    Contest(
                        contestID = contestOfWinner["contestID"] as String,
                        title = contestOfWinner["title"] as String
                    )
                }
                else null

                // The photo's createdAt is kept as createdAt. morePhotos() expects this value back
                // as its cursor.
                Photo(photoID = photoID, userID = userID, size = photoSize, contestOfInspiration = inspiration, contestOfWinner = winner, createdAt = createdAt)
            }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Next page of photos(). The cursor is the createdAt of the last photo already loaded, and the
     * result is up to 20 photos of the same contest whose createdAt comes before it, newest first.
     */
    suspend fun morePhotos(contestID: String, timestamp: Timestamp): Flow<Resource<List<Photo>?>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("contestID", contestID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .startAfter(timestamp)
                .limit(20)

            emit(Resource.loading())

            val querySnapshot = query.get().await()

            val documents = querySnapshot.documents
            // The mapping repeats photos(). createdAtPhoto is the value a caller passes back as
            // timestamp to fetch the following page.
            val data = documents.mapNotNull { result ->
                val photoID = result.getString("photoID") ?: return@mapNotNull null
                val userID = result.getString("userID") ?: return@mapNotNull null
                val size = result["size"]

                val sizeMap = size as? Map<*, *>
                val photoSize = if (sizeMap != null) {
                    PhotoSize(
                        height = when (val height = sizeMap["height"]) {
                            is Double -> height.toLong()
                            is Long -> height
                            else -> 1024
                        },
                        width = when (val width = sizeMap["width"]) {
                            is Double -> width.toLong()
                            is Long -> width
                            else -> 1024
                        }
                    )
                } else null

                val createdAtPhoto = result.getTimestamp("createdAt")

                val contestOfInspiration = result["contestOfInspiration"]
                val inspiration = if (contestOfInspiration != null && contestOfInspiration is Map<*, *>) {
                    Contest(
                        contestID = contestOfInspiration["contestID"] as String,
                        title = contestOfInspiration["title"] as String
                    )
                }
                else null

                val contestOfWinner = result["contestOfWinner"]
                val winner = if (contestOfWinner != null && contestOfWinner is Map<*, *>) {
                    Contest(
                        contestID = contestOfWinner["contestID"] as String,
                        title = contestOfWinner["title"] as String
                    )
                }
                else null

                Photo(photoID = photoID, userID = userID, size = photoSize, contestOfInspiration = inspiration, contestOfWinner = winner, createdAt = createdAtPhoto)
            }

            emit(Resource.success(data))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }
}
