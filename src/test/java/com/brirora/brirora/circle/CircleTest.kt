/*
 * Drives the circle screens inside HomeActivity: the feed's strip of my circles, the active list
 * ordered by score, the circle page with its photos, the editor, and the member list. Each test
 * seeds circles/ and photos/ documents through circle() and photo() and signs in through signIn().
 * The tests then step through the screens with helpers that wait for view-model state before
 * tapping, since taps made while a screen is still loading are ignored. Row 0 of the strip opens
 * the editor, so existing circles start at position 1. Results are checked on the stored
 * documents, Storage metadata, the imgix purge list and the started intents.
 */
package com.brirora.brirora.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.databinding.ItemCircleComponentBinding
import com.brirora.brirora.databinding.ItemCircleHeaderBinding
import com.brirora.brirora.feed.tapItem
import com.brirora.brirora.stubs.ImgixStub
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.CircleListFragment
import com.brirora.brirora.ui.feed.CircleMemberListFragment
import com.brirora.brirora.ui.feed.CircleMemberListViewModel
import com.brirora.brirora.ui.feed.EditCircleFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.feed.FeedViewModel
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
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

/** Browse, view, create, edit, delete/share/report, join circles and manage their members. */
@RunWith(RobolectricTestRunner::class)
class CircleTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun browseActiveCirclesByScore() {
        signIn("aki")
        // The integer division pairs circles up: i = 25 gives 100 + 26 / 2 = 113, the highest, so
        // c25 comes first, while i = 1 and i = 2 both give 101.
        for (i in 1..25) circle("c$i", "u$i", score = 100.0 + (i + 1) / 2)  // c5 and c6, rows 21 and 20, share a score
        // The quiet circle scores exactly 100.0 and is expected to stay out: 26 circles are
        // stored, but the list ends at 25 rows.
        circle("quiet", "u0", score = 100.0)
        val home = home()
        Host.tap(feed(home).requireView().findViewById<ViewGroup>(R.id.circleContainerview).getChildAt(0))
        val list = (Host.top(home) as CircleListFragment).requireView().findViewById<RecyclerView>(R.id.circleList)
        // The first page holds 20 rows, and scrolling to row 19 fetches the rest.
        until { list.adapter!!.itemCount == 20 }
        assertEquals("circle c25", Host.texts(row(list, 0))[0])
        row(list, 19)
        until { list.adapter!!.itemCount > 20 }
        row(list, list.adapter!!.itemCount - 1)
        assertEquals(25, list.adapter!!.itemCount)
        // The last row holds a circle that scores 101, the lowest in the list.
        assertEquals("circle c2", Host.texts(row(list, 24))[0])
        Host.tap(row(list, 24))
        assertTrue(Host.top(home) is CircleDetailFragment)
        home.onBackPressed()
        Host.idle()
        val again = (Host.top(home) as CircleListFragment).requireView().findViewById<RecyclerView>(R.id.circleList)
        // Coming back builds the list anew from one page of 20.
        until { again.adapter!!.itemCount == 20 }
        assertEquals("circle c25", Host.texts(row(again, 0))[0])
    }

    @Test
    fun viewMyCircleAndItsPhotos() {
        val me = signIn("aki")
        circle("c", me, desc = "street snaps")
        // photo() turns i into the createdAt second, so p21 is the newest photo in circle c and p1
        // the oldest; the elsewhere photo belongs to another circle.
        for (i in 1..21) photo("p$i", "c", i)
        photo("elsewhere", "other", 30)
        val home = home()
        val detail = openFromStrip(home)
        val view = detail.requireView().findViewById<RecyclerView>(R.id.circleView)
        // 21 rows: the header plus the first 20 photos.
        until { view.adapter!!.itemCount == 21 }
        assertTrue(Host.texts(row(view, 0)).containsAll(listOf("circle c", "street snaps")))
        row(view, 20)
        until { view.adapter!!.itemCount == 22 }
        // One more photo loads after the scroll, and row 21 holds p1, the oldest.
        assertEquals("p1", DataBindingUtil.getBinding<ItemCircleComponentBinding>(row(view, 21))!!.photo!!.photoID)
        tapItem(view, 1)
        home.onBackPressed()
        Host.idle()
        val again = loaded(home).requireView().findViewById<RecyclerView>(R.id.circleView)
        // After going back, the page reloads to the header plus 20.
        until { again.adapter!!.itemCount == 21 }
    }

    @Test
    fun createCircleWithIcon() {
        val me = signIn("aki")
        val home = home()
        // Row 0 of the strip opens the editor for a new circle.
        Host.tap(row(strip(home), 0))
        val edit = Host.top(home) as EditCircleFragment
        val root = edit.requireView()
        val save = root.findViewById<View>(R.id.saveButton)
        // Save starts disabled because the name is empty.
        assertFalse(save.isEnabled)
        (root.findViewById<View>(R.id.iconImage).parent as ViewGroup).getChildAt(1).let { (it as EditText).setText("Night walks") }
        Host.idle()
        Host.tap(root.findViewById(R.id.iconImage))
        // The chosen icon is uploaded with the circle on save.
        pick(home)
        Host.tap(save)
        until { Host.top(home) is FeedFragment }
        val circles = Host.wait(FirebaseFirestore.getInstance().collection("circles").get()).documents
        assertEquals(1, circles.size)
        val id = circles[0].id
        assertEquals("Night walks", circles[0].getString("name"))
        // The creator becomes both the owner and the only member.
        assertEquals(listOf(me), circles[0].get("memberIDs"))
        assertEquals(me, circles[0].getString("ownerID"))
        // The icon's path is purged from imgix, and its Storage object carries the user and circle
        // IDs as custom metadata.
        assertTrue(ImgixStub.purges.any { it.endsWith("/circles/$id/icon.jpg") })
        val icon = FirebaseStorage.getInstance().reference.child("images/circles/$id/icon.jpg")
        val meta = Host.wait(icon.getMetadata())
        assertEquals(me, meta.getCustomMetadata("userID"))
        assertEquals(id, meta.getCustomMetadata("circleID"))
        // The new circle shows up in the strip.
        until { Host.texts(strip(home)).contains("Night walks") }
    }

    @Test
    fun editMyCircleUpdatesIt() {
        val me = signIn("aki")
        circle("c", me)
        val home = home()
        openFromStrip(home)
        // Item 1 of the owner's menu opens the editor, prefilled with the current name.
        option(home, 1)
        val edit = Host.top(home) as EditCircleFragment
        val name = (edit.requireView().findViewById<View>(R.id.iconImage).parent as ViewGroup).getChildAt(1) as EditText
        assertEquals("circle c", name.text.toString())
        name.setText("renamed")
        Host.idle()
        Host.tap(edit.requireView().findViewById(R.id.saveButton))
        until { Host.get("circles/c").getString("name") == "renamed" }
        // Saving updates circles/c in place: the collection still holds one document.
        assertEquals(1, Host.wait(FirebaseFirestore.getInstance().collection("circles").get()).size())
        until { Host.top(home) is CircleDetailFragment }
        until { Host.texts(row(loaded(home).requireView().findViewById(R.id.circleView), 0)).contains("renamed") }
    }

    @Test
    fun shareAndDeleteMyCircle() {
        val me = signIn("aki")
        circle("c", me)
        val home = home()
        openFromStrip(home)
        // Item 0 shares a link ending in /circles/c.
        option(home, 0)
        val sent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/circles/c"))
        // Item 2 deletes the circle; a missing document reads null for every field, so a null
        // circleID means it is gone.
        option(home, 2)
        until { Host.get("circles/c").get("circleID") == null && Host.top(home) is FeedFragment }
        // Only the create entry is left in the strip.
        until { strip(home).adapter!!.itemCount == 1 }
    }

    @Test
    fun reportSomeoneElsesCircle() {
        // Seeded before sign-in under another owner, and scored above 100 so it appears in the
        // active list.
        circle("c", "owner1", score = 150.0)
        val me = signIn("bo")
        val home = home()
        openFromActiveList(home)
        // For someone else's circle, item 1 files a report naming the reporter and the circle.
        option(home, 1)
        until { Host.wait(FirebaseFirestore.getInstance().collection("reports").get()).size() == 1 }
        val report = Host.wait(FirebaseFirestore.getInstance().collection("reports").get()).documents[0]
        assertEquals(me, report.getString("userID"))
        assertEquals("c", (report.get("circle") as Map<*, *>)["circleID"])
    }

    @Test
    fun joinByInvitationLeaveAndRequest() {
        circle("c", "owner1", score = 150.0)
        val me = signIn("bo")
        // Invites the signed-in user, so the page offers to join instead of to request.
        Host.wait(Host.ref("circles/c").update(mapOf("inviteUsers" to listOf(mapOf("userID" to me, "nickname" to "bo")), "inviteUserIDs" to listOf(me))))
        val home = home()
        val detail = openFromActiveList(home)
        tapLabel(detail, R.string.join_circle)
        until { (Host.get("circles/c").get("memberIDs") as List<*>).contains(me) }
        // Joining by invitation also clears the invite.
        assertEquals(emptyList<Any>(), Host.get("circles/c").get("inviteUserIDs"))
        tapLabel(detail, R.string.leave_circle)
        until { !(Host.get("circles/c").get("memberIDs") as List<*>).contains(me) }
        tapLabel(detail, R.string.request_circle_join)
        until { Host.get("circles/c").get("requestUserIDs") == listOf(me) }
        // After a request, the label changes to in-progress.
        until { label(detail).text == app.getString(R.string.in_progress_circle_join) }
        Host.tap(label(detail))
        // Tapping the in-progress label leaves the single request as it is.
        Host.idle(500)
        assertEquals(listOf(me), Host.get("circles/c").get("requestUserIDs"))
    }

    @Test
    fun guestsCannotCreateOrRequest() {
        val me = Host.guest()
        // A guest is marked anonymous in the preferences, as the sign-in screen would leave it.
        PreferenceUtil.putString(app.getString(R.string.param_user_id), me)
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), true)
        circle("c", "owner1", score = 150.0)
        val home = home()
        Host.tap(row(strip(home), 0))
        // The create entry shows the registration dialog and the feed stays on top.
        assertEquals(app.getString(R.string.user_registration_circle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        assertTrue(Host.top(home) is FeedFragment)
        // reset clears the old dialog, so the next check sees only the one shown by the join
        // request.
        ShadowAlertDialog.reset()
        val detail = openFromActiveList(home)
        tapLabel(detail, R.string.request_circle_join)
        assertEquals(app.getString(R.string.user_registration_circle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The guest's request writes nothing to the circle.
        assertEquals(null, Host.get("circles/c").get("requestUserIDs"))
    }

    @Test
    fun ownerManagesMembers() {
        val me = signIn("aki")
        // Members start as owner then bo; requests are cy then fay; dee is invited; eve exists
        // only as a user to be found by search.
        circle("c", me, members = listOf("bo"), requests = listOf("cy", "fay"), invites = listOf("dee"))
        Host.put("users/eve", mapOf("userID" to "eve", "nickname" to "eve"))
        val home = home()
        val members = openMembers(home)
        val root = members.requireView()
        Host.tap(row(root.findViewById(R.id.requestListView), 0).findViewById(R.id.acceptButton))
        // Accepting cy moves cy from the requests to the end of the members.
        settled(members) { it.get("memberIDs") == listOf(me, "bo", "cy") && it.get("requestUserIDs") == listOf("fay") }
        Host.tap(row(root.findViewById(R.id.requestListView), 0).findViewById(R.id.deleteButton))
        settled(members) { it.get("requestUserIDs") == emptyList<String>() }
        Host.tap(row(root.findViewById(R.id.inviteListView), 0).findViewById(R.id.deleteButton))
        settled(members) { it.get("inviteUserIDs") == emptyList<String>() }
        // The owner's own row, row 0, has no remove button.
        assertEquals(View.GONE, row(root.findViewById(R.id.memberListView), 0).findViewById<View>(R.id.deleteButton).visibility)
        Host.tap(row(root.findViewById(R.id.memberListView), 1).findViewById(R.id.deleteButton))
        // Removing row 1 removes bo.
        settled(members) { it.get("memberIDs") == listOf(me, "cy") }
        search(members, "eve")
        Host.tap(root.findViewById(R.id.acceptButton))
        // Searching finds eve, and accept invites her.
        settled(members) { it.get("inviteUserIDs") == listOf("eve") }
        Host.tap(root.findViewById(R.id.backButton))
        until { Host.top(home) is CircleDetailFragment }
        // the circle's page shows the members as they are now
        until { DataBindingUtil.getBinding<ItemCircleHeaderBinding>(row(loaded(home).requireView().findViewById(R.id.circleView), 0))!!
            .circle!!.getMemberUserIDs() == listOf("cy") }
    }

    @Test
    fun memberListRules() {
        val me = signIn("aki")
        circle("c", me)
        // The pause gives d a later createdAt than c, so the strip keeps d at position 1 and c at
        // position 2.
        Thread.sleep(5)
        circle("d", "owner1", members = listOf(me), requests = listOf("cy"), invites = listOf("dee"))
        val home = home()
        // a member who isn't the owner sees no search, requests, invites or remove buttons
        var root = openMembers(home, 1).requireView()
        // Position 1 is circle d, where the signed-in user is a member but not the owner.
        assertFalse(root.findViewById<View>(R.id.searchUserField).isShown)
        assertFalse(root.findViewById<View>(R.id.requestListContainerView).isShown)
        assertFalse(root.findViewById<View>(R.id.inviteListContainerView).isShown)
        assertFalse(row(root.findViewById(R.id.memberListView), 1).findViewById<View>(R.id.deleteButton).isShown)
        Host.tap(root.findViewById(R.id.backButton))
        // Two backs: from the members to the circle page, then to the feed.
        Host.tap(loaded(home).requireView().findViewById(R.id.backButton))
        // an unknown nickname is an error and picks nobody
        val members = openMembers(home, 2)
        root = members.requireView()
        // The log is cleared so that only the failed search's NetworkUtil entry can end the wait.
        ShadowLog.clear()
        search(members, "nobody")
        until { ShadowLog.getLogsForTag("NetworkUtil").isNotEmpty() }
        assertFalse(root.findViewById<View>(R.id.acceptButton).isShown)
        // Nobody was invited to circle c.
        assertEquals(null, Host.get("circles/c").get("inviteUserIDs"))
    }

    /** An account as the sign-in screen leaves it: Auth, users/{uid} and the preferences. */
    private fun signIn(nickname: String): String = Host.signUp("$nickname@photoapp.example", nickname = nickname).also {
        // The nickname is stored too, alongside the user ID and the anonymous flag.
        PreferenceUtil.putString(app.getString(R.string.param_user_id), it)
        PreferenceUtil.putString(app.getString(R.string.param_nickname), nickname)
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), false)
    }

    private fun circle(id: String, owner: String, score: Double? = null, desc: String? = null,
                       members: List<String> = listOf(), requests: List<String>? = null, invites: List<String>? = null) {
        // Builds the user maps the circle document embeds, using each ID as its own nickname.
        val users = { ids: List<String> -> ids.map { mapOf("userID" to it, "nickname" to it) } }
        // The owner always heads members and memberIDs; filterValues drops every null, so an unset
        // score, description, request list or invite list is absent rather than stored as null.
        Host.put("circles/$id", mapOf("circleID" to id, "name" to "circle $id", "desc" to desc, "ownerID" to owner,
            "owner" to users(listOf(owner))[0], "members" to users(listOf(owner) + members), "memberIDs" to listOf(owner) + members,
            "requestUsers" to requests?.let(users), "requestUserIDs" to requests, "inviteUsers" to invites?.let(users),
            "inviteUserIDs" to invites, "score" to score, "createdAt" to Timestamp.now(), "updatedAt" to Timestamp.now()).filterValues { it != null })
    }

    /**
     * Every photo belongs to u1 and is 800 by 600; second is added to a fixed base time, so a
     * larger second means a newer photo.
     */
    private fun photo(id: String, circleID: String, second: Int) = Host.put("photos/$id", mapOf("photoID" to id, "userID" to "u1",
        "circleID" to circleID, "user" to mapOf("userID" to "u1", "nickname" to "u1"),
        "size" to mapOf("width" to 800L, "height" to 600L), "createdAt" to Timestamp(1_700_000_000L + second, 0)))

    private fun until(check: () -> Boolean) {
        // Up to 300 rounds, each letting pending work run and then sleeping 10 ms; error() fails
        // the test if the condition never holds.
        repeat(300) { if (check()) return; Host.idle(); Thread.sleep(10) }
        error("condition not met")
    }

    private fun home(): Activity = Host.launch(HomeActivity::class.java).also { Host.idle(1000) }

    /** The feed once its three loads are done, so its taps are no longer ignored. */
    private fun feed(home: Activity): FeedFragment {
        // Waits until the top is a resumed FeedFragment whose view model is not updating and whose
        // circle container is shown.
        until { (Host.top(home) as? FeedFragment)?.let { it.isResumed && !ViewModelProvider(it)[FeedViewModel::class.java].isUpdating.value && it.requireView().findViewById<View>(R.id.circleContainerview).isShown } == true }
        return Host.top(home) as FeedFragment
    }

    /**
     * Waits until the strip has at least one row, the create entry.
     */
    private fun strip(home: Activity): RecyclerView = feed(home).requireView().findViewById<RecyclerView>(R.id.circleListView).also { list ->
        until { list.adapter!!.itemCount > 0 }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling and idling lay the row out, so that the view holder exists; the !! fails if it
        // does not.
        list.scrollToPosition(position)
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openFromStrip(home: Activity): CircleDetailFragment {
        val strip = strip(home)
        // More than one row means at least one real circle follows the create entry.
        until { strip.adapter!!.itemCount > 1 }
        Host.tap(row(strip, 1))
        return loaded(home)
    }

    private fun openFromActiveList(home: Activity): CircleDetailFragment {
        // The first child of the circle container opens the list of active circles.
        Host.tap(feed(home).requireView().findViewById<ViewGroup>(R.id.circleContainerview).getChildAt(0))
        val list = (Host.top(home) as CircleListFragment).requireView().findViewById<RecyclerView>(R.id.circleList)
        until { list.adapter!!.itemCount > 0 }
        Host.tap(row(list, 0))
        return loaded(home)
    }

    private fun loaded(home: Activity): CircleDetailFragment {
        // The circle page counts as loaded once its view model holds a circle.
        until { (Host.top(home) as? CircleDetailFragment)?.viewModel?.liveCircle?.value != null }
        return Host.top(home) as CircleDetailFragment
    }

    private fun option(home: Activity, item: Int) {
        Host.tap((Host.top(home) as CircleDetailFragment).requireView().findViewById(R.id.menuButton))
        // The menu's items are addressed by index; which index means what depends on whether the
        // user owns the circle, as the tests show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        Host.idle()
    }

    /**
     * The header row's button, whose text shows join, leave, request or in-progress.
     */
    private fun label(detail: CircleDetailFragment) = row(detail.requireView().findViewById(R.id.circleView), 0)
        .findViewById<android.widget.TextView>(R.id.circleButtonLabel)

    private fun tapLabel(detail: CircleDetailFragment, text: Int) {
        // The label must read the expected text and the page must be idle; a tap made mid-update
        // could act on the previous state.
        until { label(detail).text == app.getString(text) && !detail.viewModel.isUpdating.value }
        Host.tap(label(detail))
    }

    private fun openMembers(home: Activity, position: Int = 1): CircleMemberListFragment {
        val strip = strip(home)
        until { strip.adapter!!.itemCount > position }
        Host.tap(row(strip, position))
        // The header's user list opens the member screen, which is ready once its view model holds
        // the circle.
        Host.tap(row(loaded(home).requireView().findViewById(R.id.circleView), 0).findViewById(R.id.userListView))
        until { (Host.top(home) as? CircleMemberListFragment)?.let { memberModel(it).liveCircle.value } != null }
        Host.idle()
        return Host.top(home) as CircleMemberListFragment
    }

    /**
     * ViewModelProvider returns the same view model the fragment uses, so its state can be read
     * directly.
     */
    private fun memberModel(f: CircleMemberListFragment) = ViewModelProvider(f)[CircleMemberListViewModel::class.java]

    /** Waits until the stored circle passes [check] and the screen has reloaded it. */
    private fun settled(f: CircleMemberListFragment, check: (DocumentSnapshot) -> Boolean) {
        // Checking only the stored document is not enough: the screen's copy must carry the same
        // updatedAt, which shows it reloaded after the write.
        until { check(Host.get("circles/c")) && !memberModel(f).isUpdating.value && memberModel(f).liveCircle.value?.updatedAt == Host.get("circles/c").getTimestamp("updatedAt") }
    }

    private fun search(f: CircleMemberListFragment, nickname: String) {
        val field = f.requireView().findViewById<EditText>(R.id.searchUserField)
        field.setText(nickname)
        // The search runs on the keyboard's search action, just as pressing search on the keyboard
        // would trigger it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle()
        // Only a known user shows the accept button; for other names the caller waits on the log
        // instead.
        if (nickname == "eve") until { memberModel(f).liveUser.value != null && f.requireView().findViewById<View>(R.id.acceptButton).isShown }
    }

    /** The Photo Picker hands back a small JPEG as a content URI. */
    private fun pick(home: Activity) {
        // The content URI is served by the shadow content resolver rather than a real provider.
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        val file = File(app.cacheDir, "icon.jpg")
        // An 8 by 8 bitmap compressed as a JPEG at quality 90 gives a small, valid image file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { file.inputStream() }
        val request = shadowOf(home).nextStartedActivityForResult
        // The picker request is answered with the URI, as if the user had chosen that image.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        Host.idle()
    }
}
