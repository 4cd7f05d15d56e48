/*
 * Provides one private SharedPreferences file named BRIRORA_CACHE, opened through the injected
 * application Context and shared as a singleton.
 */
package com.brirora.brirora.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun providePreference(context: Context): SharedPreferences =
        context.getSharedPreferences("BRIRORA_CACHE", Context.MODE_PRIVATE)
}
