package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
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
    private val db: FirebaseFirestore
) : BaseRepository() {

    suspend fun morePublicGalleries(
        userID: String,
        timestamp: Timestamp
    ): Flow<Resource<List<Gallery>?>> {
        // The flow is cold, so the online check and the query run each time it is collected, not
        // when this function is called.
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
            } else {
                try {
                    // Pages run newest first. Pass the createdAt of the last gallery already
                    // shown, and each call returns up to 20 older public, non-limited galleries.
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

                    // An empty page still emits success with an empty list, and a page shorter
                    // than 20 means there is nothing more to load.
                    emit(Resource.success(galleries))
                } catch (e: IOException) {
                    // Only IOException becomes serverError; any other exception reaches the
                    // collector.
                    emit(Resource.serverError())
                }
            }
        }
    }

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
                    // This is set before toMap so the write includes it, and it stays on the
                    // passed gallery even if the update fails.
                    gallery.updatedAt = Timestamp.now()
                    // Firestore update fails on a missing document, so this never creates a
                    // gallery.
                    val result = query.update(gallery.toMap()).await()

                    emit(Resource.success(result))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
        }
    }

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
                    // Firestore delete also succeeds when the document is already gone, and
                    // success carries a null Void.
                    val result = query.delete().await()

                    emit(Resource.success(result))
                } catch (e: IOException) {
                    emit(Resource.serverError())
                }
            }
        }
    }
}
