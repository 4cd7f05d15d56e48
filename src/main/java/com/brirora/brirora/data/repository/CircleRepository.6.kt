package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Report
import com.brirora.brirora.data.model.User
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
class CircleRepository : BaseRepository() {

    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    suspend fun request(circle: Circle): Flow<Resource<Void>> = flow {
        // When offline, only networkOffline is emitted, never loading.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline<Void>())
        } else {
            try {
                val userId = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
                // A missing user ID is reported as a server error, and no loading state is emitted
                // first.
                if (userId.isEmpty()) {
                    emit(Resource.serverError<Void>())
                } else {
                    emit(Resource.loading<Void>())
                    val circleRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_circles)).document(circle.circleID)
                    val requestNickNameAtCircle= PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_nickname), "")
                    val newUser = User().apply {
                        this.userID = userId
                        this.nickname=requestNickNameAtCircle
                    }
                    // A null list becomes a new empty one, and the caller's Circle is mutated in
                    // place. Nothing checks for an existing entry, so a repeat request appends the
                    // same user again.
                    val unwrapRequestUsers = circle.requestUsers?.toMutableList() ?: ArrayList()
                    unwrapRequestUsers.add(newUser)
                    val unwrapRequestUserIds = circle.requestUserIDs?.toMutableList() ?: ArrayList()
                    unwrapRequestUserIds.add(userId)
                    circle.requestUsers = unwrapRequestUsers
                    circle.requestUserIDs = unwrapRequestUserIds
                    circle.updatedAt = Timestamp.now()
                    // update() writes every field from toMap(), not just the two request lists, so
                    // the whole local circle overwrites the stored document.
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
                    val reportRef = db.collection(briroraApplication.getContext().getString(R.string.collection_index_reports)).document()
                    val report = Report().apply {
                        this.reportID = reportRef.id
                        this.userID = userId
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

}
