package com.brirora.brirora.data.api

import com.brirora.brirora.data.model.PurgeImageRequest
import javax.inject.Inject
import retrofit2.Response

/**
 * Asks imgix to drop its cached copy of an image under /images/ (e.g. "users/{uid}/icon.jpg").
 * The system property brirora.imgix.purge.url replaces the endpoint.
 */
class ImgixDataSource @Inject constructor(private val service: ImgixService) {

    suspend fun purge(path: String): Response<Unit> = service.purge(
        System.getProperty("brirora.imgix.purge.url", PurgeUrl),
        PurgeImageRequest(PurgeImageRequest.Data(PurgeImageRequest.Data.Attributes("$ImageUrl$path", false, "")))
    )

    companion object {
        const val PurgeUrl = "https://api.imgix.com/api/v1/purge"
        const val ImageUrl = "https://photo-cdn.example/images/"
    }
}
