package com.brirora.brirora.data.api

import com.brirora.brirora.data.model.BankCode
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * BankcodeJP API v2, relative to ApiModule.BankCodeUrl. A null filter or cursor is left out.
 */
interface BankCodeService {
    @GET("banks")
    suspend fun banks(
        @Query("filter") filter: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int
    ): Response<BankCode>

    @GET("banks/{bankCode}/branches")
    suspend fun branches(
        @Path("bankCode") bankCode: String?,
        @Query("filter") filter: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int
    ): Response<BankCode>
}
