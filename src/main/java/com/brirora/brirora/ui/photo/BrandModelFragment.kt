/*
 * Shows one brand and model's photos in a paged, two-column staggered grid, with pull-to-refresh,
 * a share option and navigation to a photo's detail. The IDs and title passed to newInstance are
 * read back lazily from the arguments. onViewCreated wires the view model and calls onRefresh,
 * which resets loadCount and requests the first page through loadPhotos. Each successful result
 * goes to loadData, which replaces or appends adapter rows and uses the page size to decide
 * whether more pages exist. The scroll listener requests the next page near the end of the list,
 * and the nowLoading flag stops it from starting another load while one is pending.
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
import com.brirora.brirora.databinding.FragmentBrandModelBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrandModelFragment :
    HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    PhotoRecyclerViewAdapter.PhotoAdapterListener {

    companion object {
        const val ARG_BRAND_ID = "BRAND_ID"
        const val ARG_MODEL_ID = "MODEL_ID"
        const val ARG_MODEL_NAME = "MODEL_NAME"

        /**
         * The values go into the arguments bundle rather than fields so they are restored when the
         * system re-creates the fragment; the lazy properties below read them back.
         */
        fun newInstance(brandID: String, modelID: String, name: String): BrandModelFragment {
            return BrandModelFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_BRAND_ID, brandID)
                bundle.putString(ARG_MODEL_ID, modelID)
                bundle.putString(ARG_MODEL_NAME, name)
                arguments = bundle
            }
        }
    }

    // variables
    private var _binding: FragmentBrandModelBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: BrandModelViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private val photosAdapter by lazy { PhotoRecyclerViewAdapter(this) }
    /**
     * hasNext is true only after a non-empty page of exactly 20 photos. nowLoading blocks repeated
     * scroll-triggered loads. loadCount counts results handled since the last refresh; zero means
     * the next result replaces the list instead of appending to it.
     */
    private var hasNext = false
    private var nowLoading = false
    private var loadCount = 0
    /**
     * These are lazy because newInstance assigns the arguments after the constructor runs; any of
     * them may be null, which is why callers use orEmpty.
     */
    private val brandID by lazy { requireArguments().getString(ARG_BRAND_ID) }
    private val modelID by lazy { requireArguments().getString(ARG_MODEL_ID) }
    private val name by lazy { requireArguments().getString(ARG_MODEL_NAME) }
    /**
     * openOptions acts only on index 0 of this array, as Share.
     */
    private val optionItems by lazy {
        resources.getStringArray(R.array.user_detail_my_options)
    }

    // scroll listener
    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val lastVisibleItemPositionArray = layoutManager.findLastVisibleItemPositions(null)
            // Each of the two spans reports its own last visible position, so the largest one is
            // taken; an empty array falls back to 0.
            val lastVisibleItemPosition = lastVisibleItemPositionArray.maxOrNull() ?: 0
            // Example: with 40 items, reaching position 36 (itemCount - 4) starts the next page,
            // but only while hasNext is true.
            if (hasNext && lastVisibleItemPosition >= layoutManager.itemCount - 4) {
                if (!nowLoading) {
                    nowLoading = true
                    loadPhotos()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    // lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_brand_model,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(BrandModelViewModel::class.java)
        binding.viewModel = viewModel
        // Must stay a StaggeredGridLayoutManager, because the scroll listener casts to that type.
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_contest_detail_photos))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // リソースの解放
        photosAdapter.clearPhotos()
        // The listener is a field of the fragment and outlives the view, so it is detached here;
        // otherwise the destroyed RecyclerView would keep it.
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    // methods
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE

        // A null name leaves both the title label and the adapter title unset.
        name?.let { modelName ->
            binding.titleLabel.text = modelName
            photosAdapter.setTitle(modelName)
        }
    }

    private fun loadPhotos() {
        coroutineScope.launch {

            // The IDs are stored in the view model before fetching, and share later reads them
            // back from there.
            viewModel.setBrandAndModelID(brandID.orEmpty(), modelID.orEmpty())
            val liveData = viewModel.getPhotos(brandID.orEmpty(), modelID.orEmpty())
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
            liveData.observe(
                viewLifecycleOwner,
                { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            startRefreshing()
                        }
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(resource.data)
                        }
                        Status.ERROR -> {
                            // On error the flag is reset here so a later scroll can retry; on
                            // success loadData resets it.
                            nowLoading = false
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                        }
                        else -> {
                        }
                    }
                }
            )
        }
    }

    fun loadData(photos: List<Photo>?) {
        // An empty first result shows an empty list and the not-found state. An empty later page
        // only stops paging.
        if (photos.isNullOrEmpty()) {
            // 初期ロード
            if (loadCount == 0) {
                photosAdapter.setPhotos(emptyList())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            // The first non-empty page replaces the adapter contents. The header image address is
            // built from the ID of one randomly chosen photo from this page.
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                photos.shuffled().firstOrNull()?.let { photo ->
                    val imageURL = "https://brirora-production.imgix.net/images/photos/" +
                            photo.photoID +
                            ".jpg?auto=compress,format&w=600&h=315&fit=crop"
                    photosAdapter.setImageURL(imageURL)
                }
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }

            // Paging assumes 20 photos per page: a page of 20 allows another load, and a page of
            // 19 or fewer ends paging.
            nowLoading = false
            loadCount++
            hasNext = photos.size == 20
        }
    }

    fun startRefreshing() {
        // post runs this later on the UI thread, when the view may already be gone; hence the
        // null-safe _binding access.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        // Resetting loadCount makes the next successful result replace the list rather than append
        // to it.
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    // PhotoRecyclerViewAdapter.PhotoAdapterListener
    override fun onPhotoClicked(photo: Photo) {
        vibration()

        // track event
        val contentType = getString(R.string.content_type_photo)
        // The content ID sent with the event is the tapped photo's ID.
        sendSelectEvent(contentType, photo.photoID)

        val photoDetailFragment = PhotoDetailFragment.newInstance(photo.photoID)
        replaceFragment(photoDetailFragment)
    }

    override fun onUserLinkClicked(user: User) {}

    override fun onFeedButtonClicked(user: User) {}

    override fun onCircleButtonClicked(user: User) {}

    override fun onGalleryButtonClicked(user: User) {}

    override fun onArchiveButtonClicked(user: User) {}

    override fun onContestButtonClicked(user: User) {}

    fun back(view: View) {
        back()
    }

    private fun back() {
        // When this fragment is nested in a HomeBaseFragment, back navigation is handed to the
        // parent; otherwise the fragment manager's back stack is popped.
        if (parentFragment is HomeBaseFragment) {
            val homeBaseFragment = parentFragment as HomeBaseFragment
            homeBaseFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun openOptions(view: View) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.option_action)
            .setItems(optionItems) { dialog, which ->
                if (which == 0) {
                    // Share
                    share()
                }
            }
            .show()
    }

    private fun share() {
        val brandID = viewModel.liveBrandID.value
        val modelID = viewModel.liveModelID.value
        // Does nothing while either ID in the view model is still null.
        if (brandID != null && modelID != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://www.brirora.com/brands/$brandID/models/$modelID")
            startActivity(shareIntent)
        }
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The user ID is read from preferences under the same key used for the event parameter,
        // with an empty default.
        bundle.putString(
            getString(R.string.param_user_id),
            PreferenceUtil.getString(getString(R.string.param_user_id), "")
        )
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
