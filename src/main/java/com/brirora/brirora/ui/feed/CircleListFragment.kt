/*
 * Shows a paged list of circles in a pull-to-refresh RecyclerView and opens a circle's detail
 * screen when one is tapped. onViewCreated binds the view model and calls onRefresh, which resets
 * loadCount and the view model's paging cursor, then starts loadCircles. Each successful result
 * goes to loadData, which either replaces or appends the adapter contents and decides hasNext. The
 * scroll listener requests the next page near the end of the list, and nowLoading keeps a second
 * request from starting while one is pending. The binding exists only between onCreateView and
 * onDestroyView.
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
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentCircleListBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.launch

class CircleListFragment : HomeBaseFragment(), FragmentManager.OnBackStackChangedListener, SwipeRefreshLayout.OnRefreshListener, CircleRecyclerViewAdapter.CircleAdapterListener {

    /**
     * binding
     */
    private var _binding: FragmentCircleListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; code posted to the view queue
     * reads _binding instead for that reason.
     */
    private val binding: FragmentCircleListBinding get() = _binding!!

    /**
     * view model
     */
    private lateinit var viewModel: CircleListViewModel

    /**
     * coroutine scope
     */
    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * circle list adapter
     */
    private val adapter by lazy {
        CircleRecyclerViewAdapter(this)
    }

    /**
     * Set by loadData to true only when a page came back full, so scrolling never asks for more
     * after a short or empty page.
     */
    private var hasNext = false
    /**
     * Set by the scroll listener before a load and cleared by loadData or an ERROR result, so only
     * one page request is in flight from scrolling.
     */
    private var nowLoading = false
    /**
     * Pages handled since the last refresh; 0 means the next result replaces the list instead of
     * appending.
     */
    private var loadCount = 0
    private val circleScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastPosition = lm.findLastVisibleItemPosition()
            val itemCount = lm.itemCount

            if (hasNext) {
                // Triggers within three items of the end, e.g. with 20 items loaded, a last
                // visible position of 17 starts the next page.
                if (lastPosition >= itemCount - 3 && !nowLoading) {
                    nowLoading = true
                    loadCircles()
                }
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.handler = this
        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel
        viewModel = ViewModelProvider(this)[CircleListViewModel::class.java]
        binding.viewModel = viewModel

        // configure UI
        configureUI()

        // load data, from the first page also when the view is re-created on coming back
        onRefresh()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the registrations made in configureUI, so a re-created view does not add the same
        // listeners twice.
        childFragmentManager.removeOnBackStackChangedListener(this)
        // The lazy adapter lives as long as the fragment, not the view, so it is emptied here and
        // refilled by onRefresh when the view returns.
        adapter.clearCircles()
        binding.circleList.removeOnScrollListener(circleScrollListener)

        _binding = null
    }

    /**
     * configure UI
     */
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        childFragmentManager.addOnBackStackChangedListener(this)

        binding.circleList.addOnScrollListener(circleScrollListener)
        binding.circleList.visibility = View.VISIBLE

    }

    /**
     * load circles
     */
    private fun loadCircles() {
        coroutineScope.launch {
            // Each call reads viewModel.circles, which builds a new LiveData continuing from the
            // last loaded score, so each call fetches the following page.
            viewModel.circles.observe(viewLifecycleOwner) {
                // SUCCESS leaves nowLoading to loadData; ERROR clears it here so a later scroll
                // can retry the page.
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * An empty first page clears the list and shows the not-found state; an empty later page keeps
     * the list and only stops paging.
     */
    internal fun loadData(circleData: List<Circle>?) {
        if (circleData.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setCircles(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount += 1
            hasNext = false

        } else {
            if (loadCount == 0) {
                adapter.setCircles(circleData)
                viewModel.setNotFound(false)
            } else {
                adapter.addCircle(circleData)
            }
            nowLoading = false
            loadCount += 1
            // Page size is 20: a page of 20 allows another request, while a page of 15 ends paging
            // until the next refresh.
            hasNext = circleData.size == 20
        }
    }

    internal fun startRefreshing() {
        // The change is posted to the view's queue, and _binding is rechecked because the view may
        // be gone by the time it runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }
    /**
     * on refresh
     */
    override fun onRefresh() {
        // Resetting loadCount and the view model cursor before loading makes the first result
        // replace the list from the first page.
        loadCount = 0
        viewModel.refresh()
        loadCircles()
    }

    /**
     * on back stack changed
     */
    override fun onBackStackChanged() {
        // do nothing
    }

    /**
     * close all children
     */
    fun closeAllChildren() {
        // Pops every child entry, including the oldest, only when the child back stack is
        // non-empty.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * back
     */
    fun back(@Suppress("UNUSED_PARAMETER") view: View) {
        back()
    }

    /**
     * Prefers the parent HomeBaseFragment's back handling; otherwise pops this fragment's own
     * manager.
     */
    private fun back() {
        (parentFragment as? HomeBaseFragment)?.onBackPressed() ?: fragmentManager?.popBackStack()
    }

    /**
     * circle adapter delegate
     */
    override fun onCircleClicked(circle: Circle) {
        // vibration
        vibration()
        // send select event
        this.sendSelectEvent(getString(R.string.content_type_circle), circle.circleID)
        // navigate to circle detail view
        replaceFragment(CircleDetailFragment.newInstance(circle.circleID))
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundleParams = Bundle()
        // The user ID is read from preferences with "" as the fallback and sent with the content
        // type and circle ID.
        bundleParams.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundleParams.putString(getString(R.string.param_content_type), contentType)
        bundleParams.putString(getString(R.string.param_content_id), contentID)

        briroraApplication.sendCustomEvent("select_content", bundleParams)
    }

}
