package com.brirora.brirora.data.repository

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.R
import com.brirora.brirora.data.api.ImgixDataSource
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for circles, backed by Firestore and Firebase Storage.
 */
@Singleton
class CircleRepository @Inject constructor(
    private val imgixDataSource: ImgixDataSource,
    cacheDataSource: CacheDataSource,
    ) : BaseRepository(cacheDataSource) {

    private val db = FirebaseFirestore.getInstance()
    private val storage = Firebase.storage

    suspend fun create(name: String, desc: String? = null) = flow {
        // This check runs on each collection, since nothing in the flow executes until it is
        // collected.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Circle>())
            return@flow
        }

        try {
            val userID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
            val nickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")

            // Without a stored user ID, the flow emits serverError alone, with no loading first.
            if (userID.isEmpty()) {
                emit(Resource.serverError<Circle>())
                return@flow
            }

            emit(Resource.loading<Circle>())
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
            // The creator starts as the only member, and memberIDs holds the same single ID.
            circle.members = listOf(user)
            circle.memberIDs = listOf(userID)
            circle.createdAt = Timestamp.now()
            circle.updatedAt = Timestamp.now()

            await(newCircleID.set(circle.toMap()))
            emit(Resource.success(circle))
        } catch (e: IOException) {
            emit(Resource.serverError<Circle>())
        }

    }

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
            // toObject returns null when no document has this ID, and that null is still emitted
            // as success.
            val circle = result.toObject(Circle::class.java)

            emit(Resource.success(circle))
        } catch (e: IOException) {
            emit(Resource.serverError<Circle>())
        }
    }

}
