/*
 * Shows a user's contests in a swipe-to-refresh list that loads further pages as it scrolls. Each
 * load goes through loadContents, which observes the view model's LiveData and routes its status
 * to the refresh spinner, an error report or loadData. loadData replaces the adapter contents
 * while loadCount is 0 and appends later pages. The scroll listener and loadData share nowLoading,
 * hasNext and loadCount, and the listener starts a load only when a full previous page suggests
 * more exists and no load is running. Tapping a contest logs a selection event and opens its
 * detail fragment.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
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
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentUserContestListBinding
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserContestListFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    FragmentManager.OnBackStackChangedListener,
    ContestRecyclerViewAdapter.ContestAdapterListener {

    private var _binding: FragmentUserContestListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; posted callbacks read _binding instead,
     * since they may run after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Null when the argument is missing, in which case loadContents launches but requests nothing.
     */
    private val userID by lazy {
        requireArguments().getString(ARG_USER_ID)
    }

    private val adapter by lazy {
        ContestRecyclerViewAdapter(this)
    }

    private lateinit var viewModel: UserContestListViewModel

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * Set only by the scroll listener and cleared by loadData or an error, so at most one
     * scroll-triggered page is requested at a time.
     */
    private var nowLoading: Boolean = false
    /**
     * Stays false until a page of exactly 10 arrives, so scrolling loads nothing before then.
     */
    private var hasNext: Boolean = false
    /**
     * Pages handled since the last onRefresh; 0 makes the next result replace the list instead of
     * appending.
     */
    private var loadCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUserContestListBinding>(
            inflater, R.layout.fragment_user_contest_list, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@UserContestListFragment
            adapter = this@UserContestListFragment.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[UserContestListViewModel::class.java]
        binding.viewModel = viewModel
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter outlives the view, so it is emptied here and refilled by the onRefresh
        // in onViewCreated.
        adapter.clearContests()
        childFragmentManager.removeOnBackStackChangedListener(this)
        binding.contestList.removeOnScrollListener(contestScrollListener)
        // Detaches the long-lived adapter from the RecyclerView that is being discarded.
        binding.contestList.adapter = null
        _binding = null
    }

    override fun onBackStackChanged() {}

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        childFragmentManager.addOnBackStackChangedListener(this)
        binding.contestList.addOnScrollListener(contestScrollListener)
        binding.contestList.isVisible = true
    }


    private fun loadContents() {
        // Every call registers another observer on the LiveData returned by getContests, tied to
        // viewLifecycleOwner.
        coroutineScope.launch {
            userID?.let { userID ->
                viewModel.getContests(userID).observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(resource.data)
                        }
                        Status.ERROR -> {
                            // Clearing nowLoading here keeps a failed page from blocking all later
                            // scroll loads.
                            nowLoading = false
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun loadData(contests: List<Contest>?) {
        // Example: a first page of 10 and then an empty page leave loadCount at 2, hasNext false
        // and the 10 items shown; an empty first page shows the not-found state instead.
        if (contests.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setContests(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                adapter.setContests(contests)
                viewModel.setNotFound(false)
            } else {
                adapter.addContests(contests)
            }
            nowLoading = false
            loadCount += 1
            // A full page of 10 means there may be more to load
            hasNext = contests.size == 10
        }
    }

    private fun startRefreshing() {
        // Posted to the view's queue; the null-safe _binding skips the change if the view was
        // destroyed before it runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Resetting loadCount makes the next result replace the list rather than append, and the
        // view model is reset before the new request is issued.
        loadCount = 0
        viewModel.refresh()
        loadContents()
    }

    fun closeAllChildren() {
        // Pops every child entry at once; with none it does nothing.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Opens the same detail screen as a tap, without the vibration and the analytics event.
     */
    fun openContest(contestID: String) {
        replaceFragment(ContestDetailFragment.newInstance(contestID))
    }

    override fun onContestClicked(contest: Contest) {
        vibration()
        val contentType = getString(R.string.content_type_contest)
        sendSelectEvent(contentType, contest.contestID)
        replaceFragment(ContestDetailFragment.newInstance(contest.contestID))
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        // Parameter keys come from string resources; the user id is read from preferences with an
        // empty default.
        val itemBundle = Bundle()
        itemBundle.putString(
            getString(R.string.param_user_id),
            PreferenceUtil.getString(getString(R.string.param_user_id), "")
        )
        itemBundle.putString(getString(R.string.param_content_type), contentType)
        itemBundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", itemBundle)
    }

    // Loads the next page when the list is scrolled near its end
    private val contestScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any other layout manager makes the listener do nothing.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with 10 items the limit is 7, so a load starts once position 7, 8 or 9 is
            // the last visible one.
            val limitVisibleItemPosition = layoutManager.itemCount - 3
            // Without the nowLoading check, every scroll event near the end would start another
            // request for the same page.
            if (hasNext && lastVisibleItemPosition >= limitVisibleItemPosition && !nowLoading) {
                nowLoading = true
                loadContents()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    companion object {
        const val ARG_USER_ID = "USER_ID"

        /**
         * The user id travels in the arguments Bundle, which is where userID reads it back.
         */
        fun newInstance(userID: String) = UserContestListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER_ID, userID)
            }
        }
    }
}
