/*
 * Shows a hashtag photo search screen, with a ranking section of inspiration photos and popular
 * tags. The view model supplies observable results for the ranking and for each page of search
 * results. The fragment observes them, drives the swipe-refresh spinner from their LOADING,
 * SUCCESS and ERROR states, and feeds the data into three adapters. Paging state lives in
 * loadCount, hasNext and nowLoading: a new search or a refresh resets loadCount to zero so the
 * next result replaces the grid, and the scroll listener asks for more while the last page was
 * full. Photo and tag clicks send an analytics event, then pass a new fragment to replaceFragment.
 */
package com.brirora.brirora.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.brirora.brirora.databinding.FragmentSearchBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.photo.TagPhotoListFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.launch

class SearchFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    PhotoRecyclerViewAdapter.PhotoAdapterListener,
    PhotoSquareRecyclerViewAdapter.PhotoSquareAdapterListener,
    HashTagRecyclerViewAdapter.HashTagAdapterListener {

    private val coroutineScope = AutoResetLifecycleScope(this)
    /**
     * Pages received since the last reset; zero means the next result replaces the grid instead of
     * being appended.
     */
    private var loadCount: Int = 0
    /**
     * True only when the last page held exactly 20 photos; the scroll listener requests more only
     * while this holds.
     */
    private var hasNext: Boolean = false
    /**
     * Stops the scroll listener from starting a second page request while one is in flight; it is
     * cleared on any result, empty result or error.
     */
    private var nowLoading: Boolean = false
    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: SearchViewModel

    /**
     * The adapters are created once per fragment instance and outlive each view, so onDestroyView
     * empties them instead of recreating them.
     */
    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }

    private val inspirationsAdapter: PhotoSquareRecyclerViewAdapter by lazy {
        PhotoSquareRecyclerViewAdapter(this)
    }

    private val hashTagsAdapter: HashTagRecyclerViewAdapter by lazy {
        HashTagRecyclerViewAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Ties data-bound observers to the view's lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter
        binding.inspirationsAdapter = inspirationsAdapter
        binding.hashTagsAdapter = hashTagsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding.viewModel = viewModel
        // The scroll listener casts to this manager and reads the first column's positions, so
        // changing the layout manager type breaks paging.
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        configureUI()
        // The grid was emptied when the previous view was destroyed, so an active search is loaded
        // again from its first page.
        viewModel.liveHashTag.value?.let {
            loadCount = 0
            nowLoading = false
            viewModel.refresh()
            loadPhotos()
        }
        // The ranking is reloaded each time the view is created, whether or not a search is
        // active.
        loadRanking()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_search))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the adapters outlive the view, their contents are dropped and they are detached
        // from the recycler views before the binding is released.
        photosAdapter.clearPhotos()
        inspirationsAdapter.clearPhotos()
        hashTagsAdapter.clearContests()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        binding.inspirationListView.adapter = null
        binding.hashTagList.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        // The lambda returns true for every editor action, so all actions are consumed, but only
        // the search action does any work.
        binding.searchField.setOnEditorActionListener { view, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                val hashTag = view.text.toString()
                if (hashTag.isNotEmpty()) {
                    viewModel.setHashTag(hashTag)
                    // A new search starts from its first page.
                    loadCount = 0
                    viewModel.refresh()
                    loadPhotos()
                } else {
                    // An empty query clears the active tag and empties the grid without a request;
                    // loadCount is left as is until the next search resets it.
                    viewModel.setHashTag(null)
                    photosAdapter.setPhotos(listOf())
                }
            }
            true
        }
    }

    /**
     * Stores the ranking in the view model, fills each ranking adapter only when its list is
     * non-null, and mirrors the loading state into both the spinner and the view model's updating
     * flag. Each call adds a new observer to whatever getRanking returns.
     */
    private fun loadRanking() {
        coroutineScope.launch {
            viewModel.getRanking().observe(viewLifecycleOwner, { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            viewModel.setRanking(it)
                            it.inspirations?.let { inspirations ->
                                inspirationsAdapter.setPhotos(inspirations)
                            }
                            it.tags?.let { tags ->
                                hashTagsAdapter.setContests(tags)
                            }
                        }
                        finishRefreshing()
                        viewModel.setUpdating(false)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(result.message)
                        viewModel.setUpdating(false)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                        viewModel.setUpdating(true)
                    }
                    else -> { }
                }
            })
        }
    }

    /**
     * Does nothing when no tag is set. The fragment passes only the tag, so which page comes back
     * is up to the view model. The search event is sent on every page request, including requests
     * from scrolling.
     */
    private fun loadPhotos() {
        coroutineScope.launch {
            viewModel.liveHashTag.value?.let {
                sendSearchEvent("#${it}")
                viewModel.getPhotos(it).observe(viewLifecycleOwner, { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(result.data)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            nowLoading = false
                            NetworkUtil.reportError(result.message)
                        }
                        // nowLoading stays set through LOADING and is cleared only when SUCCESS or
                        // ERROR arrives.
                        Status.LOADING -> {
                            startRefreshing()
                        }
                        else -> { }
                    }
                })
            }
        }
    }

    /**
     * Example: a new search returns 20 photos, so the grid is replaced, loadCount becomes 1 and
     * hasNext is true. The next page returns 7, so they are appended, loadCount becomes 2 and
     * hasNext is false. A null or empty result clears the grid only on the first page.
     */
    private fun loadData(photos: List<Photo>?) {
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) photosAdapter.setPhotos(listOf())
            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
            } else {
                photosAdapter.addPhotos(photos)
            }
            nowLoading = false
            loadCount += 1
            hasNext = photos.size == 20
        }
    }

    /**
     * post defers the change to the view's message queue; the lambda reads _binding again, so a
     * post that runs after onDestroyView does nothing.
     */
    private fun startRefreshing() = binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }

    private fun finishRefreshing() = binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }

    /**
     * Resets paging and refreshes the view model, but reloads only the ranking; the ranking
     * observer's SUCCESS or ERROR stops the spinner.
     */
    override fun onRefresh() {
        loadCount = 0
        viewModel.refresh()
        loadRanking()
    }

    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
            // Fires when the first column's last fully visible item is within six of the end; for
            // example, with 20 items loaded, position 14 or later triggers the next page.
            // nowLoading is set before the call so further scroll events don't start duplicates.
            if (hasNext && lastVisibleItemPositions[0] >= layoutManager.itemCount - 6 && !nowLoading) {
                nowLoading = true
                loadPhotos()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onPhotoClicked(photo: Photo) {
        // A non-null tag means the photo came from search results, so it is logged as a search
        // selection rather than a plain photo selection.
        if (viewModel.liveHashTag.value != null) {
            sendSelectSearchResultEvent(photo.photoID)
        } else {
            sendSelectPhotoEvent(photo.photoID)
        }
        hideKeyboard()
        vibration()
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    /**
     * These user callbacks are empty, so the matching buttons do nothing on this screen.
     */
    override fun onUserLinkClicked(user: User) { }

    override fun onFeedButtonClicked(user: User) { }

    override fun onGalleryButtonClicked(user: User) { }

    override fun onContestButtonClicked(user: User) { }

    override fun onCircleButtonClicked(user: User) { }

    override fun onArchiveButtonClicked(user: User) { }

    override fun onHashTagClicked(hashTag: String) {
        sendSelectTagEvent(hashTag)
        hideKeyboard()
        vibration()
        replaceFragment(TagPhotoListFragment.newInstance(hashTag))
    }

    /** ButtonEvent **/
    fun back(view: View) {
        hideKeyboard()
        back()
    }

    private fun back() {
        // When nested in a HomeBaseFragment, the parent handles back navigation; otherwise this
        // fragment manager's back stack is popped.
        val parentFragment = parentFragment
        if (parentFragment is HomeBaseFragment) {
            parentFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    /** Analytics **/
    private fun sendSelectTagEvent(hashTag: String) {
        val params = Bundle()
        // The user ID is read from preferences under the same key string that names the parameter,
        // with an empty-string default.
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_tag), hashTag)
        briroraApplication.sendCustomEvent(getString(R.string.event_select_tag), params)
    }

    private fun sendSelectPhotoEvent(photoID: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), getString(R.string.content_type_photo))
        params.putString(getString(R.string.param_content_id), photoID)
        // This event name and the "search" name below are literal strings, while the other events
        // take their names from resources.
        briroraApplication.sendCustomEvent("select_content", params)
    }

    private fun sendSearchEvent(searchTerm: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_search_term), searchTerm)
        params.putString(getString(R.string.param_content_type), getString(R.string.content_type_photo))
        briroraApplication.sendCustomEvent("search", params)
    }

    private fun sendSelectSearchResultEvent(photoID: String) {
        val params = Bundle()
        // Unlike the other events, this one carries no user ID.
        params.putString(getString(R.string.param_content_id), photoID)
        params.putString(getString(R.string.param_content_type), getString(R.string.content_type_photo))
        briroraApplication.sendCustomEvent(getString(R.string.event_select_search_result), params)
    }

}
