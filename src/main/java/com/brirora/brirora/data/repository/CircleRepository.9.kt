package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class CircleRepository @Inject constructor(): BaseRepository() {

    private val TAG: String = CircleRepository::class.java.simpleName
    private val db: FirebaseFirestore


    init {
        db = getFirebaseFirestore()
    }

    suspend fun leave(circle: Circle): Flow<Resource<Void>> {

        // The flow is cold: nothing, including the online check, runs until it is collected, and
        // each collection runs it again.
        return flow<Resource<Void>> {
            // ネットワークに接続されていない場合はエラー
            if (!NetworkUtil.isOnline()) {
                // Offline ends the flow here, so collectors never see a loading state.
                emit(Resource.networkOffline())
                return@flow
            }
            try {
                var userId: String = PreferenceUtil.getString(briroraApplication.context.getString(
                    R.string.param_user_id), "")
                // With no stored user ID the flow ends with serverError, before loading is
                // emitted.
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
                // removeIf drops every member with this ID, while memberIDs.remove below drops
                // only the first match.
                members.removeIf { member -> member.userID == userId }
                // メンバーIDを除外
                var memberIDs: MutableList<String> = if (circle.memberIDs != null) circle.memberIDs!!.toMutableList() else mutableListOf<String>()
                memberIDs.remove(userId!!)

                // The caller's circle is changed in place before the write, so it keeps the new
                // lists even if the update fails.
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
                // Only IOException becomes serverError; any other exception reaches the collector.
                emit(Resource.serverError())
            }
        }
    }

    /**
     * Same steps as leave, but for the given user, so no stored user ID is read.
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
