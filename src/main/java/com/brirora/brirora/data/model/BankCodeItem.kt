package com.brirora.brirora.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** BankCode.data の要素 */
@JsonClass(generateAdapter = true)
data class BankCodeItem(
    @Json(name = "code")              val code: String = "",
    @Json(name = "name")              val name: String = "",
    @Json(name = "halfWidthKana")     val halfWidthKana: String = "",
    @Json(name = "fullWidthKana")     val fullWidthKana: String = "",
    @Json(name = "hiragana")          val hiragana: String = "",
    @Json(name = "businessTypeCode")  val businessTypeCode: String? = null,
    @Json(name = "businessType")      val businessType: String? = null
)
