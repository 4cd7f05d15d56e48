/*
 * Wraps the Firestore and Firebase Storage calls for photos, stars, comments, reports and
 * galleries in cold Kotlin flows of Resource states. Every public method returns a flow that does
 * nothing until collected. On collection it first checks connectivity and emits networkOffline
 * when offline. Most methods then read the signed-in user ID from cached preferences, emit
 * loading, await one Firestore or Storage task, and emit success, or serverError when an
 * IOException is caught. Most list reads come in pairs: a first page of 20 and a "more" variant
 * that repeats the same filters and ordering with startAfter. create links the pieces: it reserves
 * a document ID, uploads the image under that ID, sends analytics through the private helpers at
 * the end, then writes the record.
 */
package com.brirora.brirora.data.repository

import android.net.Uri
import android.os.Bundle
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.ExifData
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.Report
import com.brirora.brirora.data.model.Tag
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only one instance is injected. The cache data source is handed on to BaseRepository, and none of
 * the methods in this class read from it.
 */
@Singleton
class PhotoRepository @Inject constructor(cacheDataSource: CacheDataSource) :
    BaseRepository(cacheDataSource) {

    /**
     * Default Firestore instance used by every query and write below. Collection names are read
     * from string resources on each call, so every path depends on those resource values.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Default Storage bucket. create and uploadPhoto both write image files to
     * images/photos/<photoID>.jpg here.
     */
    private val storage = Firebase.storage

    /**
     * Publishes a new photo in three steps: reserve a Firestore ID, upload the image to Storage
     * under that ID, then write the record. No try/catch wraps this flow, so a failing upload or
     * write reaches the collector as an exception rather than as serverError. A non-null circleID
     * is copied onto the record; otherwise Photo's own default is kept. A non-null requestID
     * becomes the single entry of requestIDs.
     */
    suspend fun create(
        uri: Uri,
        caption: String?,
        contest: Contest?,
        exif: ExifData?,
        isArchived: Boolean,
        isProcessing: Boolean,
        isLimited: Boolean,
        circleID: String? = null,
        requestID: String?
    ): Flow<Resource<Void>> = flow {
        // The offline check runs before any preference read or network call, so an offline
        // collector receives exactly one emission.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        // The user ID and nickname come from cached preferences, not from an auth session. An
        // empty ID is treated as signed out.
        val cachedUserID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
        val cachedNickname = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_nickname), "")
        // Loading is emitted only after the user check passes. A missing ID yields serverError and
        // ends the flow before anything touches Storage.
        if (cachedUserID.isNotEmpty()) {
            emit(Resource.loading<Void>())
        } else {
            emit(Resource.serverError())
            return@flow
        }

        // document() with no argument only generates a random ID on the client; nothing is written
        // yet. The same ID names both the Storage file and the Firestore record, so the image path
        // can be derived from photoID alone.
        val newPhotoRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos)).document()

        // upload photo
        val fileRef = storage.reference.child("images/photos/${newPhotoRef.id}.jpg")
        // The creator custom metadata stores the uploader's user ID on the Storage object itself.
        val metadata = storageMetadata {
            setCustomMetadata("creator", cachedUserID)
        }
        // The upload is awaited before the record is built and written, so the Firestore set below
        // only runs after this call has returned.
        await(fileRef.putFile(uri, metadata))

        // The author is stored as an embedded User copied from cached preferences. The official
        // and ambassador flags default to false when those preferences are unset.
        val photo = Photo().apply {
            photoID = newPhotoRef.id
            userID = cachedUserID
            user = User().apply {
                userID = cachedUserID
                nickname = cachedNickname
                isOfficial = PreferenceUtil.getBoolean(briroraApplication.getContext().getString(R.string.param_is_official), false)
                isAmbassador = PreferenceUtil.getBoolean(briroraApplication.getContext().getString(R.string.param_is_ambassador), false)
            }
            this.contest = contest
            this.contestID = contest?.contestID
            this.caption = caption
            // A null caption becomes an empty string before extraction. tagPhotos later queries
            // this tags array with whereArrayContains, so a hashtag finds this photo only if it
            // was extracted here.
            this.tags = StringUtil.extractHashtags(caption ?: "", false)
            this.exif = exif
            // Records the client platform on the document as a fixed string.
            this.via = "ANDROID"
            // When exif is null or carries no size, a 1024 by 1024 placeholder is stored. The list
            // readers below use the same 1024 fallback for dimensions they cannot parse.
            this.size = exif?.size ?: PhotoSize().apply {
                width = 1024
                height = 1024
            }
            this.isArchived = isArchived
            this.isProcessing = isProcessing
            this.isLimited = isLimited

            if (circleID != null) {
                this.circleID = circleID
            }

            // A non-null requestID also fires the apply-request analytics event. This happens
            // inside the apply block, after the upload but before the Firestore write.
            if (requestID != null) {
                this.requestIDs = mutableListOf(requestID)

                sendApplyRequestEvent(requestID, newPhotoRef.id)
            }

            // createdAt and updatedAt come from two separate Timestamp.now() calls, so the two
            // values can differ slightly.
            this.createdAt = Timestamp.now()
            this.updatedAt = Timestamp.now()
        }

        // The analytics events are sent before the record write, so they are logged even if the
        // set call later fails.
        sendPostPhotoEvent(newPhotoRef.id, cachedUserID, isProcessing)

        // The contest event is sent only when the contest is non-null and carries an ID.
        contest?.contestID?.let {
            sendApplyContentEvent(briroraApplication.getContext().getString(R.string.content_type_contest), it)
        }

        // Hashtags are extracted again with the same arguments as for the tags field. One post-tag
        // event is sent per hashtag, and an empty result sends none.
        StringUtil.extractHashtags(caption ?: "", false).let {
            if (it.isNotEmpty()) {
                it.forEach {
                    sendPostTagEvent(it, cachedUserID)
                }
            }
        }

        // create record
        val task = newPhotoRef.set(photo.toMap())
        // The emitted success wraps the Void result of the awaited set on the freshly generated
        // document ID.
        emit(Resource.success(await(task)))
    }

    /**
     * Uploads image bytes for an existing photoID to the same Storage path that create uses. It
     * writes no Firestore data and emits the upload's TaskSnapshot on success.
     */
    suspend fun uploadPhoto(uri: Uri, photoID: String): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                // An empty cached user ID ends the flow with serverError before any upload starts.
                val cachedUserID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                if (cachedUserID.isNotEmpty()) {
                    emit(Resource.loading())
                } else {
                    emit(Resource.serverError())
                    return@flow
                }

                val metadata = storageMetadata {
                    setCustomMetadata("creator", cachedUserID)
                }

                val ref = storage.reference

                // Overwrites whatever file already sits at this path, because the name depends
                // only on photoID.
                val imagesRef = ref.child("images/photos/$photoID.jpg")

                // The return after success stops the trailing serverError below from also being
                // emitted.
                emit(Resource.success(await(imagesRef.putFile(uri, metadata))))
                return@flow
            } catch (e: IOException) {
                // reported as a server error below
            }
        } else {
            emit(Resource.networkOffline())
            return@flow
        }

        // Reached only after an IOException was caught, since both the success path and the
        // offline path return before this line.
        emit(Resource.serverError())
    }


    /**
     * Writes every field from photo.toMap() onto an existing photo document. Unlike set,
     * Firestore's update fails when the document does not exist.
     */
    suspend fun update(photo: Photo): Flow<Resource<Void>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // The document path comes from photo.photoID, so the caller's object must already
                // carry the ID assigned in create.
                val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .document(photo.photoID)
                emit(Resource.loading())

                // updatedAt is stamped on the caller's own Photo object, so the caller keeps the
                // new value after collecting.
                photo.updatedAt = Timestamp.now()
                val resp = ref.update(photo.toMap()).await()
                emit(Resource.success(resp))


            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Reads one photo document by ID and maps it with Firestore's object mapper. A missing
     * document gives success(null), because toObject returns null for a snapshot that does not
     * exist.
     */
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
                // Unlike the list readers, this single read relies on toObject rather than parsing
                // fields by hand.
                emit(Resource.success(resp.toObject(Photo::class.java)))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Returns up to six other non-archived photos by the same user, leaving out photoID itself,
     * for a related-photos list.
     */
    suspend fun similarPhotos(photoID: String, userID: String): Flow<Resource<List<Photo>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                val query =
                    db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", userID)
                        .whereEqualTo("isArchived", false)
                        .whereNotEqualTo("photoID", photoID)
                        .limit(6)
                emit(Resource.loading())

                // Loading is emitted before this await, so a collector sees loading even when the
                // query later throws.
                val resp = query.get().await()
                val photos = mutableListOf<Photo>()
                // Documents without a photoID or userID are skipped
                resp.documents.forEach { doc ->
                    doc.getString("photoID")?.let { photoID ->
                        doc.getString("userID")?.let { userID ->
                            val sizeMap = doc.get("size") as? Map<String, Any?>
                            // Each dimension is parsed on its own: a Double is truncated to Long,
                            // a Long is kept, and anything else becomes 1024. For example, {width:
                            // 800.0} gives 800 by 1024. A missing size map gives a null size.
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
                            val createdAt = doc.getTimestamp("createdAt")
                            // Only ID, owner, size and createdAt are kept; the caption, tags and
                            // embedded user are not read for this list.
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

    // Loads photos from Firestore; stars and moreStars page through the photos the user has starred.

    suspend fun stars(): Flow<Resource<List<Photo>>> = flow {
        // Reads the signed-in user's first 20 star records, most recent updatedAt first. moreStars
        // continues from the last record's updatedAt.
        if (NetworkUtil.isOnline()) {
            try {
                val userId =
                    PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // A signed-out user gets serverError without a loading state.
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                    return@flow
                }
                // Stars live in the per-user subcollection users/<userID>/stars. createStar keys
                // each document by the starred photo's ID.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                // Records lacking photoID or userID are dropped, so a page can hold fewer than 20
                // items even when more exist.
                val list = snapshot.documents.mapNotNull {
                    val photoId = it.getString("photoID") ?: return@mapNotNull null
                    // This inner userId is the record's userID field and shadows the signed-in ID
                    // read above.
                    val userId = it.getString("userID") ?: return@mapNotNull null
                    val sizeMap = (it["size"] as? Map<String, Any?>)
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
                    // A contest map must hold a String contestID and title. A missing or
                    // non-String value makes the as String cast throw, and the IOException handler
                    // does not catch that.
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

                    // The Photo carries the record's createdAt only. The updatedAt used for
                    // ordering is not copied into it.
                    Photo(
                        photoID = photoId,
                        userID = userId,
                        size = size,
                        contestOfInspiration = contestOfInspiration,
                        contestOfWinner = contestOfWinner,
                        createdAt = it.getTimestamp("createdAt")
                    )
                }
                // An empty result list is still a success, which the caller can read as the end of
                // the stars list.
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
     * Loads the next page of stars after timestamp. The cursor is compared against updatedAt, the
     * only ordered field, so it must be the updatedAt of the last star already shown. A createdAt
     * value would skip or repeat records whenever the two differ.
     */
    suspend fun moreStars(timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                val userId =
                    PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                    return@flow
                }
                // Same query as stars with startAfter added. The ordering and limit must stay
                // identical to stars for the pages to join without gaps.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userId)
                    .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                // Uses the same field mapping as stars, so both pages yield Photo objects of the
                // same shape.
                val list = snapshot.documents.mapNotNull {
                    val photoId = it.getString("photoID") ?: return@mapNotNull null
                    val userId = it.getString("userID") ?: return@mapNotNull null
                    val sizeMap = (it["size"] as? Map<String, Any?>)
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

    // Operations that create, update and delete a photo's star record in Firestore,
    // each returned as a flow of resources.

     /**
      * Function name: createStar
      * Params: photo
      */
     suspend fun createStar(photo: Photo): Flow<Resource<Photo>> = flow {
         // Stars a photo by writing its star map to users/<userID>/stars/<photoID>. Because the
         // document ID is the photoID, starring the same photo twice replaces the earlier record
         // instead of adding a second one.
         if (!NetworkUtil.isOnline()) {
             emit(Resource.networkOffline())
             return@flow
         }
 
         try {
             val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
             if (userID.isEmpty()) {
                 emit(Resource.serverError())
                 return@flow
             }
 
             // Loading is emitted only once both the connectivity check and the user check have
             // passed.
             emit(Resource.loading())
 
             val document = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                 .document(userID)
                 .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                 .document(photo.photoID)
             
             // These lines mutate the caller's Photo, which is then emitted back as the success
             // value. starID is set to the starring user's ID, and both timestamps are reset, so
             // re-starring also resets createdAt.
             photo.starID = userID
             photo.createdAt = Timestamp.now()
             photo.updatedAt = Timestamp.now()

             // The readers above parse photoID, userID, size, the contest maps and createdAt from
             // these documents. galleryPhotos also filters on a galleryIDs array in them.
             document.set(photo.toStarMap()).await()
             emit(Resource.success(photo))
         } catch (e: IOException) {
             emit(Resource.serverError())
         }
     }
    
     /**
      * Function name: updateStar
      * Params: photo
      */
     suspend fun updateStar(photo: Photo): Flow<Resource<Void>> = flow {
         // Rewrites an existing star record for photo.photoID with the current star map and a
         // fresh updatedAt. This moves the record to the front of stars, which orders by
         // updatedAt. update fails if the user has not starred the photo.
         if (!NetworkUtil.isOnline()) {
             emit(Resource.networkOffline())
             return@flow
         }
 
         try {
             val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
             if (userID.isEmpty()) {
                 emit(Resource.serverError())
                 return@flow
             }
 
             emit(Resource.loading())
 
             val document = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                 .document(userID)
                 .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                 .document(photo.photoID)

             // Setting updatedAt before toStarMap is called ensures the new time is included in
             // the written map.
             photo.updatedAt = Timestamp.now()

             emit(Resource.success(document.update(photo.toStarMap()).await()))
         } catch (e: IOException) {
             emit(Resource.serverError())
         }
     }
 
     /**
      * Function name: deleteStar
      * Params: photoID
      */
     suspend fun deleteStar(photoID: String): Flow<Resource<Void>> = flow {
         // Removes the signed-in user's star document for photoID. Firestore treats deleting a
         // missing document as success, so this also succeeds when the photo was never starred.
         if (!NetworkUtil.isOnline()) {
             emit(Resource.networkOffline())
             return@flow
         }
 
         try {
             val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
             if (userID.isEmpty()) {
                 emit(Resource.serverError())
                 return@flow
             }
 
             emit(Resource.loading())
 
             val document = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                 .document(userID)
                 .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                 .document(photoID)
 
             emit(Resource.success(document.delete().await()))
         } catch (e: IOException) {
             emit(Resource.serverError())
         }
     }

    /**
     * Reports whether the signed-in user has starred photoID. It queries the stars subcollection
     * for a record whose photoID field matches, rather than reading the document by its ID.
     */
    suspend fun getStarStatus(photoID: String): Flow<Resource<Boolean>> {
        return flow {

            if (NetworkUtil.isOnline()) {
                try {

                    val userID =
                        PreferenceUtil.getString(
                            briroraApplication.context.getString(R.string.param_user_id),
                            ""
                        )

                    // A signed-out user is reported as success(false), not as an error, unlike
                    // most methods here.
                    if (userID.isNotEmpty()) {
                        //loading..
                        emit(Resource.loading())

                        val snapshot =
                            db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                                .document(userID)
                                .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                                .whereEqualTo("photoID", photoID)
                                .limit(1)
                                .get()
                                .await()

                        // limit(1) keeps the read to at most one document, and any match counts as
                        // starred.
                        if (snapshot.firstOrNull() != null) {
                            //is starred
                            emit(Resource.success(true))
                        } else {
                            //not starred
                            emit(Resource.success(false))
                        }
                    } else {
                        //not logged in
                        emit(Resource.success(false))
                    }
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            } else {
                emit(Resource.networkOffline())
            }
        }
    }

    /**
     * Reads the star document keyed by photoID directly and maps it to Photo. A missing star gives
     * success with a null value, while a signed-out user gives serverError.
     */
    suspend fun getStar(photoID: String): Flow<Resource<Photo>> {
        return flow {

            if (NetworkUtil.isOnline()) {
                try {
                    val userID =
                        PreferenceUtil.getString(
                            briroraApplication.context.getString(R.string.param_user_id),
                            ""
                        )

                    if (userID.isNotEmpty()) {
                        //loading..
                        emit(Resource.loading())

                        val snapshot =
                            db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                                .document(userID)
                                .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                                .document(photoID)
                                .get()
                                .await()

                        // The star record's fields become the Photo, so values not present in the
                        // star map stay at Photo's defaults.
                        emit(Resource.success(snapshot.toObject(Photo::class.java)))

                    } else {
                        //error not logged in
                        emit(Resource.serverError())
                    }
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            } else {
                emit(Resource.networkOffline())
            }
        }
    }

    // Loads the signed-in user's recent photos from Firestore and emits them as a flow of resources.
    suspend fun items(): Flow<Resource<List<Photo>>> = flow {
        // Returns the first page of the signed-in user's own photos: only documents with
        // isAvailable true, newest createdAt first, 20 at a time. moreItems continues from the
        // last createdAt.
        if (NetworkUtil.isOnline()) {
            try {
                val userId = PreferenceUtil.getString(
                    briroraApplication.getContext().getString(R.string.param_user_id),
                    ""
                )
                // Signed-out users get serverError and no loading state. This branch emits once
                // and the flow then ends.
                if (userId.isEmpty()) {
                    emit(Resource.serverError())
                } else {
                    val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", userId)
                        .whereEqualTo("isAvailable", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .limit(20)

                    emit(Resource.loading())

                    val snapshot = query.get().await()
                    // Each document is mapped by hand rather than through toObject. Entries
                    // without photoID or userID are skipped.
                    val photos = snapshot.documents.mapNotNull { doc ->
                        val photoID = doc.getString("photoID") ?: return@mapNotNull null
                        val userID = doc.getString("userID") ?: return@mapNotNull null

                        @Suppress("UNCHECKED_CAST")
                        val sizeMap = doc.get("size") as? Map<String, Any>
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
                        // As in stars, a contest map without String contestID and title makes the
                        // cast throw, and IOException does not cover that.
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

                        // Non-String entries in requestIDs are dropped and a missing array becomes
                        // an empty list, so requestIDs is never null here.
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

    /**
     * Loads the next page of items with the same filters and ordering plus startAfter(timestamp).
     * timestamp must be the createdAt of the last photo of the previous page.
     */
    suspend fun moreItems(timestamp: Timestamp): Flow<Resource<List<Photo>>> {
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

                    // Returns right after serverError, so neither loading nor a query follows for
                    // a signed-out user.
                    if (currentUserID.isEmpty())
                    {
                        emit(Resource.serverError())
                        return@flow
                    }

                    val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                        .whereEqualTo("userID", currentUserID)
                        .whereEqualTo("isAvailable", true)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(timestamp)
                        .limit(20)

                    // update loading state
                    emit(Resource.loading())

                    val resultDocs = query.get().await()

                    // iterate over the documents and get the attributes
                    val photosList = resultDocs.documents.mapNotNull { doc ->
                        val photoID: String = doc.getString("photoID") ?: return@mapNotNull null
                        val userID: String = doc.getString("userID") ?: return@mapNotNull null
                        // PhotoSize is built positionally with the height value first and the
                        // width second. The result therefore follows PhotoSize's parameter order,
                        // unlike the named arguments used in items.
                        val size: PhotoSize? = doc.get("size")?.let { it as? Map<String, Any> }
                            ?.let {
                                PhotoSize(
                                    when (val height = it["height"]) { is Double -> height.toLong(); is Long -> height; else -> 1024L },
                                    when (val width = it["width"]) { is Double -> width.toLong(); is Long -> width; else -> 1024L }
                                )
                            }
                        val contestOfInspiration = doc.get("contestOfInspiration")?.let { it as? Map<String, Any> }
                            ?.let {
                                // Contest is also built positionally, with ID first and title
                                // second.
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
                        // filterIsInstance keeps only String entries, matching the mapNotNull
                        // filtering in items.
                        val requestIDs = (doc.get("requestIDs") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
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
     * Returns the first page of the signed-in user's archived photos (isArchived true), newest
     * first, 20 per page. moreArchives continues from the last createdAt.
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

                    // Filters on isArchived rather than isAvailable, so this list is separate from
                    // items.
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
                        // Reads the embedded user map into a User holding only ID and nickname,
                        // passed positionally. Each value defaults to an empty string when it is
                        // absent or not a String.
                        val user: User? = doc.get("user")?.let { it as? Map<String, Any> }
                            ?.let {
                                User(
                                    it["userID"] as? String ?: "",
                                    it["nickname"] as? String ?: ""
                                )
                            }

                        // Another positional PhotoSize: the height expression comes first, the
                        // width second.
                        val size: PhotoSize? = doc.get("size")?.let { it as? Map<String, Any> }
                            ?.let {
                                PhotoSize(
                                    when (val height = it["height"]) { is Double -> height.toLong(); is Long -> height; else -> 1024L },
                                    when (val width = it["width"]) { is Double -> width.toLong(); is Long -> width; else -> 1024L }
                                )
                            }
                        // Archive entries carry the embedded user but no contest or request
                        // fields.
                        Photo(
                            photoID = photoID,
                            userID = userID,
                            user = user,
                            size = size,
                            createdAt = doc.getTimestamp("createdAt")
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
     * Continues archives after timestamp, which must be the createdAt of the last archived photo
     * already loaded. Signed-out users get serverError without a loading state.
     */
    suspend fun moreArchives(timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline().not()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // 获取当前用户ID
            val userID = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            
            // The page query mirrors archives exactly except for startAfter.
            if (userID.isNotEmpty()) {
                // 从索引集合获取已归档照片的简要信息
                val query = db.collection(
                    briroraApplication.context.getString(R.string.collection_index_photos)
                )
                    .whereEqualTo("userID", userID)
                    .whereEqualTo("isArchived", true)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)
                
                emit(Resource.loading())
                
                val snapshot = query.get().await()
                
                // 手动解析文档，处理PhotoSize.width类型不匹配问题
                val photos = snapshot.documents.mapNotNull { doc ->
                    val photoID = doc.getString("photoID") ?: return@mapNotNull null
                    val userID = doc.getString("userID") ?: return@mapNotNull null
                    val userMap = doc.get("user") as? Map<String, Any>
                    val user = userMap?.let {
                        User(
                            userID = it["userID"] as? String ?: "",
                            nickname = it["nickname"] as? String ?: ""
                        )
                    }
                    val sizeMap = doc.get("size") as? Map<String, Any>
                    // Each dimension tries Long, then Double, then 1024. For example, {width: 640,
                    // height: 480.0} gives 640 by 480.
                    val size = sizeMap?.let {
                        PhotoSize(
                            width = (it["width"] as? Long) ?: (it["width"] as? Double)?.toLong() ?: 1024L,
                            height = (it["height"] as? Long) ?: (it["height"] as? Double)?.toLong() ?: 1024L
                        )
                    }
                    Photo(photoID = photoID, userID = userID, user = user, size = size, createdAt = doc.getTimestamp("createdAt"))
                }
                
                emit(Resource.success(photos))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Returns public photos for one camera model: not archived, exif not hidden, and both
     * cameraModel.brandID and cameraModel.modelID equal to the arguments, newest first. It reads
     * no user ID.
     */
    suspend fun modelPhotos(
        brandID: String,
        modelID: String
    ): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline().not()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // The nested field paths such as cameraModel.brandID match against maps stored inside
            // each photo document.
            val query = db.collection(
                briroraApplication.context.getString(R.string.collection_index_photos)
            )
                .whereEqualTo("isArchived", false)
                .whereEqualTo("exif.isHidden", false)
                .whereEqualTo("cameraModel.brandID", brandID)
                .whereEqualTo("cameraModel.modelID", modelID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())

            val snapshot = query.get().await()

            // Manual deserialization: only extract photoID, userID, size and createdAt;
            // size values may come as Long or Double
            val photos = snapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    PhotoSize(
                        width = when (val w = it["width"]) {
                            is Double -> w.toLong()
                            is Long -> w
                            else -> 1024L
                        },
                        height = when (val h = it["height"]) {
                            is Double -> h.toLong()
                            is Long -> h
                            else -> 1024L
                        }
                    )
                }

                val createdAt = doc.getTimestamp("createdAt")
                Photo(photoID = photoID, userID = userID, size = size, createdAt = createdAt)
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Loads the next page of modelPhotos; timestamp should be the createdAt of the last photo
     * shown. Field names come from Photo property names via reflection, so renaming isArchived,
     * cameraModel, photoID, userID, size or createdAt in Photo also changes the Firestore fields
     * queried and read. The return type is inferred from the emitted values.
     */
    suspend fun moreModelPhotos(brandID: String, modelID: String, timestamp: Timestamp?) = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                // The reflected names resolve to the same strings that modelPhotos spells out
                // literally, so both pages hit the same fields.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .whereEqualTo(Photo::isArchived.name,false)
                    .whereEqualTo("exif.isHidden",false)
                    .whereEqualTo("${Photo::cameraModel.name}.brandID",brandID)
                    .whereEqualTo("${Photo::cameraModel.name}.modelID",modelID)
                    .orderBy(Photo::createdAt.name, Query.Direction.DESCENDING)
                    .startAfter(timestamp).limit(20)
                    // 加载
                emit(Resource.loading())
                // Loading is emitted before the query runs, and serverError replaces success only
                // for an IOException.
                val querySnapshot = query.get().await()
                // 处理数据
                val data = querySnapshot.documents.mapNotNull { snapshot ->
                    // 进行必要的非空数据检验，这些都不应该为空
                    Photo(
                        photoID = snapshot.getString(Photo::photoID.name) ?: return@mapNotNull null,
                        userID = snapshot.getString(Photo::userID.name) ?: return@mapNotNull null,
                        size = (snapshot.get(Photo::size.name) as? Map<*, *>)?.run {
                            // The ?: return@mapNotNull null inside the constructor arguments drops
                            // a document before its Photo is built.
                            PhotoSize(
                                width = when(val w = this["width"]) {
                                    is Double -> w.toLong()
                                    is Long -> w
                                    else -> 1024
                                },
                                height = when(val h = this["height"]) {
                                    is Double -> h.toLong()
                                    is Long -> h
                                    else -> 1024
                                }
                            )
                        },
                        createdAt = snapshot.getTimestamp(Photo::createdAt.name)
                    )
                }
                emit(Resource.success(data))
            } catch (exception: IOException) {
                // 加载异常
                emit(Resource.serverError())
            }
        }
    }

    /**
     * 镜头照片
     */
    suspend fun lensPhotos(brandID: String, lensID: String) = flow {
        // Returns the first page of public photos taken with one lens. It filters on
        // cameraLens.brandID and cameraLens.lensID plus the same archive and hidden-exif filters
        // as the model queries, and its return type is inferred from the emitted Resource values.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                // Field names are reflected from Photo, the same way moreModelPhotos builds them.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .whereEqualTo(Photo::isArchived.name,false)
                    .whereEqualTo("exif.isHidden",false)
                    .whereEqualTo("${Photo::cameraLens.name}.brandID",brandID)
                    .whereEqualTo("${Photo::cameraLens.name}.lensID",lensID)
                    .orderBy(Photo::createdAt.name, Query.Direction.DESCENDING).limit(20)
                // 加载
                emit(Resource.loading())
                val querySnapshot = query.get().await()
                // 处理数据
                val data = querySnapshot.documents.mapNotNull { snapshot ->
                    // 进行必要的非空数据检验，这些都不应该为空
                    Photo(
                        photoID = snapshot.getString(Photo::photoID.name) ?: return@mapNotNull null,
                        userID = snapshot.getString(Photo::userID.name) ?: return@mapNotNull null,
                        size = (snapshot.get(Photo::size.name) as? Map<*, *>)?.run {
                            PhotoSize(
                                width = when(val w = this["width"]) {
                                    is Double -> w.toLong()
                                    is Long -> w
                                    else -> 1024
                                },
                                height = when(val h = this["height"]) {
                                    is Double -> h.toLong()
                                    is Long -> h
                                    else -> 1024
                                }
                            )
                        },
                        createdAt = snapshot.getTimestamp(Photo::createdAt.name)
                    )
                }
                emit(Resource.success(data))
            } catch (exception: IOException) {
                // 加载异常
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Loads the next page after timestamp for lensPhotos. It uses literal field names equal to the
     * reflected names used there, and the cursor must be the last createdAt shown.
     */
    suspend fun moreLensPhotos(brandID: String, lensID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> =
        flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                // Four equality filters plus an ordering on createdAt; the filter set must match
                // lensPhotos for the pages to line up.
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

                emit(Resource.loading())

                val documents = queryRef.get().await().documents
                val photos = documents.mapNotNull { document ->
                    val photoID = document.getString("photoID") ?: return@mapNotNull null
                    val userID = document.getString("userID") ?: return@mapNotNull null
                    val sizeField = document.get("size") as? Map<*, *>

                    // Missing or non-numeric dimensions fall back to 1024
                    val size = sizeField?.let {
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
                        // Positional arguments again: height first, width second, so the mapping
                        // depends on PhotoSize's parameter order.
                        PhotoSize(
                            height,
                            width,
                        )
                    }

                    // The first two positional arguments are read as photoID and userID, following
                    // Photo's parameter order.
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

    /**
     * Looks up the tag document whose tag field equals hashtag exactly. Firestore equality is
     * exact, so the match is sensitive to case and characters.
     */
    suspend fun tag(hashtag: String): Flow<Resource<Tag>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // limit(1) reads at most one tag document even if several share the same tag value.
            val queryRef = db.collection(briroraApplication.context.getString(R.string.collection_index_tags))
                .whereEqualTo("tag", hashtag)
                .limit(1)

            emit(Resource.loading())
            val documents = queryRef.get().await()
            // With no matching document the tag is null, and the screen shows no link.
            val tag = documents.firstNotNullOfOrNull { document ->
                document.toObject(Tag::class.java)
            }
            emit(Resource.success(tag))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Returns non-archived photos whose tags array contains hashTag, newest first, 20 at a time.
     * This is the array that create fills from caption hashtags.
     */
    suspend fun tagPhotos(hashTag: String): Flow<Resource<List<Photo>>> = flow {

        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // whereArrayContains matches a single element, so hashTag must be written exactly as
            // extractHashtags stored it.
            val photosQuery = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                .whereEqualTo("isArchived", false)
                .whereArrayContains("tags", hashTag)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())

            val querySnapshot = photosQuery.get().await()
            val photoDocumentSnapshots = querySnapshot.documents
            val photos = ArrayList<Photo>()

            // The plain loop with continue skips documents lacking photoID or userID, the same
            // rule the mapNotNull variants apply.
            for (photoDocumentSnapshot in photoDocumentSnapshots) {

                val photoID = photoDocumentSnapshot.getString("photoID")
                    ?: continue
                val userID = photoDocumentSnapshot.getString("userID")
                    ?: continue

                // The size fallback of 1024 applies per dimension, just as in the other readers.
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
     * Loads the next tag page after timestamp, which must be the createdAt of the last photo
     * shown. The filters and ordering repeat tagPhotos exactly.
     */
    suspend fun tagMorePhotos(hashTag: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> =
        flow {

            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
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
                    // This createdAt is the value a caller passes back as the next cursor.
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

    /**
     * Files a report on a photo by writing a new document in the reports collection. Its reportID
     * equals the document's generated ID, and it embeds the whole Photo via Report.toMap.
     */
    suspend fun report(photo: Photo): Flow<Resource<Void>> {
        return flow {
            if (NetworkUtil.isOnline()) {
                try {

                    val userID = PreferenceUtil.getString(
                        briroraApplication.context.getString(R.string.param_user_id),
                        ""
                    )

                    // Only a signed-in user can report; otherwise serverError is emitted without a
                    // loading state.
                    if (userID.isNotEmpty()) {
                        emit(Resource.loading())
                        // document() generates the ID first so it can be stored inside the report
                        // before the single set call.
                        val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_reports)).document()
                        ref.set(Report().apply {
                            reportID = ref.id
                            this.userID = userID
                            this.photo = photo
                            createdAt = Timestamp.now()
                            updatedAt = Timestamp.now()
                        }.toMap()).await().also {
                            emit(Resource.success(it))
                        }
                    }
                    else emit(Resource.serverError())
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            } else {
                emit(Resource.networkOffline())
            }
        }
    }

    /**
     * Deletes the photo's Firestore document only. The image file in Storage and the comments
     * subcollection are not removed by this call, since Firestore does not delete subcollections
     * along with their parent.
     */
    suspend fun delete(photoID: String): Flow<Resource<Void>> {
        return flow {
            // if online
            if (NetworkUtil.isOnline()) {
                try {
                    // No user check runs here, so this method does not itself confirm that the
                    // caller owns the photo.
                    val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_photos)).document(photoID)
                    emit(Resource.loading())
                    emit(Resource.success(ref.delete().await()))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
            else {
                emit(Resource.networkOffline())
            }
        }
    }

    /**
     * Adds a comment under photos/<photoID>/comments. postUserID, the photo owner, is stored as
     * the comment's userID, while the author goes into from. A reply copies the replied comment's
     * author into to and copies its threadKey.
     */
    public suspend fun createComment(
        photoID: String,
        postUserID: String,
        text: String,
        reply: Comment?
    ): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id), "")
            val nickname = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_nickname), "")

            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())

            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))

            // The generated ID becomes commentID, so delete(photoID, commentID) can address this
            // exact document later.
            val ref = collectionRef.document()

            val from = User()
            from.userID = userID
            from.nickname = nickname

            val comment = Comment()
            comment.commentID = ref.id
            comment.photoID = photoID
            comment.userID = postUserID
            comment.from = from
            comment.to = reply?.from
            comment.text = text
            // threadKey groups a thread. A new top-level comment gets the current Unix seconds,
            // and a reply copies its parent's key when it has one, so ordering by threadKey then
            // createdAt keeps replies under their thread. For example, a root at key 5000 and a
            // reply to it both sort under 5000, with the reply after the root by createdAt. toInt
            // narrows the seconds to Int.
            comment.threadKey = reply?.threadKey ?: Timestamp.now().seconds.toInt()
            comment.createdAt = Timestamp.now()
            comment.updatedAt = Timestamp.now()

            // The analytics event carries the replied-to author's ID, or null for a top-level
            // comment, and is sent before the write.
            var replyID = reply?.from?.userID
            sendTapCommentButtonEvent(photoID, replyID)

            emit(Resource.success(ref.set(comment.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Returns the first 20 comments of a photo, ordered by threadKey then createdAt, so threads
     * come out grouped with their oldest entries first.
     */
    public suspend fun comments(photoID: String): Flow<Resource<List<Comment>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))
                .orderBy("threadKey")
                .orderBy("createdAt")
                .limit(20)

            emit(Resource.loading())
            // Documents that toObject cannot map are dropped by mapNotNull.
            var result = collectionRef.get().await()
            val comments = result.documents.mapNotNull {
                it.toObject(Comment::class.java)
            }

            emit(Resource.success(comments))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Continues comments after the (threadKey, createdAt) pair of the last loaded comment. The two
     * cursor values must follow the two orderBy fields in the same order.
     */
    public suspend fun moreComments(photoID: String, threadKey: Int, createdAt: Timestamp?): Flow<Resource<List<Comment>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val collectionRef = db
                .collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.context.getString(R.string.collection_index_comments))
                .orderBy("threadKey")
                .orderBy("createdAt")
                .startAfter(threadKey, createdAt)
                .limit(20)

            emit(Resource.loading())
            var result = collectionRef.get().await()
            val comments = result.documents.mapNotNull {
                it.toObject(Comment::class.java)
            }

            emit(Resource.success(comments))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Overload of delete that removes a single comment document at
     * photos/<photoID>/comments/<commentID>. It performs no user check.
     */
    suspend fun delete(photoID: String, commentID: String): Flow<Resource<Void>> = flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val docRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos))
                .document(photoID)
                .collection(briroraApplication.getContext().getString(R.string.collection_index_comments))
                .document(commentID)

            emit(Resource.loading())
            emit(Resource.success(docRef.delete().await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Writes a report with the same shape as report, embedding the Comment instead of a Photo. A
     * signed-out user gets serverError.
     */
    suspend fun reportComment(comment: Comment): Flow<Resource<Void>> = flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(
                briroraApplication.getContext().getString(R.string.param_user_id), "")
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())
            val docRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_reports)).document()
            // Both timestamps come from separate now() calls, as in the other report writers.
            val report = Report(reportID = docRef.id, userID = userID, comment = comment, createdAt = Timestamp.now(), updatedAt = Timestamp.now())
            emit(Resource.success(docRef.set(report.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Creates a gallery under users/<userID>/galleries with a generated ID and emits that ID. By
     * default a gallery is private and limited unless the caller overrides those flags.
     */
    suspend fun createGallery(title: String, desc: String? = null, coverPhotoID: String? = null, isPublic: Boolean = false, isLimited: Boolean = true): Flow<Resource<String>> = flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(
                briroraApplication.getContext().getString(R.string.param_user_id), "")
            if (userID == "") {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())
            val docRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(userID)
                .collection(briroraApplication.getContext().getString(R.string.collection_index_galleries))
                .document()

            val gallery = Gallery(
                galleryID = docRef.id, userID = userID, title = title, desc = desc, coverPhotoID = coverPhotoID,
                isPublic = isPublic, isLimited = isLimited
            )
            gallery.createdAt = Timestamp.now()
            gallery.updatedAt = Timestamp.now()

            // The ID is emitted only after the awaited set returns, so the caller can immediately
            // read the gallery by that ID.
            docRef.set(gallery.toMap()).await()
            emit(Resource.success(gallery.galleryID))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    // Firestore gallery lookups: a single gallery, the signed-in user's galleries,
    // and another user's public galleries.
    // Each is exposed as a flow that emits loading, success, or error states.

    suspend fun gallery(galleryID: String, userID: String): Flow<Resource<Gallery>> = flow {
        // Reads one gallery by owner and ID without a sign-in check. A missing document gives
        // success(null) through toObject.
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val reference = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                    .document(galleryID)
                emit(Resource.loading())
                val snapshot = reference.get().await()
                val gallery = snapshot.toObject(Gallery::class.java)
                emit(Resource.success(gallery))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Returns the signed-in user's first 20 galleries, oldest createdAt first. The field name
     * comes from the Gallery property via reflection.
     */
    suspend fun galleries(): Flow<Resource<List<Gallery>>> = flow {
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                if (userID.isNotEmpty()) {
                    val query = db
                        .collection(briroraApplication.context.getString(R.string.collection_index_users))
                        .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                        .orderBy(Gallery::createdAt.name, Query.Direction.ASCENDING)
                        .limit(20)
                    emit(Resource.loading())
                    val querySnapshot = query.get().await()
                    val galleries = querySnapshot.documents.mapNotNull {
                        it.toObject(Gallery::class.java)
                    }
                    emit(Resource.success(galleries))
                } else emit(Resource.serverError())
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Returns another user's galleries that are both public and not limited, newest first, 20 per
     * page. morePublicGalleries continues with the same filters.
     */
    suspend fun publicGalleries(userID: String): Flow<Resource<List<Gallery>>> = flow {
        if (!NetworkUtil.isOnline()) emit(Resource.networkOffline())
        else {
            try {
                val query = db
                    .collection(briroraApplication.context.getString(R.string.collection_index_users))
                    .document(userID).collection(briroraApplication.context.getString(R.string.collection_index_galleries))
                    .whereEqualTo(Gallery::isPublic.name, true)
                    .whereEqualTo(Gallery::isLimited.name, false)
                    .orderBy(Gallery::createdAt.name, Query.Direction.DESCENDING)
                    .limit(20)
                emit(Resource.loading())
                val querySnapshot = query.get().await()
                val galleries = querySnapshot.documents.mapNotNull {
                    it.toObject(Gallery::class.java)
                }
                emit(Resource.success(galleries))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * The cursor must be the createdAt of the last gallery shown. Documents that toObject cannot
     * map are skipped.
     */
    suspend fun morePublicGalleries(
        userID: String,
        timestamp: Timestamp
    ): Flow<Resource<List<Gallery>?>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
            } else {
                try {
                    val query =
                        db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                            .document(userID)
                            .collection(briroraApplication.getContext().getString(R.string.collection_index_galleries))
                            .whereEqualTo("isPublic", true)
                            .whereEqualTo("isLimited", false)
                            .orderBy("createdAt", Query.Direction.DESCENDING)
                            .startAfter(timestamp)
                            .limit(20)

                    emit(Resource.loading())
                    val result = query.get().await()
                    val galleries = mutableListOf<Gallery>()
                    result.documents.forEach { doc ->
                        doc.toObject(Gallery::class.java)?.let {
                            galleries.add(it)
                        }
                    }

                    emit(Resource.success(galleries))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
        }
    }

    /**
     * Writes the whole gallery map onto the existing document at
     * users/<gallery.userID>/galleries/<gallery.galleryID>, stamping updatedAt on the caller's
     * object first. Because the path comes from the object, both IDs must be set, and update fails
     * if the document is gone.
     */
    suspend fun updateGallery(
        gallery: Gallery
    ): Flow<Resource<Void?>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
            } else {
                try {
                    val query =
                        db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                            .document(gallery.userID)
                            .collection(briroraApplication.getContext().getString(R.string.collection_index_galleries))
                            .document(gallery.galleryID)

                    emit(Resource.loading())
                    gallery.updatedAt = Timestamp.now()
                    val result = query.update(gallery.toMap()).await()

                    emit(Resource.success(result))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
        }
    }

    /**
     * Deletes the gallery document. Star records that list this gallery in galleryIDs are not
     * touched here, so galleryPhotos can still find them by that ID.
     */
    suspend fun deleteGallery(
        gallery: Gallery
    ): Flow<Resource<Void?>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
            } else {
                try {
                    val query =
                        db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                            .document(gallery.userID)
                            .collection(briroraApplication.getContext().getString(R.string.collection_index_galleries))
                            .document(gallery.galleryID)

                    emit(Resource.loading())
                    val result = query.delete().await()

                    emit(Resource.success(result))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
        }
    }


    /**
     * Gallery contents are not stored on the gallery itself. They are the owner's star records
     * whose galleryIDs array contains galleryID, newest star createdAt first. userID is the
     * gallery owner, not necessarily the signed-in user.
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

                emit(Resource.loading<List<Photo>>())
                // Parsing matches stars, including the requirement that contest maps hold String
                // contestID and title.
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
                    val contestOfInspiration = (it["contestOfInspiration"] as? Map<String, Any>)?.let { contestMap ->
                        Contest(
                            contestID = contestMap["contestID"] as String,
                            title = contestMap["title"] as String
                        )
                    }
                    val contestOfWinner = (it["contestOfWinner"] as? Map<String, Any>)?.let { contestMap ->
                        Contest(
                            contestID = contestMap["contestID"] as String,
                            title = contestMap["title"] as String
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

    /**
     * Loads the next page of galleryPhotos. timestamp must be the createdAt of the last star
     * record shown, because this query orders by createdAt rather than by updatedAt as stars does.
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
                    val contestOfInspiration = (it["contestOfInspiration"] as? Map<String, Any>)?.let { contestMap ->
                        Contest(
                            contestID = contestMap["contestID"] as String,
                            title = contestMap["title"] as String
                        )
                    }
                    val contestOfWinner = (it["contestOfWinner"] as? Map<String, Any>)?.let { contestMap ->
                        Contest(
                            contestID = contestMap["contestID"] as String,
                            title = contestMap["title"] as String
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

    /**
     * Writes a report with the same shape as report, embedding the Gallery. It is written only for
     * a signed-in user.
     */
    suspend fun reportGallery(gallery: Gallery): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }
            emit(Resource.loading())
            val reportRef = db.collection(briroraApplication.context.getString(R.string.collection_index_reports)).document()
            val reportID = reportRef.id
            val report = Report()
            report.reportID = reportID
            report.userID = userID
            report.gallery = gallery
            report.createdAt = Timestamp.now()
            report.updatedAt = Timestamp.now()
            emit(Resource.success(reportRef.set(report.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Logs a post-photo analytics event. isProcessing is sent as the string "true" or "false"
     * under the param_seller key.
     */
    private fun sendPostPhotoEvent(photoID: String, userID: String, isProcessing: Boolean) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id), userID)
        bundle.putString(briroraApplication.context.getString(R.string.param_content_id), photoID)
        bundle.putString(briroraApplication.context.getString(R.string.param_seller), isProcessing.toString())

        val eventName = briroraApplication.context.getString(R.string.event_post_photo)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    /**
     * Logs that the user applied content such as a contest. It reads the user ID from preferences
     * itself rather than taking it as an argument.
     */
    private fun sendApplyContentEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        bundle.putString(
            briroraApplication.context.getString(R.string.param_user_id),
            PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), ""))
        bundle.putString(briroraApplication.context.getString(R.string.param_content_type),
            contentType)
        bundle.putString(briroraApplication.context.getString(R.string.param_content_id),
            contentID)

        val eventName = briroraApplication.context.getString(R.string.event_apply_content)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    /**
     * Logs one hashtag per call; create invokes it once per extracted tag.
     */
    private fun sendPostTagEvent(hashTag: String, userID: String) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id), userID)
        bundle.putString(briroraApplication.context.getString(R.string.param_tag), hashTag)

        val eventName = briroraApplication.context.getString(R.string.event_post_tag)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    /**
     * replyID may be null, and putString stores the null in the bundle as is.
     */
    private fun sendTapCommentButtonEvent(photoID: String, replyID: String? = null) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_photo_id), photoID)
        bundle.putString(briroraApplication.context.getString(R.string.param_reply_id), replyID)

        val eventName = briroraApplication.context.getString(R.string.event_send_comment)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

    /**
     * Links the request ID to the new photo ID in one analytics event, with the user ID read from
     * preferences.
     */
    private fun sendApplyRequestEvent(requestID: String, photoID: String) {
        val bundle = Bundle()
        bundle.putString(briroraApplication.context.getString(R.string.param_user_id),
            PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), ""))
        bundle.putString(briroraApplication.context.getString(R.string.param_request_id), requestID)
        bundle.putString(briroraApplication.context.getString(R.string.param_photo_id), photoID)

        val eventName = briroraApplication.context.getString(R.string.event_apply_request)
        briroraApplication.sendCustomEvent(eventName, bundle)
    }

}
