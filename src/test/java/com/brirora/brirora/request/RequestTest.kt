/*
 * Exercises photo requests under Robolectric. It covers listing open requests from the feed,
 * opening one, answering it with a freshly picked photo, attaching existing marketplace photos,
 * the guest notice, and an offline attempt. Requests are seeded under one owner's photo_requests
 * collection and photos in the top-level photos collection. The helpers then drive the fragment on
 * top of the activity and poll with until, because Firestore work finishes in the background.
 * Assertions read documents back through Host.get and Host.wait to see what the screens wrote.
 */
package com.brirora.brirora.request

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.feed.RequestDetailFragment
import com.brirora.brirora.ui.feed.RequestListFragment
import com.brirora.brirora.ui.photo.SelectItemListFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Photo requests from the feed, answering one with a new photo or marketplace photos. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    /** An account with a nickname, with what sign-in stores in the preferences. */
    private fun signedIn(): String {
        // Writes the preference keys as literal strings, the same keys the sign-up tests read
        // back.
        val uid = Host.signUp("aki@photoapp.example", nickname = "aki")
        PreferenceUtil.putString("user_id", uid)
        PreferenceUtil.putBoolean("is_anonymous", false)
        return uid
    }

    /**
     * Timestamps are minutesAgo before now, so r1 at 1 minute is newer than r2 at 2. accepted and
     * processing default to true, the state a listed request has.
     */
    private fun request(id: String, minutesAgo: Long, accepted: Boolean = true, processing: Boolean = true) =
        Host.put("users/owner/photo_requests/$id", mapOf(
            "requestID" to id, "userID" to "owner", "desc" to "wanted-$id", "keywords" to listOf("sea", "dawn"),
            "isAccepted" to accepted, "isProcessing" to processing,
            "createdAt" to Timestamp(Date(System.currentTimeMillis() - minutesAgo * 60_000))))

    /**
     * Polls for up to 10 seconds in 50 ms idles and returns quietly on timeout, leaving the next
     * assertion to fail.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Host.idle(50)
    }

    private fun list(activity: Activity, id: Int): RecyclerView = view(activity, id)

    /**
     * Waits for the row to exist, scrolls to it so a view holder is bound, and gives layout 100 ms
     * before tapping. findViewHolderForAdapterPosition returns null for a row that is not laid
     * out.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        until { list.adapter!!.itemCount > position }
        list.scrollToPosition(position)
        Host.idle(100)
        Host.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        Host.idle()
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals text, and returns null
     * if there is none.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Looks the id up in the top fragment's view. Both !! throw when there is no fragment or no
     * such view.
     */
    private fun <T : View> view(activity: Activity, id: Int): T = Host.top(activity)!!.requireView().findViewById(id)!!

    /** The feed's request strip, its first request opened. */
    private fun openRequest(): Activity = Host.start().also {
        tapRow(list(it, R.id.requestListView), 0)
        until { view<TextView>(it, R.id.missionLabel).text.isNotEmpty() }
    }

    @Test
    fun browseRequestsAndOpenOne() {
        signedIn()
        request("r1", 1)
        request("r2", 2)
        request("pending", 3, accepted = false)
        request("closed", 4, processing = false)
        val activity = Host.start()
        // Finds the feed's requests heading by its visible text and taps it.
        Host.tap(withText(activity.window.decorView, activity.getString(R.string.feed_requests))!!)
        assertTrue(Host.top(activity) is RequestListFragment)
        val requests = list(activity, R.id.requestListView)
        until { requests.adapter!!.itemCount > 0 }
        // Of the four requests only r1 and r2 show: pending is not accepted and closed is not
        // processing.
        assertEquals(2, requests.adapter!!.itemCount)
        // Row 1 is r2, the older of the two, so the list runs newest first.
        tapRow(requests, 1)
        assertTrue(Host.top(activity) is RequestDetailFragment)
        until { view<TextView>(activity, R.id.missionLabel).text.isNotEmpty() }
        assertEquals("wanted-r2", view<TextView>(activity, R.id.missionLabel).text.toString())
        // Keywords are joined with '・': [sea, dawn] gives "sea・dawn".
        assertEquals("sea・dawn", view<TextView>(activity, R.id.keywordListLabel).text.toString())
        activity.onBackPressed()
        Host.idle()
        // After back, the list loads again and must show the same two requests.
        until { list(activity, R.id.requestListView).adapter!!.itemCount > 0 }
        assertEquals(2, list(activity, R.id.requestListView).adapter!!.itemCount)
    }

    @Test
    fun answerWithANewPhoto() {
        signedIn()
        request("r1", 1)
        val activity = openRequest()
        Host.tap(view(activity, R.id.postButton))
        // A 40 by 30 JPEG in a temp file, returned to the picker request as a file URI.
        val jpeg = File.createTempFile("picked", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        Host.idle()
        val post = Host.follow(activity)
        assertEquals(PostActivity::class.java, post.javaClass)
        // The request's ID reaches PostActivity as the REQUEST_ID extra and ends up in the photo's
        // requestIDs.
        assertEquals("r1", post.intent.getStringExtra("REQUEST_ID"))
        Host.tap(post.findViewById<View>(R.id.postButton)!!)
        until { post.isFinishing }
        val photos = Host.wait(FirebaseFirestore.getInstance().collection("photos").get()).documents
        assertEquals(listOf(listOf("r1")), photos.map { it.get("requestIDs") })
    }

    @Test
    fun offerMarketplacePhotos() {
        val uid = signedIn()
        request("r1", 1)
        // requestIDs defaults to null, and the map stores that null as it is.
        fun photo(id: String, minutesAgo: Long, owner: String = uid, available: Boolean = true, requests: List<String>? = null) =
            Host.put("photos/$id", mapOf("photoID" to id, "userID" to owner, "isAvailable" to available, "requestIDs" to requests,
                "size" to mapOf("width" to 400L, "height" to 300L), "createdAt" to Timestamp(Date(System.currentTimeMillis() - minutesAgo * 60_000))))
        photo("a1", 1)
        photo("a2", 2, requests = listOf("r0", "r1"))
        photo("a3", 3)
        // Of the five photos only a1, a2 and a3 are listed: kept is not available and theirs
        // belongs to another user.
        photo("kept", 4, available = false)
        photo("theirs", 5, owner = "other")
        val activity = openRequest()
        Host.tap(view(activity, R.id.selectButton))
        val select = Host.top(activity) as SelectItemListFragment
        val photos = list(activity, R.id.photoListView)
        until { photos.adapter!!.itemCount > 0 }
        assertEquals(3, photos.adapter!!.itemCount)
        // Rows 0 and 1 are a1 and a2, newest first. a2 already holds r1, and by the assertions
        // below, tapping it removes r1 while a1 gains r1 and a3 stays untouched.
        tapRow(photos, 0)
        tapRow(photos, 1)
        Host.tap(select.requireView().findViewById<View>(R.id.doneButton)!!)
        until { Host.top(activity) is RequestDetailFragment }
        assertEquals(listOf("r1"), Host.get("photos/a1").get("requestIDs"))
        assertEquals(listOf("r0"), Host.get("photos/a2").get("requestIDs"))
        assertNull(Host.get("photos/a3").get("requestIDs"))
        // Attaching a photo to a request leaves it available.
        assertEquals(true, Host.get("photos/a1").getBoolean("isAvailable"))
    }

    @Test
    fun guestsAreAskedToRegister() {
        Host.guest()
        request("r1", 1)
        val activity = openRequest()
        // Drains any starts queued while opening, so the final null check sees only what the taps
        // start.
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        for (button in listOf(R.id.postButton, R.id.selectButton)) {
            Host.tap(view(activity, button))
            assertEquals(activity.getString(R.string.user_registration_post), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            // Dismissing the notice with its positive button leaves the detail screen on top and
            // starts nothing.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(Host.top(activity) is RequestDetailFragment)
    }

    @Test
    fun offeringOfflineShowsTheErrorAndWritesNothing() {
        val uid = signedIn()
        request("r1", 1)
        Host.put("photos/a1", mapOf("photoID" to "a1", "userID" to uid, "isAvailable" to true, "createdAt" to Timestamp.now()))
        val activity = openRequest()
        Host.tap(view(activity, R.id.selectButton))
        val photos = list(activity, R.id.photoListView)
        tapRow(photos, 0)
        val network = activity.getSystemService(ConnectivityManager::class.java)
        // Marks the default network inactive, so the done tap shows the offline message and, as
        // checked below, writes nothing.
        shadowOf(network).setDefaultNetworkActive(false)
        Host.tap(view(activity, R.id.doneButton))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.network_offline), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNull(Host.get("photos/a1").get("requestIDs"))
        // Back online, the same selection is still held, and a second done tap writes it.
        shadowOf(network).setDefaultNetworkActive(true)
        Host.tap(view(activity, R.id.doneButton))
        until { Host.top(activity) is RequestDetailFragment }
        assertEquals(listOf("r1"), Host.get("photos/a1").get("requestIDs"))
    }
}
