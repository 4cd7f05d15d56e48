/*
 * Shows a contest's photos in a two-column staggered grid with pull-to-refresh and loading on
 * scroll. onViewCreated builds the view model, sets up the views and calls onRefresh. onRefresh
 * resets the load count and calls loadPhotos, which observes the LiveData from the view model and
 * sends each status to the spinner helpers or to loadData. loadData either replaces or appends
 * adapter contents. It shares nowLoading, hasNext and loadCount with the scroll listener, which
 * decides when to call loadPhotos again. Tapping a photo sends an analytics event and opens its
 * detail screen.
 */
package com.brirora.brirora.ui.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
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
import com.brirora.brirora.databinding.FragmentContestPhotoListBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.launch

class ContestPhotoListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
        PhotoRecyclerViewAdapter.PhotoAdapterListener {

    /**
     * Held by the fragment rather than the view, so one adapter is reused when the view is
     * re-created; onDestroyView empties it.
     */
    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }

    /**
     * Set by the scroll listener before it loads and cleared by loadData or an error, so continued
     * scrolling does not start overlapping loads.
     */
    private var nowLoading = false
    /**
     * Starts false, so scrolling cannot load anything until a result has arrived. It becomes true
     * only after a result with exactly 20 photos.
     */
    private var hasNext = false
    /**
     * Counts results handled since the last refresh. Zero means the next result replaces the list
     * instead of being appended.
     */
    private var loadCount = 0
    private val coroutineScope = AutoResetLifecycleScope(this)
    private var _binding: FragmentContestPhotoListBinding? = null
    /**
     * Throws if read after onDestroyView nulls the backing field and before the next onCreateView.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ContestPhotoListViewModel

    companion object {
        const val ARG_CONTEST_ID = "CONTEST_ID"
        const val ARG_CONTEST_TITLE = "CONTEST_TITLE"
        const val ARG_CONTEST_SPONSOR = "CONTEST_SPONSOR"

        /**
         * The sponsor is stored in the arguments but is not read anywhere in this class.
         */
        fun newInstance(contestID: String, title: String, sponsor: String): ContestPhotoListFragment {
            val fragment = ContestPhotoListFragment()
            val args = Bundle()
            args.putString(ARG_CONTEST_ID, contestID)
            args.putString(ARG_CONTEST_TITLE, title)
            args.putString(ARG_CONTEST_SPONSOR, sponsor)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null if the argument is missing. In that case configureUI sets no cover image and loadPhotos
     * does nothing.
     */
    private val contestID by lazy {
        requireArguments().getString(ARG_CONTEST_ID)
    }

    private val title by lazy {
        requireArguments().getString(ARG_CONTEST_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentContestPhotoListBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_contest_photo_list, container, false
        )
        _binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment and the adapter to the layout's data-binding expressions.
        binding.handler = this
        binding.photosAdapter = photosAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model survives view re-creation while the binding
        // does not.
        viewModel = ViewModelProvider(this).get(ContestPhotoListViewModel::class.java)
        binding.viewModel = viewModel
        // The scroll listener casts to StaggeredGridLayoutManager, so it depends on this layout
        // manager.
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_contest_detail_photos))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its photos and the scroll listener are dropped here.
        // _binding is nulled last, so posted runnables that run later find null.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE
        title?.let {
            binding.titleLabel.text = it
            photosAdapter.setTitle(it)
        }
        // Builds a cover image URL from the contest ID for the adapter.
        contestID?.let {
            val url = "https://photos-cdn.example/images/contests/${it}/cover.jpg?auto=compress,format&w=600&h=315&fit=crop"
            photosAdapter.setImageURL(url)
        }
    }

    private fun loadPhotos() {
        coroutineScope.launch {
            contestID?.let {
                viewModel.setContestID(it)
                val result = viewModel.getPhotos(it)
                // The observer is tied to viewLifecycleOwner, so it stops receiving updates once
                // the view is destroyed.
                result.observe(viewLifecycleOwner, { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(response.data)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            // nowLoading is cleared and hasNext is left unchanged, so a later
                            // scroll can trigger another attempt.
                            nowLoading = false
                            NetworkUtil.reportError(response.message)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    /**
     * Example: a first result of 20 photos replaces the list, sets loadCount to 1 and hasNext to
     * true. A next result of 7 is appended and sets hasNext to false. An empty first result shows
     * the not-found state, while an empty later result keeps the list and only stops paging.
     */
    fun loadData(photos: List<Photo>?) {
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }
            nowLoading = false
            loadCount++
            // Only a full page of 20 suggests more photos may follow
            hasNext = photos.size == 20
        }
    }

    fun startRefreshing() {
        // Posted to the view's message queue. The null-safe access covers a view destroyed before
        // the runnable runs.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        // Reset before loading so the next successful result replaces the list instead of
        // appending. Both the swipe gesture and onViewCreated come through here.
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    private val photoScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            // Returns one position per span. The largest is taken, and 0 is used if the array is
            // empty.
            val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
            val lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: 0

            // Loads when the furthest visible item is within the last four. Example: with 20
            // items, reaching position 16 qualifies, since 16 >= 20 - 4.
            if (hasNext && lastVisibleItemPosition >= (layoutManager.itemCount - 4) && !nowLoading) {
                nowLoading = true
                loadPhotos()
            }

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onPhotoClicked(photo: Photo) {
        // Gives haptic feedback, logs the selection, then replaces this screen with the photo's
        // detail fragment.
        vibration()
        // Analytics
        val contentType = getString(R.string.content_type_photo)
        sendSelectEvent(contentType, photo.photoID)
        val fragment = PhotoDetailFragment.newInstance(photo.photoID)
        replaceFragment(fragment)
    }

    fun back(view: View) {
        back()
    }

    /**
     * When nested inside a HomeBaseFragment, the parent handles back navigation. Otherwise this
     * fragment's manager pops its back stack.
     */
    private fun back() {
        val parent = parentFragment
        if (parent is HomeBaseFragment) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The user ID is read from preferences. The parameter keys come from string resources.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }

    /**
     * These user-related adapter callbacks do nothing on this screen.
     */
    override fun onContestButtonClicked(user: User) {}

    override fun onUserLinkClicked(user: User) {}

    override fun onFeedButtonClicked(user: User) {}

    override fun onCircleButtonClicked(user: User) {}

    override fun onGalleryButtonClicked(user: User) {}

    override fun onArchiveButtonClicked(user: User) {}
}
