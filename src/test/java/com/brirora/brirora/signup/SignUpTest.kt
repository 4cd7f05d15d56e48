/*
 * Tests account entry under Robolectric, from the screen Host.start opens through sign-up,
 * sign-in, password reset, the Google and guest flows, onboarding and the forms' enable rules.
 * Each test first seeds Firebase Auth and Host documents, then drives the fragment on top of the
 * activity. Because auth calls finish in the background, results are read by polling helpers that
 * idle in 10 ms steps. Outcomes are checked in three places: the next started activity, the
 * account in FirebaseAuth, and the shared preferences named "BRIRORA PREF" that sign-in fills.
 */
package com.brirora.brirora.signup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.stubs.ImgixStub
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.signup.ResetPasswordFragment
import com.brirora.brirora.ui.signup.SignInFragment
import com.brirora.brirora.ui.signup.SignUpActivity
import com.brirora.brirora.ui.signup.SignUpEmailFragment
import com.brirora.brirora.ui.signup.SignUpNicknameActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Sign-up, sign-in and onboarding from LaunchActivity, and their form rules. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * Mode 0 is Context.MODE_PRIVATE. The tests read user_id, nickname, is_anonymous and is_seller
     * from these preferences.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("BRIRORA PREF", 0)

    private fun <T : View> view(activity: Activity, id: Int): T = Host.top(activity)!!.requireView().findViewById(id)
    private fun tap(activity: Activity, id: Int) = Host.tap(view(activity, id))
    /**
     * Idles after setting the text so the screen's field listeners update the buttons before the
     * next check.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        view<EditText>(activity, id).setText(text)
        Host.idle()
    }
    private fun enabled(activity: Activity, id: Int) = view<View>(activity, id).isEnabled
    /**
     * Takes the next started activity off the shadow's queue, so each call consumes one.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** The screen [activity] opens, waiting for the background work that leads there. */
    private fun arrival(activity: Activity): String? {
        // Polls up to 300 times with 10 ms idles and returns the first started activity's class
        // name, or null if none appears.
        repeat(300) { next(activity)?.let { return it }; Host.idle(10) }
        return null
    }

    /** The e-mail screen, from the start with nobody signed in. */
    private fun emailScreen(): Activity = Host.start().also { tap(it, R.id.emailButton) }

    /** Whether a [T] comes on top of [activity], waiting for the background work that leads there. */
    private inline fun <reified T> onTop(activity: Activity): Boolean {
        repeat(300) { if (Host.top(activity) is T) return true; Host.idle(10) }
        return false
    }

    /** The dialog on screen, waiting for the background work that shows it. */
    private fun dialog(): AlertDialog {
        // Only a dialog still showing counts, so one already dismissed is not returned again. The
        // helper fails after 300 tries.
        repeat(300) { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }?.let { return it }; Host.idle(10) }
        error("no dialog")
    }

    /** Taps OK on the error dialog after checking its title. */
    private fun okError() {
        val dialog = dialog()
        // The title check confirms this is an error dialog before OK is tapped.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_title), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
    }

    /** Hands Google Sign-In's result back to the sign-up screen as the library's activity would. */
    private fun googleResult(activity: Activity, status: Status, account: GoogleSignInAccount?) {
        tap(activity, R.id.googleButton)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, started.intent.component!!.className)
        // The sign-in intent is also kept as a plain started activity: drop it so arrival() sees only what follows.
        if (shadowOf(activity).peekNextStartedActivity()?.component == started.intent.component) next(activity)
        // RESULT_OK is sent even with a failed status, because the failure travels in the status
        // extra.
        val data = Intent().putExtra("googleSignInStatus", status).putExtra("googleSignInAccount", account)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        Host.idle()
    }

    /**
     * The same token always yields the same account ID, g-token, and the same e-mail, so using
     * token-2 twice signs in the same Firebase user.
     */
    private fun google(token: String) =
        GoogleSignInAccount.zaa("g-$token", token, "$token@photoapp.example", null, null, null, null, 4102444800L, "g-$token", emptySet<Scope>())

    @Test
    fun signUpWithEmail() {
        val activity = emailScreen()
        type(activity, R.id.emailField, "new@photoapp.example")
        type(activity, R.id.passwordField, "secret1")
        tap(activity, R.id.doneButton)
        // A new e-mail account goes to the nickname screen, already signed in with that e-mail.
        assertEquals(SignUpNicknameActivity::class.java.name, arrival(activity))
        assertEquals("new@photoapp.example", auth.currentUser!!.email)
    }

    @Test
    fun signInWithEmail() {
        val uid = Host.signUp("aki@photoapp.example", nickname = "aki")
        Host.put("users/$uid", mapOf("userID" to uid, "nickname" to "aki", "isSeller" to true))
        // Signing out first means Host.start begins with nobody signed in.
        auth.signOut()
        val activity = emailScreen()
        tap(activity, R.id.signInButton)
        assertTrue(Host.top(activity) is SignInFragment)
        type(activity, R.id.emailField, "aki@photoapp.example")
        type(activity, R.id.passwordField, "secret1")
        tap(activity, R.id.signInButton)
        // Sign-in reads users/{uid} and copies nickname and isSeller into the preferences, with
        // is_anonymous set to false.
        assertEquals(HomeActivity::class.java.name, arrival(activity))
        assertEquals(uid, prefs.getString("user_id", null))
        assertEquals("aki", prefs.getString("nickname", null))
        assertFalse(prefs.getBoolean("is_anonymous", true))
        assertTrue(prefs.getBoolean("is_seller", false))
    }

    @Test
    fun resetPassword() {
        Host.signUp("aki@photoapp.example")
        auth.signOut()
        val activity = emailScreen()
        tap(activity, R.id.resetPasswordButton)
        assertTrue(Host.top(activity) is ResetPasswordFragment)
        type(activity, R.id.emailField, "aki@photoapp.example")
        // On the reset screen, the control with the googleButton id sends the reset e-mail.
        // Success returns to the e-mail screen with no dialog.
        tap(activity, R.id.googleButton)
        assertTrue(onTop<SignUpEmailFragment>(activity))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun continueWithGoogle() {
        val activity = Host.start()
        googleResult(activity, Status.RESULT_SUCCESS, google("token-1"))
        assertEquals(SignUpNicknameActivity::class.java.name, arrival(activity))
        assertFalse(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun continueAsGuest() {
        val activity = Host.start()
        tap(activity, R.id.guestButton)
        // A guest goes straight home as an anonymous user, with nickname Guest and is_seller
        // false.
        assertEquals(HomeActivity::class.java.name, arrival(activity))
        assertTrue(auth.currentUser!!.isAnonymous)
        assertEquals(auth.currentUser!!.uid, prefs.getString("user_id", null))
        assertEquals("Guest", prefs.getString("nickname", null))
        assertTrue(prefs.getBoolean("is_anonymous", false))
        assertFalse(prefs.getBoolean("is_seller", true))
    }

    @Test
    fun finishOnboarding() {
        val uid = Host.signUp("new@photoapp.example")
        // Granting the notification permission in advance keeps a permission request from
        // interrupting the finish.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // An account with no nickname starts on the nickname screen.
        val activity = Host.start()
        assertTrue(activity is SignUpNicknameActivity)
        type(activity, R.id.nicknameField, "aki")
        type(activity, R.id.bioField, "hello")
        type(activity, R.id.urlField, "https://www.photoapp.example/aki")
        type(activity, R.id.inviteCodeField, "INVITE1")
        pick(activity, R.id.coverImage, image("cover"))
        pick(activity, R.id.iconImage, image("icon"))
        tap(activity, R.id.doneButton)
        assertEquals(HomeActivity::class.java.name, arrival(activity))
        val user = Host.get("users/$uid")
        assertEquals(listOf("aki", "hello", "https://www.photoapp.example/aki", "INVITE1"),
            listOf("nickname", "bio", "url", "inviteCode").map { user.getString(it) })
        assertEquals("aki", auth.currentUser!!.displayName)
        for (name in listOf("cover", "icon")) {
            // Each uploaded image's URL is purged through ImgixStub. The stored object carries the
            // uid under userID, and its bytes equal the local file's.
            assertTrue(ImgixStub.purges.any { it.endsWith("users/$uid/$name.jpg") })
            val ref = FirebaseStorage.getInstance().reference.child("images/users/$uid/$name.jpg")
            assertEquals(uid, Host.wait(ref.metadata).getCustomMetadata("userID"))
            // 1L shl 20 caps the download at 1,048,576 bytes, far above the size of an 8 by 8
            // JPEG.
            assertArrayEquals(File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg").readBytes(), Host.wait(ref.getBytes(1L shl 20)))
        }
    }

    /**
     * Writes an 8 by 8 JPEG to the cache as {name}.jpg. finishOnboarding compares the upload with
     * this same file.
     */
    private fun image(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** Taps an image, then hands the Photo Picker's choice back as Android would. */
    private fun pick(activity: Activity, id: Int, uri: Uri) {
        tap(activity, id)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Tapping an image must start the system Photo Picker action.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        Host.idle()
    }

    @Test
    fun useAnotherAccount() {
        Host.signUp("new@photoapp.example")
        val activity = Host.start()
        // Changes the stored user_id so the test can see it cleared once the other-account button
        // signs out.
        prefs.edit().putString("user_id", "someone").apply()
        tap(activity, R.id.signInButton)
        // On the nickname screen, signInButton signs out, clears user_id and returns to
        // SignUpActivity.
        assertEquals(SignUpActivity::class.java.name, arrival(activity))
        assertNull(auth.currentUser)
        assertNull(prefs.getString("user_id", null))
    }

    @Test
    fun termsAndPrivacyOpenTheBrowser() {
        val activity = Host.start()
        val label = view<TextView>(activity, R.id.agreementTextLabel)
        val text = label.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each clickable span must cover the terms or privacy text. Clicking it opens a
        // BrowserFragment, whose URL is collected in span order.
        val urls = spans.map { span ->
            assertTrue(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString() in
                listOf(activity.getString(R.string.terms), activity.getString(R.string.privacy_policy)))
            span.onClick(label)
            Host.idle()
            val browser = Host.top(activity) as BrowserFragment
            browser.requireArguments().getString(BrowserFragment.ARG_URL)
        }
        // Terms comes before privacy in the label.
        assertEquals(listOf(activity.getString(R.string.terms_url), activity.getString(R.string.privacy_policy_url)), urls)
    }

    @Test
    fun formRules() {
        val activity = emailScreen()
        // Done stays disabled for an empty form and for an address without a dotted domain, such
        // as new@photoapp. A 5-character password also keeps it disabled, while secret1 is
        // accepted.
        assertFalse(enabled(activity, R.id.doneButton))
        type(activity, R.id.emailField, "new@photoapp")
        type(activity, R.id.passwordField, "secret1")
        assertFalse(enabled(activity, R.id.doneButton))
        type(activity, R.id.emailField, "new@photoapp.example")
        assertTrue(enabled(activity, R.id.doneButton))
        type(activity, R.id.passwordField, "12345")
        assertFalse(enabled(activity, R.id.doneButton))

        tap(activity, R.id.signInButton)
        type(activity, R.id.emailField, "aki@photoapp.example")
        // For sign-in, an empty password and a five-character password keep the button disabled,
        // and six characters enable it.
        assertFalse(enabled(activity, R.id.signInButton))
        type(activity, R.id.passwordField, "12345")
        assertFalse(enabled(activity, R.id.signInButton))
        type(activity, R.id.passwordField, "123456")
        assertTrue(enabled(activity, R.id.signInButton))
        activity.onBackPressed()
        Host.idle()

        tap(activity, R.id.resetPasswordButton)
        // Reset needs a full address, so aki@ is refused.
        assertFalse(enabled(activity, R.id.googleButton))
        type(activity, R.id.emailField, "aki@")
        assertFalse(enabled(activity, R.id.googleButton))
        type(activity, R.id.emailField, "aki@photoapp.example")
        assertTrue(enabled(activity, R.id.googleButton))
    }

    @Test
    fun nicknameFormRulesAndPermission() {
        Host.signUp("new@photoapp.example")
        val activity = Host.start()
        assertFalse(enabled(activity, R.id.doneButton))
        // A one-letter nickname is refused and two letters are enough. An invalid URL blocks done,
        // while an empty URL is allowed.
        type(activity, R.id.nicknameField, "a")
        assertFalse(enabled(activity, R.id.doneButton))
        type(activity, R.id.nicknameField, "ak")
        assertTrue(enabled(activity, R.id.doneButton))
        type(activity, R.id.urlField, "not a url")
        assertFalse(enabled(activity, R.id.doneButton))
        type(activity, R.id.urlField, "")
        // A first sign-up asks for the notification permission; granting it ends at home.
        tap(activity, R.id.doneButton)
        // The done tap asks only for POST_NOTIFICATIONS, and the grant is handed straight back to
        // the activity.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(HomeActivity::class.java.name, arrival(activity))
    }

    @Test
    fun notificationRationaleThenDenial() {
        Host.signUp("new@photoapp.example")
        val activity = Host.start()
        // With the rationale flag on, done first shows an explanation dialog, and its positive
        // button leads to the real request.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        type(activity, R.id.nicknameField, "aki")
        tap(activity, R.id.doneButton)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial still goes home, with a toast about the denied access.
        assertEquals(HomeActivity::class.java.name, arrival(activity))
        assertEquals(activity.getString(R.string.notification_access_denied_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorDialogsLetTheUserTryAgain() {
        Host.signUp("aki@photoapp.example", nickname = "aki")
        auth.signOut()
        val activity = emailScreen()
        // Reset: an e-mail without an account.
        tap(activity, R.id.resetPasswordButton)
        type(activity, R.id.emailField, "nobody@photoapp.example")
        tap(activity, R.id.googleButton)
        // An unknown address gets an error dialog, and after OK the same screen accepts a valid
        // address.
        okError()
        type(activity, R.id.emailField, "aki@photoapp.example")
        tap(activity, R.id.googleButton)
        assertTrue(onTop<SignUpEmailFragment>(activity))
        // Sign-up: an e-mail in use.
        type(activity, R.id.emailField, "aki@photoapp.example")
        type(activity, R.id.passwordField, "secret1")
        tap(activity, R.id.doneButton)
        okError()
        // A sign-up with an address already in use leaves nobody signed in.
        assertNull(auth.currentUser)
        // Sign-in: a wrong password, then the right one.
        tap(activity, R.id.signInButton)
        type(activity, R.id.emailField, "aki@photoapp.example")
        type(activity, R.id.passwordField, "wrong1")
        tap(activity, R.id.signInButton)
        // A wrong password gets the error dialog, and the form still accepts the right password
        // afterwards.
        okError()
        type(activity, R.id.passwordField, "secret1")
        tap(activity, R.id.signInButton)
        assertEquals(HomeActivity::class.java.name, arrival(activity))
    }

    @Test
    fun guestAndGoogleBranches() {
        // A signed-in guest who signs up keeps the account: the e-mail is linked to it.
        val guest = Host.guest()
        val signUp = Host.launch(SignUpActivity::class.java)
        tap(signUp, R.id.emailButton)
        type(signUp, R.id.emailField, "guest@photoapp.example")
        type(signUp, R.id.passwordField, "secret1")
        tap(signUp, R.id.doneButton)
        assertEquals(SignUpNicknameActivity::class.java.name, arrival(signUp))
        // Linking keeps the guest's uid and makes the account non-anonymous.
        assertEquals(guest, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        auth.signOut()

        // A signed-in guest who continues with Google keeps the account too, and picks a nickname.
        val google = Host.guest()
        val googleSignUp = Host.launch(SignUpActivity::class.java)
        googleResult(googleSignUp, Status.RESULT_SUCCESS, google("token-3"))
        assertEquals(SignUpNicknameActivity::class.java.name, arrival(googleSignUp))
        // Google sign-up from a guest also keeps the guest's uid.
        assertEquals(google, auth.currentUser!!.uid)
        auth.signOut()

        // A returning Google user with a nickname goes home with the preferences from users/{uid}.
        val activity = Host.start()
        googleResult(activity, Status.RESULT_SUCCESS, google("token-2"))
        assertEquals(SignUpNicknameActivity::class.java.name, arrival(activity))
        val uid = auth.currentUser!!.uid
        // Gives the Google user a display name and a users document, so the next sign-in is
        // treated as a returning user.
        Host.wait(auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("gina").build()))
        Host.put("users/$uid", mapOf("userID" to uid, "nickname" to "gina"))
        auth.signOut()
        val again = Host.start()
        googleResult(again, Status.RESULT_SUCCESS, google("token-2"))
        assertEquals(uid, auth.currentUser!!.uid)
        // The returning user goes home, with the nickname copied from users/{uid}.
        assertEquals(HomeActivity::class.java.name, arrival(again))
        assertEquals("gina", prefs.getString("nickname", null))

        // A guest whose Google account belongs to another user sees an error and stays a guest.
        auth.signOut()
        val held = Host.guest()
        googleResult(Host.launch(SignUpActivity::class.java), Status.RESULT_SUCCESS, google("token-2"))
        // token-2 already belongs to the user above, so the guest gets an error dialog and keeps
        // its own uid.
        okError()
        assertEquals(held, auth.currentUser!!.uid)

        // A failed Google sign-in shows the connection error.
        auth.signOut()
        val failed = Host.start()
        googleResult(failed, Status(GoogleSignInStatusCodes.SIGN_IN_FAILED), null)
        // A SIGN_IN_FAILED status shows the Google connection message and leaves no account signed
        // in.
        assertEquals(failed.getString(R.string.sign_up_google_connection), shadowOf(dialog()).message)
        assertNull(auth.currentUser)
    }
}
