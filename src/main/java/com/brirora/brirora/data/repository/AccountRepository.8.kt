package com.brirora.brirora.data.repository

import android.net.Uri
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storageMetadata
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository : BaseRepository() {

    private lateinit var storage: FirebaseStorage
    private lateinit var db: FirebaseFirestore
    private lateinit var imgixDataSource: ImgixDataSource

    suspend fun updateBusiness(): Flow<Resource<Void>> = flow {
        // When offline, the flow ends here before any loading state or storage call.
        if (!NetworkUtil.isOnline()) return@flow emit(Resource.networkOffline())

        try {
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            // An empty ID is the stored default, meaning no user is saved, so serverError is
            // emitted without loading.
            if (userID != "") {
                val usersCollection = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                    .document(userID)

                emit(Resource.loading())
            } else return@flow emit(Resource.serverError())
        } catch (e: IOException) {
            return@flow emit(Resource.serverError())
        }
    }

    /**
     * Cover and icon keep one fixed path per user, so each upload replaces the last. For user ID
     * "u1", the cache key is "users/u1/cover.jpg" and the storage path is
     * "images/users/u1/cover.jpg".
     */
    suspend fun uploadCover(uri: Uri): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (!NetworkUtil.isOnline()) return@flow emit(Resource.networkOffline())

        // Only IOException becomes serverError; any other exception reaches the collector.
        try {
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            if (userID != "") {
                emit(Resource.loading())

                // Clear the cache, if any
                imgixDataSource.purge("users/$userID/cover.jpg")

                // Upload the new cover
                val reference = storage.reference.child("images/users/${userID}/cover.jpg")
                // Tags the stored file with the user ID it was uploaded for.
                val metadata = storageMetadata {
                    setCustomMetadata("userID", userID)
                }
                // Suspends until the upload finishes, so success comes after loading.
                val snapshot = reference.putFile(uri, metadata).await()

                return@flow emit(Resource.success(snapshot))
            } else return@flow emit(Resource.serverError())
        } catch (e: IOException) {
            return@flow emit(Resource.serverError())
        }
    }

    suspend fun uploadIcon(uri: Uri): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (!NetworkUtil.isOnline()) return@flow emit(Resource.networkOffline())

        try {
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            if (userID != "") {
                emit(Resource.loading())

                // Clear the cache, if any
                imgixDataSource.purge("users/$userID/icon.jpg")

                // Upload the new icon
                val reference = storage.reference.child("images/users/${userID}/icon.jpg")
                val metadata = storageMetadata {
                    setCustomMetadata("userID", userID)
                }
                val snapshot = reference.putFile(uri, metadata).await()

                return@flow emit(Resource.success(snapshot))
            } else return@flow emit(Resource.serverError())
        } catch (e: IOException) {
            return@flow emit(Resource.serverError())
        }
    }
}
