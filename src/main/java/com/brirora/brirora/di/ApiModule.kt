/*
 * Builds the networking and data-access objects that Dagger shares across the app: one Moshi and
 * one OkHttpClient are fed into a single Retrofit instance, and that Retrofit creates both service
 * interfaces, while Firestore is provided on its own. Dagger fills each provider's parameters from
 * the other providers here, so declaration order does not matter.
 */
package com.brirora.brirora.di

import com.brirora.brirora.data.api.BankCodeService
import com.brirora.brirora.data.api.ImgixService
import com.brirora.brirora.data.resource.ArrayListJsonAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ApiModule {

    companion object {
        const val BankCodeUrl = "https://apis.bankcode-jp.com/v2/"
    }

    @Provides
    @Singleton
    fun provideFirestore(): FirebaseFirestore = Firebase.firestore

    /**
     * Moshi consults factories in the order they are added, so the ArrayList adapter takes
     * precedence over the reflective Kotlin factory for any type it handles.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ArrayListJsonAdapter.Factory)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        connectTimeout(20, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    /**
     * A JVM system property named brirora.bankcode.url can replace the base URL; without it the
     * constant above is used. The converter parses in lenient mode.
     */
    @Provides
    @Singleton
    fun provideBankCodeRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("brirora.bankcode.url", BankCodeUrl))
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideBankCodeService(retrofit: Retrofit): BankCodeService = retrofit.create(BankCodeService::class.java)

    @Provides
    @Singleton
    fun provideImgixService(retrofit: Retrofit): ImgixService = retrofit.create(ImgixService::class.java)

}
