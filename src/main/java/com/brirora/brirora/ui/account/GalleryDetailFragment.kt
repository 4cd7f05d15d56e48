/*
 * Shows one gallery, passed in as a fragment argument, and lists its photos in a two-column
 * staggered grid that asks for more as the user scrolls. A refresh resets the page counter and
 * calls loadGallery; only a successful gallery fetch stores the gallery and calls loadPhotos,
 * whose result goes to loadData to replace or extend the adapter's list. The fields hasNext,
 * nowLoading and loadCount are shared by loadData and the scroll listener to decide when another
 * page is requested. Every request maps LOADING, SUCCESS and ERROR onto the swipe spinner and the
 * view model's updating flag, and that flag also blocks the options dialog while a request runs.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.content.Intent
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
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentGalleryDetailBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryDetailFragment: HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    PhotoRecyclerViewAdapter.PhotoAdapterListener {

    /**
     * Non-null only from onCreateView until the end of onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentGalleryDetailBinding? = null
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    internal lateinit var viewModel: GalleryDetailViewModel
    /**
     * True only when the last non-empty page held exactly 20 photos; an empty or null result sets
     * it false and stops further scroll loads.
     */
    private var hasNext: Boolean = false
    /**
     * Set by the scroll listener and cleared by loadData or a failed photo load, so at most one
     * scroll-triggered page request is open at a time.
     */
    private var nowLoading: Boolean = false
    /**
     * Pages received since the last refresh; while it is 0 the next result replaces the adapter's
     * list instead of appending to it.
     */
    private var loadCount = 0
    /**
     * Read lazily from the arguments that newInstance sets; if it is null, loadGallery does
     * nothing and the title and view event are skipped.
     */
    private val gallery : Gallery? by lazy {
        requireArguments().getSerializable(ARG_GALLERY) as Gallery?
    }

    internal val binding get() = _binding!!

    /**
     * Held by the fragment rather than the view, so the same adapter is reused when the view is
     * re-created; onDestroyView empties it.
     */
    internal val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }
    /**
     * The order of these array items matters: openOptions maps index 0, 1 and 2 to share, edit and
     * delete, and index 0 of the other array to report.
     */
    private val selfOptionItems : Array<String> by lazy {
        resources.getStringArray(R.array.gallery_self_options)
    }
    private val othersOptionItems : Array<String> by lazy {
        resources.getStringArray(R.array.gallery_other_options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model and its live data outlive a re-created view.
        viewModel = ViewModelProvider(this).get(GalleryDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_gallery_detail))
        // The view event is sent only when the argument carries a gallery ID.
        gallery?.galleryID?.let {
            sendViewEvent(getString(R.string.content_type_gallery), it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is emptied, and the scroll listener and adapter are detached, before _binding
        // is cleared, because these lines still read binding.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE
        // The title from the argument shows at once; loadGallery overwrites it with the fetched
        // title.
        gallery?.title?.also {
            binding.titleLabel.text = it
        }
    }

    /**
     * Fetches the gallery's current state and, on success, decides whether it may be shown before
     * any photos are requested.
     */
    private fun loadGallery() {
        coroutineScope.launch {
            gallery?.let { gallery ->
                viewModel.getGallery(gallery.galleryID, gallery.userID).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { gallery ->
                                viewModel.setIsMe(gallery.userID == viewModel.userID)
                                // A gallery owned by someone else with isPublic exactly false
                                // closes the screen and is never stored; a null isPublic passes
                                // this check.
                                if (viewModel.userID != gallery.userID && gallery.isPublic == false) {
                                    back()
                                    return@Observer
                                }
                                viewModel.setGallery(gallery)
                                photosAdapter.setGallery(gallery)
                                binding.titleLabel.text = gallery.title
                                // Photos are requested only after setGallery, because loadPhotos
                                // reads the gallery back from liveGallery.
                                loadPhotos()
                            }
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Does nothing until a gallery has been stored. Only the gallery and user IDs are passed, so
     * which page comes back is up to the view model.
     */
    internal fun loadPhotos() {
        viewModel.liveGallery.value?.let { gallery ->
            coroutineScope.launch {
                viewModel.getPhotos(gallery.galleryID,gallery.userID).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            loadData(it.data)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            // Cleared on failure so a later scroll can request the page again.
                            nowLoading = false
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Example: after a refresh, 20 photos call setPhotos, leave loadCount at 1 and set hasNext
     * true; a next page of 7 calls addPhotos and sets hasNext false. An empty first page clears
     * the list, while an empty later page keeps what is shown.
     */
    internal fun loadData(photos: List<Photo>?) {
        if (photos == null || photos.isEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(emptyList())
            }
            nowLoading = false
            loadCount += 1
            hasNext = false
            return
        }

        if (loadCount == 0) {
            photosAdapter.setPhotos(photos)
        } else {
            photosAdapter.addPhotos(photos)
        }
        nowLoading = false
        loadCount += 1
        // a full page of 20 means more photos may follow
        hasNext = photos.size == 20
    }

    /**
     * The change is posted to the view's queue and goes through _binding, so it is skipped if the
     * view was destroyed before the post runs.
     */
    internal fun startRefreshing() {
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
        refresh()
    }

    /**
     * Resetting loadCount to 0 makes the first page after this refresh replace the list instead of
     * extending it.
     */
    fun refresh() {
        viewModel.refresh()
        loadCount = 0
        viewModel.refresh()
        loadGallery()
    }

    override fun onPhotoClicked(photo: Photo) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onUserLinkClicked(user: User) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_user), user.userID)
        replaceFragment(UserDetailFragment.newInstance(user.userID))
    }

    override fun onFeedButtonClicked(user: User) {
    }

    override fun onCircleButtonClicked(user: User) {
    }

    override fun onContestButtonClicked(user: User) {
    }

    override fun onArchiveButtonClicked(user: User) {
    }

    override fun onGalleryButtonClicked(user: User) {
    }

    /**
     * Each span reports its own last visible position and the largest is used, or 0 if there are
     * none. Example: with 30 items, the next page is requested once position 26 or later is
     * visible.
     */
    private val photoScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPositions(null).maxOrNull()
                ?: 0
            if (hasNext && lastVisibleItemPosition >= layoutManager.itemCount - 4 && !nowLoading) {
                    // Set before the request so further scroll callbacks don't start a duplicate
                    // page load. loadData or a failed photo load clears it.
                    nowLoading = true
                    loadPhotos()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it always leaves without asking the parent
     * to reload.
     */
    fun back(view: View) {
        back()
    }

    /**
     * Only delete passes reload = true. A parent GalleryListFragment is then refreshed before its
     * back handling, so the deleted gallery leaves its list; other parents just handle back, and
     * with no HomeBaseFragment parent the back stack is popped.
     */
    private fun back(reload : Boolean = false) {
        if (reload) {
            val fragment = parentFragment
            if (fragment is GalleryListFragment) {
                fragment.refresh()
                fragment.onBackPressed()
            } else if (fragment is HomeBaseFragment) {
                fragment.onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        } else {
            if (parentFragment is HomeBaseFragment) {
                (parentFragment as HomeBaseFragment).onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        }
    }

    fun openOptions(view: View) {
        // Ignored while any gallery, photo, delete or report request is running.
        if (viewModel.isUpdating.value!!) {
            return
        }
        // Nothing opens until a gallery has been stored by a successful loadGallery.
        viewModel.liveGallery.value?.let {
            vibration()
            if (viewModel.isMe.value!!) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.option_action)
                    .setItems(selfOptionItems) { _, which ->
                        when (which) {
                            0 -> share()
                            1 -> edit()
                            2 -> delete()
                        }
                    }
                    .show()
            } else {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.option_action)
                    .setItems(othersOptionItems) { _, which ->
                        when (which) {
                            0 -> report()
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Only galleries whose isPublic is true can be shared. The shared plain text is built from the
     * gallery's user ID and gallery ID and sent with ACTION_SEND.
     */
    private fun share() {
        viewModel.liveGallery.value?.let {
            if (it.isPublic != true) {
                return@let
            }
            sendShareEvent(getString(R.string.content_type_gallery), it.galleryID)
            val subject = "https://www.photoshare.example/users/" + it.userID + "/galleries/" + it.galleryID
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, subject)
            startActivity(intent)
        }
    }

    private fun edit() {
        viewModel.liveGallery.value?.let {
            vibration()
            // Opens the editor on top of this screen with the stored gallery.
            addFragment(EditGalleryFragment.newInstance(it))
        }
    }

    /**
     * On success the screen closes through back(true), so the parent list can refresh. On failure
     * the gallery stays on screen and the error is reported.
     */
    private fun delete() {
        viewModel.liveGallery.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.deleteGallery(it).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            back(true)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Success only stops the spinner and clears the updating flag; the screen stays open.
     */
    private fun report() {
        viewModel.liveGallery.value?.let {
            vibration()
            coroutineScope.launch {
                viewModel.reportGallery(it).observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * All three event senders build the same bundle: the user ID stored in preferences, or an
     * empty string if none is stored, plus the content type and ID. They differ only in the event
     * name they send.
     */
    private fun sendViewEvent(contentType: String, contentID: String) {
        val bundle = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), bundle)
    }

    private fun sendSelectEvent(contentType: String, contentID: String) {
        val bundle = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("select_content", bundle)
    }

    private fun sendShareEvent(contentType: String, contentID: String) {
        val bundle = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }
        briroraApplication.sendCustomEvent("share", bundle)
    }

    companion object {
        const val ARG_GALLERY = "GALLERY"

        /**
         * The gallery is stored as a Serializable argument, which the lazy gallery property reads
         * back under the same key.
         */
        fun newInstance(gallery: Gallery) =
            GalleryDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_GALLERY, gallery)
                }
            }
    }
}
