package com.brirora.brirora.data.repository

import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AccountRepository(
    private val auth: FirebaseAuth
) : BaseRepository() {

    // Re-authenticates the current user with the given password, then changes the email address.
    suspend fun changeEmail(
        email: String,
        password: String
    ): Flow<Resource<Void>> = flow {
        // Checked before any emission, so an offline caller never sees a loading state.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val user = auth.currentUser
            // A missing signed-in user is reported as a server error, also before loading is
            // emitted.
            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())

            // The credential is built from the account's current address, not the new one.
            val credential = EmailAuthProvider.getCredential(user.email ?: "", password)

            // Firebase rejects email and password changes without a recent sign-in, so the update
            // starts only after reauthentication completes.
            user.reauthenticate(credential).await()
            val voidResult = user.updateEmail(email).await()

            emit(Resource.success(voidResult))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    // Re-authenticates the current user with the current password, then sets the new one.
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val user = auth.currentUser
            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }
            emit(Resource.loading())

            val credential = EmailAuthProvider.getCredential(user.email ?: "", currentPassword)
            // Same order as changeEmail: the old password must verify before the new one is set.
            user.reauthenticate(credential).await()
            val voidResult = user.updatePassword(newPassword).await()

            emit(Resource.success(voidResult))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }
}
