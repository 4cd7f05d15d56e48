/*
 * Shows one starred photo with the galleries it can belong to, and lets the user add it to or
 * remove it from a gallery, save its note, unstar it or open gallery creation. onViewCreated gets
 * the view model, and configureUI seeds it from the Photo argument, sizes the image and starts
 * loadGalleries, which fills the adapter. Each write action checks viewModel.isUpdating first,
 * then launches on coroutineScope and observes a LiveData resource. LOADING sets the busy flag and
 * shows the spinner, SUCCESS clears the flag and leaves through back(true), and ERROR opens a
 * dialog that clears the flag when it is closed. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brirora.brirora.ui.photo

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
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentStarPhotoBinding
import com.brirora.brirora.ui.account.EditGalleryFragment
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.WindowUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The swipe container reports pulls to onRefresh, and the adapter reports row taps to
 * onGalleryClicked.
 */
class StarPhotoFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    GallerySelectionRecyclerViewAdapter.GallerySelectionAdapterListener {
    private var _binding: FragmentStarPhotoBinding? = null
    /**
     * Valid only while the view exists; reading it before onCreateView or after onDestroyView
     * throws through the `!!`.
     */
    private val binding get() = _binding!!

    internal lateinit var viewModel: StarPhotoViewModel

    /**
     * Created once per fragment, so it outlives any single view; onDestroyView empties it and
     * detaches it from the list.
     */
    private val adapter by lazy {
        GallerySelectionRecyclerViewAdapter(this@StarPhotoFragment)
    }

