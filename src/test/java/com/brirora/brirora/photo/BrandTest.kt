/*
 * Checks that the camera model and lens labels on a photo's detail each open a list of the photos
 * taken with that model or lens. It also checks that the list's menu shares a brand link and that
 * the list keeps its items after a trip into one of its photos. Each pass of brand starts from the
 * feed's popular list, whose one ranking entry is p1, and ends on the feed again.
 */
package com.brirora.brirora.photo

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.feed.back
import com.brirora.brirora.feed.feed
import com.brirora.brirora.feed.signIn
import com.brirora.brirora.feed.tapItem
import com.brirora.brirora.feed.withText
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** From a photo's detail, the photos taken with its camera model or its lens, and sharing them. */
@RunWith(RobolectricTestRunner::class)
class BrandTest {
    @Test
    fun photosByCameraModelAndByLens() {
        signIn()
        val model = mapOf("modelID" to "x1", "name" to "X1", "brandID" to "acme", "brand" to mapOf("brandID" to "acme", "name" to "acme"))
        val lens = mapOf("lensID" to "l35", "name" to "35mm", "brandID" to "lumo", "brand" to mapOf("brandID" to "lumo", "name" to "lumo"))
        // createdAt comes from the id's last character code, so p1 to p4 get 49 to 52 seconds,
        // rising in id order.
        fun photo(id: String, model: Map<String, Any>, lens: Map<String, Any>, hidden: Boolean = false) =
            Host.put("photos/$id", mapOf("photoID" to id, "userID" to "u2", "isArchived" to false, "exif" to mapOf("isHidden" to hidden, "iso" to 100,
                "focalLength" to 35.0, "exposureValue" to 0.0, "fNumber" to 2.8, "exposureTime" to 0.004),
                "cameraModel" to model, "cameraLens" to lens, "createdAt" to Timestamp(id.last().code.toLong(), 0)))
        photo("p1", model, lens)
        photo("p2", model, lens + ("lensID" to "l50"))
        photo("p3", model + ("modelID" to "x2"), lens)
        // Each label matches three photos (x1: p1, p2, p4; l35: p1, p3, p4), but p4's exif is
        // hidden, so the expected count of two holds only with p4 left out.
        photo("p4", model, lens, hidden = true)
        Host.put("rankings/r1", mapOf("rankingID" to "r1", "createdAt" to Timestamp(5, 0), "popularPhotos" to listOf(mapOf("photoID" to "p1"))))
        val (activity, feed) = feed()
        fun brand(label: String, photos: Int, link: String) {
            Host.idle(1000) // the feed reloads when the home screen returns
            tapItem(feed.requireView().findViewById(R.id.popularListView), 0)
            // The label is the brand name upper-cased, then the model or lens name; the list's
            // title is the part after the first space.
            Host.tap(withText(Host.top(activity)!!.requireView(), label))
            val view = Host.top(activity)!!.requireView()
            assertEquals(label.substringAfter(" "), view.findViewById<TextView>(R.id.titleLabel).text.toString())
            // The adapter holds two items beyond the matching photos, so 2 photos give 4.
            assertEquals(photos + 2, view.findViewById<RecyclerView>(R.id.photoListView).adapter!!.itemCount)
            Host.tap(view.findViewById(R.id.menuButton))
            val options = ShadowAlertDialog.getLatestAlertDialog()
            // Item 0 shares a link built from brandID plus modelID (models/x1) or lensID
            // (lens/l35).
            shadowOf(options).clickOnItem(0)
            Host.idle()
            val share = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))
            tapItem(view.findViewById(R.id.photoListView), 2)
            assertEquals(PhotoDetailFragment::class.java, Host.top(activity)!!.javaClass)
            // Back from the photo, the brand list must still hold the same count.
            back(activity)
            val list = Host.top(activity)!!.requireView().findViewById<RecyclerView>(R.id.photoListView)
            assertEquals(photos + 2, list.adapter!!.itemCount)
            // These presses leave the brand list and p1's detail, so the next pass starts from the
            // feed.
            back(activity)
            back(activity)
            assertEquals(FeedFragment::class.java, Host.top(activity)!!.javaClass)
        }
        brand("ACME X1", 2, "https://www.brirora.com/brands/acme/models/x1")
        brand("LUMO 35mm", 2, "https://www.brirora.com/brands/lumo/lens/l35")
    }
}
