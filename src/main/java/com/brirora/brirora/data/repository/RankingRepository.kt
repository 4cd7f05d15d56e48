/*
 * Reads the latest ranking from Firestore and returns it as a cold Flow of Resource states. Each
 * collection checks the network, queries the rankings collection ordered by createdAt with newest
 * first, and maps the first document to a Ranking.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.Ranking
import com.brirora.brirora.data.model.await
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * RankingRepository handles the rankings shown in the feed and the search.
 */
@Singleton
class RankingRepository @Inject constructor(cacheDataSource: CacheDataSource) : BaseRepository(cacheDataSource) {

    /**
     * The default Firestore instance, fetched once when the repository is built.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Gets the newest ranking by createdAt; success carries null when there is none.
     */
    suspend fun latest(): Flow<Resource<Ranking>> = flow {
        // When offline, the flow emits a single ERROR carrying the offline message and stops. No
        // LOADING state is sent first.
        if (!NetworkUtil.isOnline()) {
            emit(Resource.networkOffline())
            return@flow
        }

        try {
            val q = db.collection(briroraApplication.context.getString(R.string.collection_index_rankings))
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(1)

            // LOADING is emitted only after the query is built and before it runs. A collector
            // therefore sees LOADING and then either SUCCESS or, on an IOException, ERROR.
            emit(Resource.loading())

            // limit(1) leaves at most one document, and toObject fills a Ranking from its fields.
            val ranking = q.get().await().documents.firstOrNull()?.toObject(Ranking::class.java)
            emit(Resource.success(ranking))
        } catch (e: IOException) {
            // Only IOException is turned into the server error message. Any other exception
            // propagates to the collector.
            emit(Resource.serverError())
        }
    }
}
