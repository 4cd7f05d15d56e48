package com.brirora.brirora.home

import android.content.Intent
import android.net.Uri
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.scheme.HandleActivity
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.home.HomeActivity.Companion.NavType
import com.brirora.brirora.ui.launch.LaunchActivity
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Deep links routed by HomeActivity, and HomeFragment's sync of the user and FCM token. */
@RunWith(RobolectricTestRunner::class)
class HomeLinkTest {
    private val photoID = "AbCdEfGhIjKlMnOpQrSt"

    private fun home(): ActivityController<HomeActivity> {
        Host.signUp("aki@photoapp.example", nickname = "aki")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().also { Host.idle(1000) }
    }

    /** The link as Android hands it to HandleActivity (home, if open, is paused behind it and gets the intent it starts). */
    private fun open(link: String): Intent? {
        val handle = Host.launch(HandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return shadowOf(handle).nextStartedActivity
    }

    @Test
    fun linksOfTheSiteOpenTheirScreensInHome() {
        val home = home()
        Host.put("photos/$photoID", mapOf("photoID" to photoID, "userID" to "u2"))
        Host.put("contests/$photoID", mapOf("contestID" to photoID, "title" to "Sea"))
        val photo = open("https://www.photoapp.example/photos/$photoID")!!
        assertEquals(listOf(HomeActivity::class.java.name, NavType.HOME, "/photos/$photoID", photoID),
            listOf(photo.component!!.className, photo.getSerializableExtra(HomeActivity.NAV_TYPE),
                photo.getStringExtra(HomeActivity.PATH), photo.getStringExtra(HomeActivity.VALUE)))
        home.pause().newIntent(photo).resume()
        Host.idle(1000)
        assertEquals(PhotoDetailFragment::class.java, Host.top(home.get())!!.javaClass)
        assertNull(home.get().intent.getStringExtra(HomeActivity.PATH))

        home.pause().newIntent(open("https://www.photoapp.example/contests/$photoID")).resume()
        Host.idle(1000)
        assertEquals(ContestDetailFragment::class.java, Host.top(home.get())!!.javaClass)
        home.pause().newIntent(open("https://www.photoapp.example/tags/fog")).resume()
        Host.idle(1000)
        assertEquals("fog", (Host.top(home.get()) as TagPhotoListFragment).requireArguments().getString("HASH_TAG"))
        home.pause().newIntent(open("https://www.photoapp.example/magazines/m1")).resume()
        Host.idle(1000)
        assertEquals("https://www.photoapp.example/magazines/m1", (Host.top(home.get()) as BrowserFragment).requireArguments().getString(BrowserFragment.ARG_URL))

        // A path too short for its id opens home without a route.
        assertNull(open("https://www.photoapp.example/photos/short")!!.extras)
        // So does a path that no screen takes.
        assertNull(open("https://www.photoapp.example/about")!!.extras)
        // Dynamic Links without Google's service: its Task fails (ApiException 17, API not available), home opens without a route.
        val handle = Host.launch(HandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://links.photoapp.example/abc")))
        val dynamic = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse("https://links.photoapp.example/abc"))
        repeat(100) { if (!dynamic.isComplete) { Thread.sleep(50); Host.idle() } }
        Host.idle()
        assertTrue(dynamic.exception is ApiException)
        assertNull(shadowOf(handle).nextStartedActivity!!.extras)
    }

    @Test
    fun linksWaitForASignedInUserAndTheHomeScreen() {
        assertEquals(LaunchActivity::class.java.name, open("https://www.photoapp.example/photos/$photoID")!!.component!!.className)
        PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), "u1")
        assertNull(open("https://www.photoapp.example/photos/$photoID"))
    }

    @Test
    fun homeSyncsTheUserToThePreferencesAndAsksForTheFcmToken() {
        val uid = Host.signUp("aki@photoapp.example", nickname = "aki")
        Host.put("users/$uid", mapOf("userID" to uid, "nickname" to "Aki", "isSeller" to true))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        Host.idle(1000)
        val prefs = home.get().getSharedPreferences("BRIRORA PREF", 0)
        assertEquals(uid to "Aki", prefs.getString(home.get().getString(R.string.param_user_id), null) to
            prefs.getString(home.get().getString(R.string.param_nickname), null))
        assertEquals(true, prefs.getBoolean(home.get().getString(R.string.param_is_seller), false))
        // A later resume, with the preferences synced: the token is asked for. Without Google Play services
        // its Task fails (IOException MISSING_INSTANCEID_SERVICE), fcmToken() answers serverError and writes nothing.
        home.pause().resume()
        val token = FirebaseMessaging.getInstance().token
        repeat(100) { if (!token.isComplete) { Thread.sleep(100); Host.idle() } }
        Host.idle()
        assertTrue(token.exception is IOException)
        assertNull(Host.get("users/$uid").get("fcmToken"))
        // A token that Messaging got on an earlier start, in its own store: it is written, and nothing else is.
        // Firebase stays up across the tests of this JVM with the first test's context, so the store is
        // cleared and filled through that context.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val app = FirebaseApp.getInstance().applicationContext
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
            JSONObject(mapOf("token" to "t1", "appVersion" to app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString(),
                "timestamp" to System.currentTimeMillis())).toString()).commit()
        home.pause().resume()
        repeat(100) { if (Host.get("users/$uid").get("fcmToken") == null) { Thread.sleep(50); Host.idle() } }
        assertEquals("t1" to "Aki", Host.get("users/$uid").let { it.getString("fcmToken") to it.getString("nickname") })
    }
}
