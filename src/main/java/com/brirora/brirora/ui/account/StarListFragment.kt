/*
 * Shows the user's starred photos in a two-column staggered grid, with pull-to-refresh and paging
 * as the user scrolls. onRefresh resets the page count and the view model's cursor, then
 * loadPhotos observes getStars, and each successful page goes to loadData, which replaces the
 * adapter contents for the first page and appends later pages. The scroll listener asks for the
 * next page near the end of the list, and the hasNext and nowLoading flags it shares with loadData
 * keep it from starting a second load while one is pending. The binding exists only between
 * onCreateView and onDestroyView. Tapping a photo logs a select event and opens its detail screen.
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
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentStarListBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.launch

class StarListFragment: HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, PhotoRecyclerViewAdapter.PhotoAdapterListener {

    // 自動でnullがセットされる
    private var _binding: FragmentStarListBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that may run later read
     * _binding directly.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: StarListViewModel
    private val coroutineScope = AutoResetLifecycleScope(this)
    /**
     * Lazy and held by the fragment, so the same adapter is reused when the view is re-created;
     * onDestroyView empties it.
     */
    private val photosAdapter by lazy { PhotoRecyclerViewAdapter(this) }
    /**
     * loadData sets hasNext from the page size, the scroll listener sets nowLoading before a load
     * and loadData or an error clears it, and loadCount counts pages since the last refresh, with
     * 0 meaning the next result replaces the list.
     */
    private var hasNext = false
    private var nowLoading = false
    private var loadCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentStarListBinding>(inflater, R.layout.fragment_star_list, container, false)
        this._binding = binding
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than its view, so the paging cursor survives view
        // re-creation; this is why onRefresh has to reset it.
        viewModel = ViewModelProvider(this).get(StarListViewModel::class.java)
        binding.viewModel = viewModel

        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        configureUI()

        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_stars))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        photosAdapter.clearPhotos()

        // Detached first so a late scroll event cannot start a load against a view that is going
        // away; _binding is cleared last because these lines still use it.
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null

        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE
    }

    private fun loadPhotos() {

        // Each call observes a new LiveData, and getStars picks the first page or the next one
        // from the cursor at the time the LiveData is observed.
        coroutineScope.launch {
            viewModel.getStars()
                .observe(viewLifecycleOwner, Observer { resource ->
                when(resource.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(resource.data)
                    }
                    Status.ERROR -> {
                        // Clearing nowLoading lets a later scroll retry the page, and hasNext
                        // keeps its earlier value.
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(resource.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            })
        }
    }

    private fun loadData(list: List<Photo>?) {
        // An empty first page shows the not-found state, while an empty later page only stops
        // further paging.
        if (list.isNullOrEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            // For example, a first page of 20 replaces the list and sets hasNext true, and a
            // second page of 7 is appended and sets hasNext false.
            if (loadCount == 0) {
                photosAdapter.setPhotos(list)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(list)
            }
            nowLoading = false
            loadCount++
            // a full page of 20 means more may follow
            hasNext = list.size == 20
        }
    }

    private val photoScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val last = manager.findLastVisibleItemPositions(null)
            // A staggered grid reports one last position per span, so the largest is the furthest
            // item shown; an empty array gives 0.
            val lastItem = last.maxOrNull() ?: 0

            // With 20 items the threshold is 16, so a load starts once item 16 is visible.
            // nowLoading is set before the call so the many onScrolled events that follow do not
            // start more loads.
            if (hasNext && lastItem >= manager.itemCount - 4 && !nowLoading) {
                nowLoading = true
                loadPhotos()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun startRefreshing() {
        // Runs later on the view's message queue, when the view may already be destroyed, hence
        // the null-safe _binding.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        // Both resets must come before loadPhotos so that getStars asks for the first page and
        // loadData replaces the list rather than appending.
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    override fun onPhotoClicked(photo: Photo) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onUserLinkClicked(user: User) {

    }

    override fun onFeedButtonClicked(user: User) {

    }

    override fun onContestButtonClicked(user: User) {

    }

    override fun onGalleryButtonClicked(user: User) {

    }

    override fun onCircleButtonClicked(user: User) {

    }

    override fun onArchiveButtonClicked(user: User) {

    }

    /**
     * Takes a View so it can serve as a click handler from the layout, where this fragment is
     * bound as handler.
     */
    fun back(v: View) {
        back()
    }

    private fun back() {
        // A HomeBaseFragment parent handles back itself; otherwise this fragment's own manager
        // pops its back stack.
        val parent = parentFragment as? HomeBaseFragment
        if (parent != null) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle().apply {
            // The user id comes from preferences, stored under the same key that the event bundle
            // uses.
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
