// Stand-in for imgix: the purge API (POST /api/v1/purge) keeps each purged URL in purges; the CDN serves what Storage holds.
package com.brirora.brirora.stubs

import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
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

    /** The CDN in front of Storage: GET /images/<path> answers the file the Storage stand-in keeps there. */
    fun image(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val bytes = runCatching { Tasks.await(FirebaseStorage.getInstance().reference.child(path).getBytes(Long.MAX_VALUE)) }
            .getOrNull() ?: return exchange.reply(404, mapOf("message" to "not found"))
        exchange.responseHeaders.add("Content-Type", "image/jpeg")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
