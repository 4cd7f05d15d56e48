package com.brirora.brirora.data.api

import com.brirora.brirora.data.model.PurgeImageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Created from the bank code Retrofit, so the purge endpoint is passed as an absolute URL.
 */
interface ImgixService {
    @Headers("Content-Type: application/vnd.api+json")
    @POST
    suspend fun purge(@Url url: String, @Body body: PurgeImageRequest): Response<Unit>
}
