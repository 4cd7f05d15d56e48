package com.brirora.brirora.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 一覧レスポンス */
@JsonClass(generateAdapter = true)
data class BankCode(
    @Json(name = "data")       val data: List<BankCodeItem> = emptyList(),
    @Json(name = "size")       val size: Int = 0,
    @Json(name = "limit")      val limit: Int = 0,
    @Json(name = "hasNext")    val hasNext: Boolean = false,
    @Json(name = "hasPrev")    val hasPrev: Boolean = false,
    @Json(name = "nextCursor") val nextCursor: String? = null,
    @Json(name = "version")    val version: String = ""
)
