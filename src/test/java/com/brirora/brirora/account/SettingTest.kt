/*
 * Drives the settings reached from the account tab: profile editing and its rules, email and
 * password changes, seller registration, sharing, the invite code, the help links and sign-out.
 * Each test signs up a user and writes the same preferences the app's sign-in writes. It then
 * seeds users/{uid} and calls openSettings(), which returns once the settings view model stops
 * updating. Taps go through tapText(), which finds a TextView by its exact text and climbs to the
 * nearest clickable ancestor. Results are checked on the stored user document, FirebaseAuth, the
 * preferences file or the intents the activity started. uid is set by signUp() and read by the
 * later helpers, so signUp() must run first.
 */
package com.brirora.brirora.account

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.account.SettingBusinessFragment
import com.brirora.brirora.ui.account.SettingEmailFragment
import com.brirora.brirora.ui.account.SettingFragment
import com.brirora.brirora.ui.account.SettingViewModel
import com.brirora.brirora.ui.account.SettingPasswordFragment
import com.brirora.brirora.ui.account.SettingProfileFragment
import com.brirora.brirora.ui.launch.LaunchActivity
import com.brirora.brirora.ui.signup.SignUpActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The settings reached from the account tab's menu button. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private lateinit var uid: String
    /**
     * Read directly from the shared preferences file so the tests can check what the app wrote,
     * for example the seller flag and the removed user ID.
     */
    private val prefs get() = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("BRIRORA PREF", Context.MODE_PRIVATE)

    /** Signs up "aki" with [profile] on users/{uid}, opens the settings from the account tab. */
    private fun settings(profile: Map<String, Any?> = emptyMap()): Activity {
        signUp()
        // profile comes after the base map, so any of its keys override userID or nickname.
        Host.put("users/$uid", mapOf("userID" to uid, "nickname" to "aki") + profile)
        return openSettings()
    }

    /** "aki" signed in, with the preferences the app's sign-in leaves. */
    private fun signUp() {
        uid = Host.signUp("aki@photoapp.example", nickname = "aki")
        PreferenceUtil.putString("user_id", uid)
        PreferenceUtil.putBoolean("is_anonymous", false)
    }

    private fun openSettings(): Activity {
        // The pause of 1000 lets the start-up work finish before the account tab is tapped.
        val a = Host.start().also { Host.idle(1000) }
        Host.tap(a.findViewById(R.id.navAccount))
        Host.idle(1000)
        Host.tap(view(a).findViewById(R.id.menuButton))
        // The cast fails the test if the menu button opened anything other than the settings.
        val settings = Host.top(a) as SettingFragment
        until { !ViewModelProvider(settings)[SettingViewModel::class.java].isUpdating.value } // the invite code has loaded
        return a
    }

    private fun view(a: Activity) = Host.top(a)!!.requireView()

    private fun tapText(a: Activity, text: String) {
        var v: View = find(view(a), text) ?: error("no \"$text\" on screen")
        // If no ancestor listens for clicks, the climb reaches the root and the cast fails, ending
        // the test.
        while (!v.hasOnClickListeners()) v = v.parent as View
        Host.tap(v)
    }

    private fun tapText(a: Activity, id: Int) = tapText(a, a.getString(id))

    /**
     * Returns the first exact match in depth-first order; unlike a visibility check, it also
     * matches hidden views.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The fields come back in layout order, which is why the business tests can address first
     * name, last name, country, zip and address by index 0 to 4.
     */
    private fun fields(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text] into the field, then lets the bindings catch up. */
    private fun type(a: Activity, id: Int, text: String) = type(view(a).findViewById(id), text)

    private fun type(field: EditText, text: String) {
        field.setText(text)
        Host.idle(100)
    }

    private fun save(a: Activity) = view(a).findViewById<View>(R.id.saveButton)

    /** The error dialog's message; its OK is tapped. */
    private fun dialogMessage(): String {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Pressing OK dismisses the dialog, so the next dialog shown becomes the latest.
        return shadowOf(dialog).message.toString().also { Host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE)) }
    }

    private fun user() = Host.get("users/$uid")

    /** Waits up to ten seconds of background work for [done]. */
    private fun until(done: () -> Boolean) {
        // Each of up to 100 rounds lets background work run for 100 before checking again, and the
        // final assert reports a timeout as a failure.
        for (i in 0 until 100) if (done()) return else Host.idle(100)
        assertTrue(done())
    }

    @Test
    fun editProfileUploadsCoverAndIconAndSavesANewHandle() {
        val a = settings(mapOf("handleID" to "aki"))
        tapText(a, R.string.setting_profile)
        assertTrue(Host.top(a) is SettingProfileFragment)
        assertEquals("aki", view(a).findViewById<EditText>(R.id.nicknameField).text.toString())
        for ((image, name) in listOf(R.id.coverImage to "cover", R.id.iconImage to "icon")) {
            // Each temp file holds its own name as text, so the bytes read back from Storage prove
            // which image was uploaded.
            val uri = Uri.fromFile(File.createTempFile(name, ".jpg").apply { writeText(name) })
            Host.tap(view(a).findViewById(image))
            // The tap starts a picker for a result, and the result is handed back by hand with the
            // file's URI.
            val pick = shadowOf(a).nextStartedActivityForResult
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            Host.idle()
            val stored = FirebaseStorage.getInstance().reference.child("images/users/$uid/$name.jpg")
            // getBytes fails until the object exists, so the wait ends once the upload has landed;
            // 1024 is the largest size read.
            until { stored.getBytes(1024).isSuccessful } // the imgix purge goes first
            assertArrayEquals(name.toByteArray(), Host.wait(stored.getBytes(1024)))
        }
        type(a, R.id.nicknameField, "akiko")
        // The mixed-case handle is expected to be stored in lower case, as aki_2.
        type(a, R.id.handleIDField, "Aki_2")
        type(a, R.id.urlField, "https://aki.example")
        Host.tap(save(a))
        assertEquals("akiko", user().getString("nickname"))
        assertEquals("aki_2", user().getString("handleID"))
        assertEquals("https://aki.example", user().getString("url"))
        // A successful save returns to the settings list.
        assertTrue(Host.top(a) is SettingFragment)
    }

    @Test
    fun editProfileRulesAndATakenHandle() {
        Host.put("users/u2", mapOf("userID" to "u2", "nickname" to "mika", "handleID" to "mika"))
        val a = settings(mapOf("handleID" to "aki"))
        tapText(a, R.string.setting_profile)
        // A one-character nickname keeps save disabled.
        type(a, R.id.nicknameField, "a")
        assertFalse(save(a).isEnabled)
        type(a, R.id.nicknameField, "yuki")
        // A handle with a space is refused, and so is one with a hyphen below, even with a valid
        // nickname.
        type(a, R.id.handleIDField, "yuki 2")
        assertFalse(save(a).isEnabled)
        type(a, R.id.handleIDField, "aki-2")
        type(a, R.id.nicknameField, "akiko")
        assertFalse(save(a).isEnabled)
        type(a, R.id.handleIDField, "Mika")
        // A value that is not a URL disables save, while an empty URL is accepted.
        type(a, R.id.urlField, "not a url")
        assertFalse(save(a).isEnabled)
        type(a, R.id.urlField, "")
        Host.tap(save(a))
        // users/u2 holds the handle mika, so Mika counts as taken; the handle on file stays
        // unchanged and the profile screen stays open.
        assertEquals(a.getString(R.string.handle_already_in_use), dialogMessage())
        assertEquals("aki", user().getString("handleID"))
        assertTrue(Host.top(a) is SettingProfileFragment)
        type(a, R.id.handleIDField, "aki_3")
        Host.tap(save(a))
        assertEquals("aki_3", user().getString("handleID"))
    }

    @Test
    fun guestsMeetTheRegistrationGate() {
        // A guest is marked anonymous in the preferences, which the settings use to gate each
        // item.
        PreferenceUtil.putString("user_id", Host.guest())
        PreferenceUtil.putBoolean("is_anonymous", true)
        val a = openSettings()
        // Each of these three items shows the registration dialog and leaves the settings on top.
        for (item in listOf(R.string.setting_profile, R.string.business_information, R.string.selling_works)) {
            tapText(a, item)
            assertTrue(Host.top(a) is SettingFragment)
            assertEquals(a.getString(R.string.user_registration_profile), dialogMessage())
        }
        tapText(a, R.string.share_profile)
        // For a guest, sharing the profile starts no activity at all.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun changeEmailAndPasswordReauthenticate() {
        val a = settings()
        tapText(a, R.string.sign_in_setting)
        tapText(a, R.string.change_email)
        assertTrue(Host.top(a) is SettingEmailFragment)
        // The email on file is shown before editing.
        assertTrue(find(view(a), "aki@photoapp.example") != null)
        type(a, R.id.emailField, "akiko@photoapp.example")
        type(a, R.id.passwordField, "secret1")
        Host.tap(save(a))
        // The new email takes effect only with the right current password; the other test checks
        // the wrong-password case.
        assertEquals("akiko@photoapp.example", FirebaseAuth.getInstance().currentUser!!.email)

        tapText(a, R.string.change_password)
        assertTrue(Host.top(a) is SettingPasswordFragment)
        type(a, R.id.currentPasswordField, "secret1")
        type(a, R.id.newPasswordField, "secret2")
        Host.tap(save(a))
        FirebaseAuth.getInstance().signOut()
        // Signing out and back in with the new email and password proves both changes reached
        // Auth; Host.wait fails the test if the sign-in fails.
        Host.wait(FirebaseAuth.getInstance().signInWithEmailAndPassword("akiko@photoapp.example", "secret2"))
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        val a = settings()
        tapText(a, R.string.sign_in_setting)
        tapText(a, R.string.change_email)
        type(a, R.id.emailField, "akiko@photoapp.example")
        type(a, R.id.passwordField, "wrong1")
        Host.tap(save(a))
        // The error dialog is dismissed without checking its wording, and the email stays as it
        // was.
        dialogMessage()
        assertEquals("aki@photoapp.example", FirebaseAuth.getInstance().currentUser!!.email)
        assertTrue(Host.top(a) is SettingEmailFragment)
        // A five-character password disables save.
        type(a, R.id.passwordField, "short")
        assertFalse(save(a).isEnabled)
    }

    @Test
    fun registerAsASeller() {
        val a = settings()
        tapText(a, R.string.business_information)
        assertTrue(Host.top(a) is SettingBusinessFragment)
        val f = fields(view(a))
        // Fills the five fields in order: first name, last name, country, zip and address.
        listOf("Aki", "Sato", "JP", "100-0001", "Tokyo").forEachIndexed { i, s -> type(f[i], s) }
        // All five fields are not enough; the adult switch must be on as well.
        assertFalse(save(a).isEnabled)
        Host.tap(view(a).findViewById<Switch>(R.id.adultSwitch))
        Host.tap(save(a))
        assertEquals(true, user().getBoolean("isSeller"))
        // The timestamps the save adds are filtered out before comparing the business map.
        assertEquals(mapOf("firstName" to "Aki", "lastName" to "Sato", "country" to "JP", "zip" to "100-0001",
            "address" to "Tokyo", "isAdult" to true), (user().get("business") as Map<*, *>).filterKeys { it != "updatedAt" && it != "createdAt" })
        // The seller flag is also written to the preferences.
        assertTrue(prefs.getBoolean(a.getString(R.string.param_is_seller), false))
        assertTrue(Host.top(a) is SettingFragment)
    }

    @Test
    fun aSellerWithABusinessCanSaveAnIncompleteOneAndStopsSelling() {
        val business = mapOf("firstName" to "Aki", "lastName" to "Sato", "country" to "JP", "zip" to "100-0001",
            "address" to "Tokyo", "isAdult" to true)
        val a = settings(mapOf("business" to business, "isSeller" to true))
        tapText(a, R.string.business_information)
        assertEquals("100-0001", fields(view(a))[3].text.toString())
        // Clearing the zip makes the business incomplete, yet it still saves and turns isSeller
        // off, with zip stored as an empty string.
        type(fields(view(a))[3], "")
        Host.tap(save(a))
        assertEquals(false, user().getBoolean("isSeller"))
        assertEquals("", (user().get("business") as Map<*, *>)["zip"])
    }

    @Test
    fun shareMyProfile() {
        val a = settings()
        tapText(a, R.string.share_profile)
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.photo-app.example/users/$uid", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun myInviteCodeIsCopiedOrShared() {
        signUp()
        // Only i1 belongs to this user; i2 belongs to someone else and must not be the code shown.
        Host.put("invitations/i1", mapOf("invitationID" to "i1", "userID" to uid, "code" to "AKI123"))
        Host.put("invitations/i2", mapOf("invitationID" to "i2", "userID" to "u2", "code" to "MIKA99"))
        val a = openSettings()
        until { find(view(a), "AKI123") != null }
        tapText(a, R.string.invite_code)
        // Item 0 of the invite dialog copies the code to the clipboard, and item 1 shares it in a
        // send intent whose text ends with the code.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("AKI123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tapText(a, R.string.invite_code)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("AKI123"))
    }

    @Test
    fun notificationFaqTermsPrivacyAndSupportLinks() {
        val a = settings()
        // The version label is shown on the settings list.
        assertTrue(find(view(a), "24.07.02") != null)
        tapText(a, R.string.notification_setting)
        val notification = shadowOf(a).nextStartedActivity
        // The notification item opens the system's notification settings for this app's package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notification.action)
        assertEquals(a.packageName, notification.getStringExtra("android.provider.extra.APP_PACKAGE"))
        for ((item, url) in listOf(R.string.faq to R.string.faq_url, R.string.terms to R.string.terms_url,
                R.string.privacy_policy to R.string.privacy_policy_url)) {
            tapText(a, item)
            val browser = Host.top(a) as BrowserFragment
            // Each link opens a BrowserFragment whose URL argument matches the item's string
            // resource; popping the back stack returns to the list for the next item.
            assertEquals(a.getString(url), browser.requireArguments().getString(BrowserFragment.ARG_URL))
            (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.popBackStack()
            Host.idle()
        }
        tapText(a, R.string.support)
        val mail = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@photoapp.example", mail.dataString)
        // The support mail's body carries the user's ID.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("UserID: $uid"))
    }

    @Test
    fun signOutGoesBackToSignUpWithThePreferencesCleared() {
        val a = settings()
        tapText(a, R.string.sign_out)
        // Signing out finishes the home activity, signs out of Auth and removes the stored user
        // ID.
        assertTrue(a.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(prefs.contains(a.getString(R.string.param_user_id)))
        // Host.follow returns the activity that was started next: first the launch screen, which
        // then moves on to sign-up.
        val launch = Host.follow(a)
        assertTrue(launch is LaunchActivity)
        Host.idle(1000)
        assertTrue(Host.follow(launch) is SignUpActivity)
    }
}
