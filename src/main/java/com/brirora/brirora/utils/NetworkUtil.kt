package com.brirora.brirora.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.brirora.brirora.briroraApplication

object NetworkUtil {

    // Capabilities of the default network; null when there is none.
    private val capabilities: NetworkCapabilities?
        get() {
            val manager = briroraApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.getNetworkCapabilities(manager.activeNetwork)
        }

    fun isOnline(): Boolean = capabilities != null

    fun isWifi(): Boolean = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * Logs the message of a failed request; the screen shows it separately where needed.
     */
    fun reportError(message: String?) {
        Log.e("NetworkUtil", message ?: "unknown error")
    }
}
