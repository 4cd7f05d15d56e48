/*
 * Shows the user's galleries in a swipe-to-refresh list, headed by an extra entry for all starred
 * photos. When the view is created, the fragment binds the layout, gets the view model and starts
 * a load. Starred photos are fetched first, and galleries only after the photos succeed. Both
 * results are merged in loadData and handed to the adapter. The swipe gesture and refresh() rerun
 * the same load, and the spinner follows each resource's loading, success and error status. Taps
 * open either the starred-photo list or a gallery's detail screen, and creating a gallery depends
 * on the count held by the view model.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentGalleryListBinding
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryListFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    GalleryRecyclerViewAdapter.GalleryAdapterListener {

    private var _binding: FragmentGalleryListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: GalleryListViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * onDestroyView empties and detaches it.
     */
    private val adapter by lazy { GalleryRecyclerViewAdapter(this) }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_gallery_list, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance comes back after the view is
        // recreated.
        viewModel = ViewModelProvider(this)[GalleryListViewModel::class.java]
        binding.viewModel = viewModel
        configureUI()
        loadGalleries()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_galleries))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared and detached before the binding is dropped, so the old
        // RecyclerView no longer references an adapter that outlives it.
        adapter.clearGalleries()
        binding.galleryListView.adapter = null
        _binding = null
    }


    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
    }

    private fun loadGalleries() {

        // Each read of stars or galleries builds a new LiveData that runs the repository flow
        // again, so every load, including each refresh, registers new observers on the view
        // lifecycle.
        coroutineScope.launch {
            viewModel.stars.observe(viewLifecycleOwner) { photoResult ->
                when (photoResult.status) {
                    Status.SUCCESS -> {
                        // Galleries are requested only once starred photos succeed; if the stars
                        // fail, the list shows only the extra entry.
                        viewModel.galleries.observe(viewLifecycleOwner) { galleryResult ->
                            when (galleryResult.status) {
                                Status.SUCCESS -> {
                                    finishRefreshing()
                                    loadData(photoResult.data, galleryResult.data)
                                    // The count leaves out the extra entry: three galleries give
                                    // four rows but a count of 3.
                                    viewModel.setCount(galleryResult.data?.size ?: 0)
                                }
                                Status.ERROR -> {
                                    finishRefreshing()
                                    NetworkUtil.reportError(galleryResult.message)
                                    loadData(photoResult.data, null)
                                }
                                Status.LOADING -> {
                                    startRefreshing()
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(photoResult.message)
                        loadData(null, null)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    /**
     * Puts the extra entry first, with the first starred photo as its cover, or null when there
     * are none. A null galleries list adds nothing, so loadData(null, null) yields a single row.
     */
    fun loadData(stars: List<Photo>?, galleries: List<Gallery>?) {
        // Extra first entry that opens the list of all starred photos
        val all = Gallery(
                galleryID = "all",
                userID = "",
                title = getString(R.string.all_collections),
                coverPhotoID = stars?.firstOrNull()?.photoID,
                isPublic = false,
                isLimited = true
        )

        val galleryList = (listOf(all) + (galleries ?: emptyList()))

        adapter.setGalleries(galleryList)
        viewModel.setNotFound(false)
    }

    fun startRefreshing() {
        // Posted to run after pending view work; the callback reads _binding again because the
        // view may be destroyed by then, in which case it does nothing.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }


    override fun onRefresh() = loadGalleries()

    fun refresh() = loadGalleries()


    override fun onGalleryClicked(gallery: Gallery) {
        // "all" is the id given to the extra entry in loadData, so that row opens the
        // starred-photo list instead of a detail screen.
        if (gallery.galleryID == "all") {
            vibration()
            replaceFragment(StarListFragment())
            return
        }
        // The timestamps are cleared on the clicked object itself before it is passed on.
        gallery.createdAt = null
        gallery.updatedAt = null
        vibration()
        replaceFragment(GalleryDetailFragment.newInstance(gallery))
    }

    fun openCreateGallery(view: View) {
        // No new gallery once 20 exist
        if (viewModel.liveCount.value > 19) return
        // liveCount starts at 20, so creation stays blocked until a successful galleries load sets
        // the real count; with 19 galleries the editor still opens.
        vibration()
        addFragment(EditGalleryFragment.newInstance(null))
    }

    fun back(view: View) = back()

    /**
     * Hands off to a HomeBaseFragment parent when there is one; otherwise the fragment manager's
     * back stack is popped.
     */
    private fun back() {
        (parentFragment as? HomeBaseFragment)?.onBackPressed()
                ?: fragmentManager?.popBackStack()
    }
}
