/*
 * Drives photo posting under Robolectric: the feed's post button starts the Photo Picker, the
 * picker's result opens PostActivity, and tapping post on the form writes a photos document and a
 * storage object that the tests read back. The private signIn must run before Host.start or
 * Host.launch. It stores the preferences and the users document that the screens read, and it
 * registers the JPEG that the picked URI resolves to. A guest path and an extras-driven path check
 * the switches and fields that PostActivity takes from the account and from its intent.
 */
package com.brirora.brirora.post

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.exifinterface.media.ExifInterface
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Post a photo, from the feed's post button through the Photo Picker to PostActivity's form. */
@RunWith(RobolectricTestRunner::class)
class PostPhotoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A picker-style content URI. signIn makes the shadow content resolver serve the test JPEG for
     * it, so the app reads real bytes and EXIF through this URI.
     */
    private val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")

    @Test
    fun postFromFeed() {
        val uid = signIn(seller = false)
        Host.put("contests/k1", mapOf("contestID" to "k1", "title" to "Blue hour", "createdAt" to Timestamp.now()))
        val home = Host.start()
        // The post button starts the picker for a result. Answering that request with the picked
        // URI and idling lets the home activity start PostActivity, which follow returns.
        Host.tap(feed(home).requireView().findViewById(R.id.postButton))
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        Host.idle()
        val post = Host.follow(home) as PostActivity
        assertEquals(picked.toString(), post.intent.getStringExtra(PostActivity.PHOTO_URI))

        // A non-seller account gets both selling switches disabled.
        assertFalse(post.findViewById<Switch>(R.id.marketplaceSwitch).isEnabled)
        assertFalse(post.findViewById<Switch>(R.id.limitSwitch).isEnabled)
        val contests = post.findViewById<RecyclerView>(R.id.contestSummaryList)
        assertEquals(1, contests.adapter!!.itemCount)
        // Tapping the only contest row selects k1, which ends up as the photo's contestID.
        Host.tap(row(contests, 0))
        post.findViewById<EditText>(R.id.captionField).setText("Low tide #sea #sky")
        Host.tap(post.findViewById(R.id.postButton))

        // A successful post finishes PostActivity with RESULT_OK.
        assertTrue(post.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(post).resultCode)
        val photo = Host.wait(FirebaseFirestore.getInstance().collection("photos").get()).documents.single()
        assertEquals(uid, photo.getString("userID"))
        assertEquals("Low tide #sea #sky", photo.getString("caption"))
        // Tags come from the caption's hashtags with the '#' removed, in caption order: "#sea
        // #sky" gives [sea, sky].
        assertEquals(listOf("sea", "sky"), photo.get("tags"))
        assertEquals("k1", photo.getString("contestID"))
        val exif = photo.get("exif") as Map<*, *>
        assertEquals(mapOf("make" to "Fuji", "model" to "X100V"), exif["camera"])
        // EXIF values come back with Firestore's types. The ISO is a Long, 400, the f-number is a
        // Double, 2.0, and the file size is a Double equal to picked.jpg's length in bytes.
        assertEquals(400L, exif["iso"])
        assertEquals(2.0, exif["fNumber"])
        assertEquals(false, exif["isHidden"])
        assertEquals(File(app.cacheDir, "picked.jpg").length().toDouble(), exif["fileSize"])
        // The size matches the 40 by 30 bitmap that signIn encodes.
        assertEquals(mapOf("width" to 40L, "height" to 30L), photo.get("size"))
        val file = FirebaseStorage.getInstance().reference.child("images/photos/${photo.id}.jpg")
        // The image is stored at images/photos/{photo ID}.jpg, with the poster's uid under the
        // creator metadata key.
        assertEquals(uid, Host.wait(file.metadata).getCustomMetadata("creator"))
    }

    @Test
    fun guestsGetTheRegistrationNoticeAndNoPhotoCancels() {
        Host.guest()
        // Besides the anonymous account, the preference that marks a guest is set directly.
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), true)
        val home = Host.start()
        Host.tap(feed(home).requireView().findViewById(R.id.postButton))
        assertEquals(app.getString(R.string.user_registration_post), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // assertNotEquals also passes when nothing was started, because the safe calls then give
        // null.
        assertNotEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(home).nextStartedActivityForResult?.intent?.action)

        // Launched with a caption but no PHOTO_URI extra, PostActivity finishes at once with
        // RESULT_CANCELED.
        val post = Host.launch(PostActivity::class.java, Intent(app, PostActivity::class.java).putExtra(PostActivity.CAPTION, "x"))
        assertTrue(post.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(post).resultCode)
    }

    @Test
    fun extrasOfCircleContestRequestAndCaptionAndSellerSwitches() {
        signIn(seller = true)
        Host.put("contests/k2", mapOf("contestID" to "k2", "title" to "Rain", "createdAt" to Timestamp.now()))
        // Every extra PostActivity takes is set here, so the form starts from these values instead
        // of from a picker result.
        val post = Host.launch(PostActivity::class.java, Intent(app, PostActivity::class.java)
            .putExtra(PostActivity.PHOTO_URI, picked.toString()).putExtra(PostActivity.CONTEST_ID, "k2")
            .putExtra(PostActivity.CIRCLE_ID, "c1").putExtra(PostActivity.CIRCLE_NAME, "Night walkers")
            .putExtra(PostActivity.CAPTION, "#rain").putExtra(PostActivity.REQUEST_ID, "r1"))
        val market = post.findViewById<Switch>(R.id.marketplaceSwitch)
        // For a seller, the marketplace switch is enabled, and both it and the limit switch start
        // checked.
        assertTrue(market.isEnabled && market.isChecked && post.findViewById<Switch>(R.id.limitSwitch).isChecked)
        assertEquals("#rain", post.findViewById<EditText>(R.id.captionField).text.toString())
        // Turning archive on and metadata off shows up below as isArchived true and as isHidden
        // true in the EXIF map.
        post.findViewById<Switch>(R.id.archiveSwitch).isChecked = true
        post.findViewById<Switch>(R.id.metaSwitch).isChecked = false
        Host.tap(post.findViewById(R.id.postButton))

        val photo: DocumentSnapshot = Host.wait(FirebaseFirestore.getInstance().collection("photos").get()).documents.single()
        assertEquals("k2", photo.getString("contestID"))
        assertEquals("c1", photo.getString("circleID"))
        // The REQUEST_ID extra becomes a one-item requestIDs list.
        assertEquals(listOf("r1"), photo.get("requestIDs"))
        assertEquals(listOf("rain"), photo.get("tags"))
        // isProcessing is true on the newly written photo, alongside the archive and limit flags.
        assertEquals(listOf(true, true, true), listOf("isArchived", "isProcessing", "isLimited").map { photo.getBoolean(it) })
        assertEquals(true, (photo.get("exif") as Map<*, *>)["isHidden"])
    }

    /** An account with a nickname, signed in (the preferences its sign-in stores); the picker's photo is a small JPEG with EXIF. */
    private fun signIn(seller: Boolean): String = Host.signUp("aki@photoapp.example", nickname = "aki").also {
        // The users document and the four preferences are what the screens read for the account,
        // so they must be written before any screen starts.
        Host.put("users/$it", mapOf("userID" to it, "nickname" to "aki", "isSeller" to seller))
        PreferenceUtil.putString(app.getString(R.string.param_user_id), it)
        PreferenceUtil.putString(app.getString(R.string.param_nickname), "aki")
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_anonymous), false)
        PreferenceUtil.putBoolean(app.getString(R.string.param_is_seller), seller)
        val file = File(app.cacheDir, "picked.jpg")
        // Encodes a blank 40 by 30 JPEG at quality 90. The EXIF tags are added afterwards and
        // saveAttributes rewrites the file, so its final length is the one the fileSize check
        // compares against.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_MAKE, "Fuji")
            setAttribute(ExifInterface.TAG_MODEL, "X100V")
            setAttribute(ExifInterface.TAG_F_NUMBER, "2.0")
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "400")
            saveAttributes()
        }
        // Each open of the picked URI gets a fresh stream on the file, so the app can read it more
        // than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { file.inputStream() }
    }

    /**
     * Lets queued work run through Host.idle(1000) before reading the top fragment, which must be
     * the feed or the cast throws.
     */
    private fun feed(home: Activity): FeedFragment {
        Host.idle(1000)
        return Host.top(home) as FeedFragment
    }

    /**
     * Idles so the RecyclerView lays out its rows. A position that is not bound has no view
     * holder, and the !! then throws.
     */
    private fun row(list: RecyclerView, position: Int): View {
        Host.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
