// Starts the bank-code and imgix stand-ins on the loopback address and points the app's Retrofit calls at them.
package com.brirora.brirora.stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.HttpUrl

object ApiStubs {
    private var started = false

    /** Safe to call again; sets brirora.bankcode.url, brirora.imgix.purge.url and brirora.imgix.cdn.url. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (started) return
        System.setProperty("brirora.bankcode.url", serve("/v2/", BankCodeStub::handle))
        System.setProperty("brirora.imgix.purge.url", serve("/api/v1/purge", ImgixStub::handle))
        System.setProperty("brirora.imgix.cdn.url", serve("/", ImgixStub::image))
        started = true
    }

    private fun serve(path: String, handler: (HttpExchange) -> Unit): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext(path) { exchange ->
            try {
                handler(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return HttpUrl.Builder().scheme("http").host(server.address.hostString).port(server.address.port)
            .encodedPath(path).build().toString()
    }
}

internal val stubJson = Moshi.Builder().build().adapter(Any::class.java)

internal fun HttpExchange.reply(code: Int, body: Any) {
    val bytes = stubJson.toJson(body).toByteArray()
    responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    sendResponseHeaders(code, bytes.size.toLong())
    responseBody.write(bytes)
}
