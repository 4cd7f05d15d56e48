/*
 * Shows one user's circles as a paged list with pull-to-refresh and infinite scrolling.
 * onViewCreated wires the view model and listeners, then calls onRefresh, which resets the page
 * count and starts loadCircles. loadCircles observes the view model's result, showing the swipe
 * spinner while loading and passing data to loadData on success. loadData replaces or appends rows
 * and updates hasNext and nowLoading, and the scroll listener reads those two flags to decide when
 * to fetch the next page. Tapping a circle logs a select event and opens that circle's detail
 * screen.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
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
import com.brirora.brirora.databinding.FragmentUserCircleListBinding
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserCircleListFragment : HomeBaseFragment(), FragmentManager.OnBackStackChangedListener,
    SwipeRefreshLayout.OnRefreshListener, CircleRecyclerViewAdapter.CircleAdapterListener {

    private lateinit var viewModel: UserCircleListViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private val adapter: CircleRecyclerViewAdapter by lazy { CircleRecyclerViewAdapter(this) }
    /**
     * Read lazily from the arguments set by newInstance. requireArguments throws if the fragment
     * has no arguments, and a missing key yields null, in which case loadCircles starts nothing.
     */
    private val userID: String? by lazy {
        requireArguments().getString(ARG_USER_ID)
    }
    /**
     * True only after the latest page held exactly 20 circles; the scroll listener loads more only
     * while it is set.
     */
    private var hasNext: Boolean = false
    /**
     * Pages handled since the last refresh; 0 means the next result replaces the list instead of
     * being appended.
     */
    private var loadCount = 0
    private var nowLoading = false
    private var _binding: FragmentUserCircleListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_circle_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(UserCircleListViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment and outlives the view, so its rows are cleared here;
        // onViewCreated reloads from the first page.
        adapter.clearCircles()
        childFragmentManager.removeOnBackStackChangedListener(this)
        binding.circleList.removeOnScrollListener(circleScrollListener)
        // Detaching the adapter keeps the destroyed RecyclerView from being held by the
        // fragment-scoped adapter.
        binding.circleList.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        childFragmentManager.addOnBackStackChangedListener(this)
        binding.circleList.addOnScrollListener(circleScrollListener)
    }

    // QUERY CIRCLES BY USER ID
    private fun loadCircles() {
        coroutineScope.launch {
            // Observing with viewLifecycleOwner drops the observer once the view is destroyed.
            userID?.let { id ->
                viewModel.getCircles(id).observe(viewLifecycleOwner, Observer { source ->
                    when (source.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(source.data)
                        }
                        Status.ERROR -> {
                            nowLoading = false
                            finishRefreshing()
                            NetworkUtil.reportError(source.message)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                    }
                })
            }
        }
    }

    private fun loadData(circles: List<Circle>?) {
        when {
            circles.isNullOrEmpty() -> {
                // An empty first page shows the not-found state; an empty later page only stops
                // paging and keeps the rows already shown.
                if (loadCount == 0) {
                    adapter.setCircles(emptyList())
                    viewModel.setNotFound(true)
                }
                nowLoading = false
                loadCount++
                hasNext = false
            }
            else -> {
                if (loadCount == 0) {
                    adapter.setCircles(circles)
                    viewModel.setNotFound(false)
                } else {
                    adapter.addCircle(circles)
                }
                // For example, a page of 20 circles keeps hasNext true, while a page of 13 ends
                // paging. Clearing nowLoading lets the scroll listener start the next load.
                nowLoading = false
                loadCount++
                hasNext = (circles.size == 20)
            }
        }
    }

    private fun startRefreshing() {
        // The change is posted to the view's message queue, so it runs later. The posted block
        // rereads _binding because the view may be destroyed before it runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    // ユーザーのサークル一覧をリロードする
    override fun onRefresh() {
        // Reset before loading so that the first result replaces the list instead of appending to
        // it.
        loadCount = 0
        viewModel.refresh()
        loadCircles()
    }

    // 戻る
    fun back(view: View) {
        back()
    }

    private fun back() {
        val parent = parentFragment
        // When nested in a HomeBaseFragment, back handling is delegated to the parent; otherwise
        // this fragment's own manager pops its back stack.
        if (parent is HomeBaseFragment) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    // 子画面を全て閉じる
    fun closeAllChildren() {
        if (childFragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in the child stack.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    // 画面遷移時
    override fun onBackStackChanged() {
    }

    // CircleRecyclerViewAdapter - サークルをタップしたときの動作
    override fun onCircleClicked(circle: Circle) {
        vibration()
        // Logs a select event carrying the circle's ID before the detail screen replaces this one.
        sendSelectEvent(getString(R.string.content_type_circle), circle.circleID)
        replaceFragment(CircleDetailFragment.newInstance(circle.circleID))
    }


    /**
     * 無限スクローリング発動
     * 末尾から3件以内まで表示されたら次を読み込む
     */
    private val circleScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Returns without loading when the layout manager is missing or is not a
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            val numItems = layoutManager.itemCount
            if (hasNext) {
                // For example, with 20 items and the last visible position at 17, 17 >= 20 - 3
                // starts the next load.
                if (lastItemPosition >= numItems - 3 && !nowLoading) {
                    // Set before loading so that later scroll events do not start a second load.
                    // It is cleared when loadData runs or the load fails.
                    nowLoading = true
                    loadCircles()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    companion object {
        const val ARG_USER_ID = "USER_ID"

        /**
         * Stores the user ID under ARG_USER_ID, which the lazy userID field reads back.
         */
        fun newInstance(userID: String): UserCircleListFragment {
            val fragment = UserCircleListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_USER_ID, userID)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val params = Bundle()
        // The stored user ID is sent, or an empty string when none is saved.
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), contentType)
        params.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", params)
    }
}
