/*
 * Nests a purge request as data with a type defaulting to "purges" and attributes holding url,
 * sub_image and source_id.
 */
package com.brirora.brirora.data.model

data class PurgeImageRequest(val data: PurgeImageRequest.Data) {
    data class Data(val attributes: Attributes,
                    val type: String = "purges") {
        data class Attributes(val url: String,
                              val sub_image: Boolean,
                              val source_id: String)
    }
}
