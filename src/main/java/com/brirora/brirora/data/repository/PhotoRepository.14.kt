package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Report
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhotoRepository : BaseRepository() {
    private val db = FirebaseFirestore.getInstance()


    /**
     * The offline check runs before any loading state, so an offline caller sees only
     * networkOffline.
     */
    suspend fun delete(photoID: String, commentID: String): Flow<Resource<Void>> = flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        // Only IOException becomes serverError; any other exception from the delete ends the flow
        // with that exception.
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

    suspend fun reportComment(comment: Comment): Flow<Resource<Void>> = flow {
        @Suppress("BlockingMethodInNonBlockingContext")
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(
                briroraApplication.getContext().getString(R.string.param_user_id), "")
            // No stored user ID means no reporter to record, so this fails before any loading
            // state is emitted.
            if (userID.isEmpty()) {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())
            val docRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_reports)).document()
            val report = Report(reportID = docRef.id, userID = userID, comment = comment, createdAt = Timestamp.now(), updatedAt = Timestamp.now())
            emit(Resource.success(docRef.set(report.toMap()).await()))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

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
            // Galleries sit under the owning user's document, not in a top-level collection.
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

            // The write is awaited before emitting, so the caller gets the gallery ID only once
            // the document is stored.
            docRef.set(gallery.toMap()).await()
            emit(Resource.success(gallery.galleryID))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
