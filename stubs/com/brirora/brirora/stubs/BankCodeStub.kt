// Stand-in for the BankcodeJP API v2 (GET banks, banks/{code}/branches), answering from bankcode.json here.
package com.brirora.brirora.stubs

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder

object BankCodeStub {
    @Suppress("UNCHECKED_CAST")
    private val file: Map<String, Any?> by lazy {
        // Read once, on first use, so every answer here, its version included, comes from
        // bankcode.json as it stood then rather than from the live data the real API serves.
        stubJson.fromJson(File("stubs/com/brirora/brirora/stubs/bankcode.json").readText()) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private val banks get() = file["banks"] as List<Map<String, Any?>>

    /** Handles /v2/...; filter is "field==value" with * wildcards, cursor the index of the page's first item. */
    @Suppress("UNCHECKED_CAST")
    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v2/").trimEnd('/').split('/')
        val items = when {
            path == listOf("banks") -> banks.map { it - "branches" }
            path.size == 3 && path[0] == "banks" && path[2] == "branches" ->
                banks.firstOrNull { it["code"] == path[1] }?.get("branches") as List<Map<String, Any?>>?
            else -> null
        } ?: return exchange.reply(404, mapOf("message" to "not found"))

        val params = exchange.queryParams()
        val found = params["filter"]?.let { filter ->
            val (field, value) = filter.split("==", limit = 2).takeIf { it.size == 2 }
                ?: return exchange.reply(400, mapOf("message" to "bad filter"))
            val pattern = Regex(value.split('*').joinToString(".*") { Regex.escape(it) })
            items.filter { pattern.matches(it[field]?.toString() ?: "") }
        } ?: items
        val limit = params["limit"]?.toIntOrNull() ?: 20
        val start = params["cursor"]?.toIntOrNull() ?: 0
        val page = found.drop(start).take(limit)
        val end = start + page.size
        exchange.reply(200, mapOf(
            "data" to page, "size" to page.size, "limit" to limit,
            "hasNext" to (end < found.size), "hasPrev" to (start > 0),
            "nextCursor" to (if (end < found.size) end.toString() else null), "version" to file["version"]
        ))
    }

    private fun HttpExchange.queryParams(): Map<String, String> =
        (requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            k to v
        }
}
