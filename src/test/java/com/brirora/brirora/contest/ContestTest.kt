/*
 * Robolectric tests that drive the contest screens through the Host helper. Each test seeds
 * documents with Host.put, then starts the home screen and switches to the contest tab. It taps
 * rows and buttons, then checks which fragment is on top and what its views and view model hold.
 * Loads finish in the background, so the helpers poll until a list has enough rows and scroll a
 * row into view before tapping it. Every test seeds its data before calling contestTab.
 */
package com.brirora.brirora.contest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.account.UserContestListFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.account.UserDetailViewModel
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.contest.ContestListFragment
import com.brirora.brirora.ui.contest.ContestPhotoListFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The contests tab, a contest's page, entering it, a sponsor's contests. */
@RunWith(RobolectricTestRunner::class)
class ContestTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to offset endedAt; a negative multiple
     * gives a contest that has already ended.
     */
    private val day = 86_400_000L

    /** An account with a nickname, with what sign-in stores in the preferences. */
    private fun signedIn(nickname: String = "aki"): String {
        val uid = Host.signUp("$nickname@photoapp.example", nickname = nickname)
        // These two preference writes make screens that read the current user see this account as
        // signed in and not anonymous.
        PreferenceUtil.putString("user_id", uid)
        PreferenceUtil.putBoolean("is_anonymous", false)
        return uid
    }

    /** A contest document in the shape ContestRepository reads. */
    private fun contest(id: String, priority: Double, sponsor: String = "sp1", endsIn: Long = 7 * day, more: Map<String, Any?> = emptyMap()) =
        Host.put("contests/$id", mapOf(
            "contestID" to id, "title" to "Contest $id", "sponsor" to mapOf("userID" to sponsor, "nickname" to "Sponsor $sponsor"),
            "priority" to priority, "createdAt" to Timestamp.now(), "endedAt" to Timestamp(Date(System.currentTimeMillis() + endsIn))
        ) + more)

    /**
     * Each call starts a new activity, so a test that calls it twice continues on a fresh contest
     * tab rather than the old back stack.
     */
    private fun contestTab(): Activity = Host.start().also {
        Host.tap(it.findViewById<RadioButton>(R.id.navContest)!!)
        Host.idle()
    }

    /**
     * Fails with a NullPointerException if nothing is on top or the top screen has no view with
     * this id.
     */
    private fun list(activity: Activity, id: Int): RecyclerView = Host.top(activity)!!.requireView().findViewById(id)!!

    /** Lets time pass until [done] holds (background work may take a while). */
    private fun until(done: () -> Boolean) {
        // The loop gives up silently after ten seconds; the assertion that follows then reports
        // the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Host.idle(50)
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // A row can only be tapped once the adapter holds more than position items.
        until { list.adapter!!.itemCount > position }
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so the row is
        // scrolled in and laid out first.
        list.scrollToPosition(position)
        Host.idle(100)
        Host.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        Host.idle()
    }

    /**
     * Throws ClassCastException if another screen is on top, which doubles as a check that the tap
     * opened a contest page.
     */
    private fun detail(activity: Activity) = Host.top(activity) as ContestDetailFragment

    @Test
    fun browseContestsTenAPage() {
        signedIn()
        // (i + 2) / 3 in integer division gives priority 1 for c1–c3, 2 for c4–c6, 3 for c7–c9 and
        // 4 for c10–c12. Nine rows with priorities 4, 3 and 2 come first, so the tenth row is one
        // of the tied c1–c3. The second page must carry on inside that tie without repeating or
        // skipping a row, which makes twelve rows.
        for (i in 1..12) contest("c$i", ((i + 2) / 3).toDouble())  // c1 to c3 share the priority that the first page ends on
        // With priority 0 this contest must never be listed, which the count of 12 below checks.
        contest("hidden", 0.0)
        val activity = contestTab()
        assertTrue(Host.top(activity) is ContestListFragment)
        val contests = list(activity, R.id.contestList)
        until { contests.adapter!!.itemCount > 0 }
        assertEquals(10, contests.adapter!!.itemCount)
        assertTrue(Host.texts(contests).contains("Contest c10"))
        // Scrolling to the last row of the first page is what asks for the next page.
        contests.scrollToPosition(9)
        until { contests.adapter!!.itemCount > 10 }
        assertEquals(12, contests.adapter!!.itemCount)
        tapRow(contests, 11)
        // Row 11 is the last of the tied priority-1 contests.
        assertEquals("Contest c3", detail(activity).viewModel.liveContest.value!!.title)
        // Coming back must reload from the first page, so the count returns to 10 rather than
        // keeping 12.
        activity.onBackPressed()
        Host.idle()
        val again = list(activity, R.id.contestList)
        until { again.adapter!!.itemCount > 0 }
        assertEquals(10, again.adapter!!.itemCount)
    }

    @Test
    fun contestPageShowsItsPartsLinksAndPhotos() {
        signedIn()
        // The URL inside the mission text must become a clickable link, which the last lines of
        // this test follow.
        contest("c1", 5.0, more = mapOf(
            "mission" to "Shoot the sea https://www.photoapp.example/sea", "prize" to "A camera",
            "inspirations" to listOf(mapOf("photoID" to "i1", "userID" to "u9")),
            "winners" to listOf(mapOf("rank" to 1, "text" to "Grand prize", "photo" to mapOf("photoID" to "w1", "userID" to "u9"))),
            "magazines" to listOf(mapOf("path" to "m1", "link" to "https://mag.photoapp.example/m1"))))
        // A 400×200 photo of c1 lets the test check that a landscape cell keeps its aspect.
        Host.put("photos/p1", mapOf("photoID" to "p1", "userID" to "u9", "contestID" to "c1", "createdAt" to Timestamp.now(),
            "size" to mapOf("width" to 400L, "height" to 200L)))
        // This photo belongs to c2 and must not show on c1's photo list.
        Host.put("photos/p2", mapOf("photoID" to "p2", "userID" to "u9", "contestID" to "c2", "createdAt" to Timestamp.now()))
        val activity = contestTab()
        tapRow(list(activity, R.id.contestList), 0)
        var page = detail(activity)
        until { page.viewModel.liveContest.value != null }
        Host.idle(100)
        assertTrue(Host.texts(page.requireView()).containsAll(listOf("Contest c1", "by Sponsor sp1", "Mission")))
        assertEquals("A camera", page.binding.prizeLabel.text.toString())
        // One item each, matching the one-element inspirations, winners and magazines lists seeded
        // above.
        assertEquals(listOf(1, 1, 1), listOf(page.inspirationsAdapter.itemCount, page.winnersAdapter.itemCount, page.magazinesAdapter.itemCount))

        Host.tap(page.binding.menuButton)
        // The menu's first item is share; its text must end with the contest's path.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/contests/c1"))

        Host.tap(page.binding.photosButton)
        val photos = Host.top(activity) as ContestPhotoListFragment
        // Three items: two header items and p1, with p2 left out because its contestID is c2.
        until { list(activity, R.id.photoListView).adapter!!.itemCount == 3 }
        assertEquals(3, list(activity, R.id.photoListView).adapter!!.itemCount)  // the header pair and p1
        Host.idle(100)
        val cell = list(activity, R.id.photoListView).findViewHolderForAdapterPosition(2)!!.itemView.layoutParams
        // With 400 wide and 200 high, the cell at position 2 must come out wider than tall.
        assertTrue(cell.height < cell.width)  // a landscape photo keeps its shape
        Host.tap(photos.requireView().findViewById<View>(R.id.backButton)!!)
        page = detail(activity)

        // The terms label's first link opens the terms page in the in-app browser.
        clickLink(page.binding.termsLabel, 0)
        assertEquals(activity.getString(R.string.terms_url), browserUrl(activity))
        Host.tap(Host.top(activity)!!.requireView().findViewById<View>(R.id.backButton)!!)
        clickLink(detail(activity).binding.missionLabel, 0)
        assertEquals("https://www.photoapp.example/sea", browserUrl(activity))
    }

    private fun clickLink(label: TextView, index: Int) {
        // The label's text must be Spanned, or the cast throws.
        val text = label.text as Spanned
        // Links are taken in the order getSpans returns them; an index past the last span throws.
        text.getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(label)
        Host.idle()
    }

    /**
     * The browser screen receives its address under the "URL" argument.
     */
    private fun browserUrl(activity: Activity) = (Host.top(activity) as BrowserFragment).requireArguments().getString("URL")

    @Test
    fun enterContestThroughThePicker() {
        signedIn()
        contest("c1", 2.0)
        val activity = contestTab()
        tapRow(list(activity, R.id.contestList), 0)
        Host.tap(detail(activity).binding.postButton)
        // The post button starts the picker for a result; the test returns a picked content URI
        // with RESULT_OK, as the system would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/1")))
        Host.idle()
        val post = shadowOf(activity).nextStartedActivity
        // After the pick, the post screen is started with both the contest's id and the photo's
        // URI.
        assertEquals(PostActivity::class.java.name, post.component!!.className)
        assertEquals("c1", post.getStringExtra("CONTEST_ID"))
        assertEquals("content://media/picked/1", post.getStringExtra("PHOTO_URI"))
    }

    @Test
    fun postButtonHiddenOnceEndedAndGatedForGuests() {
        Host.guest()
        // "old" ended a day ago and, with the higher priority, is row 0; "open" is row 1.
        contest("old", 2.0, endsIn = -day)
        contest("open", 1.0)
        var activity = contestTab()
        tapRow(list(activity, R.id.contestList), 0)
        // An ended contest hides its post button.
        assertEquals(View.GONE, detail(activity).binding.postButton.visibility)
        activity = contestTab()
        tapRow(list(activity, R.id.contestList), 1)
        // Drains earlier for-result starts, so the assertNull below sees only what the guest's tap
        // started.
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        Host.tap(detail(activity).binding.postButton)
        // A guest's tap shows the registration prompt instead of starting the picker.
        assertEquals(activity.getString(R.string.user_registration_post), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun sponsorsContestsOnTheirOfficialProfileOnly() {
        signedIn()
        // Only sp1 is marked official; sp2 has no isOfficial field.
        Host.put("users/sp1", mapOf("userID" to "sp1", "nickname" to "Sponsor sp1", "isOfficial" to true))
        Host.put("users/sp2", mapOf("userID" to "sp2", "nickname" to "Sponsor sp2"))
        contest("c1", 3.0)
        contest("c2", 2.0)
        contest("c3", 4.0, sponsor = "sp2")
        contest("c4", 0.0)
        var activity = contestTab()
        // Row 0 is c3 (priority 4), sponsored by the non-official sp2.
        tapRow(list(activity, R.id.contestList), 0)
        // Passes whether the contests button is missing or present but hidden.
        assertTrue(sponsorProfile(activity).findViewById<View>(R.id.contestButtonView)?.isShown != true)

        activity = contestTab()
        // Row 1 is c1 (priority 3), whose sponsor sp1 is official, so the button must be shown.
        tapRow(list(activity, R.id.contestList), 1)
        Host.tap(sponsorProfile(activity).findViewById<View>(R.id.contestButtonView)!!)
        assertTrue(Host.top(activity) is UserContestListFragment)
        val contests = list(activity, R.id.contestList)
        assertEquals(2, contests.adapter!!.itemCount)  // c3 has another sponsor, c4 no priority
        assertTrue(Host.texts(contests).contains("Contest c1"))
        // a contest of the list, then back one screen a press: the list, the profile, the contest, the contests tab
        tapRow(contests, 0)
        activity.onBackPressed()
        Host.idle()
        // Going back from a contest reloads the sponsor's list, so the test waits for its two rows
        // again.
        until { list(activity, R.id.contestList).adapter!!.itemCount == 2 }
        assertEquals(2, list(activity, R.id.contestList).adapter!!.itemCount)
        for (screen in listOf(UserDetailFragment::class.java, ContestDetailFragment::class.java, ContestListFragment::class.java, FeedFragment::class.java)) {
            activity.onBackPressed()
            Host.idle()
            assertEquals(screen, Host.top(activity)!!.javaClass)
        }
    }

    /** Taps the sponsor's icon on a contest's page; the profile's view once its header shows. */
    private fun sponsorProfile(activity: Activity): View {
        Host.tap(detail(activity).binding.sponsorImage)
        val profile = Host.top(activity) as UserDetailFragment
        // isUpdating is read from the UserDetailViewModel in the profile fragment's store.
        val model = ViewModelProvider(profile)[UserDetailViewModel::class.java]
        // Waiting for the header and for updating to end keeps the caller's button check from
        // running while the profile is still loading.
        until { profile.requireView().findViewById<View>(R.id.feedButtonView)?.isShown == true && !model.isUpdating.value }
        return profile.requireView()
    }
}
