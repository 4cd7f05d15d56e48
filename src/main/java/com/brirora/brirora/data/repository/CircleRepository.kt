package com.brirora.brirora.data.repository

import android.net.Uri
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.R
import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.Report
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.ktx.storage
import com.google.firebase.storage.ktx.storageMetadata
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for circles, backed by Firestore and Firebase Storage.
 */
@Singleton
@Suppress("UNCHECKED_CAST")
class CircleRepository @Inject constructor(
    private val imgixDataSource: ImgixDataSource,
    cacheDataSource: CacheDataSource,
    ) : BaseRepository(cacheDataSource) {

    /**
     * Single Firestore handle for every query here; collection names come from string resources,
     * so a renamed resource changes which collection all methods touch.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Used only by uploasdIcon.
     */
    private val storage = Firebase.storage
    private val TAG: String = CircleRepository::class.java.simpleName

    /**
     * Emission order is offline alone, or serverError alone when no user ID is stored (checked
     * before loading), or loading then success carrying the locally built Circle rather than a
     * fresh read.
     */
    suspend fun create(name: String, desc: String? = null) = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Circle>())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            // Only userID is checked below, so an empty stored nickname is written into the owner
            // and members entries as is.
            val nickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")

            if (userID.isEmpty()) {
                emit(Resource.serverError<Circle>())
                return@flow
            }

            emit(Resource.loading<Circle>())
            // document() with no path allocates a new random ID on the client without a round
            // trip; nothing exists on the server until set() below, which lets circleID be filled
            // in before the write.
            val newCircleID = db.collection(briroraApplication.context.getString(R.string.collection_index_circles)).document()

            val circle = Circle()

            circle.circleID = newCircleID.id
            circle.name = name
            circle.desc = desc
            circle.ownerID = userID
            val user = User()
            user.userID = userID
            user.nickname = nickname
            circle.owner = user
            // The owner is seeded as the sole entry of both members and memberIDs; the list
            // queries filter on memberIDs, so without this the new circle would not show up in
            // circles() for its creator.
            circle.members = listOf(user)
            circle.memberIDs = listOf(userID)
            circle.createdAt = Timestamp.now()
            circle.updatedAt = Timestamp.now()

            // set() replaces the whole document at that ID with the map, which is fine here
            // because the ID was just generated.
            await(newCircleID.set(circle.toMap()))
            emit(Resource.success(circle))
        } catch (e: IOException) {
            emit(Resource.serverError<Circle>())
        }

    }

    /**
     * Reads one circle by document ID; no user ID is needed.
     */
    suspend fun circle(circleID: String) = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Circle>())
            return@flow
        }

        try {
            val circleReference =
                db.collection(briroraApplication.context.getString(R.string.collection_index_circles)).document(circleID)

            emit(Resource.loading<Circle>())
            val result = await(circleReference.get())
            // toObject yields null for a missing document, so success can carry a null circle that
            // callers must handle.
            val circle = result.toObject(Circle::class.java)

            emit(Resource.success(circle))
        } catch (e: IOException) {
            emit(Resource.serverError<Circle>())
        }
    }

    /**Load the first page of the current user's circles */
    suspend fun circles(): Flow<Resource<List<Circle>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // An empty ID here means no user is stored; that case emits serverError with no
            // loading emitted first.
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")

            if(userID.isNotEmpty()) {

                // Combining whereArrayContains on memberIDs with orderBy on updatedAt needs a
                // composite index in Firestore; the 20 limit must stay equal to moreCircles so
                // callers can detect the last page by a short result.
                val query = db.collection(
                    briroraApplication.context.getString(
                        R.string.collection_index_circles
                    )
                )
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                // mapNotNull drops any document that converts to null instead of failing the whole
                // page.
                val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
                emit(Resource.success(list))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**Load the next page of the current user's circles, after the given timestamp */
    suspend fun moreCircles(timestamp: Timestamp): Flow<Resource<List<Circle>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")

            if(userID.isNotEmpty()) {
                // Same query as circles() plus a cursor; timestamp should be the updatedAt of the
                // last circle already shown, since updatedAt is the only orderBy field the cursor
                // is matched against.
                val query = db.collection(
                    briroraApplication.context.getString(
                        R.string.collection_index_circles
                    )
                )
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)

                emit(Resource.loading())

                val snapshot = query.get().await()
                val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
                emit(Resource.success(list))

            } else {
                emit(Resource.serverError())
            }

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**Load the first page of circles the given user is a member of */
    suspend fun userCircles(userID: String): Flow<Resource<List<Circle>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // Same query as circles() but for any given user and with no preference check; the
            // userID is passed to whereArrayContains as given, even when empty.
            val query = db.collection(
                briroraApplication.context.getString(
                    R.string.collection_index_circles
                )
            )
                .whereArrayContains("memberIDs", userID)
                .orderBy("updatedAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())


            val snapshot = query.get().await()
            val list = snapshot.documents.mapNotNull { it.toObject(Circle::class.java) }
            emit(Resource.success(list))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }

    }

    // Each list is a cold flow: offline state, or loading followed by the fetched circles,
    // or a server error when the fetch fails with an IOException.

    suspend fun moreUserCircles(userID: String, timestamp: Timestamp): Flow<Resource<List<Circle>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // timestamp is the updatedAt of the last circle from userCircles or an earlier
                // call, as in moreCircles.
                val query = db.collection(briroraApplication.context.getString(com.brirora.brirora.R.string.collection_index_circles))
                    .whereArrayContains("memberIDs", userID)
                    .orderBy("updatedAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)
                emit(Resource.loading())
                val querySnapshot = query.get().await()
                // Same null-dropping conversion as the mapNotNull calls above, written as a loop.
                val circles = arrayListOf<Circle>()
                for (doc in querySnapshot.documents) {
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }
                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
     suspend fun activeCircles(): Flow<Resource<List<Circle>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // Firestore requires the first orderBy to be on the field of an inequality filter,
                // so score must come before circleID; circleID breaks ties between equal scores so
                // the order is total and a cursor can resume exactly.
                val query =
                    db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                        .whereGreaterThan("score", 100)
                        .orderBy("score", Query.Direction.DESCENDING)
                        .orderBy("circleID")
                        .limit(20)

                emit(Resource.loading())
                val querySnapshot = query.get().await()
                val circles = arrayListOf<Circle>()
                for (doc in querySnapshot.documents) {
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }

                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * The cursor is matched against the orderBy fields, "score" and then "circleID".
     */
    suspend fun moreActiveCircles(score: Double, circleID: String): Flow<Resource<List<Circle>>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // score and circleID must both come from the last circle of the previous page, in
                // the same order as the two orderBy calls.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                    .whereGreaterThan("score", 100)
                    .orderBy("score", Query.Direction.DESCENDING)
                    .orderBy("circleID")
                    .startAfter(score, circleID)
                    .limit(20)
                emit(Resource.loading())
                val querySnapshot = query.get().await()

                val circles = arrayListOf<Circle>()
                for (doc in querySnapshot.documents) {
                    val circle = doc.toObject(Circle::class.java)
                    circle?.let {
                        circles.add(circle)
                    }
                }
                emit(Resource.success(circles))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * The offline branch needs no return because the rest sits in else; the whole toMap of the
     * passed circle is written, so any field the caller left stale overwrites the stored value.
     */
    suspend fun update(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles))
                    .document(circle.circleID)
                emit(Resource.loading())
                // Stamped on the caller's object before the write, so the caller sees the new
                // updatedAt whether or not the update succeeds.
                circle.updatedAt = Timestamp.now()
                // update() fails if the document does not exist, unlike set(); the success value
                // wraps the task's Void result.
                emit(Resource.success(query.update(circle.toMap()).await()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * No try block here, so a failure from purge or putFile reaches the collector as an exception
     * rather than a serverError emission.
     */
    suspend fun uploasdIcon(circleID: String, uri: Uri): Flow<Resource<UploadTask.TaskSnapshot>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            emit(Resource.loading())
            // userId holds the preference key, not an ID; uid is the stored value and is put into
            // the metadata even when empty.
            val userId = briroraApplication.getContext().getString(R.string.param_user_id)
            val uid = PreferenceUtil.getString(userId, "")
            // Drop the cached icon on Imgix before replacing the stored file
            imgixDataSource.purge("circles/$circleID/icon.jpg")
            val reference = storage
                .reference
                .child("images/circles/${circleID}/icon.jpg")
            // Attaches userID and circleID as custom metadata on the uploaded object.
            val metadata = storageMetadata {
                setCustomMetadata("userID", uid)
                setCustomMetadata("circleID", circleID)
            }
            // The snapshot returned by putFile is passed straight through as the success value.
            val data = reference.putFile(uri, metadata).await()
            emit(Resource.success(data))
        }
    }

    /**
     * Deletes only the circle document; photos in the photos collection with this circleID are
     * left as they are.
     */
    suspend fun delete(circleID: String): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                val query = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles))
                    .document(circleID)
                emit(Resource.loading())
                emit(Resource.success(query.delete().await()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }


    /**
     * Reads the 20 newest photos of one circle, building each Photo field by field instead of
     * through toObject.
     */
    suspend fun photos(circleID: String): Flow<Resource<List<Photo>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("circleID", circleID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())
            val querySnapshot = query.get().await()

            val photos = querySnapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                // The unchecked cast to Map<String, Any> is what the class-level suppression
                // covers; a missing or non-map user field gives a null user.
                val userMap = doc.get("user") as? Map<String, Any>
                val user = userMap?.let {
                    // Both keys must hold strings; a missing key or another type makes the cast
                    // throw, and that is not an IOException, so it leaves this flow uncaught.
                    User(
                        userID = it["userID"] as String,
                        nickname = it["nickname"] as String,
                    )
                }

                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    // Firestore numbers may arrive as Long or Double; a Double is truncated, so
                    // 1080.9 becomes 1080, and a missing or other value falls back to 1024.
                    val width = when (val w = it["width"]) {
                        is Double -> w.toLong()
                        is Long -> w
                        else -> 1024L
                    }
                    val height = when (val h = it["height"]) {
                        is Double -> h.toLong()
                        is Long -> h
                        else -> 1024L
                    }

                    // PhotoSize takes height first and width second; swapping these would
                    // transpose every photo's size.
                    PhotoSize(
                        height,
                        width
                    )
                }

                // Both are nullable and stay null when the field is absent.
                val isArchived = doc.getBoolean("isArchived")
                val createdAt = doc.getTimestamp("createdAt")

                Photo(
                    photoID = photoID,
                    userID = userID,
                    user = user,
                    size = size,
                    isArchived = isArchived,
                    createdAt = createdAt
                )
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * timestamp should be the createdAt of the last photo already shown; mapping is identical to
     * photos(), so a change to one should be mirrored in the other.
     */
    suspend fun morePhotos(circleID: String, timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                .whereEqualTo("circleID", circleID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .startAfter(timestamp)
                .limit(20)

            emit(Resource.loading())
            val querySnapshot = query.get().await()

            val photos = querySnapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                val userMap = doc.get("user") as? Map<String, Any>
                val user = userMap?.let {
                    User(
                        userID = it["userID"] as String,
                        nickname = it["nickname"] as String,
                    )
                }

                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    val width = when (val w = it["width"]) {
                        is Double -> w.toLong()
                        is Long -> w
                        else -> 1024L
                    }
                    val height = when (val h = it["height"]) {
                        is Double -> h.toLong()
                        is Long -> h
                        else -> 1024L
                    }

                    PhotoSize(
                        height,
                        width
                    )
                }

                val isArchived = doc.getBoolean("isArchived")
                val createdAt = doc.getTimestamp("createdAt")

                Photo(
                    photoID = photoID,
                    userID = userID,
                    user = user,
                    size = size,
                    isArchived = isArchived,
                    createdAt = createdAt
                )
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Adds the current user to the circle's join requests; there is no check for an existing
     * entry, so a repeated call appends the same user and ID again.
     */
    suspend fun request(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Void>())
        } else {
            try {
                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                if (userId.isEmpty()) {
                    emit(Resource.serverError<Void>())
                } else {
                    emit(Resource.loading<Void>())
                    val circleRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)
                    // Nickname defaults to an empty string and is not checked.
                    val requestNickNameAtCircle= PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_nickname), "")
                    val newUser = User().apply {
                        this.userID = userId
                        this.nickname=requestNickNameAtCircle
                    }
                    // Null lists on the circle start as empty lists, so the first request creates
                    // them.
                    val unwrapRequestUsers = circle.requestUsers?.toMutableList() ?: ArrayList()
                    unwrapRequestUsers.add(newUser)
                    val unwrapRequestUserIds = circle.requestUserIDs?.toMutableList() ?: ArrayList()
                    unwrapRequestUserIds.add(userId)
                    circle.requestUsers = unwrapRequestUsers
                    circle.requestUserIDs = unwrapRequestUserIds
                    circle.updatedAt = Timestamp.now()
                    val result = circleRef
                            .update(circle.toMap())
                            .await()
                    emit(Resource.success(result))
                }
            } catch (e: IOException) {
                emit(Resource.serverError<Void>())
            }
        }
    }

    /**
     * Files a report about a circle by the current user as a new document in the reports
     * collection.
     */
    suspend fun report(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Void>())
        } else {
            try {
                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                if (userId.isEmpty()) {
                    emit(Resource.serverError<Void>())
                } else {
                    emit(Resource.loading<Void>())
                    // document() generates the report ID locally so it can be stored inside the
                    // report itself before set() writes it.
                    val reportRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_reports)).document()
                    val report = Report().apply {
                        this.reportID = reportRef.id
                        this.userID = userId
                        // The whole passed circle is embedded in the report as it is at call time.
                        this.circle = circle
                        this.createdAt = Timestamp.now()
                        this.updatedAt = Timestamp.now()
                    }
                    val result = reportRef
                            .set(report.toMap())
                            .await()
                    emit(Resource.success(result))
                }
            } catch (e: IOException) {
                emit(Resource.serverError<Void>())
            }
        }
    }

    /**
     * Adds a user to the invite lists; loading is emitted before the reference is built, unlike
     * request.
     */
    suspend fun invite(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            // removeIf then add keeps the user exactly once and moves them to the end: inviting b
            // when inviteUserIDs is [b, c] gives [c, b].
            val inviteUsers = (circle.inviteUsers?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it.userID == user.userID }; add(user) }

            val inviteUserIDs = (circle.inviteUserIDs?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it == user.userID }; add(user.userID) }

            circle.apply {
                this.inviteUsers = inviteUsers
                this.inviteUserIDs = inviteUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Withdraws an invite; if the user is not invited, both lists stay the same but the write
     * still happens and updatedAt still moves.
     */
    suspend fun cancel(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            // The user list drops every entry with a matching ID, while remove on the ID list
            // below drops only its first occurrence.
            val inviteUsers = (circle.inviteUsers?.toMutableList() ?: mutableListOf())
                .apply { removeIf { it.userID == user.userID } }

            val inviteUserIDs = (circle.inviteUserIDs?.toMutableList() ?: mutableListOf())
                .apply { remove(user.userID) }

            circle.apply {
                this.inviteUsers = inviteUsers
                this.inviteUserIDs = inviteUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Moves a requesting user into the members lists.
     */
    suspend fun accept(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) { emit(Resource.networkOffline()); return@flow }

        try {
            emit(Resource.loading())

            val ref = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)

            // remove(user) matches by User equality, not by userID as invite and cancel do, so the
            // passed user must equal the stored request entry for it to be removed.
            val requestUsers = (circle.requestUsers?.toMutableList() ?: mutableListOf()).apply { remove(user) }

            val requestUserIDs = (circle.requestUserIDs?.toMutableList() ?: mutableListOf()).apply { remove(user.userID) }

            // Members are appended with no duplicate check, so accepting a user who is already a
            // member adds them again.
            val members = (circle.members?.toMutableList() ?: mutableListOf()).apply { add(user) }

            val memberIDs = (circle.memberIDs?.toMutableList() ?: mutableListOf()).apply { add(user.userID) }

            circle.apply {
                this.members = members
                this.memberIDs = memberIDs
                this.requestUsers = requestUsers
                this.requestUserIDs = requestUserIDs
                this.updatedAt = Timestamp.now()
            }

            val result = ref.update(circle.toMap()).await()
            emit(Resource.success(result))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * 参加リクエスト拒否
     */
    suspend fun reject(circle: Circle, user: User): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            emit(Resource.loading())

            val docRef = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                .document(circle.circleID)
            val requestUsers = circle.requestUsers?.toMutableList() ?: mutableListOf()
            requestUsers.remove(user)
            val requestUserIDs = circle.requestUserIDs?.toMutableList() ?: mutableListOf()
            requestUserIDs.remove(user.userID)

            circle.requestUsers = requestUsers
            circle.requestUserIDs = requestUserIDs
            circle.updatedAt = Timestamp.now()

            emit(Resource.success(docRef.update(circle.toMap()).await()))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * 招待承認
     */
    suspend fun join(circle: Circle): Flow<Resource<Void>> = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            val nickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")

            if (userID == "") {
                emit(Resource.serverError())
                return@flow
            }

            emit(Resource.loading())
            val docRef = db.collection(briroraApplication.context.getString(R.string.collection_index_circles))
                .document(circle.circleID)

            val user = User()
            user.userID = userID
            user.nickname = nickname

            // Invite entries are dropped by ID match, so a nickname differing from the stored
            // entry does not matter here.
            val inviteUsers = circle.inviteUsers?.toMutableList() ?: mutableListOf()
            inviteUsers.removeIf { it.userID == user.userID }
            val inviteUserIDs = circle.inviteUserIDs?.toMutableList() ?: mutableListOf()
            inviteUserIDs.remove(user.userID)

            val members = circle.members?.toMutableList() ?: mutableListOf()
            // Appended without a check, so joining a circle the user is already a member of adds a
            // second entry.
            members.add(user)
            val memberIDs = circle.memberIDs?.toMutableList() ?: mutableListOf()
            memberIDs.add(user.userID)

            circle.members = members
            circle.memberIDs = memberIDs
            circle.inviteUsers = inviteUsers
            circle.inviteUserIDs = inviteUserIDs
            circle.updatedAt = Timestamp.now()


            emit(Resource.success(docRef.update(circle.toMap()).await()))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Removes the user stored in preferences from the members lists; ownerID and owner are not
     * changed, so an owner who leaves stays recorded as owner.
     */
    suspend fun leave(circle: Circle): Flow<Resource<Void>> {

        return flow<Resource<Void>> {
            // ネットワークに接続されていない場合はエラー
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                var userId: String = PreferenceUtil.getString(briroraApplication.context.getString(
                    R.string.param_user_id), "")
                if (userId == "") {
                    emit(Resource.serverError())
                    return@flow
                }

                // ローディング中へ
                emit(Resource.loading<Void>())

                // サークルへのリファレンス生成
                var ref: DocumentReference = db.collection(briroraApplication.context.getString(
                    R.string.collection_index_circles)).document(circle.circleID)
                // メンバーを除外
                var members: MutableList<User> = if (circle.members != null) circle.members!!.toMutableList() else mutableListOf<User>()
                // Every member with the stored ID is removed, while memberIDs.remove below drops
                // only the first matching ID.
                members.removeIf { member -> member.userID == userId }
                // メンバーIDを除外
                var memberIDs: MutableList<String> = if (circle.memberIDs != null) circle.memberIDs!!.toMutableList() else mutableListOf<String>()
                memberIDs.remove(userId!!)

                circle.members = members
                circle.memberIDs = memberIDs
                circle.updatedAt = Timestamp.now()

                // 更新
                var task: Task<Void> = ref.update(circle.toMap())
                // 完了を待つ
                val result = task.await()
                // 完了を通知
                emit(Resource.success(result))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Same removal as leave but for the given user, with no preference lookup and no user ID
     * check.
     */
    suspend fun remove(circle: Circle, user: User): Flow<Resource<Void>> {

        return flow<Resource<Void>> {
            // ネットワークに接続されていない場合はエラー
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                // ローディング中へ
                emit(Resource.loading<Void>())

                // サークルへのリファレンス生成
                var ref: DocumentReference = db.collection(briroraApplication.context.getString(
                    R.string.collection_index_circles)).document(circle.circleID)
                // メンバーを除外
                var members: MutableList<User> = if (circle.members != null) circle.members!!.toMutableList() else mutableListOf<User>()
                // Matches by userID, so the passed user only needs the right ID, not equal fields.
                members.removeIf { member -> member.userID == user.userID }
                // メンバーIDを除外
                var memberIDs: MutableList<String> = if (circle.memberIDs != null) circle.memberIDs!!.toMutableList() else mutableListOf<String>()
                memberIDs.remove(user.userID)

                circle.members = members
                circle.memberIDs = memberIDs
                circle.updatedAt = Timestamp.now()

                // 更新
                var task: Task<Void> =  ref.update(circle.toMap())
                // 完了を待つ
                val result = task.await()
                // 完了を通知
                emit(Resource.success(result))

            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

}
