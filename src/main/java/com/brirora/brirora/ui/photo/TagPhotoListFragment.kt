/*
 * Shows a two-column grid of photos for one hash tag, with a pull-to-refresh control and a link
 * for the tag. Each load observes LiveData from TagPhotoListViewModel, and the results go into a
 * PhotoRecyclerViewAdapter. Paging depends on three fields. loadCount tells the first page from
 * later ones, hasNext says whether another page may exist, and nowLoading stops the scroll
 * listener from asking twice. The view model is created in onViewCreated, so every loader, and the
 * refresh that starts the first one, must run after that point.
 */
package com.brirora.brirora.ui.photo

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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
import com.brirora.brirora.databinding.FragmentTagPhotoListBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import permissions.dispatcher.PermissionRequest

/**
 * A simple [Fragment] subclass.
 * Use the [TagPhotoListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TagPhotoListFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, PhotoRecyclerViewAdapter.PhotoAdapterListener {

    lateinit var viewModel: TagPhotoListViewModel
    /**
     * Coroutine scope tied to this fragment; loadTag and loadPhotos start their LiveData
     * observation from it.
     */
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * Created once per fragment, so it outlives any single view; onDestroyView empties it and
     * detaches it from the list.
     */
    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }
    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * was built without them.
     */
    private val hashTag: String? by lazy { requireArguments().getString(ARG_HASH_TAG) }

    private var _binding: FragmentTagPhotoListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * True while a page request is in flight, so scrolling cannot start a second one; it is
     * cleared on SUCCESS and ERROR.
     */
    private var nowLoading = false
    /**
     * Number of responses handled since the last refresh; 0 means the next result replaces the
     * list instead of extending it.
     */
    private var loadCount = 0
    /**
     * Set after each page; the scroll listener loads more only while it is true.
     */
    private var hasNext = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentTagPhotoListBinding>(inflater, R.layout.fragment_tag_photo_list, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@TagPhotoListFragment
            photosAdapter = this@TagPhotoListFragment.photosAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(TagPhotoListViewModel::class.java)
        binding.viewModel = viewModel

        // The scroll listener casts to this layout manager, so replacing it would break paging.
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        configureUI()
        loadTag()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        // Reports a screen view for tracking each time the view is created.
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_tag_detail_photos))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the adapter before the recreated view attaches it, so stale photos never show
        // before onRefresh reloads.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        // Detaching the adapter stops the destroyed RecyclerView from holding on to the
        // longer-lived adapter.
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.run {
            swipeContainer.setOnRefreshListener(this@TagPhotoListFragment)
            photoListView.visibility = View.VISIBLE
            photoListView.addOnScrollListener(photoScrollListener)

            // Title, header and post-button text are filled in only when a tag argument exists.
            hashTag?.let {
                this@TagPhotoListFragment.photosAdapter.setTitle("#${it}")
                titleLabel.text = "#${it}"
                postButton.text = getString(R.string.post_with_hash_tag, "#${it}")
            }
        }
    }

    private fun loadTag() {
        coroutineScope.launch {
            hashTag?.let { hashTag ->
                viewModel.getTag(hashTag).observe(viewLifecycleOwner) { resource ->
                    when(resource.status) {
                        Status.LOADING -> { }
                        Status.SUCCESS -> {
                            // The tag's link goes into the view model; openLink reads it back from
                            // liveLink.
                            viewModel.setLink(resource.data?.link)
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            // Clearing the link on error makes openLink do nothing.
                            viewModel.setLink(null)
                        }
                    }
                }
            }
        }
    }

    private fun loadPhotos() {
        coroutineScope.launch {
            hashTag?.let { hashTag ->
                viewModel.getPhotos(hashTag).observe(viewLifecycleOwner) { resource ->
                    when(resource.status) {
                        // Refresh indicator state follows the resource status: shown while
                        // loading, hidden on success or error.
                        Status.LOADING -> startRefreshing()
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(resource.data)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            // nowLoading is reset on error so a later scroll can retry the page.
                            nowLoading = false
                            NetworkUtil.reportError(resource.message)
                        }
                    }
                }
            }
        }
    }

    private fun loadData(photos: List<Photo>?) {
        // An empty first page shows the not-found state; an empty later page only stops further
        // paging.
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(emptyList())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false

        } else {
            // The first page replaces the adapter contents, and later pages are appended.
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                // The list is non-empty here, so one photo is chosen at random to build a cropped
                // 600x315 image URL for the adapter.
                photos.shuffled().firstOrNull()?.let { photo ->
                    val imageURL = "https://brirora-production.imgix.net/images/photos/${photo.photoID}.jpg?auto=compress,format&w=600&h=315&fit=crop"
                    photosAdapter.setImageURL(imageURL)
                }
                viewModel.setNotFound(false)

            } else {
                photosAdapter.addPhotos(photos)
            }
            nowLoading = false
            // hasNext assumes that a full page holds 20 photos. A 20-photo response keeps paging
            // on, while a 13-photo response ends it.
            loadCount++
            hasNext = photos.size == 20
        }
    }

    private fun startRefreshing() {
        // Posted to the view's queue; the runnable checks _binding again because the view may be
        // destroyed before it runs.
        binding.swipeContainer.post(Runnable { _binding?.swipeContainer?.setRefreshing(true) })
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post(Runnable { _binding?.swipeContainer?.setRefreshing(false) })
    }

    // MARK: - Scroll Listener

    private val photoScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val staggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            // Each column reports its own last visible position, and the largest is taken; with no
            // positions it falls back to 0.
            val lastVisibleItem = staggeredGridLayoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            val itemCount = staggeredGridLayoutManager.itemCount
            // Loads early: with 20 items, reaching position 16 starts the next page, but only if
            // more pages exist and no load is running.
            if (hasNext && lastVisibleItem >= itemCount - 4 && !nowLoading) {
                // ロードを開始
                nowLoading = true
                loadPhotos()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    // MARK: - Refresh Listener

    override fun onRefresh() {
        // loadCount is zeroed first so that the next successful result replaces the adapter
        // contents.
        loadCount = 0
        viewModel.refresh()
        loadPhotos()
    }

    // MARK: - Photo Library

    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            // The picked image URI and a caption made from the tag, ending in a space, are passed
            // to the post screen; cancelling the picker yields a null URI and nothing opens.
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("PHOTO_URI", it.toString())
            intent.putExtra("CAPTION", "#${hashTag} ")
            startActivity(intent)
        }
    }

    fun openLibrary() {
        // Limits the system photo picker to images.
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun showRationaleForLibrary(request: PermissionRequest) {
        // Lets the user decide whether the pending permission request goes ahead, through proceed,
        // or is abandoned, through cancel.
        AlertDialog.Builder(activity as Context)
            .setTitle(R.string.arrow_library_permissions)
            .setMessage(R.string.camera_library_access_denied_message)
            .setPositiveButton(R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.cancel) { _, _ -> request.cancel() }
            .show()
    }

    fun showDeniedForLibrary() {
        Toast.makeText(context, R.string.library_access_denied_message, Toast.LENGTH_LONG).show()
    }

    fun showNeverAskForLibrary() {
        Toast.makeText(context, R.string.library_access_never_ask_message, Toast.LENGTH_LONG).show()
    }

    // MARK: - PhotoRecyclerViewAdapter.PhotoAdapterListener

    override fun onPhotoClicked(photo: Photo) {
        // Vibrates and logs the selection before swapping in the photo detail screen.
        vibration()
        sendSelectPhotoEvent(photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onUserLinkClicked(user: User) {/* 使用しない */}
    override fun onCircleButtonClicked(user: User) {/* 使用しない */}
    override fun onGalleryButtonClicked(user: User) {/* 使用しない */}
    override fun onFeedButtonClicked(user: User) {/* 使用しない */}
    override fun onArchiveButtonClicked(user: User) {/* 使用しない */}
    override fun onContestButtonClicked(user: User) {/* 使用しない */}

    // MARK: - Handler

    fun back(view: View) { back() }
    /**
     * Lets a HomeBaseFragment parent handle back navigation; otherwise the back stack is popped.
     */
    private fun back() {
        val parentFragment = parentFragment
        if (parentFragment is HomeBaseFragment) {
            parentFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun openLink(view: View) {
        // Does nothing until the tag load has stored a non-null link.
        viewModel.liveLink.value?.let { link ->
            vibration()
            replaceFragment(BrowserFragment.newInstance(link))
        }
    }

    fun openPhotoLibrary(view: View) {
        // Anonymous users get only an information dialog with OK, and the picker never opens.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_post)
                .setPositiveButton(R.string.ok,null)
                .show()
        } else {
            vibration()
            openLibrary()
        }
    }

    private fun sendSelectPhotoEvent(photoID: String) {
        // Event parameters use string-resource keys: the stored user ID, the photo content type,
        // and the photo ID.
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), getString(R.string.content_type_photo))
            putString(getString(R.string.param_content_id), photoID)
        }
        briroraApplication.sendCustomEvent("select_content", params)
    }

    // MARK: -

    companion object {
        private const val ARG_HASH_TAG = "HASH_TAG"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TagPhotoListFragment.
         */
        fun newInstance(hashTag: String) =
            TagPhotoListFragment().apply {
                // The tag is stored under ARG_HASH_TAG, the key the lazy hashTag property reads.
                arguments = Bundle().apply {
                    putString(ARG_HASH_TAG, hashTag)
                }
            }
    }
}
