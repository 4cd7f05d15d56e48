package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoRepository @Inject constructor(
) : BaseRepository() {

    private val db = FirebaseFirestore.getInstance()

    /**
     * Pages back in time. Pass the createdAt of the last photo already shown, and up to 20 older
     * archived photos follow.
     */
    suspend fun moreArchives(timestamp: Timestamp): Flow<Resource<List<Photo>>> = flow {
        // When offline, the flow emits only networkOffline and ends, never loading.
        if (NetworkUtil.isOnline().not()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // 获取当前用户ID
            val userID = PreferenceUtil.getString(
                briroraApplication.context.getString(R.string.param_user_id),
                ""
            )
            
            // With no stored user ID, no query is sent and the caller gets serverError.
            if (userID.isNotEmpty()) {
                // 从索引集合获取已归档照片的简要信息
                val query = db.collection(
                    briroraApplication.context.getString(R.string.collection_index_photos)
                )
                    .whereEqualTo("userID", userID)
                    .whereEqualTo("isArchived", true)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(timestamp)
                    .limit(20)
                
                emit(Resource.loading())
                
                val snapshot = query.get().await()
                
                // 手动解析文档，处理PhotoSize.width类型不匹配问题
                val photos = snapshot.documents.mapNotNull { doc ->
                    val photoID = doc.getString("photoID") ?: return@mapNotNull null
                    val userID = doc.getString("userID") ?: return@mapNotNull null
                    // A missing or non-map user field gives a null user, and missing name fields
                    // become empty strings.
                    val userMap = doc.get("user") as? Map<String, Any>
                    val user = userMap?.let {
                        User(
                            userID = it["userID"] as? String ?: "",
                            nickname = it["nickname"] as? String ?: ""
                        )
                    }
                    val sizeMap = doc.get("size") as? Map<String, Any>
                    val size = sizeMap?.let {
                        // Width and height may be stored as Long or Double. A Double is truncated
                        // toward zero (1536.9 becomes 1536), and a missing or other-typed value
                        // falls back to 1024.
                        PhotoSize(
                            width = (it["width"] as? Long) ?: (it["width"] as? Double)?.toLong() ?: 1024L,
                            height = (it["height"] as? Long) ?: (it["height"] as? Double)?.toLong() ?: 1024L
                        )
                    }
                    Photo(photoID = photoID, userID = userID, user = user, size = size)
                }
                
                emit(Resource.success(photos))
            } else {
                emit(Resource.serverError())
            }
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    suspend fun modelPhotos(
        brandID: String,
        modelID: String
    ): Flow<Resource<List<Photo>>> = flow {
        if (NetworkUtil.isOnline().not()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            // Equality filters combined with ordering on createdAt need a matching Firestore
            // composite index.
            val query = db.collection(
                briroraApplication.context.getString(R.string.collection_index_photos)
            )
                .whereEqualTo("isArchived", false)
                .whereEqualTo("exif.isHidden", false)
                .whereEqualTo("cameraModel.brandID", brandID)
                .whereEqualTo("cameraModel.modelID", modelID)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            emit(Resource.loading())

            val snapshot = query.get().await()

            // Manual deserialization: only extract photoID, userID, size and createdAt;
            // size values may come as Long or Double
            val photos = snapshot.documents.mapNotNull { doc ->
                val photoID = doc.getString("photoID") ?: return@mapNotNull null
                val userID = doc.getString("userID") ?: return@mapNotNull null

                val sizeMap = doc.get("size") as? Map<String, Any>
                val size = sizeMap?.let {
                    // The same Long-or-Double handling as in moreArchives: 800.5 becomes 800, and
                    // anything else becomes 1024.
                    PhotoSize(
                        width = when (val w = it["width"]) {
                            is Double -> w.toLong()
                            is Long -> w
                            else -> 1024L
                        },
                        height = when (val h = it["height"]) {
                            is Double -> h.toLong()
                            is Long -> h
                            else -> 1024L
                        }
                    )
                }

                val createdAt = doc.getTimestamp("createdAt")
                Photo(photoID = photoID, userID = userID, size = size, createdAt = createdAt)
            }

            emit(Resource.success(photos))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

}
