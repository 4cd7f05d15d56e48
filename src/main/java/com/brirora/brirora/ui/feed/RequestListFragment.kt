/*
 * Shows a paged list of photo requests with pull-to-refresh and loading that starts as the user
 * scrolls near the end. onRefresh resets the page count and observes the view model's requests
 * LiveData, and each SUCCESS result goes to loadData. loadData replaces the adapter contents for
 * the first page and appends later pages. The scroll listener and loadData share nowLoading,
 * hasNext and loadCount: a scroll load can start only while hasNext is true and no scroll load is
 * already pending. Tapping an item logs a select-content analytics event and opens the detail
 * fragment for that request.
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
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentRequestListBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestListFragment : HomeBaseFragment(),
    FragmentManager.OnBackStackChangedListener,
    SwipeRefreshLayout.OnRefreshListener,
    RequestRecyclerViewAdapter.RequestAdapterListener {

    private lateinit var viewModel: RequestListViewModel
    private val adapter by lazy { RequestRecyclerViewAdapter(this) }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private var nowLoading = false
    private var hasNext = false
    private var loadCount = 0
    private var _binding: FragmentRequestListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_list, container,
            false
        )
        // Using the view's lifecycle lets bound LiveData stop delivering once this view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this@RequestListFragment
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get a new ViewModel from the ViewModelProvider.
        viewModel = ViewModelProvider(this).get(RequestListViewModel::class.java)
        // The view model is scoped to the fragment, so the same instance is reused when the view
        // is re-created.
        binding.viewModel = viewModel
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes each registration made in configureUI and detaches the adapter; _binding is
        // cleared last because these steps still go through binding.
        childFragmentManager.removeOnBackStackChangedListener(this)
        adapter.clearRequests()
        binding.requestListView.removeOnScrollListener(requestScrollListener)
        binding.requestListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        childFragmentManager.addOnBackStackChangedListener(this)
        binding.requestListView.addOnScrollListener(requestScrollListener)
        binding.requestListView.visibility = View.VISIBLE
    }

    private fun loadRequests() {
        coroutineScope.launch {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            viewModel.requests.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        val data = it.data
                        loadData(data)
                    }
                    Status.ERROR -> {
                        // Clearing nowLoading on error lets a later scroll try the load again.
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    internal fun loadData(requests: List<PhotoRequest>?) {
        // On the first page, an empty or null result shows an empty list and the not-found state.
        // On later pages the existing items stay, and paging simply stops.
        if (requests.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setRequests(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            // Example: a first page of 20 replaces the list, making loadCount 1 and hasNext true.
            // A next page of 7 is appended and sets hasNext to false, so scrolling triggers no
            // more loads.
            if (loadCount == 0) {
                adapter.setRequests(requests)
                viewModel.setNotFound(false)
            } else {
                adapter.addRequests(requests)
            }
            nowLoading = false
            loadCount++
            // A full page of 20 means more may follow
            hasNext = requests.size == 20
        }
    }

    internal fun startRefreshing() {
        // post queues the change on the view's message queue; by the time it runs the view may be
        // gone, which is why _binding is re-read null-safely.
        binding.swipeContainer.post{
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post{
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // With loadCount at 0, the next successful result replaces the list instead of appending
        // to it.
        loadCount = 0
        viewModel.refresh()
        loadRequests()
    }

    private val requestScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Assumes the list uses a LinearLayoutManager; any other manager would make this cast
            // throw.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            if (hasNext) {
                // Example: with 20 items, reaching position 17 starts a load. nowLoading is set
                // before the call, so later scroll events do not start another load until loadData
                // or an error clears it.
                if (lastVisibleItemPosition >= totalItemCount - 3 && !nowLoading) {
                    nowLoading = true
                    loadRequests()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    fun closeAllChildren() {
        if (childFragmentManager.backStackEntryCount > 0) {
            // Passing null with the inclusive flag pops every entry on the child back stack; the
            // guard skips the call when the stack is empty.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun back(view: View) {
        back()
    }

    private fun back() {
        val parentFragment = parentFragment as? HomeBaseFragment
        // The Elvis branch runs when the left side is null, for example when the parent is not a
        // HomeBaseFragment, and then pops this fragment's own manager instead.
        parentFragment?.onBackPressed()
            ?: fragmentManager?.popBackStack()
    }

    override fun onBackStackChanged() {}

    override fun onRequestClicked(request: PhotoRequest) {
        vibration()
        val contentType = getString(R.string.content_type_request)
        sendSelectEvent(contentType, request.requestID)
        // The detail fragment is keyed by both the request ID and its owner's user ID.
        replaceFragment(RequestDetailFragment.newInstance(request.requestID, request.userID))
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        var bundle = Bundle()
        // The stored user ID is attached to the event, or an empty string if none is saved.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }
}
