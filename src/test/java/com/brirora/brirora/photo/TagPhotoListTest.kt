/*
 * Checks, under Robolectric, the hashtag photo list that the feed's tag tile opens: its title and
 * photo count, the link that opens in the in-app browser, posting with the tag as the caption, and
 * what a guest sees. seed writes the ranking, tag and photo documents through Host.put before open
 * builds the feed and taps the tile. Each test therefore signs in, seeds and then opens, in that
 * order.
 */
package com.brirora.brirora.photo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.feed.back
import com.brirora.brirora.feed.feed
import com.brirora.brirora.feed.pick
import com.brirora.brirora.feed.signIn
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A hashtag's photos from the feed's tag tile, its link, and posting with "#tag ". */
@RunWith(RobolectricTestRunner::class)
class TagPhotoListTest {
    /**
     * The ranking's tag entry lists four photo IDs, p1 to p4, but photo documents are written only
     * for p1 and p2. With withTag false the tags/t1 document, and so the tag's link, is left out.
     */
    private fun seed(withTag: Boolean = true) {
        Host.put("rankings/r1", mapOf("rankingID" to "r1", "createdAt" to Timestamp(5, 0),
            "tag" to mapOf("tagID" to "t1", "tag" to "sunset", "photos" to (1..4).map { mapOf("photoID" to "p$it") })))
        if (withTag) Host.put("tags/t1", mapOf("tagID" to "t1", "tag" to "sunset", "link" to "https://www.photoapp.example/tags/sunset"))
        for (i in 1..2) Host.put("photos/p$i", mapOf("photoID" to "p$i", "userID" to "u2", "tags" to listOf("sunset"),
            "isArchived" to false, "createdAt" to Timestamp(i.toLong(), 0)))
    }

    /**
     * Builds the feed through the shared feed() helper and taps its tag tile. The cast throws if
     * anything other than the tag list ends up on top.
     */
    private fun open(): Pair<FragmentActivity, TagPhotoListFragment> {
        val (activity, feed) = feed()
        Host.tap(feed.requireView().findViewById(R.id.tagContainerView))
        return activity to Host.top(activity) as TagPhotoListFragment
    }

    @Test
    fun hashtagListsItsPhotosOpensItsLinkAndPostsWithTheTag() {
        signIn()
        seed()
        val (activity, tag) = open()
        val view = tag.requireView()
        // The title is the tag's name with a leading '#'.
        assertEquals("#sunset", view.findViewById<TextView>(R.id.titleLabel).text.toString())
        assertEquals(2 + 2, view.findViewById<RecyclerView>(R.id.photoListView).adapter!!.itemCount)
        Host.tap(view.findViewById(R.id.menuButton))
        // The menu button opens the tags/t1 link in a BrowserFragment, passed under the "URL"
        // argument.
        assertEquals("https://www.photoapp.example/tags/sunset", (Host.top(activity) as BrowserFragment).requireArguments().getString("URL"))
        back(activity)
        // Coming back from the browser must leave the list with the same item count as before.
        assertEquals(2 + 2, tag.requireView().findViewById<RecyclerView>(R.id.photoListView).adapter!!.itemCount)
        Host.tap(tag.requireView().findViewById(R.id.postButton))
        // After pick, the next started activity is PostActivity, carrying the tag plus one
        // trailing space as its caption and the picked content URI.
        pick(activity)
        val post = shadowOf(activity).nextStartedActivity
        assertEquals(PostActivity::class.java.name, post.component!!.className)
        assertEquals("#sunset ", post.getStringExtra("CAPTION"))
        assertEquals("content://media/picked/1", post.getStringExtra("PHOTO_URI"))
        back(activity)
        // After back, the tag list is gone and the feed is on top again.
        assertEquals(FeedFragment::class.java, Host.top(activity)!!.javaClass)
    }

    @Test
    fun guestsAreAskedToRegisterAndATagWithoutItsDocumentHasNoLink() {
        signIn(anonymous = true)
        seed(withTag = false)
        val (activity, tag) = open()
        // With no tags/t1 document there is no link, so the menu button is hidden.
        assertEquals(View.GONE, tag.requireView().findViewById<View>(R.id.menuButton).visibility)
        // Drains every queued for-result start so that the final null check sees only what the
        // post tap itself starts.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        Host.tap(tag.requireView().findViewById(R.id.postButton))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // A guest who taps post gets the registration notice and not the picker.
        assertEquals(activity.getString(R.string.user_registration_post), shadowOf(dialog).message.toString())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
