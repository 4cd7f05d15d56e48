/*
 * Reads magazine documents from Firestore in pages of up to 20, newest first by createdAt, and
 * emits them as Resource states through cold flows. magazines() fetches the first page, and
 * moreMagazines() continues after a given createdAt timestamp, so callers pass the createdAt of
 * the last magazine already shown. Each flow first checks connectivity, then emits loading, then
 * success with the mapped list, or serverError when an IOException is thrown.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Magazine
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

/**
 * MagazineRepository handles the Magazines.
 */
@Singleton
class MagazineRepository @Inject constructor(cacheDataSource: CacheDataSource) : BaseRepository(cacheDataSource) {

    /**
     * Firestore client shared by both queries; neither query reads the inherited cache data
     * source.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Gets the magazines
     */
    suspend fun magazines(): Flow<Resource<List<Magazine>>> = flow {

        // checks for the network connection
        if (!NetworkUtil.isOnline()) {
            // When offline the flow ends here without a loading state, so collectors see only this
            // one emission.
            emit(Resource.networkOffline())
        } else try {
            val q = db.collection(briroraApplication.context.getString(R.string.collection_index_magazines))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(20)

            // loading to give time for API to return
            emit(Resource.loading())

            val doc = q.get().await()
            val magazines = ArrayList<Magazine>()

            // add magazines
            doc.documents.forEach {
                // Documents that map to null are skipped, so the list can be shorter than the
                // documents returned.
                val magazine = it.toObject(Magazine::class.java)
                if (magazine != null) magazines.add(magazine)
            }
            emit(Resource.success(magazines))

        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }

    /**
     * Gets the next magazines created before the given timestamp
     */
    suspend fun moreMagazines(timestamp: Timestamp): Flow<Resource<List<Magazine>>> = flow {

        // checks for the network connection
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
        } else try {
            // startAfter applies to the createdAt ordering, so magazines whose createdAt equals
            // the given timestamp are left out along with every newer one.
            val q = db.collection(briroraApplication.context.getString(R.string.collection_index_magazines))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .startAfter(timestamp)
                .limit(20)

            // loading to give time for API to return
            emit(Resource.loading())

            val doc = q.get().await()
            val magazines = ArrayList<Magazine>()

            // add magazines
            doc.documents.forEach {
                val magazine = it.toObject(Magazine::class.java)
                if (magazine != null) magazines.add(magazine)
            }

            // An empty list here means no older magazines remain.
            emit(Resource.success(magazines))
        } catch (e: IOException) {
            emit(Resource.serverError())
        }
    }
}
