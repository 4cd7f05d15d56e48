package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

// Operations that create, update and delete a photo's star record in Firestore,
// each returned as a flow of resources.
@Singleton
class PhotoRepository @Inject constructor(
     private val db: FirebaseFirestore
 ) : BaseRepository() {
    
     /**
      * Function name: createStar
      * Params: photo
      */
     suspend fun createStar(photo: Photo): Flow<Resource<Photo>> = flow {
         // Offline is reported before loading is emitted, so collectors get networkOffline alone
         // and never a loading state.
         if (!NetworkUtil.isOnline()) {
             emit(Resource.networkOffline())
             return@flow
         }
 
         try {
             val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
             // Without a stored user ID no path is built and no write is attempted; the missing ID
             // is reported as serverError.
             if (userID.isEmpty()) {
                 emit(Resource.serverError())
                 return@flow
             }
 
             emit(Resource.loading())
 
             // The star lives at users collection / userID / stars collection / photoID, so each
             // user holds at most one star per photo.
             val document = db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                 .document(userID)
                 .collection(briroraApplication.context.getString(R.string.collection_index_stars))
                 .document(photo.photoID)
             
             // This changes the caller's photo object, which is then emitted back.
             photo.starID = userID
             photo.createdAt = Timestamp.now()
             // A second now() call, so updatedAt can be slightly later than createdAt.
             photo.updatedAt = Timestamp.now()

             // set() replaces any star already stored for this photo.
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

             // update() writes only the fields in the map and keeps the rest of the stored
             // document.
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
 }
