package com.brirora.brirora.data.repository

import com.brirora.brirora.data.cache.CacheDataSource

/**
 * A common base for the repositories, holding the local cache data source.
 */
open class BaseRepository(val cacheDataSource: CacheDataSource)
