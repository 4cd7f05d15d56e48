/*
 * Shows a paged list of contests with pull-to-refresh and loads further pages as the user scrolls
 * near the end. onRefresh resets loadCount and the view model's cursor, then calls loadContents.
 * loadContents observes the LiveData from ContestListViewModel.getContests and routes LOADING to
 * the spinner, SUCCESS to loadData and ERROR to an error report. The scroll listener and loadData
 * share the hasNext and nowLoading flags. These flags decide when a scroll may request the next
 * page. Tapping a contest vibrates, logs a select_content event and opens a ContestDetailFragment.
 */
package com.brirora.brirora.ui.contest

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
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentContestListBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContestListFragment : HomeBaseFragment(), FragmentManager.OnBackStackChangedListener,
    SwipeRefreshLayout.OnRefreshListener, ContestRecyclerViewAdapter.ContestAdapterListener {
    private var _binding: FragmentContestListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so posted runnables use
     * _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Set only by loadData; true only after a page of exactly 10 contests.
     */
    private var hasNext = false
    /**
     * Counts pages handled since the last refresh; 0 means the next result replaces the list
     * instead of appending.
     */
    private var loadCount = 0
    /**
     * Set true by the scroll listener and cleared on SUCCESS or ERROR, so scrolling cannot start a
     * second page request while one is pending.
     */
    private var nowLoading = false
    private lateinit var viewModel: ContestListViewModel
    private val adapter: ContestRecyclerViewAdapter by lazy { ContestRecyclerViewAdapter(this) }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    private val contestScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            // With 25 items, reaching last visible position 22 triggers a load, because 22 >= 25 -
            // 3.
            if (hasNext && lastVisibleItem >= totalItemCount - 3 && !nowLoading) {
                nowLoading = true
                loadContents()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contest_list,
            container,
            false
        )
        // Lets bound LiveData in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ContestListViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // configureUI adds this listener on every view creation, so it is removed here to avoid
        // duplicates after the view is re-created.
        childFragmentManager.removeOnBackStackChangedListener(this)
        adapter.clearContests()

        binding.contestList.removeOnScrollListener(contestScrollListener)
        // Detaching the adapter stops the RecyclerView from holding the adapter across view
        // re-creation, since the lazy adapter outlives the view.
        binding.contestList.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)

        childFragmentManager.addOnBackStackChangedListener(this)

        binding.contestList.addOnScrollListener(contestScrollListener)
        binding.contestList.visibility = View.VISIBLE
    }

    private fun loadContents() {
        coroutineScope.launch {
            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            viewModel.getContests().observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        // hasNext is left unchanged, so a later scroll can retry the same page.
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> startRefreshing()
                }
            }
        }
    }

    fun loadData(contests: List<Contest>?) {
        when {
            // An empty first page clears the list and flags "not found". An empty later page keeps
            // the list and only stops paging.
            contests.isNullOrEmpty() -> {
                // 初回読み込み時コンテストがないとき
                if (loadCount == 0) {
                    adapter.setContests(emptyList())
                    viewModel.setNotFound(true)
                }
                nowLoading = false
                loadCount++
                hasNext = false
            }
            else -> {
                // 初回読み込み時コンテストがあるとき
                if (loadCount == 0) {
                    adapter.setContests(contests)
                    viewModel.setNotFound(false)
                }
                // 続きを読み込むとき(追加読み込み)
                else {
                    adapter.addContests(contests)
                }
                nowLoading = false
                loadCount++
                // 10件取得できたときは続きがあるとみなす
                hasNext = (contests.size == 10)
            }
        }
    }

    fun startRefreshing() {
        // Posting defers the change to the view's message queue. _binding is checked again because
        // the view may be destroyed before the runnable runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Must be reset before loading so the first page replaces old items. viewModel.refresh
        // clears the cursor so getContests starts from the top.
        loadCount = 0
        viewModel.refresh()
        loadContents()
    }

    fun closeAllChildren() {
        if (childFragmentManager.backStackEntryCount > 0) {
            // Pops every entry on the child back stack, including the first.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun openContest(contestID: String) {
        replaceFragment(ContestDetailFragment.newInstance(contestID))
    }

    override fun onContestClicked(contest: Contest) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_contest), contest.contestID)
        replaceFragment(ContestDetailFragment.newInstance(contest.contestID))
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle().apply {
            // Sends the stored user ID, or an empty string when none is saved.
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("select_content", bundle)
    }

    /**
     * Required by the listener interface registered in configureUI; back stack changes are
     * ignored.
     */
    override fun onBackStackChanged() {}
}
