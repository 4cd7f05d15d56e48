/*
 * Robolectric tests of the home screen's feed tab, plus top-level helpers marked internal so other
 * tests in the module can use them. seed writes photos, a contest, a tag, two photo requests, two
 * circles and two rankings. feed starts the app and returns its FeedFragment. The tests then count
 * list rows, tap items and check which screen opens and with what arguments. The back helper
 * returns to the feed after each tap, so one feed instance serves a whole test.
 */
package com.brirora.brirora.feed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.EditCircleFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.feed.MagazineListFragment
import com.brirora.brirora.ui.feed.RequestDetailFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The feed tab loads requests, circles and the newest ranking, and its items open their screens. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    /**
     * A minimal photo entry; every seeded photo belongs to u2.
     */
    private fun photo(id: String) = mapOf("photoID" to id, "userID" to "u2")

    private fun seed(uid: String) {
        for (id in listOf("p1", "p2", "p3")) Host.put("photos/$id", photo(id) + mapOf("isArchived" to false, "createdAt" to Timestamp(9, 0)))
        Host.put("contests/k1", mapOf("contestID" to "k1", "title" to "Blue"))
        Host.put("tags/t1", mapOf("tagID" to "t1", "tag" to "sunset", "link" to "https://www.photoapp.example/tags/sunset"))
        // r1 and r2 differ in isAccepted, desc and createdAt; the feed's request list shows only
        // one of the two.
        Host.put("users/u2/photo_requests/r1", mapOf("requestID" to "r1", "userID" to "u2", "desc" to "a fox",
            "isProcessing" to true, "isAccepted" to true, "createdAt" to Timestamp(100, 0)))
        Host.put("users/u2/photo_requests/r2", mapOf("requestID" to "r2", "userID" to "u2", "desc" to "pending",
            "isProcessing" to true, "isAccepted" to false, "createdAt" to Timestamp(200, 0)))
        // c1 includes the signed-in user and c2 does not; both are listed.
        Host.put("circles/c1", mapOf("circleID" to "c1", "name" to "Walkers", "memberIDs" to listOf(uid),
            "updatedAt" to Timestamp(100, 0)))
        Host.put("circles/c2", mapOf("circleID" to "c2", "name" to "Others", "memberIDs" to listOf("u2"),
            "updatedAt" to Timestamp(100, 0)))
        // Two rankings with createdAt 1 and 500 seconds; the feed must pick "new", the later one.
        Host.put("rankings/old", mapOf("rankingID" to "old", "createdAt" to Timestamp(1, 0),
            "popularPhotos" to listOf(photo("old"))))
        Host.put("rankings/new", mapOf("rankingID" to "new", "createdAt" to Timestamp(500, 0),
            "popularPhotos" to listOf(photo("p1"), photo("p2")), "curatedPhotos" to listOf(photo("p3")),
            "magazines" to listOf(mapOf("path" to "m1", "link" to "https://mag.photoapp.example/m1")),
            "news" to listOf(mapOf("id" to "n1", "title" to "News", "link" to "https://www.photoapp.example/n1", "category" to "information")),
            "events" to listOf(mapOf("id" to "e1", "title" to "Event", "link" to "https://www.photoapp.example/e1", "category" to "event")),
            "tag" to mapOf("tagID" to "t1", "tag" to "sunset", "photos" to (1..4).map { photo("t$it") }),
            "contest" to mapOf("contestID" to "k1", "title" to "Blue")))
    }

    private fun list(feed: FeedFragment, id: Int) = feed.requireView().findViewById<RecyclerView>(id)

    @Test
    fun feedShowsRequestsCirclesAndNewestRanking() {
        seed(signIn())
        val (activity, feed) = feed()
        assertEquals(1, list(feed, R.id.requestListView).adapter!!.itemCount)
        assertEquals(2, list(feed, R.id.circleListView).adapter!!.itemCount)
        // Two popular photos (p1, p2), one curated (p3), one magazine, and news plus an event in
        // the content list.
        assertEquals(2, list(feed, R.id.popularListView).adapter!!.itemCount)
        assertEquals(1, list(feed, R.id.inspirationListView).adapter!!.itemCount)
        assertEquals(1, list(feed, R.id.magazinesListView).adapter!!.itemCount)
        assertEquals(2, list(feed, R.id.contentListView).adapter!!.itemCount)
        assertEquals("new", feed.viewModel.liveRanking.value!!.rankingID)
        // the post button picks a photo and opens the post screen with it
        Host.tap(feed.requireView().findViewById(R.id.postButton))
        pick(activity)
        val post = shadowOf(activity).nextStartedActivity
        assertEquals(PostActivity::class.java.name, post.component!!.className)
        assertEquals("content://media/picked/1", post.getStringExtra("PHOTO_URI"))
    }

    @Test
    fun guestsAreAskedToRegisterAndTheRankingsTilesFollowItsPresence() {
        signIn(anonymous = true)
        // A ranking with no tag, contest, popular photos or news, so each of those tiles stays
        // hidden.
        Host.put("rankings/r1", mapOf("rankingID" to "r1", "createdAt" to Timestamp(1, 0)))
        val (activity, feed) = feed()
        val view = feed.requireView()
        for (id in listOf(R.id.tagContainerView, R.id.contestContainerView, R.id.popularsContainerView, R.id.newsContainerView))
            assertEquals(View.GONE, view.findViewById<View>(id).visibility)
        // Checks the prompt's message, presses its positive button and expects the dialog to
        // close.
        fun registration(message: Int) {
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(activity.getString(message), shadowOf(dialog).message.toString())
            Host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            assertFalse(dialog.isShowing)
        }
        tapItem(list(feed, R.id.circleListView), 0)
        registration(R.string.user_registration_circle)
        // Drains earlier for-result starts, so the assertNull below sees only the guest's post
        // tap.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        Host.tap(view.findViewById(R.id.postButton))
        registration(R.string.user_registration_post)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // pull to refresh reads the newest ranking again
        seed("nobody")
        feed.onRefresh()
        Host.idle(1000)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tagContainerView).visibility)
        Host.tap(view.findViewById(R.id.tagContainerView))
        assertEquals(TagPhotoListFragment::class.java, Host.top(activity)!!.javaClass)
    }

    @Test
    fun feedItemsOpenTheirScreens() {
        seed(signIn())
        val (activity, feed) = feed()
        // Returns the fragment that was on top before going back, so its arguments can still be
        // read.
        fun opens(cls: Class<*>, tap: () -> Unit): Fragment {
            tap()
            val top = Host.top(activity)!!
            assertEquals(cls, top.javaClass)
            back(activity)
            return top
        }
        opens(PhotoDetailFragment::class.java) { tapItem(list(feed, R.id.popularListView), 0) }
        opens(PhotoDetailFragment::class.java) { tapItem(list(feed, R.id.inspirationListView), 0) }
        // Position 0 opens the circle editor and position 1 the circle's detail page.
        opens(EditCircleFragment::class.java) { tapItem(list(feed, R.id.circleListView), 0) }
        opens(CircleDetailFragment::class.java) { tapItem(list(feed, R.id.circleListView), 1) }
        val tag = opens(TagPhotoListFragment::class.java) { Host.tap(feed.requireView().findViewById(R.id.tagContainerView)) }
        // The tag and contest arguments come from the newest ranking's tag and contest entries.
        assertEquals("sunset", tag.requireArguments().getString("HASH_TAG"))
        val contest = opens(ContestDetailFragment::class.java) { Host.tap(feed.requireView().findViewById(R.id.contestContainerView)) }
        assertEquals("k1", contest.requireArguments().getString("CONTEST_ID"))
        // last: a request replaces the home screen, whose feed then reloads
        opens(RequestDetailFragment::class.java) { tapItem(list(feed, R.id.requestListView), 0) }
        Host.idle(500)
        assertEquals(2, list(feed, R.id.circleListView).adapter!!.itemCount)
    }

    @Test
    fun newsAndMagazinesOpenInTheBrowserWithTheReferrer() {
        seed(signIn())
        // 21 magazines created at 1 to 21 seconds, so m21 is the newest.
        for (i in 1..21) Host.put("magazines/m$i", mapOf("path" to "m$i", "link" to "https://mag.photoapp.example/m$i",
            "createdAt" to Timestamp(i.toLong(), 0)))
        val (activity, feed) = feed()
        fun url(tap: () -> Unit): String? {
            tap()
            val top = Host.top(activity) as BrowserFragment
            back(activity)
            return top.requireArguments().getString("URL")
        }
        // Under the test's default locale the link gets hl=en, then referrer=app.
        assertEquals("https://mag.photoapp.example/m1?hl=en&referrer=app", url { tapItem(list(feed, R.id.magazinesListView), 0) })
        assertEquals("https://www.photoapp.example/n1?hl=en&referrer=app", url { tapItem(list(feed, R.id.contentListView), 0) })
        val locale = Locale.getDefault()
        // Under Locale.JAPAN the hl parameter is left out; the finally block restores the default
        // locale for later tests.
        Locale.setDefault(Locale.JAPAN)
        try {
            assertEquals("https://www.photoapp.example/e1?referrer=app", url { tapItem(list(feed, R.id.contentListView), 1) })
        } finally {
            Locale.setDefault(locale)
        }
        // the magazine list: newest first, 20 a page, the next page on scrolling to its end
        Host.tap(feed.requireView().findViewById<ViewGroup>(R.id.magazinesContainerView).getChildAt(0))
        val magazines = Host.top(activity) as MagazineListFragment
        val list = magazines.requireView().findViewById<RecyclerView>(R.id.magazineList)
        // The first page holds 20 of the 21 magazines; scrolling to row 19 loads the last one.
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollToPosition(19)
        Host.idle(100)
        assertEquals(21, list.adapter!!.itemCount)
        tapItem(list, 0)
        // Row 0 is m21, the newest.
        assertEquals("https://mag.photoapp.example/m21?hl=en&referrer=app", (Host.top(activity) as BrowserFragment).requireArguments().getString("URL"))
    }
}

