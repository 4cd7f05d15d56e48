/*
 * Shows a paged, infinitely scrolling list of magazines with pull-to-refresh, and opens a tapped
 * magazine's link in a child browser fragment. Each load observes the view model's result: loading
 * turns on the refresh spinner, and success hands the page to loadData, which either replaces or
 * appends to the adapter's list. The flags hasNext, nowLoading and loadCount are shared between
 * the scroll listener, loadData and onRefresh to decide when the next page may be requested. Taps
 * also send two analytics events built from preference and string resources.
 */
package com.brirora.brirora.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Magazine
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentMagazineListBinding
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import java.util.Locale
import kotlinx.coroutines.launch

class MagazineListFragment: HomeBaseFragment(), FragmentManager.OnBackStackChangedListener, SwipeRefreshLayout.OnRefreshListener, MagazineRecyclerViewAdapter.MagazineAdapterListener {
    // MARK: - Binding

    private var _binding: FragmentMagazineListBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding
        get() = _binding!!

    // MARK: - Properties

    private val coroutineScope = AutoResetLifecycleScope(this)

    // MARK: - Magazine List Properties

    private var hasNext = false
    /**
     * Set by the scroll listener before a page request and cleared on success or error, so fast
     * scrolling cannot start a second overlapping load.
     */
    private var nowLoading = false
    /**
     * Counts finished results; while it is 0 the next result replaces the list instead of
     * appending to it.
     */
    private var loadCount = 0
    private lateinit var viewModel: MagazineListViewModel

    /**
     * Created once per fragment, so it outlives each view and is emptied in onDestroyView.
     */
    private val adapter by lazy {
        MagazineRecyclerViewAdapter(this)
    }

    // MARK: - Fragment Implements

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_magazine_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here rather than in onCreateView, so binding.viewModel is assigned only after the
        // binding exists.
        viewModel = ViewModelProvider(this).get(MagazineListViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        loadMagazines()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes each registration made in configureUI, before _binding is dropped.
        childFragmentManager.removeOnBackStackChangedListener(this)
        adapter.clearMagazines()
        binding.magazineList.removeOnScrollListener(magazineScrollListener)
        binding.magazineList.adapter = null

        _binding = null
    }

    // MARK: - Magazine List Implements

    private val magazineScrollListener = object : RecyclerView.OnScrollListener() {
        // Fires on every scroll step, so the hasNext and nowLoading checks keep repeated calls
        // from queuing more loads.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

            // 最後のセルにいるか
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // （- 3）直前でもう次を読み込み始める
            val currentItemCount = linearLayoutManager.itemCount - 3

            // Infinite Scroll
            if (hasNext && lastVisibleItemPosition >= currentItemCount && !nowLoading) {
                nowLoading = true
                loadMagazines()
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun configureUI () {
        binding.swipeContainer.setOnRefreshListener(this)

        // Child Fragment Lifecycle Event
        childFragmentManager.addOnBackStackChangedListener(this)

        // Scroll Setting
        binding.magazineList.addOnScrollListener(magazineScrollListener)

        binding.magazineList.visibility = View.VISIBLE
    }

    private fun loadMagazines () {
        // Each call launches a coroutine and starts a new observation of getMagazines on the
        // view's lifecycle.
        coroutineScope.launch {
            viewModel.getMagazines().observe(viewLifecycleOwner, { it ->
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    // nowLoading is cleared here so that scrolling can retry after an error.
                    Status.ERROR -> {
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                    else -> {

                    }
                }
            })
        }
    }

    fun loadData (magazines: List<Magazine>?) {
        // An empty or null page ends paging; only the very first result shows the not-found state.
        if (magazines.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setMagazines(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                adapter.setMagazines(magazines)
                viewModel.setNotFound(false)
            } else {
                adapter.addMagazines(magazines)
            }
            nowLoading = false
            loadCount += 1
            // A full page of 20 implies more may follow; for example 20 items sets hasNext true,
            // while 13 sets it false.
            hasNext = magazines.size == 20
        }
    }

    fun startRefreshing () {
        // Posting defers the change to the view's message queue, and the null-safe _binding check
        // skips it if the view was destroyed first.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    fun finishRefreshing () {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    // MARK: - SwipeRefreshLayout Implements

    override fun onRefresh() {
        // Resetting to 0 makes the next success replace the list instead of appending to it.
        loadCount = 0
        viewModel.refresh()
        loadMagazines()
    }

    // MARK: - Action Control

    fun closeAllChildren () {
        if (childFragmentManager.backStackEntryCount > 0) {
            // A null name with the inclusive flag pops every entry on the child back stack.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun back (view: View) {
        back()
    }

    /**
     * Prefers the parent HomeBaseFragment's back handling and falls back to popping this
     * fragment's own manager.
     */
    private fun back () {
        (parentFragment as? HomeBaseFragment)?.let {
            it.onBackPressed()
        }?:fragmentManager?.let {
            it.popBackStack()
        }
    }

    // MARK: - MagazineAdapter Implements

    override fun onMagazineClicked(magazine: Magazine) {
        magazine.path?.let {
            sendViewMagazineEvent(it)

            val contentType = getString(R.string.content_type_magazine)
            sendSelectEvent(contentType, it)
        }

        magazine.link?.let {
            vibration()

            val appSuffix = "referrer=app"
            // For a link L, a Japanese locale yields L?referrer=app, and any other yields
            // L?hl=en&referrer=app.
            val langSuffix = if (Locale.getDefault().language == "ja") "?" else "?hl=en&"

            addFragment(BrowserFragment.newInstance(it + langSuffix + appSuffix))
        }
    }

    // MARK: - Analytics Events

    private fun sendViewMagazineEvent (magazineID: String) {
        val bundle = Bundle()
        // The user id comes from preferences and is empty when none has been stored.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), getString(R.string.content_type_magazine))
        bundle.putString(getString(R.string.param_content_id), magazineID)

        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), bundle)
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)

        // Unlike the view event, this event name is a literal and not a string resource.
        briroraApplication.sendCustomEvent("select_content", bundle)
    }

    // MARK: - BackStack Implements

    override fun onBackStackChanged() {

    }
}
