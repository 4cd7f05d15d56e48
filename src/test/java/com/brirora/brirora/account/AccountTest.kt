/*
 * Drives the account tab and the profile screens through Host taps, checking which fragment is on
 * top, what text shows and what lands in Firestore. Each test first seeds a signed-in user and
 * documents with Host.put, then opens the screen. Loads finish on background work, so the helpers
 * poll list adapters with short idles rather than reading counts once. signUp must run before
 * photo uses its default owner, because that default reads uid.
 */
package com.brirora.brirora.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.feed.tapItem
import com.brirora.brirora.ui.account.AccountFragment
import com.brirora.brirora.ui.account.ArchiveListFragment
import com.brirora.brirora.ui.account.EditGalleryFragment
import com.brirora.brirora.ui.account.GalleryDetailFragment
import com.brirora.brirora.ui.account.GalleryListFragment
import com.brirora.brirora.ui.account.ItemListFragment
import com.brirora.brirora.ui.account.SettingFragment
import com.brirora.brirora.ui.account.StarListFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.account.UserGalleryListFragment
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** My profile, another user's profile, archive, galleries, my marketplace items. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Set by signUp; photo's default user argument reads it, so calling photo before signUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uid: String

    /** The home screen of a signed-in "aki", on the account tab. */
    private fun accountTab(): Activity {
        // Host.start already waits out the splash; the extra second lets the home screen settle
        // before navAccount is tapped.
        val a = Host.start().also { Host.idle(1000) }
        Host.tap(a.findViewById(R.id.navAccount))
        Host.idle(1000)
        return a
    }

    /** "aki" signed in, with the preferences the app's sign-in leaves. */
    private fun signUp() {
        uid = Host.signUp("aki@photoapp.example", nickname = "aki")
        // Host.signUp writes only to Auth and Firestore, so these two keys are stored here; the
        // guest test stores true instead.
        PreferenceUtil.putString("user_id", uid)
        PreferenceUtil.putBoolean("is_anonymous", false)
    }

    /**
     * The extra pairs are added with Map plus, so a repeated key replaces the default, e.g.
     * "isArchived" to true overrides false and a given createdAt replaces now.
     */
    private fun photo(id: String, user: String = uid, vararg extra: Pair<String, Any?>) =
        Host.put("photos/$id", mapOf("photoID" to id, "userID" to user, "isArchived" to false, "createdAt" to Timestamp.now()) + extra)

    private fun top(a: Activity) = Host.top(a)!!

    /** Waits up to ten seconds of background work for the list [id] to hold [n] items. */
    private fun assertCount(a: Activity, n: Int, id: Int = R.id.photoListView) {
        // The lambda looks up the top fragment on each call, so it still finds the list after
        // fragments are replaced.
        val count = { top(a).requireView().findViewById<RecyclerView>(id).adapter!!.itemCount }
        // Up to 100 checks 100 ms apart, about ten seconds; on timeout the assertEquals reports
        // the actual count.
        for (i in 0 until 100) if (count() == n) return else Host.idle(100)
        assertEquals(n, count())
    }

    /** Taps the view showing [text] (or the nearest ancestor that takes taps). */
    private fun tapText(a: Activity, text: String) {
        var v: View = find(top(a).requireView(), text) ?: error("no \"$text\" on screen")
        // Climbs to the first ancestor with a click listener, because a row often takes the tap
        // rather than its label.
        while (!v.hasOnClickListeners()) v = v.parent as View
        Host.tap(v)
    }

    private fun find(v: View, text: String): View? = when {
        // Matches the whole text exactly and returns the first hit in depth-first order.
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun tap(a: Activity, id: Int) = Host.tap(top(a).requireView().findViewById(id))

    /** Opens the photo at [position] (after the profile header), then presses back: the list shows [n] items again. */
    private fun photoAndBack(a: Activity, n: Int, position: Int = 2) {
        // The default position 2 skips the two header rows, so it is the first photo; the archive
        // list has no header and passes 0.
        tapItem(top(a).requireView().findViewById(R.id.photoListView), position)
        assertTrue(top(a) is PhotoDetailFragment)
        a.onBackPressed()
        Host.idle()
        assertCount(a, n)
    }

    private fun back(a: Activity) {
        (a as HomeActivity).supportFragmentManager.popBackStack()
        Host.idle()
    }

    private fun option(index: Int) {
        // Clicks the item at this index in the most recently created alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        Host.idle()
    }

    private fun galleries() =
        Host.wait(FirebaseFirestore.getInstance().collection("users").document(uid).collection("galleries").get()).documents

    private fun reports() = Host.wait(FirebaseFirestore.getInstance().collection("reports").get()).documents

    @Test
    fun myProfileShowsMyPhotosAndItsButtonsOpenTheirScreens() {
        signUp()
        Host.put("users/$uid", mapOf("userID" to uid, "nickname" to "aki", "bio" to "Fog and harbors", "url" to "https://aki.example"))
        photo("p1")
        // p2 belongs to another user, so the profile list holds one photo plus two header rows: 1
        // + 2 = 3.
        photo("p2", "other")
        val a = accountTab()
        assertTrue(top(a) is AccountFragment)
        // Nickname, bio and link from the users document, plus the four button labels resolved
        // from resources.
        val header = listOf("aki", "Fog and harbors", "https://aki.example") +
            listOf(R.string.nav_feed, R.string.nav_galleries, R.string.nav_circles, R.string.archive).map { a.getString(it) }
        // The visible texts are the assertion message, so a failure shows what was on screen.
        assertTrue(Host.texts(top(a).requireView()).toString(), Host.texts(top(a).requireView()).containsAll(header))
        assertCount(a, 1 + 2)
        photoAndBack(a, 1 + 2)
        tap(a, R.id.userLinkLabel)
        assertTrue(top(a) is BrowserFragment)
        back(a)
        tap(a, R.id.galleryButtonView)
        assertTrue(top(a) is GalleryListFragment)
        back(a)
        tap(a, R.id.archiveButtonView)
        assertTrue(top(a) is ArchiveListFragment)
        back(a)
        tap(a, R.id.menuButton)
        assertTrue(top(a) is SettingFragment)
    }

    @Test
    fun guestSeesTheLocalGuestProfileAndRegistrationGates() {
        PreferenceUtil.putString("user_id", Host.guest())
        PreferenceUtil.putBoolean("is_anonymous", true)
        val a = accountTab()
        // The guest's name comes from a string resource, since no users document was written.
        assertTrue(find(top(a).requireView(), a.getString(R.string.guest_nickname)) != null)
        for (button in listOf(R.id.galleryButtonView, R.id.archiveButtonView)) {
            tap(a, button)
            // For a guest, both buttons keep AccountFragment on top and show a dialog instead; it
            // is dismissed before the next button is tried.
            assertTrue(top(a) is AccountFragment)
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
        }
    }

    @Test
    fun anotherUsersProfileSharesReportsAndShowsPublicGalleries() {
        signUp()
        Host.put("users/u2", mapOf("userID" to "u2", "nickname" to "mika", "handleID" to "mika"))
        photo("p9", "u2")
        // g1 is public and g2 is not, so the user's gallery list later holds only one entry.
        Host.put("users/u2/galleries/g1", mapOf("galleryID" to "g1", "userID" to "u2", "title" to "Seaside",
            "isPublic" to true, "isLimited" to false, "createdAt" to Timestamp.now()))
        Host.put("users/u2/galleries/g2", mapOf("galleryID" to "g2", "userID" to "u2", "title" to "Hidden",
            "isPublic" to false, "isLimited" to false, "createdAt" to Timestamp.now()))
        // NAV_TYPE HOME with PATH and VALUE opens this user's profile directly, without tapping
        // through the feed.
        val intent = Intent().putExtra(HomeActivity.NAV_TYPE, HomeActivity.Companion.NavType.HOME)
            .putExtra(HomeActivity.PATH, "/users/u2").putExtra(HomeActivity.VALUE, "u2")
        val a = Host.launch(HomeActivity::class.java, intent).also { Host.idle(1000) }
        assertTrue(top(a) is UserDetailFragment)
        assertTrue(find(top(a).requireView(), "mika") != null)
        assertCount(a, 1 + 2)
        photoAndBack(a, 1 + 2)

        tap(a, R.id.menuButton)
        // In the other user's menu, option 0 sends an ACTION_SEND intent carrying the profile's
        // URL as its text.
        option(0)
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.photo-app.example/mika", share.getStringExtra(Intent.EXTRA_TEXT))
        tap(a, R.id.menuButton)
        // Option 1 writes one report holding the reporter's userID and a map of the reported user.
        option(1)
        assertEquals(uid, reports().single().getString("userID"))
        assertEquals("u2", (reports().single().get("user") as Map<*, *>)["userID"])

        tap(a, R.id.galleryButtonView)
        assertTrue(top(a) is UserGalleryListFragment)
        assertCount(a, 1, R.id.galleryListView)
        tapText(a, "Seaside")
        assertTrue(top(a) is GalleryDetailFragment)
        tap(a, R.id.menuButton)
        option(0)
        // Option 0 of the gallery menu files a second report; first picks the one carrying a
        // gallery map.
        assertEquals("g1", (reports().first { it.get("gallery") != null }.get("gallery") as Map<*, *>)["galleryID"])
    }

    @Test
    fun archivedPhotosAreListed() {
        signUp()
        // 25 archived photos with createdAt 1 to 25 seconds apart, plus one unarchived p0 that
        // must not be listed.
        for (i in 1..25) photo("p$i", uid, "isArchived" to true, "createdAt" to Timestamp(1_700_000_000L + i, 0))
        photo("p0")
        val a = accountTab()
        tap(a, R.id.archiveButtonView)
        // The first page holds 20 of the 25.
        assertCount(a, 20)
        // The second page follows the first; scrolling on adds nothing more.
        repeat(2) {
            // Scrolling to index 19, the last loaded row, brings the next page to 25; on the
            // second round nothing is left to add, so the count stays 25.
            top(a).requireView().findViewById<RecyclerView>(R.id.photoListView).scrollToPosition(19)
            assertCount(a, 25)
        }
        // Position 0 is a photo here, since the archive list has no header; after going back the
        // list again shows the first 20.
        photoAndBack(a, 20, 0)
    }

    @Test
    fun galleriesAreCreatedEditedSharedAndDeleted() {
        signUp()
        // One starred photo and no galleries: the gallery list shows only the all-collections
        // entry, and it opens a star list of one item.
        Host.put("users/$uid/stars/p5", mapOf("photoID" to "p5", "userID" to "u2", "updatedAt" to Timestamp.now()))
        val a = accountTab()
        tap(a, R.id.galleryButtonView)
        assertCount(a, 1, R.id.galleryListView)
        tapText(a, a.getString(R.string.all_collections))
        assertTrue(top(a) is StarListFragment)
        assertCount(a, 1)
        back(a)

        tap(a, R.id.addButton)
        assertTrue(top(a) is EditGalleryFragment)
        // Save starts disabled while the title is empty.
        assertFalse(top(a).requireView().findViewById<View>(R.id.saveButton).isEnabled)
        edit(a, "Trips")
        assertTrue(top(a) is GalleryListFragment)
        val created = galleries().single()
        assertEquals("Trips", created.getString("title"))
        // A new gallery is public unless changed.
        assertEquals(true, created.getBoolean("isPublic"))
        // The all-collections entry plus the new gallery make 2.
        assertCount(a, 2, R.id.galleryListView)

        tapText(a, "Trips")
        assertTrue(top(a) is GalleryDetailFragment)
        tap(a, R.id.menuButton)
        option(0)
        // The share text is built from the user's uid and the gallery document's ID.
        assertEquals("https://www.photoshare.example/users/$uid/galleries/${created.id}",
            shadowOf(a).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        tap(a, R.id.menuButton)
        // Option 1 reopens the editor on the existing gallery; single() after saving shows the
        // same document was updated and none added.
        option(1)
        assertTrue(top(a) is EditGalleryFragment)
        edit(a, "Trips 2024")
        assertEquals("Trips 2024", galleries().single().getString("title"))
        assertTrue(top(a) is GalleryDetailFragment)
        // Polls up to ten seconds for the detail screen to show the new title.
        for (i in 0 until 100) if (find(top(a).requireView(), "Trips 2024") == null) Host.idle(100)
        assertTrue(find(top(a).requireView(), "Trips 2024") != null)
        tap(a, R.id.menuButton)
        option(2)
        assertTrue(galleries().isEmpty())
    }

    private fun edit(a: Activity, title: String) {
        // The first EditText in depth-first order is the title; the idle lets the save button's
        // enabled state follow the new text, because Host.tap checks isEnabled.
        editTexts(top(a).requireView())[0].setText(title)
        Host.idle(100)
        tap(a, R.id.saveButton)
    }

    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun noGalleryIsCreatedPastTwenty() {
        signUp()
        // Twenty galleries already exist, so tapping add must leave GalleryListFragment on top
        // rather than open the editor.
        for (i in 1..20) Host.put("users/$uid/galleries/g$i", mapOf("galleryID" to "g$i", "userID" to uid,
            "title" to "G$i", "createdAt" to Timestamp.now()))
        val a = accountTab()
        tap(a, R.id.galleryButtonView)
        tap(a, R.id.addButton)
        assertTrue(top(a) is GalleryListFragment)
    }

    @Test
    fun myMarketplaceItemsAreListed() {
        signUp()
        // One available and one unavailable photo: the item list must hold only p1.
        photo("p1", uid, "isAvailable" to true)
        photo("p2", uid, "isAvailable" to false)
        val a = accountTab()
        tap(a, R.id.menuButton)
        tapText(a, a.getString(R.string.selling_works))
        assertTrue(top(a) is ItemListFragment)
        assertCount(a, 1)
        // Opening the list must not raise any alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