/** Signs in with an account as the sign-in screen leaves it: the user's id and kind in the preferences. */
internal fun signIn(anonymous: Boolean = false): String {
    val uid = if (anonymous) Host.guest() else Host.signUp("aki@photoapp.example", nickname = "aki")
    // Both preference keys are read from string resources through the application context.
    PreferenceUtil.putString(briroraApplication.context.getString(R.string.param_user_id), uid)
    PreferenceUtil.putBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), anonymous)
    return uid
}

/** The home screen's feed tab, as the start reaches it. */
internal fun feed(): Pair<FragmentActivity, FeedFragment> {
    val activity = Host.start() as FragmentActivity
    // Waits for the feed's loads before the test reads its lists.
    Host.idle(1000)
    return activity to Host.top(activity) as FeedFragment
}

/** Taps the clickable view of item [pos] of [list]. */
internal fun tapItem(list: RecyclerView, pos: Int) {
    // A depth-first search that returns the item view itself if it has a click listener, otherwise
    // the first such descendant in child order. If none is found, the !! below throws.
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    list.scrollToPosition(pos)
    Host.idle(100)
    Host.tap(clickable(list.findViewHolderForAdapterPosition(pos)!!.itemView)!!)
}

/** The view under [root] that shows [text]. */
internal fun withText(root: View, text: String): View {
    // A depth-first search for a TextView whose text equals text exactly; it fails with an error
    // if none does.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(root) ?: error("no view shows $text")
}

/** Hands the Photo Picker's pick back to [activity], as Android would. */
internal fun pick(activity: FragmentActivity) {
    // Takes the pending for-result start and answers it with the same intent, so the result
    // reaches the request that started the picker.
    val picker = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/1")))
    Host.idle()
}

/** Presses back once, as a person does: the screen on top goes, back to the one under it. */
internal fun back(activity: FragmentActivity) {
    activity.onBackPressed()
    Host.idle()
}
