// Stand-in for the imgix purge API (POST /api/v1/purge): accepts each purge and keeps its URL in purges.
package com.brirora.brirora.stubs

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArrayList

object ImgixStub {
    /** The URL of every accepted purge, oldest first. */
    val purges: MutableList<String> = CopyOnWriteArrayList()

    fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.reply(405, mapOf("message" to "method not allowed"))
        val data = (stubJson.fromJson(exchange.requestBody.reader().readText()) as? Map<*, *>)?.get("data") as? Map<*, *>
        val url = (data?.get("attributes") as? Map<*, *>)?.get("url") as? String
        if (data?.get("type") != "purges" || url.isNullOrEmpty()) return exchange.reply(400, mapOf("message" to "bad purge"))
        purges.add(url)
        exchange.reply(200, mapOf("data" to mapOf("id" to purges.size.toString(), "type" to "purges", "attributes" to mapOf("url" to url))))
    }
}
