/*
 * Shows one user's galleries in a staggered grid, with swipe-to-refresh and loading page by page
 * as the list is scrolled. onViewCreated sets up the view model and scroll listener, then calls
 * onRefresh for the first load. The scroll listener asks for more pages near the end of the list.
 * Each load observes the view model's result for the userID argument, and loadData replaces the
 * list on the first page and appends on later ones. nowLoading, hasNext and loadCount hold the
 * shared paging state, and tapping a gallery opens its detail fragment.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentUserGalleryListBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserGalleryListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, GalleryRecyclerViewAdapter.GalleryAdapterListener {

    private lateinit var viewModel: UserGalleryListViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private var _binding: FragmentUserGalleryListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private val adapter: GalleryRecyclerViewAdapter by lazy {
        GalleryRecyclerViewAdapter(this)
    }
    /**
     * Set before a scroll-triggered load and cleared when a result or error arrives, so one scroll
     * does not start overlapping loads.
     */
    private var nowLoading: Boolean = false
    /**
     * False until a full page has arrived, so scrolling cannot load more before the first result.
     */
    private var hasNext = false
    /**
     * Counts finished loads since the last onRefresh; zero means the next result is the first
     * page.
     */
    private var loadCount = 0

    /**
     * Read lazily from the arguments set by newInstance; null if that key is missing, and then
     * loadGalleries does nothing.
     */
    private val userID: String? by lazy {
        requireArguments().getString(ARG_USER_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_gallery_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(UserGalleryListViewModel::class.java)
        binding.viewModel = viewModel
        configureUI()
        // 最初のデータ取得 (from the first page, also when the view is re-created on coming back)
        onRefresh()

        // Send screen view
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_galleries))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so its items are cleared and it
        // is detached from the RecyclerView here.
        adapter.clearGalleries()
        binding.galleryListView.removeOnScrollListener(galleryScrollListener)
        binding.galleryListView.adapter = null
        _binding = null
    }

    private val galleryScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // ロード中や次のページがない場合はスキップ
            // データのロード (スクロールが最後まで行ったかどうかの判定)
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val lastVisibleItems = layoutManager.findLastVisibleItemPositions(null)
            // Only the first span's last visible position is checked. With 40 items, a load starts
            // once that position reaches 37.
            if (hasNext && lastVisibleItems[0] >= layoutManager.itemCount - 3) {
                if (!nowLoading) {
                    nowLoading = true
                    // 次のデータ取得
                    loadGalleries()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * UIの設定
     */
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        // スクロールリスナの適用
        binding.galleryListView.addOnScrollListener(galleryScrollListener)
        binding.galleryListView.visibility = View.VISIBLE
    }

    private fun loadGalleries() {
        coroutineScope.launch {
            userID?.apply {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed.
                viewModel.getGalleries(this).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(it.data)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            // SUCCESS clears nowLoading inside loadData; here it is cleared
                            // directly so a later scroll can retry.
                            nowLoading = false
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
    }

    /**
     * An empty or null result on the first page shows the not-found state. On a later page it only
     * stops paging.
     */
    internal fun loadData(galleries: List<@JvmSuppressWildcards Gallery>?) {
        if (galleries.isNullOrEmpty()) {
            if (loadCount == 0) {
                adapter.setGalleries(emptyList())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                adapter.setGalleries(galleries)
                viewModel.setNotFound(false)
            } else {
                adapter.addGalleries(galleries)
            }
            nowLoading = false
            loadCount += 1
            // A full page of 20 means more may follow. A page of 7 sets hasNext false, and
            // scrolling then loads nothing more.
            hasNext = galleries.size == 20
        }
    }

    internal fun startRefreshing() {
        // Posted to run after pending layout work; _binding is re-checked because the view may be
        // destroyed before the post runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Resetting loadCount makes the next loadData replace the adapter contents instead of
        // appending.
        loadCount = 0
        viewModel.refresh()
        // データの取得
        loadGalleries()
    }

    /**
     * loadCount is not reset here, so the result is appended to the list unless no load has
     * finished yet.
     */
    fun refresh() {
        loadGalleries()
    }

    // GalleryAdapterListener
    override fun onGalleryClicked(gallery: Gallery) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_gallery), gallery.galleryID)
        replaceFragment(GalleryDetailFragment.newInstance(gallery))
    }


    /**
     * Takes a View so the layout can call it through binding.handler; the argument is ignored.
     */
    fun back(view: View) {
       back()
    }

    private fun back(){
        val parent = parentFragment
        if (parent is HomeBaseFragment){
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    private fun sendSelectEvent(contentType: String, contentId: String?) {
        val bundle = Bundle()
        // Sends the user id stored in preferences under the same key, not the userID argument of
        // this fragment.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentId)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }

    companion object {
        const val ARG_USER_ID = "USER_ID"

        /**
         * The id goes into the arguments Bundle, so it is still there when the system re-creates
         * the fragment.
         */
        fun newInstance(userID: String): UserGalleryListFragment {
            val fragment = UserGalleryListFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, userID)
            fragment.arguments = args
            return fragment
        }
    }


}
