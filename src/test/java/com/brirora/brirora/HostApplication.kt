package com.brirora.brirora

import android.content.ComponentName
import android.content.Intent
import androidx.startup.InitializationProvider
import com.brirora.brirora.stubs.ApiStubs
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Android starts it: the providers of the manifest run before Application.onCreate, which
 * Robolectric doesn't do by itself; the bank-code and imgix stand-ins stand in for the network.
 */
class HostApplication : briroraApplication() {
    override fun onCreate() {
        // Android's runtime has a default handler for uncaught exceptions; without one, Crashlytics' handler
        // ends the whole test JVM with System.exit. This one prints them.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}"); e.printStackTrace() }
        ApiStubs.start()
        // Firebase Sessions binds to its service, which Android would start from the manifest.
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, SessionLifecycleService::class.java),
            Robolectric.setupService(SessionLifecycleService::class.java).onBind(Intent())
        )
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$packageName.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
