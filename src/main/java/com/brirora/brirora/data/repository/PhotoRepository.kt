package com.brirora.brirora.data.repository

import android.net.Uri
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.ExifData
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhotoRepository @Inject constructor(cacheDataSource: CacheDataSource) :
    BaseRepository(cacheDataSource) {

    private val db = FirebaseFirestore.getInstance()
    private val storage = Firebase.storage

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
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        val cachedUserID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
        val cachedNickname = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_nickname), "")
        // Without a cached user ID, nothing is uploaded or saved.
        if (cachedUserID.isNotEmpty()) {
            emit(Resource.loading<Void>())
        } else {
            emit(Resource.serverError())
            return@flow
        }

        // The ID is generated locally without writing anything, so it can name both the storage
        // file and the Firestore record before either exists.
        val newPhotoRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_photos)).document()

        // upload photo
        val fileRef = storage.reference.child("images/photos/${newPhotoRef.id}.jpg")
        val metadata = storageMetadata {
            // Records the uploading user on the stored file itself.
            setCustomMetadata("creator", cachedUserID)
        }
        // The upload finishes before the record is written. If it throws, no record is created and
        // the exception reaches the collector, because this flow catches nothing.
        await(fileRef.putFile(uri, metadata))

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
            this.tags = StringUtil.extractHashtags(caption ?: "", false)
            this.exif = exif
            this.via = "ANDROID"
            // Falls back to 1024 x 1024 when there is no EXIF data or it has no size.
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

            if (requestID != null) {
                this.requestIDs = mutableListOf(requestID)

                // Runs while the photo is being built, so this event goes out before the record is
                // saved and even if saving fails.
                sendApplyRequestEvent(requestID, newPhotoRef.id)
            }

            // Each call reads the clock separately, so createdAt and updatedAt can differ
            // slightly.
            this.createdAt = Timestamp.now()
            this.updatedAt = Timestamp.now()
        }

        sendPostPhotoEvent(newPhotoRef.id, cachedUserID, isProcessing)

        contest?.contestID?.let {
            sendApplyContentEvent(briroraApplication.getContext().getString(R.string.content_type_contest), it)
        }

        StringUtil.extractHashtags(caption ?: "", false).let {
            if (it.isNotEmpty()) {
                it.forEach {
                    sendPostTagEvent(it, cachedUserID)
                }
            }
        }

        // create record
        val task = newPhotoRef.set(photo.toMap())
        emit(Resource.success(await(task)))
    }

    suspend fun uploadPhoto(uri: Uri, photoID: String): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (NetworkUtil.isOnline()) {
            // Only IOException is caught, and it falls through to the server error at the end.
            // Other exceptions reach the collector.
            try {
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

                val imagesRef = ref.child("images/photos/$photoID.jpg")

                emit(Resource.success(await(imagesRef.putFile(uri, metadata))))
                // Returning here keeps a successful upload from also emitting the server error
                // below.
                return@flow
            } catch (e: IOException) {
                // reported as a server error below
            }
        } else {
            emit(Resource.networkOffline())
            return@flow
        }

        emit(Resource.serverError())
    }

}
