/*
 * Binds the supplied application object as the graph's only Context, so the instance must be
 * passed in when the component is built.
 */
package com.brirora.brirora.di

import android.content.Context
import com.brirora.brirora.briroraApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: briroraApplication) {
    @Provides
    @Singleton
    fun provideContext(): Context = application
}
