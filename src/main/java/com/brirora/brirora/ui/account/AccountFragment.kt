/*
 * Shows a user's profile above a two-column staggered grid of their photos, loaded page by page
 * and reloaded by swipe-to-refresh. onViewCreated calls onRefresh, which resets the page counter,
 * refreshes the view model and loads the profile. An anonymous user gets a locally built guest
 * User and no photo request; otherwise a successful profile load starts loadPhotos. loadData
 * replaces or appends the adapter's photos depending on loadCount, and the scroll listener asks
 * for further pages while hasNext is true and nowLoading is false. Button handlers do nothing
 * while the view model reports isUpdating, and some show a registration dialog to anonymous users
 * instead.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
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
import com.brirora.brirora.databinding.FragmentAccountBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil

import kotlinx.coroutines.launch

/**
 *
 * Profile Fragment
 *
 */
class AccountFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    PhotoRecyclerViewAdapter.PhotoAdapterListener {
    /**
     * Scope used by loadProfile and loadPhotos to launch the coroutines that start observing the
     * view model's LiveData.
     */
    private val coroutineScope = AutoResetLifecycleScope(this)
    internal lateinit var viewModel: AccountViewModel

    private var _binding: FragmentAccountBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window, which is
     * why the posted refresh callbacks read _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Set by the scroll listener before it requests a page and cleared by loadData or a photo
     * error, so one scroll burst requests at most one page.
     */
    private var nowLoading = false
    private var hasNext = false
    /**
     * Number of photo results handled since the last refresh; 0 means the next result replaces the
     * grid instead of appending to it.
     */
    private var loadCount = 0
    /**
     * The adapter belongs to the fragment, not the view, so it outlives a destroyed view;
     * onDestroyView empties and detaches it.
     */
    internal val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this@AccountFragment)
    }

    /**
     *
     * onCreateView
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_account, container, false
        )
        // Binding to the view lifecycle stops bound LiveData from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.photosAdapter = photosAdapter
        view = binding.root
        return view
    }

    /**
     *
     * onViewCreated
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model survives view re-creation; onRefresh still
        // reloads from the first page.
        viewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        binding.viewModel = viewModel

        // SetLayoutManager
        binding.photoListView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // UI
        configureUI()

        // LoadProfile (from the first page, also when the view is re-created on coming back)
        onRefresh()
    }

    /**
     *
     * onDestroyView
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // These steps use binding, so they must run before _binding is cleared.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    /**
     *
     * ConfigureUI
     *
     */
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE
    }

    /**
     *
     * LoadProfile
     *
     */
    private fun loadProfile() {

        // Anonymous users get a guest User with the stored ID and a localized nickname, and the
        // spinner is stopped without any network call.
        if (viewModel.getIsAnonymous()) {
            val user = User()
            user.userID = viewModel.getUserID()
            user.nickname = briroraApplication.context.getString(R.string.guest_nickname)
            viewModel.setUser(user)
            photosAdapter.setUser(user)
            finishRefreshing()
        } else {
            coroutineScope.launch {
                // The observer is tied to the view lifecycle, so it is dropped when the view is
                // destroyed.
                viewModel.getProfile().observe(this@AccountFragment.viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                viewModel.setUser(it)
                                photosAdapter.setUser(it)
                            }
                            // Runs even when data is null, in which case loadPhotos uses whatever
                            // user the view model already holds.
                            loadPhotos()
                        }
                        Status.LOADING -> {
                            startRefreshing()
                        }
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     *
     * LoadPhoto
     *
     */
    internal fun loadPhotos() {

        // Cancel if Anonymous
        if (viewModel.getIsAnonymous()) return

        coroutineScope.launch {
            // With no user or user ID loaded, no request is made.
            viewModel.liveUser.value?.userID?.let { userID ->
                viewModel.getPhotos(userID).observe(this@AccountFragment.viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        // LOADING is ignored here, so later pages fetched by scrolling show no
                        // spinner.
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(resource.data)
                        }
                        Status.ERROR -> {
                            nowLoading = false
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     *
     * LoadData
     *
     */
    private fun loadData(photos: List<Photo>?) {
        // An empty result clears the grid and shows the not-found state only on the first load
        // after a refresh; on a later page it just stops paging.
        if (photos.isNullOrEmpty()) {
            if (loadCount == 0) {
                // Set Photos
                photosAdapter.setPhotos(listOf())
                // Show Image
                viewModel.setNotFound(true)
            }

            nowLoading = false
            ++loadCount
            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos)
            }

            nowLoading = false
            ++loadCount
            // Only a full page of 20 counts as having more: 20 photos sets hasNext, 13 clears it,
            // so the listener stops asking.
            hasNext = photos.size == 20
        }
    }

    /**
     *
     * StartRefreshing
     *
     */
    internal fun startRefreshing() {
        // Posting defers the change to the UI thread's queue; the view may be gone by then, so the
        // callback null-checks _binding.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    /**
     *
     * FinishRefreshing
     *
     */
    internal fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     *
     * PhotoScrollListener
     *
     */
    private val photoScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (recyclerView.layoutManager as StaggeredGridLayoutManager).let {
                    // Returns one position per span, two here, and the largest one is used; an
                    // empty array falls back to 0.
                    val lastVisibleItems = it.findLastVisibleItemPositions(null)
                    val lastVisibleItem = lastVisibleItems.maxOrNull() ?: 0
                    // Fetches the next page once the last visible item is within the final 4: with
                    // 20 items, position 16 triggers it.
                    if (hasNext && lastVisibleItem >= it.itemCount - 4) {
                        if (!nowLoading) {
                            nowLoading = true
                            loadPhotos()
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    /**
     *
     * onRefresh
     *
     */
    override fun onRefresh() {
        // Resetting before loadProfile makes the next photo result replace the grid rather than
        // append.
        loadCount = 0
        viewModel.refresh()
        loadProfile()
    }

    /**
     *
     * onPhotoClicked
     *
     */
    override fun onPhotoClicked(photo: Photo) {
        vibration()

        // Analytics
        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)

        // Next
        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    /**
     *
     * onUserLinkClicked
     *
     */
    override fun onUserLinkClicked(user: User) {
        // Taps are ignored while the view model reports an update in progress; this guard repeats
        // in every handler below.
        if (viewModel.isUpdating.value) return

        user.url?.let { url ->
            vibration()
            replaceFragment(BrowserFragment.newInstance(url))
        }

    }

    /**
     *
     * onFeedButtonClicked
     *
     */
    override fun onFeedButtonClicked(user: User) {
        if (viewModel.isUpdating.value) return

        vibration()
    }

    /**
     *
     * onGalleryButtonClicked
     *
     */
    override fun onGalleryButtonClicked(user: User) {
        if (viewModel.isUpdating.value) return

        // Guests get an informational dialog whose OK button only dismisses it; registered users
        // open the gallery list.
        if (viewModel.getIsAnonymous()) {
            // Error
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_star)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            vibration()
            addFragment(GalleryListFragment())
        }
    }

    /**
     *
     * onCircleButtonClicked
     *
     */
    override fun onCircleButtonClicked(user: User) {
        if (viewModel.isUpdating.value) return

        if (viewModel.getIsAnonymous()) {
            // Error
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_circle)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            vibration()
            addFragment(UserCircleListFragment.newInstance(user.userID))
        }
    }

    /**
     *
     * onArchiveButtonClicked
     *
     */
    override fun onArchiveButtonClicked(user: User) {
        if (viewModel.isUpdating.value) return

        if (viewModel.getIsAnonymous()) {
            // Error
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_profile)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            vibration()
            addFragment(ArchiveListFragment())
        }
    }

    /**
     *
     * onContestButtonClicked
     *
     */
    override fun onContestButtonClicked(user: User) {
        if (viewModel.isUpdating.value) return

        // Official users only
        viewModel.liveUser.value?.let {
            // A null isOfficial counts as not official, so the tap does nothing.
            if (it.isOfficial == true) {
                vibration()
                addFragment(UserContestListFragment.newInstance(user.userID))
            }
        }
    }

    /**
     *
     * openSetting
     *
     */
    fun openSetting(view: View) {
        if (viewModel.isUpdating.value) return

        vibration()
        addFragment(SettingFragment())
    }

    /**
     *
     * SendSelectEvent
     *
     */
    private fun sendSelectEvent(contentType: String, contentID: String?) {

        // Event bundle carries the stored user ID (empty when none is saved), the content type and
        // the content ID, and is sent as select_content.
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.param_user_id),
            PreferenceUtil.getString(getString(R.string.param_user_id), "")
        )
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", bundle)
    }
}
