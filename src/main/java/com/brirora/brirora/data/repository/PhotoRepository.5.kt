package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.firestore.FirebaseFirestore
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
     * Returns a cold flow, so the online check and the query run on each collection, not when this
     * is called.
     */
    suspend fun getStarStatus(photoID: String): Flow<Resource<Boolean>> {
        return flow {

            if (NetworkUtil.isOnline()) {
                // Only IOException becomes serverError; any other exception reaches the collector.
                try {

                    val userID =
                        PreferenceUtil.getString(
                            briroraApplication.context.getString(R.string.param_user_id),
                            ""
                        )

                    // Loading is emitted only after a user ID is found, so the offline and
                    // logged-out paths emit a single value.
                    if (userID.isNotEmpty()) {
                        //loading..
                        emit(Resource.loading())

                        // One matching star is enough to prove the photo is starred, hence the
                        // limit of 1.
                        val snapshot =
                            db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                                .document(userID)
                                .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                                .whereEqualTo("photoID", photoID)
                                .limit(1)
                                .get()
                                .await()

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
     * Unlike getStarStatus, a missing user ID here yields serverError rather than a result.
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

                        // Stars are keyed by photoID here, while getStarStatus matches the photoID
                        // field.
                        val snapshot =
                            db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                                .document(userID)
                                .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                                .document(photoID)
                                .get()
                                .await()

                        // A missing star document gives a null payload, since toObject returns
                        // null for a nonexistent snapshot.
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

}
