package com.brirora.brirora.data.repository

import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountRepository @Inject constructor(
    private val imgixDataSource: ImgixDataSource,
    cacheDataSource: CacheDataSource
) : BaseRepository(cacheDataSource) {
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val storage: FirebaseStorage = Firebase.storage
    /**
     * Callable functions are looked up in this region only, so they must be deployed there.
     */
    private val functions = FirebaseFunctions.getInstance("asia-northeast1")
    private val appleProvider = OAuthProvider.newBuilder("apple.com")


    val currentEmail: String?
        get() = auth.currentUser?.email

    /**
     * Cold flow, so nothing runs until collected; it emits loading then exactly one of success or
     * serverError, or only networkOffline.
     */
    suspend fun signUp(email: String, password: String): Flow<Resource<FirebaseUser>> = flow {
        if (NetworkUtil.isOnline()) {
            emit(Resource.loading())
        } else {
            emit(Resource.networkOffline())
            // Ends the flow here so no auth call is attempted while offline.
            return@flow
        }

        try {
            // A signed-in (e.g. anonymous) user gets the e-mail credential linked; otherwise a new account is created.
            val user = auth.currentUser
            val result = if (user != null) {
                val credential = EmailAuthProvider.getCredential(email, password)
                user.linkWithCredential(credential).await().user
            } else {
                auth.createUserWithEmailAndPassword(email, password).await().user
            }

            if (result != null) {
                emit(Resource.success(result))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: Exception) {
            // Any exception from either call, including rejected credentials or an already-used
            // e-mail, is reported the same as a null user.
            emit(Resource.serverError())
        }
    }

}
