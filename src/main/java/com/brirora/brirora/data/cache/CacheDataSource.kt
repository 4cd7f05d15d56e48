package com.brirora.brirora.data.cache

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * The local cache the repositories share through BaseRepository.
 */
class CacheDataSource @Inject constructor(
    private val preferences: SharedPreferences,
    private val moshi: Moshi
)
