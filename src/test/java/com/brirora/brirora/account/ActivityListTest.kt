/*
 * Seeds four activities of different kinds for the signed-in user, plus one belonging to another
 * user, then opens the feed. For each row, open taps the notice button, checks the list, performs
 * a tap, records the fragment that comes up, then goes back twice, checking the list and then the
 * feed. The recorded fragment's class and arguments show where each kind of activity leads.
 */
package com.brirora.brirora.account

import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.feed.back
import com.brirora.brirora.feed.feed
import com.brirora.brirora.feed.signIn
import com.brirora.brirora.feed.tapItem
import com.brirora.brirora.ui.account.ActivityListFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed's notice button lists users/{uid}/activities, newest first, and each kind opens its target. */
@RunWith(RobolectricTestRunner::class)
class ActivityListTest {
    @Test
    fun notificationsOpenTheirTargets() {
        val uid = signIn()
        val ren = mapOf("userID" to "u2", "nickname" to "ren")
        Host.put("users/u2", ren)
        Host.put("photos/p1", mapOf("photoID" to "p1", "userID" to "u2"))
        Host.put("circles/c1", mapOf("circleID" to "c1", "name" to "Walkers", "memberIDs" to listOf("u2")))
        fun activity(id: String, at: Long, data: Map<String, Any>) =
            Host.put("users/$uid/activities/$id", data + mapOf("activityID" to id, "createdAt" to Timestamp(at, 0)))
        // createdAt seconds of 40, 30, 20 and 10 put a1 to a4 at positions 0 to 3 when the list is
        // newest first.
        activity("a1", 40, mapOf("type" to "star", "fromUser" to ren, "photo" to mapOf("photoID" to "p1", "userID" to "u2")))
        activity("a2", 30, mapOf("type" to "notice", "notice" to mapOf("title" to "Hello", "link" to "https://www.photoapp.example/notices/1")))
        activity("a3", 20, mapOf("type" to "photo_commented", "fromUser" to ren, "photoID" to "p1"))
        activity("a4", 10, mapOf("type" to "circle_invited", "fromUser" to ren, "circle" to mapOf("circleID" to "c1", "name" to "Walkers")))
        // Another user's activity, newer at 50 seconds, must stay out of this list, so the count
        // stays 4.
        Host.put("users/u3/activities/x", mapOf("activityID" to "x", "type" to "notice", "createdAt" to Timestamp(50, 0)))
        val (activity, feed) = feed()
        // Each target replaces the list, and the list opens afresh from the feed.
        fun open(tap: (RecyclerView) -> Unit): Any {
            Host.tap(feed.requireView().findViewById(R.id.noticeButton))
            val list = (Host.top(activity) as ActivityListFragment).requireView().findViewById<RecyclerView>(R.id.activityListView)
            assertEquals(4, list.adapter!!.itemCount)
            tap(list)
            val top = Host.top(activity)!!
            // The first back must return to the list, still holding 4 rows; the second back must
            // return to the feed.
            back(activity)
            val again = (Host.top(activity) as ActivityListFragment).requireView().findViewById<RecyclerView>(R.id.activityListView)
            assertEquals(4, again.adapter!!.itemCount)
            back(activity)
            assertTrue(Host.top(activity) is FeedFragment)
            return top
        }
        assertEquals(PhotoDetailFragment::class.java, open { tapItem(it, 0) }.javaClass)
        // The icon on row 0 opens the sender's profile rather than the photo; its USER_ID argument
        // comes from fromUser.
        val user = open { Host.tap(it.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iconImage)) }
        assertEquals("u2", (user as UserDetailFragment).requireArguments().getString("USER_ID"))
        // Row 1 is the notice and opens its link in BrowserFragment under the URL argument.
        val notice = open { tapItem(it, 1) } as BrowserFragment
        assertEquals("https://www.photoapp.example/notices/1", notice.requireArguments().getString("URL"))
        // Row 2, a comment, opens the photo by its photoID; row 3, a circle invitation, opens the
        // circle.
        assertEquals(PhotoDetailFragment::class.java, open { tapItem(it, 2) }.javaClass)
        assertEquals(CircleDetailFragment::class.java, open { tapItem(it, 3) }.javaClass)
    }
}
