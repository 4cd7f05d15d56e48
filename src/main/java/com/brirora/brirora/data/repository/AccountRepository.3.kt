package com.brirora.brirora.data.repository

import android.app.Activity
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository : BaseRepository() {

    private lateinit var auth: FirebaseAuth
    private lateinit var db: FirebaseFirestore

    private lateinit var appleProvider: OAuthProvider.Builder

    /*
     * Apple sign-in flow: starts the provider sign-in, loads the user's stored
     * details and emits the resulting state to the caller.
     */
    suspend fun signInWithApple(activity: Activity): Flow<Resource<FirebaseUser>> = flow {
        if (NetworkUtil.isOnline()) {
            try {
                emit(Resource.loading())
                val authResult =
                    await(auth.startActivityForSignInWithProvider(activity, appleProvider.build()))
                if (authResult == null) {
                    emit(Resource.serverError())
                    return@flow
                }
                // New users (or results without additional info) get their display name cleared
                if (authResult.additionalUserInfo?.isNewUser != false) {
                    val user = authResult.user
                    if (user != null) {
                        val request =
                            UserProfileChangeRequest.Builder().setDisplayName(null).build()
                        await(user.updateProfile(request))
                        emit(Resource.success(user))
                        return@flow
                    }
                }
                val authUser = authResult.user
                if (authUser == null) {
                    emit(Resource.serverError())
                    return@flow
                }

                // The id and anonymous flag are written before the display-name check, so every
                // returning user reaching this point has them saved.
                PreferenceUtil.putString(
                    briroraApplication.context.getString(R.string.param_user_id), authUser.uid
                )
                PreferenceUtil.putBoolean(
                    briroraApplication.context.getString(R.string.param_is_anonymous),
                    authUser.isAnonymous
                )
                // Without a display name, success is emitted before the Firestore read, so the
                // stored nickname and seller flag are left as they were.
                if (authUser.displayName == null) {
                    emit(Resource.success(authUser))
                    return@flow
                }

                val documentSnapshot =
                    await(
                        db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                            .document(authUser.uid).get()
                    )
                // A missing users document gives null here, which falls back to the guest nickname
                // and isSeller false.
                val user = documentSnapshot.toObject(User::class.java)
                var nickname = user?.nickname
                if (nickname == null) {
                    nickname = briroraApplication.context.getString(R.string.guest_nickname)
                }
                PreferenceUtil.putString(
                    briroraApplication.context.getString(R.string.param_nickname), nickname
                )
                var isSeller = user?.isSeller
                if (isSeller == null) {
                    isSeller = false
                }
                PreferenceUtil.putBoolean(
                    briroraApplication.context.getString(R.string.param_is_seller), isSeller
                )

                emit(Resource.success(authUser))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else
            emit(Resource.networkOffline())
    }

}
