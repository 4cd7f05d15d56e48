package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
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
    private val db : FirebaseFirestore
) : BaseRepository() {

    suspend fun moreModelPhotos(brandID: String, modelID: String, timestamp: Timestamp?) = flow {
        // Offline emits a single item and completes, without loading and without a query.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                // Newest first, 20 per page. startAfter resumes after the given createdAt, so the
                // caller passes the last timestamp of the previous page.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .whereEqualTo(Photo::isArchived.name,false)
                    .whereEqualTo("exif.isHidden",false)
                    .whereEqualTo("${Photo::cameraModel.name}.brandID",brandID)
                    .whereEqualTo("${Photo::cameraModel.name}.modelID",modelID)
                    .orderBy(Photo::createdAt.name, Query.Direction.DESCENDING)
                    .startAfter(timestamp).limit(20)
                    // 加载
                emit(Resource.loading())
                // Only IOException is turned into serverError. Any other failure from the query
                // propagates to the collector.
                val querySnapshot = query.get().await()
                // 处理数据
                val data = querySnapshot.documents.mapNotNull { snapshot ->
                    // 进行必要的非空数据检验，这些都不应该为空
                    Photo(
                        photoID = snapshot.getString(Photo::photoID.name) ?: return@mapNotNull null,
                        userID = snapshot.getString(Photo::userID.name) ?: return@mapNotNull null,
                        size = (snapshot.get(Photo::size.name) as? Map<*, *>)?.run {
                            // Firestore can hand back numbers as Double or Long, so both are
                            // accepted and a Double is truncated (1080.9 becomes 1080). A missing
                            // or non-numeric side falls back to 1024. If size is not a map, the
                            // whole size is null.
                            PhotoSize(
                                width = when(val w = this["width"]) {
                                    is Double -> w.toLong()
                                    is Long -> w
                                    else -> 1024
                                },
                                height = when(val h = this["height"]) {
                                    is Double -> h.toLong()
                                    is Long -> h
                                    else -> 1024
                                }
                            )
                        },
                        createdAt = snapshot.getTimestamp(Photo::createdAt.name)
                    )
                }
                // Documents without photoID or userID are dropped, so a page can hold fewer than
                // 20 items or be an empty list.
                emit(Resource.success(data))
            } catch (exception: IOException) {
                // 加载异常
                emit(Resource.serverError())
            }
        }
    }

    /**
     * 镜头照片
     */
    suspend fun lensPhotos(brandID: String, lensID: String) = flow {
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else {
            try {
                // These are the same filters as moreModelPhotos but with no cursor, so this always
                // returns the newest 20 only.
                val query = db.collection(briroraApplication.context.getString(R.string.collection_index_photos))
                    .whereEqualTo(Photo::isArchived.name,false)
                    .whereEqualTo("exif.isHidden",false)
                    .whereEqualTo("${Photo::cameraLens.name}.brandID",brandID)
                    .whereEqualTo("${Photo::cameraLens.name}.lensID",lensID)
                    .orderBy(Photo::createdAt.name, Query.Direction.DESCENDING).limit(20)
                // 加载
                emit(Resource.loading())
                val querySnapshot = query.get().await()
                // 处理数据
                val data = querySnapshot.documents.mapNotNull { snapshot ->
                    // 进行必要的非空数据检验，这些都不应该为空
                    Photo(
                        photoID = snapshot.getString(Photo::photoID.name) ?: return@mapNotNull null,
                        userID = snapshot.getString(Photo::userID.name) ?: return@mapNotNull null,
                        size = (snapshot.get(Photo::size.name) as? Map<*, *>)?.run {
                            // Same size parsing as moreModelPhotos: Double is truncated, a missing
                            // or non-numeric side becomes 1024, and a non-map size becomes null.
                            PhotoSize(
                                width = when(val w = this["width"]) {
                                    is Double -> w.toLong()
                                    is Long -> w
                                    else -> 1024
                                },
                                height = when(val h = this["height"]) {
                                    is Double -> h.toLong()
                                    is Long -> h
                                    else -> 1024
                                }
                            )
                        },
                        createdAt = snapshot.getTimestamp(Photo::createdAt.name)
                    )
                }
                emit(Resource.success(data))
            } catch (exception: IOException) {
                // 加载异常
                emit(Resource.serverError())
            }
        }
    }

}
