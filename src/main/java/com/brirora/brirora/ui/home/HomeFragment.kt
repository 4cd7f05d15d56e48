/*
 * Runs a three-page pager driven by a bottom radio-group menu and keeps a stack of the tabs the
 * user picked, so back presses can walk them in reverse. Menu taps go through onCheckedChanged
 * into changePage, which moves the pager and sends a screen view, and then push the id.
 * Code-driven moves (the open* methods and back) re-check the menu with its listener detached, so
 * they push nothing. A global layout listener, live only between onResume and onPause, reports
 * keyboard visibility to the view model, and each resume also launches a token update and a sync.
 */
package com.brirora.brirora.ui.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.OnBackPressListener
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.databinding.FragmentHomeBinding
import com.brirora.brirora.ui.contest.ContestListFragment
import com.brirora.brirora.ui.feed.FeedFragment
import com.brirora.brirora.utils.WindowUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), ViewTreeObserver.OnGlobalLayoutListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Pages are children of this fragment; getRegisteredFragment is read at index 0 as a
     * FeedFragment and index 1 as a ContestListFragment.
     */
    private val adapter by lazy { HomePagerAdapter(childFragmentManager) }
    private lateinit var viewModel: HomeViewModel
    private lateinit var binding: FragmentHomeBinding
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    /**
     * Menu id of the page on show, written by changePage and the open*Tab methods.
     */
    private var selected = R.id.navHome
    /**
     * Menu ids in the order the user chose them, repeats allowed: Home, Contest, Home gives [home,
     * contest, home].
     */
    private val tabStack = arrayListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = adapter
        binding.handler = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With three pages, a limit of 3 keeps every page loaded while switching.
        binding.viewPager.offscreenPageLimit = 3
        // Set here rather than in onCreateView, so it is attached again on each start.
        binding.menu.setOnCheckedChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        binding.viewModel = viewModel

        // This is the bottom of the tab back stack. onBackPressed never removes it, and a re-created
        // view (after a screen that replaced home) doesn't add it again.
        if (tabStack.isEmpty()) tabStack.add(R.id.navHome)
    }

    private fun updateFCMToken() {

        val notificationManagerCompat = NotificationManagerCompat.from(briroraApplication.context)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            coroutineScope.launch {
                // The observer body is empty, so the result is ignored; observation stops with the
                // view lifecycle.
                viewModel.updateFCMToken().observe(viewLifecycleOwner) {}
            }
        }
    }

    private fun syncUserData() {
        coroutineScope.launch {
            viewModel.sync().observe(viewLifecycleOwner) {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so keyboard checks run only while resumed.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(this)
        updateFCMToken()
        syncUserData()
    }

    override fun onPause() {
        binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onPause()
    }

    /**
     * Only user taps get here, because selectMenuWithoutEvent detaches this listener during
     * code-driven checks.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        changePage(id)
        tabStack.add(id)
    }

    override fun onGlobalLayout() {
        val r = Rect()

        binding.container.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = binding.container.rootView.height
        // Example: root 2000 px, visible frame top 60 and bottom 1200 gives 2000 - 1140 = 860 px,
        // which is then converted to dp and compared with 200.
        val keypadHeight: Int = screenHeight - (r.bottom - r.top)
        viewModel.setKeyboardVisibility(WindowUtil.convertPx2Dp(keypadHeight) > 200)
    }

    fun setTabVisibility(visible: Boolean) {
        if (visible) {
            viewModel.showTab()
        } else {
            viewModel.hideTab()
        }
    }

    fun openHomeTab() {
        selected = R.id.navHome
        // Jumps without animation and leaves tabStack and screen tracking alone.
        binding.viewPager.setCurrentItem(0, false)
        selectMenuWithoutEvent(selected)
    }

    fun openContestTab() {
        selected = R.id.navContest
        binding.viewPager.setCurrentItem(1, false)
        selectMenuWithoutEvent(selected)
    }

    fun openAccountTab() {
        selected = R.id.navAccount
        binding.viewPager.setCurrentItem(2, false)
        selectMenuWithoutEvent(selected)
    }

    /**
     * Relies on page 0 being a FeedFragment, or the cast fails.
     */
    fun openPhotos() {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
    }

    /**
     * Children are closed first so the photo opens over the feed's root rather than over an older
     * stack.
     */
    fun openPhoto(photoID: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openPhoto(
            photoID
        )
    }

    fun openContests() {
        // Relies on page 1 being a ContestListFragment.
        openContestTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as ContestListFragment).closeAllChildren()
    }

    fun openContest(contestID: String) {
        // Same order as openPhoto: clear the contest page's children, then open the contest.
        openContestTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as ContestListFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as ContestListFragment).openContest(
            contestID
        )
    }

    fun openUsers() {
        // Shares openPhotos' steps: switch to page 0 and close the feed's children.
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
    }

    fun openUser(userID: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openUser(
            userID
        )
    }

    fun openTags() {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
    }

    fun openTag(hashTag: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openHashTag(
            hashTag
        )
    }

    /**
     * Both IDs are handed on unchanged to the feed page.
     */
    fun openBrandModel(brandID: String, modelID: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openBrandModel(
            brandID,
            modelID
        )
    }

    fun openBrandLens(brandID: String, lensID: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openBrandLens(
            brandID,
            lensID
        )
    }

    /**
     * The url goes to the feed page's openMagazine after its children are closed.
     */
    fun openMagazines(url: String) {
        openHomeTab()
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).closeAllChildren();
        (adapter.getRegisteredFragment(binding.viewPager.currentItem) as FeedFragment).openMagazine(
            url
        )
    }

    /** The page on show: the screen beneath those opened over home. */
    val currentPage: Fragment get() = adapter.getRegisteredFragment(binding.viewPager.currentItem)

    /**
     * The page gets the first chance; only if it declines does the tab stack pop. Example: [home,
     * contest, account] on account, page declines: pop to contest and return true; again gives
     * home; at size 1 the page's false is returned to the caller. Every page must implement
     * OnBackPressListener.
     */
    fun onBackPressed(): Boolean {
        val isHandled: Boolean =
            (adapter.getRegisteredFragment(binding.viewPager.currentItem) as OnBackPressListener).onBackPressed()
        if (!isHandled && tabStack.size > 1) {
            tabStack.removeAt(tabStack.size - 1)
            // The menu is re-checked before changePage so the listener stays off and the
            // popped-back tab is not pushed again.
            selectMenuWithoutEvent(tabStack[tabStack.size - 1])
            changePage(tabStack[tabStack.size - 1])
            return true
        }
        return isHandled
    }

    /**
     * Maps a menu id to a pager index and a tracking name; an id outside the three is ignored.
     */
    private fun changePage(id: Int) {
        when (id) {
            R.id.navHome -> {
                selected = R.id.navHome
                binding.viewPager.setCurrentItem(0, false)
                briroraApplication.sendScreenView(activity,
                    getString(R.string.tracking_home))
            }
            R.id.navContest -> {
                selected = R.id.navContest
                binding.viewPager.setCurrentItem(1, false)
                briroraApplication.sendScreenView(activity,
                    getString(R.string.tracking_contests))
            }
            R.id.navAccount -> {
                selected = R.id.navAccount
                binding.viewPager.setCurrentItem(2, false)
                briroraApplication.sendScreenView(activity,
                    getString(R.string.tracking_account))
            }
        }
    }

    /**
     * Without detaching, check() would fire onCheckedChanged, pushing a duplicate stack entry and
     * sending a second screen view.
     */
    private fun selectMenuWithoutEvent(id: Int) {
        binding.menu.setOnCheckedChangeListener(null)
        binding.menu.check(id)
        binding.menu.setOnCheckedChangeListener(this)
    }
}
