package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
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
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    suspend fun report(photo: Photo): Flow<Resource<Void>> {
        // The flow is cold. The online check and the write run each time it is collected, not when
        // report() is called.
        return flow {
            if (NetworkUtil.isOnline()) {
                try {

                    val userID = PreferenceUtil.getString(
                        briroraApplication.context.getString(R.string.param_user_id),
                        ""
                    )

                    // Without a stored user ID nothing is written, and the collector gets
                    // serverError with no preceding loading.
                    if (userID.isNotEmpty()) {
                        emit(Resource.loading())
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

    suspend fun delete(photoID: String): Flow<Resource<Void>> {
        return flow {
            // if online
            if (NetworkUtil.isOnline()) {
                try {
                    val ref = db.collection(briroraApplication.context.getString(R.string.collection_index_photos)).document(photoID)
                    emit(Resource.loading())
                    // Success is emitted only after the awaited delete completes.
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
}
