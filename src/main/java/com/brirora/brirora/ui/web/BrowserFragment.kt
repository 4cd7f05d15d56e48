/*
 * Shows a web page in a WebView and turns links to the app's own content into native screens. The
 * page URL comes from the fragment arguments set by newInstance and is loaded once the view
 * exists. WebViewClient callbacks push loading and history state into BrowserViewModel and fill
 * the header on the first finished load. Link taps pass through shouldOverrideUrlLoading, which
 * maps custom-scheme and site links to photo, contest, user, tag or feed screens, or to a fresh
 * browser fragment. The back key walks WebView history before leaving, and the tab bar stays
 * hidden while this screen shows.
 */
package com.brirora.brirora.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirora.brirora.R
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.databinding.FragmentBrowserBinding
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment

class BrowserFragment : HomeBaseFragment(), FragmentManager.OnBackStackChangedListener {

    /**
     * Read lazily on first use in onViewCreated. requireArguments throws if the fragment was built
     * without arguments, so create it through newInstance; a null value just skips loading.
     */
    private val url : String? by lazy { requireArguments().getString(ARG_URL) }

    /**
     * True until the first onPageFinished, so the header shows the host and title of the starting
     * page only, not of later navigations inside the WebView.
     */
    private var isFirstLoad = true
    private lateinit var viewModel: BrowserViewModel
    private var _binding: FragmentBrowserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val ARG_URL = "URL"

        /**
         * Stores the URL under ARG_URL so it survives fragment recreation and is picked up by the
         * lazy url property.
         */
        fun newInstance(url: String): BrowserFragment {
            return BrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_browser, container, false
        )

