/*
 * Reads and writes Firestore data about users, and wraps each operation in a cold Flow of Resource
 * states. Every method first checks NetworkUtil.isOnline and, when that is false, emits
 * networkOffline without touching Firestore. Otherwise it emits loading, awaits the Firestore
 * call, and emits success with the mapped result, or serverError when an IOException is caught.
 * Paged reads come in pairs: photos and activities fetch the newest 20 documents by createdAt, and
 * morePhotos and moreActivities continue after a given createdAt timestamp. Methods acting for the
 * signed-in user read that user's id from PreferenceUtil.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Activity
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.Report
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

/**
 * One shared instance serves the whole app. Nothing runs when a method is called: each returned
 * flow does its work only when collected, and runs again on every new collection.
 */
@Singleton
class UserRepository @Inject constructor(

    cacheDataSource: CacheDataSource

) : BaseRepository(cacheDataSource) {

    /**
     * The default Firestore instance, used by every method. Collection names are looked up from
     * string resources on each call, not stored here.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Emits success with snapshot.toObject, which Firestore returns as null when no document has
     * this id, so a missing user arrives as success(null) rather than as an error.
     */
    suspend fun user(userID: String): Flow<Resource<User>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                // Building the reference makes no network call, so loading is emitted only after
                // the path is resolved and just before the read.
                val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users)).document(userID)

                emit(Resource.loading())

                val snapshot = ref.get().await()

                emit(Resource.success(snapshot.toObject(User::class.java)))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }
    /**
     * Returns at most 20 unarchived photos of one user, newest first; the createdAt of the last
     * photo is the cursor to pass to morePhotos for the next page.
     */
    suspend fun photos(userID: String): Flow<Resource<List<Photo>>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                    .whereEqualTo("userID", userID)
                    .whereEqualTo("isArchived", false)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .limit(20L)

                emit(Resource.loading())

                val snapshot = query.get().await()

                val list = mutableListOf<Photo>()

                // Each document is mapped by hand rather than with toObject, so that size and
                // contest fields can be read from raw maps.
                snapshot.documents.forEach { doc->

                    // Documents without a photo or user id are skipped
                    val _photoID = doc.getString("photoID") ?: return@forEach

                    val _userID = doc.getString("userID") ?: return@forEach

                    // A size field that is absent or not a map gives a null size, while a map with
                    // bad entries still gives a PhotoSize.
                    val sizeMap = doc.get("size") as? Map<*, *>

                    val _size : PhotoSize? = if (sizeMap != null) {

                        // Missing or non-numeric dimensions fall back to 1024
                        val width  = when (val a = sizeMap["width"]) {
                            is Double -> a.toLong()
                            is Long -> a
                            else -> 1024L
                        }

                        // Firestore hands numbers back as Long or Double; a Double is truncated,
                        // so a stored height of 800.7 becomes 800.
                        val height = when (val b = sizeMap["height"]) {
                            is Double -> b.toLong()
                            is Long -> b
                            else -> 1024L
                        }

                        // The constructor takes height first and width second.
                        PhotoSize(height, width)

                    } else null

                    val contestOfInspirationMap = doc.get("contestOfInspiration") as? Map<*, *>

                    val _contestOfInspiration : Contest? = if (contestOfInspirationMap != null) {

                        // The map must hold contestID and title as strings; the casts throw
                        // otherwise, and only IOException is caught below, so such an exception
                        // reaches the collector.
                        Contest(contestOfInspirationMap["contestID"] as String, contestOfInspirationMap["title"] as String)

                    } else null

                    val contestOfWinnerMap = doc.get("contestOfWinner") as? Map<*, *>

                    val _contestOfWinner : Contest? = if (contestOfWinnerMap != null) {

                        Contest(contestOfWinnerMap["contestID"] as String, contestOfWinnerMap["title"] as String)

                    } else null

                    list.add(
                        Photo(
                            photoID = _photoID,
                            userID = _userID,
                            size = _size,
                            contestOfInspiration = _contestOfInspiration,
                            contestOfWinner = _contestOfWinner,
                            createdAt = doc.getTimestamp("createdAt"),
                        )
                    )
                }

                // The list may hold fewer than 20 photos, or none, when documents were skipped or
                // the user has fewer photos.
                emit(Resource.success(list))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }

    /**
     * Same query and mapping as photos, plus startAfter on the createdAt ordering. For example, if
     * the first page ends with a photo created at 10:00, passing that timestamp returns up to 20
     * photos older than 10:00.
     */
    suspend fun morePhotos(userID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                    .whereEqualTo("userID", userID)
                    .whereEqualTo("isArchived", false)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20L)

                emit(Resource.loading())

                val snapshot = query.get().await()

                val list = mutableListOf<Photo>()

                snapshot.documents.forEach { doc->

                    // Documents without a photo or user id are skipped
                    val _photoID = doc.getString("photoID") ?: return@forEach

                    val _userID = doc.getString("userID") ?: return@forEach

                    val sizeMap = doc.get("size") as? Map<*, *>

                    val _size : PhotoSize? = if (sizeMap != null) {

                        // Missing or non-numeric dimensions fall back to 1024
                        val width  = when (val a = sizeMap["width"]) {
                            is Double -> a.toLong()
                            is Long -> a
                            else -> 1024L
                        }

                        val height = when (val b = sizeMap["height"]) {
                            is Double -> b.toLong()
                            is Long -> b
                            else -> 1024L
                        }

                        PhotoSize(height, width)

                    } else null

                    val contestOfInspirationMap = doc.get("contestOfInspiration") as? Map<*, *>

                    val _contestOfInspiration : Contest? = if (contestOfInspirationMap != null) {

                        Contest(contestOfInspirationMap["contestID"] as String, contestOfInspirationMap["title"] as String)

                    } else null

                    val contestOfWinnerMap = doc.get("contestOfWinner") as? Map<*, *>

                    val _contestOfWinner : Contest? = if (contestOfWinnerMap != null) {

                        Contest(contestOfWinnerMap["contestID"] as String, contestOfWinnerMap["title"] as String)

                    } else null

                    list.add(
                        Photo(
                            photoID = _photoID,
                            userID = _userID,
                            size = _size,
                            contestOfInspiration = _contestOfInspiration,
                            contestOfWinner = _contestOfWinner,
                            createdAt = doc.getTimestamp("createdAt"),
                        )
                    )
                }

                emit(Resource.success(list))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }

    /**
     * Lists the signed-in user's activity documents from a sub-collection under that user's
     * document, newest 20 first.
     */
    suspend fun activities(): Flow<Resource<List<Activity>>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                // An empty string is the fallback when no id is stored. Such a call then emits
                // serverError without a loading state and without querying.
                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id),"")

                if (userId.isEmpty()) {

                    emit(Resource.serverError())

                    return@flow

                }

                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.getContext().getString(R.string.collection_index_activities))
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .limit(20L)

                emit(Resource.loading())

                val snapshot = query.get().await()

                val list = mutableListOf<Activity>()

                // Documents that toObject cannot turn into an Activity are skipped through the
                // Elvis return.
                snapshot.documents.forEach { doc->

                    list.add(doc.toObject(Activity::class.java) ?: return@forEach)
                }

                emit(Resource.success(list))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }

    /**
     * Next page of activities; the timestamp should be the createdAt of the last activity already
     * shown, since startAfter excludes that position.
     */
    suspend fun moreActivities(timestamp: Timestamp): Flow<Resource<List<Activity>>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id),"")

                if (userId.isEmpty()) {

                    emit(Resource.serverError())

                    return@flow

                }

                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.getContext().getString(R.string.collection_index_activities))
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20L)

                emit(Resource.loading())

                val snapshot = query.get().await()

                val list = mutableListOf<Activity>()

                snapshot.documents.forEach { doc->

                    list.add(doc.toObject(Activity::class.java) ?: return@forEach)
                }

                emit(Resource.success(list))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }

    /**
     * Stores a report about the given user, made by the signed-in user, and emits success with the
     * Void result of the write.
     */
    suspend fun report(_user: User): Flow<Resource<Void>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id),"")

                if (userId.isEmpty()) {

                    emit(Resource.serverError())

                    return@flow
                }

                emit(Resource.loading())

                // document() with no path makes a new, randomly named reference, so every call
                // adds a separate report instead of replacing one.
                val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_reports)).document()

                val result = ref.set(
                    Report().apply {

                        // The generated document id is also saved inside the report as its own
                        // reportID.
                        reportID = ref.id
                        userID = userId
                        user = _user
                        // Each Timestamp.now() call reads the clock separately, so createdAt and
                        // updatedAt can differ by a tiny amount.
                        createdAt= Timestamp.now()
                        updatedAt = Timestamp.now()

                    }.toMap()
                ).await()

                emit(Resource.success(result))

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }

    /**
     * Finds the first user whose nickname matches exactly. When there is no match, it emits
     * serverError, not an empty success.
     */
    suspend fun search(nickname: String): Flow<Resource<User>> {

        return flow {

            if (!NetworkUtil.isOnline()) {

                emit(Resource.networkOffline())

                return@flow
            }

            try {

                // The limit of 1 means at most one document is read even when several users share
                // the nickname.
                val queryCounter = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                    .whereEqualTo("nickname", nickname)
                    .limit(1L)

                emit(Resource.loading())

                // The same query is run once to check for a match and again to load the user
                val size = queryCounter.get().await().size()

                // A size of 0 means no match, so the else branch sends serverError.
                if (size > 0) {

                    // This second read can differ from the first one if data changed in between.
                    val list = queryCounter.get().await().documents.map { doc ->

                        val user = doc.toObject(User::class.java)

                        user

                    }

                    // firstNotNullOf throws NoSuchElementException when every mapped user is null,
                    // which is not caught by the IOException handler.
                    emit(Resource.success(list.firstNotNullOf { it  }))

                } else emit(Resource.serverError())

            } catch (e: IOException) {

                emit(Resource.serverError())
            }
        }
    }
}
