/*
 * Drives a photo's detail screen and the screens it leads to under Robolectric, with users,
 * photos, stars, galleries and comments seeded as documents through Host.put. Every test first
 * calls signIn, which writes the user document and the preferences the screens read, and then
 * calls open, which starts the app and opens the photo as the feed does. Actions are view taps and
 * dialog item clicks. Results are polled with until, either on documents read back through
 * Host.get and docs or on the top fragment. The finders at the end locate controls by text,
 * content description or hint.
 */
package com.brirora.brirora.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.account.EditGalleryFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.photo.CommentListFragment
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.StarPhotoFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.ui.post.EditActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** A photo's detail screen, opened as the feed opens a photo, and what it offers. */
@RunWith(RobolectricTestRunner::class)
class PhotoDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * p2 is seeded so the similar list has exactly one entry, and the star document supplies the
     * note shown on p1's detail.
     */
    @Test
    fun viewPhoto() {
        val me = signIn()
        photo("p1", "u2", mapOf("caption" to "Evening #sea", "circleID" to "c1",
            "galleries" to listOf(mapOf("galleryID" to "g1", "userID" to "u2", "title" to "Coast"))))
        photo("p2", "u2")
        Host.put("circles/c1", mapOf("circleID" to "c1", "name" to "Night walkers"))
        Host.put("tags/sea", mapOf("tag" to "sea"))
        Host.put("users/$me/stars/p1", mapOf("photoID" to "p1", "userID" to "u2", "note" to "for the wall"))
        val (home, detail) = open("p1")
        val root = detail.requireView()
        until { detail.requireView().findViewById<RecyclerView>(R.id.similarListView).adapter!!.itemCount == 1 }
        until { root.findViewById<TextView>(R.id.noteLabel).text.toString() == "for the wall" }
        Host.idle(100)
        assertFalse(root.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing)
        // Spaces in the shown caption may be non-breaking, so they are mapped back before
        // comparing.
        assertEquals("Evening #sea", root.findViewById<TextView>(R.id.captionLabel).text.toString().replace('\u00A0', ' '))
        assertEquals("Night walkers", root.findViewById<TextView>(R.id.circleLabel).text.toString())
        assertEquals(1, root.findViewById<RecyclerView>(R.id.galleryListView).adapter!!.itemCount)

        Host.tap(root.findViewById(R.id.circleLabel))
        assertTrue(Host.top(home) is CircleDetailFragment)
        back(home)
        // The span is invoked directly through onClick; single() also requires the caption to hold
        // exactly one clickable span, the #sea tag.
        val caption = (Host.top(home) as PhotoDetailFragment).requireView().findViewById<TextView>(R.id.captionLabel)
        (caption.text as Spanned).getSpans(0, caption.text.length, ClickableSpan::class.java).single().onClick(caption)
        Host.idle()
        assertTrue(Host.top(home) is TagPhotoListFragment)
        back(home)
        // mika is the nickname photo() gives owner u2; the view is scrolled into its visible rect
        // before the tap.
        val nickname = text((Host.top(home) as PhotoDetailFragment).requireView(), "mika")
        nickname.requestRectangleOnScreen(android.graphics.Rect(0, 0, nickname.width, nickname.height), true)
        Host.tap(nickname)
        assertTrue(Host.top(home) is UserDetailFragment)
        // one back press a screen: the photo, the feed, then out of the app
        back(home)
        back(home)
        assertTrue(Host.top(home) is FeedFragment)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /**
     * Starring writes users/<me>/stars/p1 at once, with starID equal to the user's id, and opens
     * the star screen. Picking g1 there files the photo in it, makes p1 g1's cover and returns to
     * the detail.
     */
    @Test
    fun starAndFileInGallery() {
        val me = signIn()
        photo("p1", "u2")
        Host.put("users/$me/galleries/g1", mapOf("galleryID" to "g1", "userID" to me, "title" to "Coast", "createdAt" to Timestamp.now()))
        val (home, detail) = open("p1")
        Host.tap(detail.requireView().findViewById(R.id.starButton))
        assertEquals(me, Host.get("users/$me/stars/p1").getString("starID"))
        val star = Host.top(home) as StarPhotoFragment
        val list = star.requireView().findViewById<RecyclerView>(R.id.gallerySelectionList)
        until { list.adapter!!.itemCount == 1 }
        Host.tap(row(list, 0))
        until { Host.get("users/$me/galleries/g1").getString("coverPhotoID") == "p1" }
        assertEquals(listOf("g1"), Host.get("users/$me/stars/p1").get("galleryIDs"))
        assertTrue(Host.top(home) is PhotoDetailFragment)
    }

    /**
     * The star already exists, so the test waits for the detail's view model to report it before
     * tapping, and the star screen then edits that star.
     */
    @Test
    fun noteNewGalleryAndUnstar() {
        val me = signIn()
        photo("p1", "u2")
        Host.put("users/$me/stars/p1", mapOf("photoID" to "p1", "userID" to "u2", "starID" to me))
        val (home, detail) = open("p1")
        val starButton = detail.requireView().findViewById<View>(R.id.starButton)
        until { detail.viewModelStarred() }
        Host.tap(starButton)
        (Host.top(home) as StarPhotoFragment).requireView().findViewById<EditText>(R.id.captionField).setText("print it")
        // The private note is saved by the control whose content description is star_private_note.
        Host.tap(byDescription((Host.top(home) as StarPhotoFragment).requireView(), R.string.star_private_note))
        until { Host.get("users/$me/stars/p1").getString("note") == "print it" }

        until { Host.top(home) is PhotoDetailFragment && detail.viewModelStarred() }
        Host.tap(starButton)
        Host.tap((Host.top(home) as StarPhotoFragment).requireView().findViewById(R.id.newGalleryButton))
        val edit = Host.top(home) as EditGalleryFragment
        // The gallery title field is found by its hint.
        edit.requireView().findViewById<EditText>(hinted(edit.requireView(), R.string.gallery_title_hint)).setText("Prints")
        Host.idle(100)
        Host.tap(edit.requireView().findViewById(R.id.saveButton))
        // The new gallery's id is generated, so the only document in the collection is read and
        // its id checked against the star's galleryIDs.
        val gallery = Host.wait(FirebaseFirestore.getInstance().collection("users").document(me).collection("galleries").get()).documents.single()
        assertEquals(listOf("Prints", "p1"), listOf(gallery.getString("title"), gallery.getString("coverPhotoID")))
        until { Host.get("users/$me/stars/p1").get("galleryIDs") == listOf(gallery.id) }
        // the star screen beneath lists the new gallery
        until { (Host.top(home) as? StarPhotoFragment)?.requireView()?.findViewById<RecyclerView>(R.id.gallerySelectionList)?.adapter?.itemCount == 1 }

        back(home)
        until { Host.top(home) is PhotoDetailFragment }
        Host.tap(starButton)
        // Unstarring deletes the star document, which Host.get then reports as having no photoID.
        Host.tap((Host.top(home) as StarPhotoFragment).requireView().findViewById(R.id.unstarLabel))
        until { Host.get("users/$me/stars/p1").get("photoID") == null }
        // the photo beneath shows it unstarred
        until { Host.top(home) is PhotoDetailFragment && shadowOf(starButton.background).createdFromResId == R.drawable.button_star_off }
    }

    /**
     * Item counts run one above the number of comments: 2 comments give 3 items, and 3 comments
     * give 4.
     */
    @Test
    fun commentReplyDeleteAndReport() {
        val me = signIn()
        photo("p1", "u2", mapOf("caption" to "Evening"))
        Host.put("photos/p1/comments/c0", mapOf("commentID" to "c0", "photoID" to "p1", "userID" to "u2", "text" to "Dawn",
            "from" to mapOf("userID" to "u2", "nickname" to "mika"), "threadKey" to 100L, "createdAt" to Timestamp.now()))
        val (home, detail) = open("p1")
        Host.tap(detail.requireView().findViewById(R.id.commentButton))
        val comments = Host.top(home) as CommentListFragment
        val root = comments.requireView()
        val field = root.findViewById<EditText>(R.id.messageFiled)
        val send = byDescription(root, R.string.leave_comment)
        // Sending with an empty field writes nothing, so the count stays at the one seeded
        // comment.
        Host.tap(send)
        assertEquals(1, docs("photos/p1/comments").size)
        field.setText("Lovely")
        Host.tap(send)
        val mine = docs("photos/p1/comments").single { it.getString("text") == "Lovely" }
        assertEquals(me, (mine.get("from") as Map<*, *>)["userID"])

        val list = root.findViewById<RecyclerView>(R.id.commentList)
        until { list.adapter!!.itemCount == 3 }
        // A reply to Dawn copies its threadKey 100 and names its author u2 in to.
        Host.tap(rowWith(list, "Dawn").findViewById(R.id.commentButtonLabel))
        field.setText("Thanks")
        Host.tap(send)
        val reply = docs("photos/p1/comments").single { it.getString("text") == "Thanks" }
        assertEquals(100L, reply.get("threadKey"))
        assertEquals("u2", (reply.get("to") as Map<*, *>)["userID"])

        until { list.adapter!!.itemCount == 4 }
        // Menu item 0 deletes the user's own comment and reports someone else's.
        Host.tap(rowWith(list, "Lovely").findViewById(R.id.commentMenuButton))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        until { Host.get("photos/p1/comments/${mine.id}").get("photoID") == null }
        until { list.adapter!!.itemCount == 3 }
        Host.tap(rowWith(list, "Dawn").findViewById(R.id.commentMenuButton))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        until { docs("reports").size == 1 }
        assertEquals("c0", (docs("reports")[0].get("comment") as Map<*, *>)["commentID"])
    }

    /**
     * 25 comments share one thread with rising createdAt. The list first shows 20 rows, and
     * scrolling to row 19 must bring in the other 5.
     */
    @Test
    fun aThreadLongerThanAPageLoadsWhole() {
        signIn()
        photo("p1", "u2")
        for (i in 0 until 25) Host.put("photos/p1/comments/c$i", mapOf("commentID" to "c$i", "photoID" to "p1", "userID" to "u2",
            "text" to "Note $i", "threadKey" to 100L, "createdAt" to Timestamp(1_700_000_000L + i, 0)))
        val (home, detail) = open("p1")
        Host.tap(detail.requireView().findViewById(R.id.commentButton))
        val list = (Host.top(home) as CommentListFragment).requireView().findViewById<RecyclerView>(R.id.commentList)
        until { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        until { list.adapter!!.itemCount == 25 }
    }

    /**
     * On the user's own photo the menu items are 0 share, 1 download, 2 edit and 3 delete; on
     * someone else's, item 1 reports.
     */
    @Test
    fun editDeleteAndShareMyPhoto() {
        signIn()
        // The id that signIn stored, read back from the preferences.
        val me = PreferenceUtil.getString(app.getString(R.string.param_user_id), "")
        photo("p1", me, mapOf("caption" to "Old"))
        var (home, _) = open("p1")
        option(home, 0)
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.brirora.com/photos/p1", share.getStringExtra(Intent.EXTRA_TEXT))

        option(home, 2)
        val edit = Host.follow(home) as EditActivity
        until { edit.findViewById<EditText>(R.id.captionField).text.toString() == "Old" }
        edit.findViewById<EditText>(R.id.captionField).setText("Dusk #tide")
        // Posting saves the new caption and its hashtags as tags, so "Dusk #tide" gives ["tide"].
        Host.tap(edit.findViewById(R.id.postButton))
        until { edit.isFinishing }
        assertEquals(listOf("Dusk #tide", listOf("tide")), listOf(Host.get("photos/p1").getString("caption"), Host.get("photos/p1").get("tags")))

        // Deleting removes the photo document and returns to the feed.
        option(home, 3)
        until { Host.get("photos/p1").get("photoID") == null }
        until { Host.top(home) is FeedFragment }
    }

    @Test
    fun downloadMyPhoto() {
        val me = signIn()
        photo("p1", me)
        // A 4 by 3 JPEG is uploaded at images/photos/p1.jpg for the download item to fetch. The
        // test then waits for a non-empty p1_brirora in the app's brirora_downloads directory.
        val jpeg = File(app.cacheDir, "p1.jpg").apply {
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        Host.wait(FirebaseStorage.getInstance().reference.child("images/photos/p1.jpg").putFile(Uri.fromFile(jpeg), StorageMetadata.Builder().build()))
        val (home, _) = open("p1")
        option(home, 1)
        val saved = File(app.getDir("brirora_downloads", Context.MODE_PRIVATE), "p1_brirora")
        until { saved.length() > 0 }
    }

    @Test
    fun reportSomeoneElsesPhoto() {
        val me = signIn()
        photo("p1", "u2")
        val (home, _) = open("p1")
        option(home, 1)
        until { docs("reports").size == 1 }
        val report = docs("reports")[0]
        assertEquals(me, report.getString("userID"))
        assertEquals("p1", (report.get("photo") as Map<*, *>)["photoID"])
    }

    /**
     * On a seller's own photo, each switch tap flips isProcessing: true, then false.
     */
    @Test
    fun marketplaceForSellersRevertsOnError() {
        val me = signIn(seller = true)
        photo("p1", me, mapOf("isAvailable" to false, "isProcessing" to false))
        val (_, detail) = open("p1")
        val switch = detail.requireView().findViewById<Switch>(R.id.marketplaceSwitch)
        assertTrue(switch.isEnabled && !switch.isChecked)
        Host.tap(switch)
        until { Host.get("photos/p1").getBoolean("isProcessing") == true }
        Host.tap(switch)
        until { Host.get("photos/p1").getBoolean("isProcessing") == false }

        // With every network removed, the request fails, the switch goes back to unchecked and
        // isProcessing stays false.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).clearAllNetworks()
        Host.tap(switch)
        until { !switch.isChecked }
        Host.idle(500)
        // One failed request, reported once: the revert sends none.
        assertEquals(1, ShadowLog.getLogsForTag("NetworkUtil").size)
        assertEquals(false, Host.get("photos/p1").getBoolean("isProcessing"))
    }

    /**
     * The spotlight form URL carries the nickname and user id as "aki (<id>)" and ends with the
     * photo's path.
     */
    @Test
    fun spotlightFormAndGuestGates() {
        val me = signIn()
        photo("p1", "u2")
        val (home, detail) = open("p1")
        Host.tap(detail.requireView().findViewById(R.id.lightButton))
        val url = (Host.top(home) as BrowserFragment).requireArguments().getString(BrowserFragment.ARG_URL)!!
        assertTrue(url, url.contains("aki ($me)") && url.endsWith("/photos/p1"))

        // Once the preferences say anonymous, star, comment and spotlight each show their
        // registration dialog and leave the detail on top, and no star is written.
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), true)
        back(home)
        val again = Host.top(home) as PhotoDetailFragment
        for ((button, message) in listOf(R.id.starButton to R.string.user_registration_star,
                R.id.commentButton to R.string.user_registration_comment, R.id.lightButton to R.string.user_registration_spotlight)) {
            Host.tap(again.requireView().findViewById(button))
            assertEquals(app.getString(message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            assertTrue(Host.top(home) is PhotoDetailFragment)
        }
        assertEquals(null, Host.get("users/$me/stars/p1").get("photoID"))
    }

    /** An account with a nickname, signed in (the preferences its sign-in stores). */
    private fun signIn(seller: Boolean = false): String = Host.signUp("aki@photoapp.example", nickname = "aki").also {
        // The user document's isSeller matches the seller preference written below.
        Host.put("users/$it", mapOf("userID" to it, "nickname" to "aki", "isSeller" to seller))
        PreferenceUtil.putString(app.getString(R.string.param_user_id), it)
        PreferenceUtil.putString(app.getString(R.string.param_nickname), "aki")
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), false)
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_seller), seller)
    }

    /**
     * Owner u2 is shown as mika and any other owner as aki, the nickname signIn gives. Entries in
     * extra replace defaults of the same key, as Map plus does, so a caption or flags can be added
     * per test.
     */
    private fun photo(id: String, owner: String, extra: Map<String, Any?> = emptyMap()) = Host.put("photos/$id", mapOf(
        "photoID" to id, "userID" to owner, "user" to mapOf("userID" to owner, "nickname" to if (owner == "u2") "mika" else "aki"),
        "size" to mapOf("width" to 400L, "height" to 300L), "isArchived" to false, "createdAt" to Timestamp.now()) + extra)

    /** Starts the app and opens [id] as the feed does when a photo is tapped, once it has loaded. */
    private fun open(id: String): Pair<Activity, PhotoDetailFragment> {
        val home = Host.start()
        Host.idle(1000)
        (Host.top(home) as FeedFragment).openPhoto(id)
        // The detail counts as loaded once its title label exists and it shows more than two
        // texts.
        until { (Host.top(home) as? PhotoDetailFragment)?.requireView()?.findViewById<TextView>(R.id.titleLabel) != null &&
            Host.texts((Host.top(home) as PhotoDetailFragment).requireView()).size > 2 }
        Host.idle(500)
        return home to Host.top(home) as PhotoDetailFragment
    }

    /**
     * ViewModelProvider on the fragment returns the view model the fragment itself holds, so this
     * reads the detail's current starred state.
     */
    private fun PhotoDetailFragment.viewModelStarred() =
        androidx.lifecycle.ViewModelProvider(this)[com.brirora.brirora.ui.photo.PhotoDetailViewModel::class.java].isStarred.value

    /**
     * Waits for the detail to be on top first, since the step before may still be returning to it.
     */
    private fun option(home: Activity, item: Int) {
        until { Host.top(home) is PhotoDetailFragment }
        Host.tap((Host.top(home) as PhotoDetailFragment).requireView().findViewById(R.id.menuButton))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        Host.idle()
    }

    /**
     * The 500 ms idle lets the fragment pop and the screen beneath settle before the next lookup.
     */
    private fun back(home: Activity) {
        home.onBackPressed()
        Host.idle(500)
    }

    /**
     * One segment names a top-level collection. More segments, as in photos/p1/comments, name the
     * parent document photos/p1 and then its subcollection comments.
     */
    private fun docs(path: String) = Host.wait(path.split("/").let { p ->
        if (p.size == 1) FirebaseFirestore.getInstance().collection(p[0]) else Host.ref(p.dropLast(1).joinToString("/")).collection(p.last())
    }.get()).documents

    /**
     * Polls up to 300 times, each time running pending work and sleeping 10 ms, then fails through
     * error.
     */
    private fun until(check: () -> Boolean) {
        repeat(300) { if (check()) return; Host.idle(); Thread.sleep(10) }
        error("condition not met")
    }

    /**
     * Depth-first, with each parent before its children and the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Matches the whole text exactly; first throws if no view matches.
     */
    private fun text(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }

    /**
     * Excluding TextView also excludes its subclasses such as Button and EditText, so only
     * non-text views like image buttons match.
     */
    private fun byDescription(root: View, res: Int) = views(root).first { it.contentDescription == app.getString(res) && it !is TextView }

    /**
     * Gives the field a generated id when it has none, so the caller's findViewById can look it up
     * by the returned id.
     */
    private fun hinted(root: View, res: Int) = views(root).first { it is EditText && it.hint == app.getString(res) }.also {
        if (it.id == View.NO_ID) it.id = View.generateViewId() }.id

    /**
     * Scrolling first lays the row out, since findViewHolderForAdapterPosition returns null for a
     * row that is not laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Binds each row in turn and returns the first whose texts include the given text.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).map { row(list, it) }.first { text in Host.texts(it) }
}