        // Tying the binding to viewLifecycleOwner stops LiveData updates to the layout once the
        // view is destroyed, and handler gives the layout access to this fragment.
        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.handler = this

            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_browser))

        viewModel = ViewModelProvider(this).get(BrowserViewModel::class.java)
        binding.let {
            it.viewModel = viewModel

            val webView = it.browser

            webView.apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Stays true until onPageFinished resets it.
                        viewModel.webViewLoading.value = true
                    }
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        if (isFirstLoad) {
                            // Skips the header update if the callback arrives after the fragment
                            // has lost its context or its view.
                            if (this@BrowserFragment.context != null && _binding != null) {
                                binding.headerUrl.text = Uri.parse(url).authority
                                binding.headerTitle.text = view?.title
                            }
                        }
                        // Cleared even when the guard above skipped the header, so no later page
                        // ever fills the header.
                        isFirstLoad = false
                        viewModel.webViewLoading.value = false
                        // canGoBack and canGoForward resolve to the WebView from the apply block,
                        // so the view model mirrors its history after every finished page.
                        viewModel.webCanGoBack.value = canGoBack()
                        viewModel.webCanGoForward.value = canGoForward()
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning true stops the WebView from loading the link itself; a null
                        // request or URL falls through to the default handling below.
                        request?.url?.let { uri ->
                            val u = uri.toString()
                            val path = uri.pathSegments
                            when {
                                // Custom-scheme links: the host picks the screen and the path
                                // segments carry the ID. For example, an explore link with
                                // segments [tags, sunset] has size 2 and path[0] tags, so
                                // openTag("sunset") runs. Unknown hosts navigate nowhere but are
                                // still consumed.
                                u.startsWith("brirora://") -> {
                                    // news, events and magazines are rewritten onto the site's
                                    // https www host, keeping their path, and reopened in a new
                                    // browser fragment. The other hosts fall back to the feed when
                                    // the ID segment is missing.
                                    when (uri.host) {
                                        "news", "events", "magazines" -> openWeb(u.replace("brirora://", "https://www.photoapp.example/"))
                                        "explore" -> {
                                            if (path.size > 1 && path[0] == "tags") {
                                                openTag(path[1])
                                            } else {
                                                openHome()
                                            }
                                        }
                                        "tags" -> {
                                            if (path.size > 0) {
                                                openTag(path[0])
                                            } else {
                                                openHome()
                                            }
                                        }
                                        "contests" -> {
                                            if (path.size > 0) {
                                                openContest(path[0])
                                            } else {
                                                openHome()
                                            }
                                        }
                                        "users" -> {
                                            if (path.size > 0) {
                                                openUser(path[0])
                                            } else {
                                                openHome()
                                            }
                                        }
                                        "photos" -> {
                                            if (path.size > 0) {
                                                openPhoto(path[0])
                                            } else {
                                                openHome()
                                            }
                                        }
                                    }
                                    return true
                                }
                                u.startsWith("mailto:") -> {
                                    // Mail links go to an external mail app instead of the
                                    // WebView.
                                    openMailer(uri)
                                    return true
                                }
                                u.startsWith("https://photoapp.example")
                                        || u.startsWith("https://www.photoapp.example")
                                        || u.startsWith("https://dev.photoapp.example") -> {
                                    // A site link with at least two segments is handled natively.
                                    // With one or none, for example a bare news path, false is
                                    // returned and the WebView loads it in place.
                                    if (path.size > 1) {
                                        // For segments [photos, 42] this opens photo 42. news,
                                        // events and magazines open in a new browser fragment,
                                        // while tags and explore links open the tag list only when
                                        // they carry a tag; otherwise the tap is consumed with no
                                        // navigation.
                                        when (path[0]) {
                                            "news" -> openWeb(u)
                                            "events" -> openWeb(u)
                                            "magazines" -> openWeb(u)
                                            "contests" -> {
                                                if (path == listOf("contests")) {
                                                    openHome()
                                                } else {
                                                     openContest(path[1])
                                                }
                                                return true
                                            }
                                            "tags" -> {
                                                if (path.size > 1) openTag(path[1])
                                            }
                                            "photos" -> {
                                                if (path == listOf("photos")) {
                                                    openHome()
                                                    return true
                                                }
                                                openPhoto(path[1])
                                                return true
                                            }
                                            "users" -> {
                                                if (path == listOf("users")) {
                                                    openHome()
                                                    return true
                                                }
                                                openUser(path[1])
                                                return true
                                            }
                                            "explore" -> {
                                                if (path.size > 2 && path[1] == "tags") {
                                                    openTag(path[2])
                                                }
                                            }
                                        }
                                        return true
                                    } else {
                                        return false
                                    }
                                }
                                // Any other external link is swallowed
                                else -> return true
                            }
                        }
                        // Reached only when the request or its URL is null.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            url?.let { webView.loadUrl(it) }

            webView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Only ACTION_DOWN acts, so one press moves one step: back through WebView
                    // history first, then out of this screen via back(). The back key is consumed
                    // either way.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            if (binding.browser.canGoBack()) {
                                binding.browser.goBack()
                            } else {
                                back()
                            }
                        }
                        return true
                    }
                    return true
                }
            })
            // The WebView needs focus to receive key events, so that the listener above sees the
            // back key.
            binding.browser.run {
                isFocusableInTouchMode = true
                requestFocus()
            }

            // Registered here and removed in onDestroyView, so the listener lives exactly as long
            // as the view.
            childFragmentManager.addOnBackStackChangedListener(this)

            hideTab()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The key listener is cleared before _binding is nulled, because binding throws afterward;
        // showTab then restores the tab bar that onViewCreated hid.
        childFragmentManager.removeOnBackStackChangedListener(this)
        binding.browser.setOnKeyListener(null)
        _binding = null
        showTab()
    }

    override fun onBackStackChanged() {
        val backStackCount: Int = childFragmentManager.backStackEntryCount
        // Once the last child entry is popped, this screen is showing again, so the tab bar goes
        // back to hidden.
        if (backStackCount == 0) {
            hideTab()
        }
    }

    /**
     * Takes a View so it can be bound as a click handler; the argument is ignored.
     */
    fun back(view: View) {
        back()
    }

    fun reloadPage(view: View) = binding.browser.reload()

    /**
     * Shares the page title as the subject and the WebView's current URL as the text, through a
     * system chooser.
     */
    fun sharePage(view: View) {
        val sIntent = Intent()
        sIntent.action = Intent.ACTION_SEND
        sIntent.type = "text/plain"
        sIntent.putExtra(Intent.EXTRA_SUBJECT, binding.browser.title)
        sIntent.putExtra(Intent.EXTRA_TEXT, binding.browser.url)
        startActivity(Intent.createChooser(sIntent,"Share URL"))
    }

    private fun back() {
        // A HomeBaseFragment parent handles back itself; otherwise the top entry of this
        // fragment's manager is popped.
        when (val f = parentFragment) {
            is HomeBaseFragment -> f.onBackPressed()
            else -> fragmentManager?.popBackStack()
        }
    }

    private fun showTab() {
        (activity as? HomeActivity)?.setTabVisibility(true)
    }

    private fun hideTab() {
        (activity as? HomeActivity)?.setTabVisibility(false)
    }

    // MARK: Mailer
    private fun openMailer(to: Uri) {
        // If no app can handle the mail link, the exception is caught and the tap has no effect.
        try {
            startActivity(Intent(Intent.ACTION_SENDTO, to))
        } catch (e: ActivityNotFoundException) {
        }
    }

    // MARK: Home
    private fun openHome() {
        // Each native destination vibrates, shows the tab bar and then replaces the content with
        // its screen.
        vibration()
        showTab()
        replaceFragment(FeedFragment())
    }

    // MARK: PhotoDetail
    private fun openPhoto(photoID: String) {
        vibration()
        showTab()
        replaceFragment(PhotoDetailFragment.newInstance(photoID))
    }

    // MARK: ContestDetail
    private fun openContest(contestID: String) {
        vibration()
        showTab()
        replaceFragment(ContestDetailFragment.newInstance(contestID))
    }

    // MARK: UserDetail
    private fun openUser(userID: String) {
        vibration()
        showTab()
        replaceFragment(UserDetailFragment.newInstance(userID))
    }

    // MARK: TagPhotoList
    private fun openTag(tag: String) {
        vibration()
        showTab()
        replaceFragment(TagPhotoListFragment.newInstance(tag))
    }

    // MARK: WebView
    private fun openWeb(uri: String) {
        // Unlike the other open methods, this one leaves the tab bar hidden, since the new browser
        // fragment hides it again in onViewCreated.
        vibration()
        replaceFragment(newInstance(uri))
    }
}
