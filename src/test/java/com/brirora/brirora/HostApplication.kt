package com.brirora.brirora

import androidx.startup.InitializationProvider
import com.brirora.brirora.stubs.ApiStubs
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * The app as Android starts it: the providers of the manifest run before Application.onCreate, which
 * Robolectric doesn't do by itself; the bank-code and imgix stand-ins stand in for the network.
 */
class HostApplication : briroraApplication() {
    override fun onCreate() {
        ApiStubs.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
