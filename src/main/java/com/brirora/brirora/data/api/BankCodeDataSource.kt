package com.brirora.brirora.data.api

import com.brirora.brirora.data.model.BankCode
import javax.inject.Inject
import retrofit2.Response

/**
 * Pages of LIMIT banks or branches. An empty cursor asks for the first page; the query matches
 * the name.
 */
class BankCodeDataSource @Inject constructor(private val service: BankCodeService) {

    suspend fun banks(query: String?, cursor: String?): Response<BankCode> =
        service.banks(filter(query), cursor?.takeIf { it.isNotEmpty() }, LIMIT)

    suspend fun branches(bankCode: String?, query: String?, cursor: String?): Response<BankCode> =
        service.branches(bankCode, filter(query), cursor?.takeIf { it.isNotEmpty() }, LIMIT)

    private fun filter(query: String?): String? = query?.takeIf { it.isNotEmpty() }?.let { "name==*$it*" }

    companion object {
        const val LIMIT = 20
    }
}
