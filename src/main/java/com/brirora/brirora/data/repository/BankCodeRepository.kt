/*
 * Exposes bank and branch lookups as cold flows that report offline, or loading followed by
 * success or a server error. Every method checks connectivity first and stops after the offline
 * result; otherwise it emits loading, calls the data source once and wraps the response body. The
 * first-page methods pass an empty cursor, while the "more" variants forward the caller's cursor,
 * so the caller keeps the paging position. These methods do not use the cache passed up to
 * BaseRepository.
 */
package com.brirora.brirora.data.repository

import com.brirora.brirora.data.api.BankCodeDataSource
import com.brirora.brirora.data.cache.CacheDataSource
import com.brirora.brirora.data.model.BankCode
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.NetworkUtil
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class BankCodeRepository @Inject constructor(
    private val bankCodeDataSource: BankCodeDataSource,
    cacheDataSource: CacheDataSource
) : BaseRepository(cacheDataSource) {
    /**************************
     * Banks
     **************************/

    suspend fun banks(query: String? = null): Flow<Resource<BankCode>> {
        // The flow body runs only when collected, so connectivity is checked on each collection,
        // not when banks() is called.
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                emit(Resource.loading())
                // An empty cursor asks for the first page; a null query is passed through as is.
                val response = bankCodeDataSource.banks(query, "")
                // No status check is made before wrapping body() as a success.
                emit(Resource.success(response.body()))
            } catch (e: IOException) {
                // Only IOException becomes a server error; any other exception reaches the
                // collector.
                emit(Resource.serverError())
            }
        }
    }

    suspend fun moreBanks(query: String? = null, cursor: String?): Flow<Resource<BankCode>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                emit(Resource.loading())
                // The cursor from the previous page is forwarded unchanged, null included.
                val response = bankCodeDataSource.banks(query, cursor)
                emit(Resource.success(response.body()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    /**************************
     * Branches
     **************************/

    suspend fun branches(bankCode: String?, query: String? = null): Flow<Resource<BankCode>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                emit(Resource.loading())
                // Same empty-cursor first page, scoped to the given bankCode.
                val response = bankCodeDataSource.branches(bankCode, query, "")
                emit(Resource.success(response.body()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }

    suspend fun moreBranches(bankCode: String?, query: String? = null, cursor: String?): Flow<Resource<BankCode>> {
        return flow {
            if (!NetworkUtil.isOnline()) {
                emit(Resource.networkOffline())
                return@flow
            }

            try {
                emit(Resource.loading())
                // Forwards the caller's cursor to fetch the next page of branches.
                val response = bankCodeDataSource.branches(bankCode, query, cursor)
                emit(Resource.success(response.body()))
            } catch (e: IOException) {
                emit(Resource.serverError())
            }
        }
    }
}
