/*
 * Shows photos for one brand and lens in a two-column staggered grid, with pull-to-refresh, paging
 * on scroll, a share option and photo taps that open a detail fragment. Each load observes
 * LiveData from BrandLensViewModel.getPhotos and hands successful data to loadData, which either
 * replaces or appends. Three fields hold the paging state: loadCount (0 means the next result
 * replaces the list), nowLoading (stops overlapping scroll requests) and hasNext (true when a page
 * had exactly 20 photos). onRefresh resets loadCount before loading, so a refresh always starts
 * from a fresh list.
 */
package com.brirora.brirora.ui.photo

import android.app.AlertDialog
import android.content.Intent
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
import com.brirora.brirora.databinding.FragmentBrandLensBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrandLensFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, PhotoRecyclerViewAdapter.PhotoAdapterListener {

    private var _binding: FragmentBrandLensBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: BrandLensViewModel

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    private var nowLoading = false
    private var loadCount = 0
    private var hasNext = false

    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }
    /**
     * Null when the argument is missing; the loaders then pass an empty string instead.
     */
    private val brandID: String? by lazy {
        requireArguments().getString(ARG_BRAND_ID)
    }
    private val lensID: String? by lazy {
        requireArguments().getString(ARG_LENS_ID)
    }
    private val name: String? by lazy {
        requireArguments().getString(ARG_MODEL_NAME)
    }
    /**
     * Index 0 of this array is treated as the share action in openOptions.
     */
    private val optionItems: Array<String> by lazy {
        resources.getStringArray(R.array.user_detail_my_options)
    }

    companion object {
        const val ARG_BRAND_ID = "BRAND_ID"
        const val ARG_LENS_ID = "LENS_ID"
        const val ARG_MODEL_NAME = "MODEL_NAME"

        /**
         * modelID is stored under ARG_LENS_ID and read back as lensID.
         */
        fun newInstance(brandID: String, modelID: String, name: String) =
            BrandLensFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BRAND_ID, brandID)
                    putString(ARG_LENS_ID, modelID)
                    putString(ARG_MODEL_NAME, name)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_lens, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than its view, so the ViewModel outlives view recreation
        // while the adapter is cleared in onDestroyView.
        viewModel = ViewModelProvider(this).get(BrandLensViewModel::class.java)
        binding.viewModel = viewModel

        binding.photoListView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        configureUI()

        // set data to UI, from the first page also when the view is re-created on coming back
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_contest_detail_photos))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener and adapter before nulling _binding, because binding cannot be
        // reached afterwards.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE

        name?.let {
            binding.titleLabel.text = it
            photosAdapter.setTitle(it)
        }
    }

    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lm: StaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val maxItemPositions: IntArray = lm.findLastVisibleItemPositions(null)
            // A staggered grid reports one last position per span, for example [17, 18], so the
            // largest (18) stands for the bottom of the list.
            val lastVisibleItem: Int = maxItemPositions.maxOrNull() ?: 0

            // ページング処理
            val pagingThreshold = if (hasNext) 4 else 0
            // With hasNext and 20 items, 20 - 4 = 16, so a request starts once item 16 is visible.
            // Without hasNext the threshold is 0, and the inner check blocks the load anyway.
            if (lastVisibleItem >= (lm.itemCount - pagingThreshold)) {
                if (!nowLoading && hasNext) {
                    nowLoading = true

                    loadPhotos()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun loadPhotos() {
        coroutineScope.launch {
            // The IDs are stored in the ViewModel here; share reads them back from there.
            viewModel.setBrandAndLensID(brandID ?: "", lensID ?: "")

            val result =
                viewModel.getPhotos(
                    brandID ?: "",
                    lensID ?: ""
                )
            // Each call observes a new result tied to the view lifecycle, so updates stop when the
            // view is destroyed.
            result.observe(viewLifecycleOwner) {
                when (it.status) {
                    // nowLoading is cleared here so scrolling can retry; on success, loadData
                    // clears it instead.
                    Status.ERROR -> {
                        nowLoading = false
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    internal fun loadData(photos: List<Photo>?) {
        // An empty first page shows the not-found state. An empty later page only ends paging and
        // keeps the photos already shown.
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) {
                // on first time
                photosAdapter.setPhotos(listOf())
                viewModel.setNotFound(true)
            }

            nowLoading = false
            loadCount += 1
            hasNext = false
        } else {
            if (loadCount == 0) {
                // on first time
                photosAdapter.setPhotos(photos)
                // Picks one random photo from a shuffled copy and builds a cropped header image
                // URL from its ID.
                photos.shuffled().firstOrNull()?.let { photo ->
                    val imageUrl = "https://brirora-production.imgix.net/images/photos/${photo.photoID}.jpg?auto=compress,format&w=600&h=315&fit=crop"
                    photosAdapter.setImageURL(imageUrl)
                }

                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }

            nowLoading = false
            loadCount += 1
            // Paging continues only after a full page of 20; a page of 19 stops further requests.
            hasNext = photos.size == 20
        }
    }

    internal fun startRefreshing() {
        // Posted to the view's queue, so _binding is checked again because the view may be
        // destroyed before this runs.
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
        // Reset first, so the coming result replaces the list instead of being appended.
        loadCount = 0
        viewModel.refresh()

        loadPhotos()
    }

    override fun onPhotoClicked(_photo: Photo) {
        vibration()

        sendSelectEvent(getString(R.string.content_type_photo), _photo.photoID)

        replaceFragment(PhotoDetailFragment.newInstance(_photo.photoID))
    }

    /**
     * The remaining listener callbacks are intentionally empty for this screen.
     */
    override fun onUserLinkClicked(_user: User) {}

    override fun onFeedButtonClicked(_user: User) {}

    override fun onCircleButtonClicked(_user: User) {}

    override fun onContestButtonClicked(_user: User) {}

    override fun onGalleryButtonClicked(_user: User) {}

    override fun onArchiveButtonClicked(_user: User) {}

    fun back(view: View) {
        back()
    }

    private fun back() {
        // Lets an enclosing HomeBaseFragment handle Back; only without one does it pop this
        // fragment manager's back stack.
        val fragment = parentFragment as? HomeBaseFragment
        fragment?.let {
            it.onBackPressed()
            return
        }

        fragmentManager?.popBackStack()
    }

    fun openOptions(sender: View) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.option_action)
            .setItems(optionItems) { dialog, which ->
                when (which) {
                    0 -> {
                        // share
                        share()
                    }
                }
            }
            .show()
    }

    private fun share() {
        // Returns silently until loadPhotos has stored both IDs in the ViewModel.
        val brandID = viewModel.liveBrandID.value ?: return
        val lensID = viewModel.liveLensID.value ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                "https://www.brirora.com/brands/${brandID}/lens/$lensID"
            )
        startActivity(intent)
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The user ID comes from preferences and is an empty string when none is saved.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
