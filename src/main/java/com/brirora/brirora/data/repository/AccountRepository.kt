/*
 * Wraps account operations on Firebase Auth, Firestore, Storage, Cloud Functions and Messaging so
 * that each method returns a cold flow of Resource states. Nothing runs until the flow is
 * collected. Each flow first asks NetworkUtil whether the device is online and, if not, emits
 * networkOffline and stops; otherwise it usually emits loading, then success or serverError.
 * Sign-in paths cache the user id and anonymity flag in PreferenceUtil, plus the nickname and
 * seller flag from the users collection for named accounts. Later methods such as profile,
 * uploadCover, uploadIcon, fcmToken and inviteCode read that cached user id back, so one of the
 * sign-in methods, registerNickname or syncUserData has to have run first.
 */
package com.brirora.brirora.data.repository

import android.app.Activity
import android.net.Uri
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Invitation
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.resource.Resource.Companion.loading
import com.brirora.brirora.data.resource.Resource.Companion.networkOffline
import com.brirora.brirora.data.resource.Resource.Companion.serverError
import com.brirora.brirora.data.resource.Resource.Companion.success
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

// Account operations backed by Firebase Auth, Firestore and Cloud Functions.
@Singleton
class AccountRepository @Inject constructor(
    private val imgixDataSource: ImgixDataSource,
    cacheDataSource: CacheDataSource
) : BaseRepository(cacheDataSource) {
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val storage: FirebaseStorage = Firebase.storage
    /**
     * Callable functions are looked up in this named region, so the callable used by
     * updateHandleID has to be reachable there.
     */
    private val functions = FirebaseFunctions.getInstance("asia-northeast1")
    /**
     * Only the builder is kept; signInWithApple builds a fresh provider from it on each call.
     */
    private val appleProvider = OAuthProvider.newBuilder("apple.com")


    /**
     * Read live from the auth session on each access, so it is null when nobody is signed in or
     * the account has no e-mail, as with an anonymous guest.
     */
    val currentEmail: String?
        get() = auth.currentUser?.email

    /**
     * Unlike the sign-in methods, this writes nothing to PreferenceUtil; callers get only the
     * FirebaseUser. Firebase rejections such as a weak password or an address already in use
     * surface only as serverError.
     */
    suspend fun signUp(email: String, password: String): Flow<Resource<FirebaseUser>> = flow {
        if (NetworkUtil.isOnline()) {
            emit(Resource.loading())
        } else {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // A signed-in (e.g. anonymous) user gets the e-mail credential linked; otherwise a new account is created.
            val user = auth.currentUser
            val result = if (user != null) {
                val credential = EmailAuthProvider.getCredential(email, password)
                // Linking keeps the existing uid, so a guest created by signUpAsGuest keeps
                // whatever data was stored under that id.
                user.linkWithCredential(credential).await().user
            } else {
                auth.createUserWithEmailAndPassword(email, password).await().user
            }

            // A task that finishes without a user is reported the same way as a thrown failure.
            if (result != null) {
                emit(Resource.success(result))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    /**
     * Người dùng đăng nhập bằng Google
     * @param token: token Google dùng để tạo thông tin xác thực
     */
    suspend fun signInWithGoogle(
        token: String
    ) = flow {

        // emit returns Unit, so return@flow emit(...) sends networkOffline and ends the flow in
        // one step.
        if (NetworkUtil.isOnline()) emit(loading<FirebaseUser>())
        else return@flow emit(networkOffline<FirebaseUser>())

        try {
            // đã có người dùng hiện tại: liên kết với tài khoản Google
            if (auth.currentUser != null) {
                // The token is passed as the ID token; the null second argument means no access
                // token is supplied.
                val credential = GoogleAuthProvider.getCredential(token, null)
                val user = auth.currentUser!!.linkWithCredential(credential).await().user
                    ?: return@flow emit(serverError<FirebaseUser>())
                // The display name serves as the marker that registerNickname has run, because
                // that method is what sets it. Clearing the name Google supplies keeps a linked
                // account looking unregistered. This branch writes no preferences.
                val profileUpdates =
                    UserProfileChangeRequest.Builder().setDisplayName(null)
                        .build()
                user.updateProfile(profileUpdates).await()
                return@flow emit(success(user))
            }

            // chưa có người dùng: đăng nhập bằng Google
            val credential = GoogleAuthProvider.getCredential(token, null)
            // Firebase reports an unexpected null result as serverError rather than throwing.
            val result = auth.signInWithCredential(credential).await()
                ?: return@flow emit(serverError<FirebaseUser>())
            // không có thông tin bổ sung thì coi như người dùng mới
            val isNewUser = result.additionalUserInfo?.isNewUser != false
            if (isNewUser) {
                // New Google users follow the same path as linked ones: their display name is
                // cleared and no preferences are written.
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
                // A returning user's uid and anonymity flag are cached before the nickname check,
                // so later repository calls can find the user even when no nickname has been
                // registered.
                PreferenceUtil.putString(
                    briroraApplication.getContext().getString(R.string.param_user_id),
                    user.uid
                )
                PreferenceUtil.putBoolean(
                    briroraApplication.getContext().getString(R.string.param_is_anonymous),
                    user.isAnonymous
                )
                // An empty or missing display name means no nickname has been registered, so no
                // users document is expected and the Firestore read is skipped.
                if (user.displayName.isNullOrEmpty())
                    return@flow emit(success(user))
                db.collection(briroraApplication.getContext().getString(R.string.collection_index_users)).document(user.uid)
                    .get().await().let {
                        // A missing document converts to null, and the guest nickname and a false
                        // seller flag are stored in its place.
                        val userBackEnd = it.toObject(com.brirora.brirora.data.model.User::class.java)
                        PreferenceUtil.putString(
                            briroraApplication.getContext().getString(R.string.param_nickname),
                            userBackEnd?.nickname ?: briroraApplication.getContext().getString(R.string.guest_nickname)
                        )
                        PreferenceUtil.putBoolean(
                            briroraApplication.getContext().getString(R.string.param_is_seller),
                            userBackEnd?.isSeller ?: false
                        )
                        // This return leaves the whole flow from inside the let block once the
                        // cached values are written.
                        return@flow emit(success(user))
                    }
            }
        } catch (e: Exception) {
            emit(serverError<FirebaseUser>())
        }
    }

    /*
     * Apple sign-in flow: starts the provider sign-in, loads the user's stored
     * details and emits the resulting state to the caller.
     */
    suspend fun signInWithApple(activity: Activity): Flow<Resource<FirebaseUser>> = flow {
        // Follows the same branching as signInWithGoogle. It differs in that it needs an Activity
        // to host the provider's sign-in screen, and it emits loading inside the try block.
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

                PreferenceUtil.putString(
                    briroraApplication.context.getString(R.string.param_user_id), authUser.uid
                )
                PreferenceUtil.putBoolean(
                    briroraApplication.context.getString(R.string.param_is_anonymous),
                    authUser.isAnonymous
                )
                // Only a null name skips the users read here. An empty string still goes on to
                // load the document.
                if (authUser.displayName == null) {
                    emit(Resource.success(authUser))
                    return@flow
                }

                val documentSnapshot =
                    await(
                        db.collection(briroraApplication.context.getString(R.string.collection_index_users))
                            .document(authUser.uid).get()
                    )
                val user = documentSnapshot.toObject(User::class.java)
                // When the document is missing or has no nickname, the guest nickname string is
                // cached instead.
                var nickname = user?.nickname
                if (nickname == null) {
                    nickname = briroraApplication.context.getString(R.string.guest_nickname)
                }
                PreferenceUtil.putString(
                    briroraApplication.context.getString(R.string.param_nickname), nickname
                )
                // A missing document or seller flag is cached as false.
                var isSeller = user?.isSeller
                if (isSeller == null) {
                    isSeller = false
                }
                PreferenceUtil.putBoolean(
                    briroraApplication.context.getString(R.string.param_is_seller), isSeller
                )

                emit(Resource.success(authUser))
            } catch (e: Exception) {
                emit(Resource.serverError())
            }
        } else
            emit(Resource.networkOffline())
    }


    /**
     * Here the offline check comes before loading, so an offline caller never sees a loading
     * state.
     */
    suspend fun signIn(email: String, password: String): Flow<Resource<FirebaseUser>> = flow {
        if(!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        emit(Resource.loading())
        try {
            val result = auth.signInWithEmailAndPassword(email, password).await()
            val user = result.user

            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }

            // These two values are cached even for users who have not registered a nickname, so
            // the later uid-based calls still work.
            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), user.uid)
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), user.isAnonymous)

            // A null display name means registerNickname has not run, so the Firestore read is
            // skipped and the nickname and seller preferences keep their previous values.
            if (user.displayName == null) {
                emit(Resource.success(user))
                return@flow
            }

            // If the document does not exist, userInfo is null and the defaults below are stored.
            val documentSnapshot = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(user.uid).get().await()
            val userInfo = documentSnapshot.toObject(User::class.java)

            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname),
                    userInfo?.nickname ?: briroraApplication.context.getString(R.string.guest_nickname))
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), userInfo?.isSeller ?: false)
            emit(Resource.success(user))
        }
        catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    /**
     * Creates an anonymous Firebase account and seeds the preferences with guest defaults without
     * touching Firestore. Success carries no payload because the type is Void.
     */
    suspend fun signUpAsGuest(): Flow<Resource<Void>> = flow {
        if(!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        emit(Resource.loading())
        try {
            val result = auth.signInAnonymously().await()
            val user = result.user

            if (user == null) {
                emit(Resource.serverError())
                return@flow
            }

            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), user.uid)
            // The guest nickname and a false seller flag are written directly, because no users
            // document is created for the anonymous account here.
            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname),
                    briroraApplication.context.getString(R.string.guest_nickname))
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), user.isAnonymous)
            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), false)
            // The anonymity flag comes from Firebase rather than being hard-coded, and it is true
            // after signInAnonymously.
            emit(Resource.success(null))
        }
        catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    /**
     * Ends only the Firebase session; the values cached in PreferenceUtil by the sign-in methods
     * are left as they are. The method still refuses to run offline.
     */
    suspend fun signOut(): Flow<Resource<Void>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            emit(Resource.loading())

            try {
                auth.signOut()
                emit(Resource.success(null))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Registers the nickname in two places: first as the Firebase display name, then by writing
     * the caller's User object as the users document keyed by uid.
     */
    suspend fun registerNickname(user: User): Flow<Resource<Void>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            emit(Resource.loading())

            try {
                val firebaseUser = auth.currentUser
                // With no signed-in user, run emits serverError and the return@flow inside it ends
                // the flow.
                firebaseUser ?: run {
                    emit(Resource.serverError())
                    return@flow
                }

                val userProfileChangeRequest = UserProfileChangeRequest.Builder()
                    .setDisplayName(user.nickname)
                    .build()
                // The display name is updated before the Firestore write. If the write below
                // fails, the account already counts as having a registered nickname in the
                // display-name checks.
                await(firebaseUser.updateProfile(userProfileChangeRequest))

                val document = db.collection(briroraApplication.getContext()
                    .getString(R.string.collection_index_users))
                    .document(firebaseUser.uid)

                user.userID = firebaseUser.uid
                // The e-mail from Firebase wins; the caller's value is kept only when the account
                // has none.
                user.email = firebaseUser.email ?: user.email
                // Country and language come from the device's default Locale at the moment of
                // registration.
                user.country = Locale.getDefault().country
                user.language = Locale.getDefault().language
                // createdAt and updatedAt come from two separate now() calls, so they can differ
                // slightly.
                user.createdAt = Timestamp.now()
                user.updatedAt = Timestamp.now()

                PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_user_id), firebaseUser.uid)
                PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_anonymous), firebaseUser.isAnonymous)
                // A fresh registration caches the seller, official and ambassador flags as false,
                // whatever the User object holds.
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_seller), false)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_official), false)
                PreferenceUtil.putBoolean(briroraApplication.getContext().getString(R.string.param_is_ambassador), false)

                // set replaces the whole document with user.toMap(), overwriting any existing
                // fields for this uid.
                val setResult = await(document.set(user.toMap()))
                emit(Resource.success(setResult))
            } catch (e: Exception) {
                emit(Resource.serverError())
            }
        }
    }

    // Re-authenticates the current user with the given password, then changes the email address.
    suspend fun changeEmail(
        email: String,
        password: String
    ): Flow<Resource<Void>> = flow {
        // Loading is emitted only after a signed-in user is found. With no current user, the
        // caller gets serverError without a loading state.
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

            // Firebase requires a recent login for an address change, so the account is
            // re-authenticated first. An account without an e-mail yields an empty-address
            // credential, the reauthentication fails, and the result is serverError.
            val credential = EmailAuthProvider.getCredential(user.email ?: "", password)

            user.reauthenticate(credential).await()
            // The new address is applied only if reauthentication succeeded; a wrong password
            // throws and becomes serverError.
            val voidResult = user.updateEmail(email).await()

            emit(Resource.success(voidResult))

        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    // Re-authenticates the current user with the current password, then sets the new one.
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Flow<Resource<Void>> = flow {
        // Follows the same steps as changeEmail, but re-authenticates with the current password
        // before setting the new one.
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

            // A wrong current password fails the reauthentication, so updatePassword is never
            // reached.
            val credential = EmailAuthProvider.getCredential(user.email ?: "", currentPassword)
            user.reauthenticate(credential).await()
            val voidResult = user.updatePassword(newPassword).await()

            emit(Resource.success(voidResult))
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    /**
     * Writes the edited User to its existing users document, found by user.userID. A Firestore
     * update fails if that document does not exist.
     */
    suspend fun updateProfile(user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        try {
            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(user.userID)

            emit(Resource.loading()) // show loading indicator

            // The nickname is cached before the write completes, so a failed write still leaves
            // the new nickname in preferences.
            PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)

            // The object passed in is modified, so the caller's User keeps the new updatedAt.
            user.updatedAt = Timestamp.now()

            val task = ref.update(user.toMap())

            // await the result.
            emit(Resource.success(task.await()))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * First asks the named callable function to claim the handle for this user. Only if it
     * succeeds is the User document updated.
     */
    suspend fun updateHandleID(user: User, handleID: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // The callable starts as soon as call() runs, before loading is emitted below.
            val task = functions.getHttpsCallable("v1-callable-handle-update").call(hashMapOf(
                "handle_id" to handleID, "user_id" to user.userID)
            )

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users))
                .document(user.userID)
            emit(Resource.loading())

            // await the result; a failure is left to the check below.
            runCatching { task.await() }

            // Every failure of the callable, whether network, server or a taken handle, is
            // reported as the handle_already_in_use message.
            if (!task.isSuccessful) {
                emit(Resource.error(briroraApplication.getContext().getString(
                    R.string.handle_already_in_use)
                ))
                return@flow
            }

            PreferenceUtil.putString(briroraApplication.getContext().getString(R.string.param_nickname), user.nickname)

            user.updatedAt = Timestamp.now()

            // This runs only after the callable succeeded, so the document is not changed when the
            // handle was rejected.
            val result =  ref.update(user.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Asks Firebase Auth to send a password-reset mail; success carries no payload.
     */
    suspend fun sendEmail(email: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }
        emit(Resource.loading())
        try {
            val task = auth.sendPasswordResetEmail(email)
            emit(Resource.success(task.await()))
        } catch (e: Exception) {
            emit(Resource.serverError())
        }
    }

    suspend fun updateBusiness(): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) return@flow emit(Resource.networkOffline())

        try {
            // The empty-string default means no user id has been cached yet, which leads to
            // serverError.
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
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
     * Uploads the picture to a fixed per-user path, so each upload replaces the previous cover.
     * The user id comes from preferences.
     */
    suspend fun uploadCover(uri: Uri): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (!NetworkUtil.isOnline()) return@flow emit(Resource.networkOffline())

        try {
            val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
            if (userID != "") {
                emit(Resource.loading())

                // Clear the cache, if any
                imgixDataSource.purge("users/$userID/cover.jpg")

                // Upload the new cover
                val reference = storage.reference.child("images/users/${userID}/cover.jpg")
                val metadata = storageMetadata {
                    // The uploader's id is attached as custom metadata on the stored object.
                    setCustomMetadata("userID", userID)
                }
                // Waits for the whole upload, so the flow does not report progress between loading
                // and success.
                val snapshot = reference.putFile(uri, metadata).await()

                return@flow emit(Resource.success(snapshot))
            } else return@flow emit(Resource.serverError())
        } catch (e: IOException) {
            return@flow emit(Resource.serverError())
        }
    }

    /**
     * Does the same as uploadCover, but for the per-user icon.jpg, which is likewise overwritten
     * on each upload.
     */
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

    /**
     * Attempts to retrieve the current signed in user's
     * profile data from Firestore.
     */
    suspend fun profile(): Flow<Resource<User?>> = flow {
        // Loads the users document for the cached id. A missing document converts to null and is
        // still emitted as success, so callers must handle success(null).
        if (NetworkUtil.isOnline()) {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                // The empty default means no cached id, and that case is reported as serverError.
                if (userID != "") {
                    val usersRef = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(userID)
                    emit(
                        Resource.loading()
                    )
                    val user = usersRef.get().await().toObject(User::class.java)
                    emit(
                        Resource.success(user)
                    )
                } else {
                    emit(
                        Resource.serverError()
                    )
                }
            } catch (e: Exception) {
                emit(
                    Resource.serverError()
                )
            }
        } else {
            emit(
                Resource.networkOffline()
            )
        }
    }

    /**
     * Attempts to retrieve the current signed in user's
     * data from Firestore and persists it to
     * local shared preferences.
     */
    suspend fun syncUserData(): Flow<Resource<Void?>> = flow {
        // Unlike the other methods, this reads the current user from the auth session rather than
        // from preferences, so it can restore the cached values after an app restart.
        when (NetworkUtil.isOnline()) {
            true -> {
                emit(
                    Resource.loading()
                )
                try {
                    val firebaseUser = auth.currentUser
                    when (firebaseUser) {
                        null -> {
                            // Having no signed-in user is not an error here: success is emitted
                            // with no payload and preferences are left unchanged.
                            emit(
                                Resource.success()
                            )
                        }
                        else -> {
                            PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), firebaseUser.uid)
                            PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), firebaseUser.isAnonymous)
                            // Anonymous users have their id and flag refreshed, but no users
                            // document is read.
                            when (firebaseUser.isAnonymous) {
                                true -> {
                                    emit(
                                        Resource.success()
                                    )
                                }
                                else -> {
                                    val usersRef = db.collection(briroraApplication.context.getString(R.string.collection_index_users)).document(firebaseUser.uid)
                                    // A missing document gives null, and all four values below
                                    // fall back to the guest nickname or false.
                                    val user = usersRef.get().await().toObject(User::class.java)
                                    PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_nickname), user?.nickname ?: briroraApplication.context.getString(R.string.guest_nickname))
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_seller), user?.isSeller ?: false)
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_official), user?.isOfficial ?: false)
                                    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_ambassador), user?.isAmbassador ?: false)
                                    emit(
                                        Resource.success()
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    emit(
                        Resource.serverError()
                    )
                }
            }
            false ->
                emit(
                    Resource.networkOffline()
                )
        }
    }

    // Stores the device's messaging token on the signed-in user's document.
    suspend fun fcmToken() = flow<Resource<Void>> {
        if (NetworkUtil.isOnline()) {
            try {
                emit(Resource.loading())
                // The default of true means that if the anonymity flag was never cached, the
                // method returns success(null) without writing a token.
                val isAnonymous = PreferenceUtil.getBoolean(briroraApplication.getContext().getString(R.string.param_is_anonymous), true)
                if (isAnonymous) {
                    emit(Resource.success(null))
                    return@flow
                }
                val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                // A named user without a cached id is reported as serverError.
                if (userID == "") {
                    emit(Resource.serverError())
                    return@flow
                }
                // A null token skips the write and still ends in success(null).
                FirebaseMessaging.getInstance().token.await()?.let { token ->
                    val user = db.collection(briroraApplication.getContext().getString(R.string.collection_index_users)).document(userID)
                    // update fails if the users document does not exist, for example before
                    // registerNickname has written it.
                    user.update(mapOf("fcmToken" to token, "updatedAt" to Timestamp.now())).await().let { result ->
                        emit(Resource.success(result))
                    }
                } ?: run {
                    emit(Resource.success(null))
                }
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        } else {
            emit(Resource.networkOffline())
        }
    }

    // Loads the invitation belonging to the signed-in user.
    suspend fun inviteCode() = flow<Resource<Invitation>> {
        // Finds the invitation whose userID field equals the cached id. When none exists, the
        // result is serverError.
        if (NetworkUtil.isOnline()) {
            try {
                val userID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                if (userID.isNotEmpty()) {
                    val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_invitations))
                        .whereEqualTo("userID", userID)
                        .limit(1)
                    emit(Resource.loading())
                    // This first fetch only checks for emptiness. The same query is run again
                    // below to read the document.
                    query.get().await().let { querySnapshot ->
                        if (querySnapshot.isEmpty) {
                            emit(Resource.serverError())
                            return@flow
                        }
                    }
                    // The first document that converts to an Invitation is emitted; the limit of 1
                    // means at most one is returned.
                    query.get().await().documents.firstNotNullOf { document ->
                        document.toObject(Invitation::class.java)
                    }.let { item -> emit(Resource.success(item)) }
                } else {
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
