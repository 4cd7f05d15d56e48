/*
 * Drives the in-app browser through the Host helper: faq signs up, seeds records, starts the home
 * screen and taps from the account tab's menu to the FAQ entry, leaving a BrowserFragment and its
 * WebView on top. One test checks the header, the back and forward icons, reload, back, forward
 * and sharing against Robolectric's WebView shadow. The other passes link requests through follow,
 * which reports whether each was taken over and what ended up on top, then pops any screen the
 * link opened.
 */
package com.brirora.brirora.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brirora.brirora.Host
import com.brirora.brirora.R
import com.brirora.brirora.ui.web.BrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browser, opened from the settings' FAQ. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * Flattens the view tree depth first, each parent before its children, so last picks the
     * latest matching view in that order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Seeds photo p1, user u1, contest c1 and tag sunset, the ids the app's own links point to, so
     * those links have something to open.
     */
    private fun faq(): Activity {
        Host.signUp("aki@photoapp.example", nickname = "aki")
        Host.put("tags/sunset", mapOf("tag" to "sunset"))
        Host.put("photos/p1", mapOf("photoID" to "p1", "userID" to "u1"))
        Host.put("users/u1", mapOf("userID" to "u1", "nickname" to "yui"))
        Host.put("contests/c1", mapOf("contestID" to "c1", "title" to "Sea"))
        val home = Host.start()
        Host.tap(home.findViewById(R.id.navAccount))
        Host.tap(Host.top(home)!!.requireView().findViewById(R.id.menuButton))
        Host.tap(views(home.window.decorView).last { it is TextView && it.text == home.getString(R.string.faq) })
        return home
    }

    /**
     * Looked up afresh on every call, since the fragment on top can change once a link is
     * followed.
     */
    private fun webView(home: Activity) = (Host.top(home) as BrowserFragment).requireView().findViewById<WebView>(R.id.browser)

    /** A link tapped in the page: whether the WebView is kept from loading it, and the screen on top (a browser's URL). */
    private fun follow(home: Activity, url: String): Pair<Boolean, String> {
        val webView = webView(home)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        Host.idle()
        val top = Host.top(home)!!.let { if (it is BrowserFragment) shadowOf(webView(home)).lastLoadedUrl else it.javaClass.simpleName }
        // Another fragment, or a new BrowserFragment whose WebView is not the FAQ's, is popped so
        // the next link again starts from the FAQ page.
        if (Host.top(home) !is BrowserFragment || webView(home) != webView) {
            (home as FragmentActivity).supportFragmentManager.popBackStack()
            Host.idle()
        }
        return handled to top
    }

    @Test
    fun reloadShareBackForward() {
        val home = faq()
        val webView = webView(home)
        assertEquals("https://www.photoapp.example/faq", shadowOf(webView).lastLoadedUrl)
        // Two pushed entries give the shadow a page to go back to and none ahead, which the
        // back_on and forward_off check relies on.
        shadowOf(webView).pushEntryToHistory("https://www.photoapp.example/faq")
        shadowOf(webView).pushEntryToHistory("https://www.photoapp.example/about")
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.photoapp.example/faq")
        Host.idle()
        assertEquals("www.photoapp.example", home.findViewById<TextView>(R.id.headerUrl).text.toString())

        // Skips the first ImageButton and destructures the next four in tree order, so reordering
        // back, forward, reload and share in the layout breaks this test.
        val (back, forward, reload, share) = views(Host.top(home)!!.requireView()).filterIsInstance<ImageButton>().drop(1)
        assertEquals(R.drawable.button_back_on to R.drawable.button_forward_off,
            shadowOf(back.background).createdFromResId to shadowOf(forward.background).createdFromResId)
        Host.tap(reload)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        Host.tap(back)
        Host.tap(forward)
        assertEquals(1 to 1, shadowOf(webView).goBackInvocations to shadowOf(webView).goForwardInvocations)
        Host.tap(share)
        val chooser = shadowOf(home).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to sent.action)
        assertEquals(webView.url, sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theAppsOwnLinksOpenTheirScreens() {
        val home = faq()
        // App links, on the custom scheme or the www, dev and bare web hosts, are taken over and
        // open their native screen; news and a brirora magazines link open a new browser at the
        // www URL instead.
        for ((url, screen) in listOf(
            "brirora://photos/p1" to "PhotoDetailFragment",
            "brirora://users/u1" to "UserDetailFragment",
            "brirora://contests/c1" to "ContestDetailFragment",
            "brirora://tags/sunset" to "TagPhotoListFragment",
            "brirora://explore/tags/sunset" to "TagPhotoListFragment",
            "https://www.photoapp.example/photos/p1" to "PhotoDetailFragment",
            "https://dev.photoapp.example/users/u1" to "UserDetailFragment",
            "https://photoapp.example/contests/c1" to "ContestDetailFragment",
            "https://www.photoapp.example/tags/sunset" to "TagPhotoListFragment",
            "https://www.photoapp.example/explore/tags/sunset" to "TagPhotoListFragment",
            "https://www.photoapp.example/news/n1" to "https://www.photoapp.example/news/n1",
            "brirora://magazines/m1" to "https://www.photoapp.example/magazines/m1",
        )) assertEquals(url, true to screen, follow(home, url))

        val faq = "https://www.photoapp.example/faq"
        // The about page is left to the WebView, so the shadow records no new loadUrl and the FAQ
        // URL stays last.
        assertEquals(false to faq, follow(home, "https://www.photoapp.example/about"))
        assertEquals(true to faq, follow(home, "https://elsewhere.example/page"))
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertEquals(true to faq, follow(home, "mailto:help@photoapp.example"))
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:help@photoapp.example", mail.action to mail.dataString)
    }
}
