package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Resource.Companion.loading
import com.brirora.brirora.data.resource.Resource.Companion.networkOffline
import com.brirora.brirora.data.resource.Resource.Companion.serverError
import com.brirora.brirora.data.resource.Resource.Companion.success
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository @Inject constructor(
    private val auth: FirebaseAuth,
    private val db: FirebaseFirestore
) : BaseRepository() {

    /**
     * Người dùng đăng nhập bằng Google
     * @param token: token Google dùng để tạo thông tin xác thực
     */
    suspend fun signInWithGoogle(
        token: String
    ) = flow {

        // Offline emits networkOffline and ends the flow, so collectors never see loading then.
        if (NetworkUtil.isOnline()) emit(loading<FirebaseUser>())
        else return@flow emit(networkOffline<FirebaseUser>())

        try {
            // đã có người dùng hiện tại: liên kết với tài khoản Google
            if (auth.currentUser != null) {
                // Only the ID token is passed and the access token is null.
                val credential = GoogleAuthProvider.getCredential(token, null)
                // Linking adds the Google credential to the signed-in account, so its uid stays
                // the same.
                val user = auth.currentUser!!.linkWithCredential(credential).await().user
                    ?: return@flow emit(serverError<FirebaseUser>())
                // A null display name clears the name, so the empty-name check below returns this
                // user without reading Firestore.
                val profileUpdates =
                    UserProfileChangeRequest.Builder().setDisplayName(null)
                        .build()
                user.updateProfile(profileUpdates).await()
                return@flow emit(success(user))
            }

            // chưa có người dùng: đăng nhập bằng Google
            val credential = GoogleAuthProvider.getCredential(token, null)
            val result = auth.signInWithCredential(credential).await()
                ?: return@flow emit(serverError<FirebaseUser>())
            // không có thông tin bổ sung thì coi như người dùng mới
            val isNewUser = result.additionalUserInfo?.isNewUser != false
            if (isNewUser) {
                val user = result.user
                    ?: return@flow emit(serverError<FirebaseUser>())
                val profileUpdates =
                    UserProfileChangeRequest.Builder().setDisplayName(null)
                        .build()
                user.updateProfile(profileUpdates).await()
                return@flow emit(success(user))
            } else {
                val user = result.user
                    ?: return@flow emit(serverError<FirebaseUser>())
                PreferenceUtil.putString(
                    briroraApplication.getContext().getString(R.string.param_user_id),
                    user.uid
                )
                PreferenceUtil.putBoolean(
                    briroraApplication.getContext().getString(R.string.param_is_anonymous),
                    user.isAnonymous
                )
                // An empty display name returns success before the Firestore read, so nickname and
                // seller flag are not stored, while uid and anonymous flag already are.
                if (user.displayName.isNullOrEmpty())
                    return@flow emit(success(user))
                db.collection(briroraApplication.getContext().getString(R.string.collection_index_users)).document(user.uid)
                    .get().await().let {
                        val userBackEnd = it.toObject(com.brirora.brirora.data.model.User::class.java)
                        PreferenceUtil.putString(
                            briroraApplication.getContext().getString(R.string.param_nickname),
                            userBackEnd?.nickname ?: briroraApplication.getContext().getString(R.string.guest_nickname)
                        )
                        PreferenceUtil.putBoolean(
                            briroraApplication.getContext().getString(R.string.param_is_seller),
                            userBackEnd?.isSeller ?: false
                        )
                        return@flow emit(success(user))
                    }
            }
        } catch (e: IOException) {
            emit(serverError<FirebaseUser>())
        }
    }
}
