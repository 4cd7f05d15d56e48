/*
 * Serves as the application entry point: onCreate publishes the instance as INSTANCE, hooks
 * activity and process lifecycle tracking, builds the Dagger AppComponent, sets up Firebase
 * Analytics and Crashlytics, and seeds the default app state. The companion exposes these
 * process-wide values as lateinit fields, so reading them before onCreate assigns them throws.
 * Activity resume callbacks record the simple class name of the last resumed activity, and
 * isNotHomeActivityForeground checks that name. The user-property methods copy fields of a User
 * into Analytics and Crashlytics.
 */
package com.brirora.brirora

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.brirora.brirora.assistance.AppStateAssistance
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.data.model.User
import com.brirora.brirora.di.ApiModule
import com.brirora.brirora.di.AppComponent
import com.brirora.brirora.di.AppModule
import com.brirora.brirora.di.CacheModule
import com.brirora.brirora.di.DaggerAppComponent
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class briroraApplication : Application(), LifecycleObserver {

    companion object {
        lateinit var appComponent: AppComponent
        lateinit var INSTANCE: briroraApplication
        /**
         * Reads through INSTANCE, so it is usable only once onCreate has assigned it.
         */
        val context: Context get() = INSTANCE.applicationContext
        /**
         * Renamed for the JVM because the context property's getter already takes the name
         * getContext; the same holds for appComponent below.
         */
        @JvmName("contextOf") fun getContext() = context
        @JvmName("appComponentOf") fun getAppComponent() = appComponent
        lateinit var analytics: FirebaseAnalytics
        lateinit var activityForAnalytics: BaseActivity

        /**
         * Reports against activityForAnalytics, the BaseActivity built in initializeAnalytics, and
         * passes name as both the screen name and the class override.
         */
        fun sendScreenView(name: String) {
            analytics.setCurrentScreen(activityForAnalytics, name, name)
        }

        /**
         * A null activity is skipped silently, and the class override is left null.
         */
        fun sendScreenView(activity: Activity?, name: String) {
            if (activity != null) {
                analytics.setCurrentScreen(activity, name, null)
            }
        }

        fun sendCustomEvent(name: String, params: Bundle) {
            analytics.logEvent(name, params)
        }

    }

    /**
     * Holds the simple class name of the most recently resumed activity other than HandleActivity,
     * and stays null until the first resume.
     */
    private var lastResumeActivity: String? = null

    override fun onCreate() {
        super.onCreate()

        // Assigned before the other steps so that the companion's context resolves during the rest
        // of onCreate.
        INSTANCE = this

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        initializeDagger()
        initializeAnalytics()
        initializeCrashlytics()

        AppStateAssistance.init()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent =
            DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .apiModule(ApiModule())
                .cacheModule(CacheModule())
                .build()
    }

    private fun initializeAnalytics() {
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this)
        activityForAnalytics = BaseActivity()
    }

    private fun initializeCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private val activityLifecycleCallbacks = object : ActivityLifecycleCallbacks {

        override fun onActivityResumed(activity: Activity) {
            // HandleActivity is ignored, so the previous name survives: if HomeActivity resumes
            // and then HandleActivity resumes, the field still holds "HomeActivity".
            if (activity.javaClass.simpleName != "HandleActivity") {
                lastResumeActivity = activity.javaClass.simpleName
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Driven by ProcessLifecycleOwner, so it fires when the app as a whole starts, not for each
     * activity; nothing here resets the flag to false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        PreferenceUtil.putBoolean("ON_APP_START", true)
    }

    fun setAnalyticsUserProperties(user: User) {
        analytics.setUserId(user.userID)
        analytics.setUserProperty("user_id", user.userID)
        analytics.setUserProperty("nickname", user.nickname)
        analytics.setUserProperty("country", user.country)
        analytics.setUserProperty("language", user.language)
    }

    fun setCrashlyticsUserProperties(user: User) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.setUserId(user.userID)
        crashlytics.setCustomKey("user_nickname", user.nickname)
        // Missing email, country or language are recorded as "unknown", while the nickname is
        // passed through unchanged.
        crashlytics.setCustomKey("user_email", user.email ?: "unknown")
        crashlytics.setCustomKey("user_country", user.country ?: "unknown")
        crashlytics.setCustomKey("user_language", user.language ?: "unknown")
    }

    fun isNotHomeActivityForeground(): Boolean {
        // Also returns true before any activity has resumed, because null is not equal to
        // "HomeActivity".
        return lastResumeActivity != "HomeActivity"
    }

}