    /**
     * Every network request in this fragment is launched on this scope.
     */
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    companion object {
        const val ARG_STAR = "STAR"
        // Stores the photo as a Serializable under ARG_STAR, where the lazy star property reads it
        // back.
        fun newInstance(photo: Photo): StarPhotoFragment {
            return StarPhotoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STAR, photo)
                }
            }
        }
    }

    /**
     * This is the photo as it was passed in; the edited copy lives in viewModel.liveStar.
     * requireArguments throws when no bundle was set, and a missing key gives null.
     */
    private val star: Photo? by lazy {
        requireArguments().getSerializable(ARG_STAR) as Photo?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_star_photo, container, false)
        // Tying bound LiveData to the view's lifecycle stops layout updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout bindings as their handler.
        binding.handler = this
        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than its view, so configureUI re-seeds it with the
        // argument photo each time the view is recreated.
        viewModel = ViewModelProvider(this).get(StarPhotoViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared and detached before _binding is nulled, because binding cannot be
        // read after that.
        adapter.clearGalleries()
        binding.gallerySelectionList.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)

        // Without a star argument nothing is seeded, and the galleries are never loaded.
        star?.let { photo ->
            viewModel.setStar(photo)
            viewModel.note.value = photo.note

            // Example: at a density of 3, 80 dp is 240 px, and an aspect of 1.5 gives a height of
            // 160 px. An aspect of 0 gives Float infinity, which toInt turns into Int.MAX_VALUE.
            val ratio = WindowUtil.convertDp2Px(80f)
            val imageHeight = ratio / photo.aspect
            binding.photoImage.layoutParams.height = imageHeight.toInt()
            ImageVIewBindingAdapter.smallPhoto(binding.photoImage, photo.photoID, 0)

            loadGalleries()
        }
    }

    /**
     * Each call builds a new LiveData with its own observer tied to viewLifecycleOwner. Repeated
     * pulls add observers that all end when the view is destroyed.
     */
    internal fun loadGalleries() {
        coroutineScope.launch {
            viewModel.getGalleries().observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> {
                        startRefreshing()
                    }
                }
            }
        }
    }

    /**
     * Only reached after a star update has succeeded for a gallery with no cover. Its SUCCESS ends
     * the whole gallery-click flow with back(true).
     */
    internal fun updateGallery(gallery: Gallery) {
        coroutineScope.launch {
            viewModel.updateGallery(gallery).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        viewModel.setUpdating(false)
                        back(true)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)

                        android.app.AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(it.message.toString())
                            .setOnCancelListener { viewModel.setUpdating(false) }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.setUpdating(false)
                            }
                            .show()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                        // The busy flag stays set until success, or until the user dismisses the
                        // error dialog.
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

    /**
     * A null or empty result still calls setGalleries with the star, so the list is reset, and
     * creating a gallery stays allowed. Otherwise the button is enabled only below 20 galleries:
     * 19 enables it and 20 disables it.
     */
    internal fun loadData(galleries: List<Gallery>?) {
        if (galleries.isNullOrEmpty()) {
            star?.let {
                adapter.setGalleries(listOf(), it)
                binding.newGalleryButton.isEnabled = true
            }
        } else {
            star?.let {
                adapter.setGalleries(galleries, it)
                binding.newGalleryButton.isEnabled = galleries.size < 20
            }
        }

        // The list is sized to show every row without scrolling. Example: 3 galleries at a density
        // of 2 give 152 × 3 = 456 px, and a null list collapses it to 0.
        val maxCount = galleries?.count() ?: 0
        val h = WindowUtil.convertDp2Px(76f) * maxCount
        binding.gallerySelectionList.layoutParams.height = h.toInt()
    }

    /**
     * Posting queues the change on the view's message queue instead of applying it immediately.
     * Start and finish calls therefore take effect in the order they were made.
     */
    internal fun startRefreshing() {
        binding.swipeContainer.apply {
            post { isRefreshing = true }
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.apply {
            post { isRefreshing = false }
        }
    }

    /**
     * A pull reloads only the gallery list, not the photo itself.
     */
    override fun onRefresh() {
        loadGalleries()
    }

    /**
     * Re-fetches the photo by the ID held in liveStar. It does nothing when liveStar is empty.
     */
    fun refresh() {
        val star = viewModel.liveStar.value ?: return

        coroutineScope.launch {
            viewModel.getStar(star.photoID).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { photo ->
                            viewModel.setStar(photo)
                        }
                        viewModel.setUpdating(false)
                        // SUCCESS does not hide the spinner here. The follow-up loadGalleries does
                        // that when its own result arrives.
                        loadGalleries()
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
            }
        }
    }

    /**
     * Taps are ignored while a request is running or when no photo is loaded.
     */
    override fun onGalleryClicked(gallery: Gallery) {
        if (viewModel.isUpdating.value == true) return

        val photo = viewModel.liveStar.value ?: return

        vibration()
        hideKeyboard()

        coroutineScope.launch {
            // Toggles membership by replacing the ID list on the photo object that liveStar holds,
            // before the request is sent. Example: [a, b] tapped on b becomes [a], and tapped on c
            // becomes [a, c]. remove drops only the first matching ID.
            if (photo.galleryIDs != null) {
                if (photo.galleryIDs!!.contains(gallery.galleryID)) {
                    photo.galleryIDs = photo.galleryIDs!!.toMutableList().apply {
                        remove(gallery.galleryID)
                    }.toList()
                } else {
                    photo.galleryIDs = photo.galleryIDs!!.toMutableList().apply {
                        add(gallery.galleryID)
                    }.toList()
                }

                viewModel.updateStar(photo).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A gallery with no cover takes this photo as its cover and is saved
                            // through updateGallery, whose success does the navigation. A gallery
                            // that already has a cover returns straight away.
                            if (gallery.coverPhotoID == null) {
                                gallery.coverPhotoID = photo.photoID
                                updateGallery(gallery)
                            } else {
                                finishRefreshing()
                                viewModel.setUpdating(false)
                                back(true)
                            }
                        }
                        Status.ERROR -> {
                            finishRefreshing()

                            // The dialog, not the busy flag reset, ends the error path. The flag
                            // clears only when the dialog is closed.
                            android.app.AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(it.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }

            } else {
                // A photo with no membership list starts one that holds only the tapped gallery.
                photo.galleryIDs = listOf(gallery.galleryID)

                viewModel.updateStar(photo).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // This is the same cover rule as above: a gallery with no cover is
                            // saved through updateGallery before returning.
                            if (gallery.coverPhotoID == null) {
                                gallery.coverPhotoID = photo.photoID
                                updateGallery(gallery)
                            } else {
                                finishRefreshing()
                                viewModel.setUpdating(false)
                                back(true)
                            }
                        }
                        Status.ERROR -> {
                            finishRefreshing()

                            android.app.AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(it.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends whatever photo liveStar currently holds, and the view argument is unused. Success
     * returns through back(true) so the screen beneath reloads.
     */
    fun updateNote(view: View) {
        if (viewModel.isUpdating.value == true) return

        coroutineScope.launch {
            viewModel.liveStar.value?.let { star ->
                viewModel.updateStar(star).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            back(true)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)

                            android.app.AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(it.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The request only starts when a photo is loaded. The keyboard is hidden and vibration plays
     * before the call is made.
     */
    fun unstar(view: View) {
        if (viewModel.isUpdating.value == true) return

        coroutineScope.launch {
            viewModel.liveStar.value?.let { star ->
                hideKeyboard()
                vibration()

                viewModel.unstar(star).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            back(true)
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(it.message)

                            android.app.AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(it.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes no request here, so the busy flag is neither set nor cleared. It only opens
     * EditGalleryFragment over this screen.
     */
    fun createGallery(view: View) {
        if (viewModel.isUpdating.value == true) return
        val photo = viewModel.liveStar.value

        photo?.let {
            hideKeyboard()
            vibration()
            addFragment(EditGalleryFragment.newInstance(photo))
        }
    }

    /**
     * Leaves without reloading the screen beneath.
     */
    fun back(view: View) {
        hideKeyboard()
        back()
    }

    /**
     * With reload, the PhotoDetailFragment beneath is refreshed before this one is popped, so it
     * shows the saved changes. Without a HomeBaseFragment parent, the fragment manager's back stack
     * is popped instead.
     */
    private fun back(reload: Boolean = false) {
        if (reload) {
            hideKeyboard()
            (screenBeneath as? PhotoDetailFragment)?.refresh()
            // fragmentManager is nullable, so nothing is popped once the fragment is detached.
            fragmentManager?.popBackStack()
        } else {
            // A HomeBaseFragment parent handles back navigation itself.
            when (parentFragment) {
                is HomeBaseFragment -> {
                    (parentFragment as HomeBaseFragment).onBackPressed()
                }
                else -> {
                    fragmentManager?.popBackStack()
                }
            }
        }
    }
}
