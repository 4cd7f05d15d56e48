/*
 * Shows one user's profile above a two-column grid of that user's photos, loaded a page at a time,
 * and turns taps in the grid's adapter into analytics events and navigation. A refresh resets the
 * page counter, calls the view model's refresh, then loads the profile. Only after the profile
 * loads successfully are photos requested, and they are keyed by the user held in the view model,
 * not by the argument. Each photo result goes through loadData, which replaces the grid on the
 * first page and appends later pages; the scroll listener asks for the next page near the end of
 * the list. The counters loadCount, hasNext and nowLoading are shared by these steps, and most
 * click handlers return early while the view model's isUpdating is true.
 */
package com.brirora.brirora.ui.account

import android.annotation.SuppressLint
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
import com.brirora.brirora.databinding.FragmentUserDetailBinding
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.launch

class UserDetailFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener, PhotoRecyclerViewAdapter.PhotoAdapterListener {

    companion object {
        const val ARG_USER_ID = "USER_ID"

        /**
         * Puts the user ID into the arguments bundle, where userID reads it back; a fragment
         * created without it has a null ID, so loadProfile does nothing.
         */
        fun newInstance(userID: String) = UserDetailFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(ARG_USER_ID, userID)
            }
        }
    }

    private lateinit var viewModel: UserDetailViewModel

    private var _binding: FragmentUserDetailBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, because
     * _binding is null outside that window and this throws.
     */
    private val binding get() = _binding!!

    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * Lazy, so arguments are read on first use rather than at construction, when they are not yet
     * attached.
     */
    private val userID by lazy { requireArguments().getString(ARG_USER_ID) }
    private val photosAdapter: PhotoRecyclerViewAdapter by lazy {
        PhotoRecyclerViewAdapter(this)
    }
    /**
     * openOptions maps the chosen index to an action: for self, 0 shares; for others, 0 shares and
     * 1 reports. The entry order in these arrays must match that mapping.
     */
    private val selfOptionItems: Array<String> by lazy {
        resources.getStringArray(R.array.user_detail_my_options)
    }
    private val othersOptionItems: Array<String> by lazy {
        resources.getStringArray(R.array.photo_detail_others_options)
    }

    /**
     * Pages passed to loadData since the last refresh; while it is 0, the next result replaces the
     * grid instead of appending.
     */
    private var loadCount = 0;
    /**
     * True only when the last page held exactly 20 photos, which is taken as a full page.
     */
    private var hasNext = false
    /**
     * Set by the scroll listener before it requests a page and cleared when the result or an error
     * arrives, so scrolling cannot start overlapping page requests.
     */
    private var nowLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUserDetailBinding>(
                inflater,
                R.layout.fragment_user_detail, container, false
        ).apply {
            // Binds LiveData observers in the layout to the view lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            handler = this@UserDetailFragment
            photosAdapter = this@UserDetailFragment.photosAdapter
        }
        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment and outlives view re-creation, but onRefresh
        // below still reloads from page one.
        viewModel = ViewModelProvider(this)[UserDetailViewModel::class.java]
        binding.viewModel = viewModel
        // The scroll listener casts to StaggeredGridLayoutManager, so changing this layout manager
        // means changing the listener too.
        binding.photoListView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        configureUI()
        // From the first page, also when the view is re-created on coming back.
        onRefresh()

        // GA
        briroraApplication.sendScreenView(activity,getString(R.string.tracking_user_detail))
        userID?.let { sendViewEvent(getString(R.string.content_type_user),it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Empties the adapter and detaches the listener and adapter, so a re-created view starts
        // clean and the old listener cannot act on a released binding.
        photosAdapter.clearPhotos()
        binding.photoListView.removeOnScrollListener(photoScrollListener)
        binding.photoListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.photoListView.addOnScrollListener(photoScrollListener)
        binding.photoListView.visibility = View.VISIBLE
    }

    private fun loadProfile() {
        // Each call attaches a new observer to the LiveData that getProfile returns. LOADING shows
        // the spinner, ERROR reports the error and hides it, and SUCCESS stores the user and then
        // moves on to photos.
        coroutineScope.launch {
            userID?.let { userID ->
                viewModel.getProfile(userID = userID).observe(viewLifecycleOwner, { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { user ->
                                viewModel.setUser(user)
                                photosAdapter.setUser(user)
                                val myID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
                                // isMe comes from comparing the stored signed-in ID with the
                                // profile's ID; it decides which options menu and which gallery
                                // screen are shown, and whether the archive opens.
                                viewModel.setIsMe(myID == user.userID)
                            }
                            // Runs even when the data is null; loadPhotos then does nothing if the
                            // view model holds no user.
                            loadPhotos()
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            finishRefreshing()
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

    internal fun loadPhotos() {
        // Reads the user from the view model, so it only requests photos after a successful
        // profile load; which page is fetched is left to getPhotos. On error, nowLoading is
        // cleared so a later scroll can retry.
        coroutineScope.launch {
            viewModel.liveUser.value?.userID?.let { userID ->
                viewModel.getPhotos(userID = userID).observe(viewLifecycleOwner, { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            finishRefreshing()
                            loadData(resource.data)
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            nowLoading = false
                            finishRefreshing()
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
     * Example: a first page of 20 photos replaces the grid, clears notFound, sets loadCount to 1
     * and hasNext to true. A later page of 7 is appended and sets hasNext to false, so scrolling
     * stops requesting. An empty first page clears the grid and sets notFound; an empty later page
     * leaves the grid as it is and only ends paging.
     */
    internal fun loadData(newPhotos: List<Photo>?) {
        if (newPhotos.isNullOrEmpty()) {
            if (loadCount == 0) {
                photosAdapter.setPhotos(listOf())
                viewModel.setNotFound(true)
            }
            nowLoading = false
            loadCount++
            hasNext = false
        } else {
            if (loadCount == 0) {
                photosAdapter.setPhotos(photos = newPhotos)
                viewModel.setNotFound(false)
            } else {
                photosAdapter.addPhotos(photos = newPhotos)
            }
            nowLoading = false
            loadCount++
            hasNext = newPhotos.size == 20
        }
    }

    private val photoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val manager = recyclerView.layoutManager as StaggeredGridLayoutManager

            // Returns the last visible position in each of the two columns, and the maximum picks
            // the furthest one. Example: with 40 items, position 36 meets the threshold of 40 − 4
            // and loads the next page, while position 35 returns.
            val array = manager.findLastVisibleItemPositions(null)
            val lastVisibleItemPosition = array.maxOrNull() ?: 0

            if (!hasNext) return

            if (lastVisibleItemPosition < manager.itemCount - 4) {
                return
            }
            if (nowLoading) {
                return
            }

            nowLoading = true
            loadPhotos()
        }
    }

    internal fun startRefreshing() {
        // The binding is read again through _binding inside the posted block, so a block that runs
        // after onDestroyView does nothing.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    override fun onRefresh() {
        // Also used for the first load in onViewCreated. Only loadCount is reset here; hasNext and
        // nowLoading keep their values until the first result arrives.
        loadCount = 0
        viewModel.refresh()
        loadProfile()
    }

    override fun onPhotoClicked(photo: Photo) {
        vibration()
        sendSelectEvent(getString(R.string.content_type_photo),photo.photoID)
        replaceFragment(PhotoDetailFragment.newInstance(photoID = photo.photoID))
    }

    override fun onUserLinkClicked(user: User) {
        // Ignored while a report is in progress, and nothing happens when the user has no URL.
        if (viewModel.isUpdating.value == true) return
        user.url?.let {
            vibration()
            replaceFragment(BrowserFragment.newInstance(url = it))
        }
    }

    override fun onFeedButtonClicked(user: User) {
        if (viewModel.isUpdating.value == true) return
        vibration()
    }

    /**
     * On your own profile this opens GalleryListFragment without an ID; for others it opens the
     * list for the clicked user.
     */
    override fun onGalleryButtonClicked(user: User) {
        if (viewModel.isUpdating.value == true) return
        if (viewModel.isMe.value == true) {
            vibration()
            addFragment(GalleryListFragment())
        } else {
            vibration()
            addFragment(UserGalleryListFragment.newInstance(userID = user.userID))
        }
    }

    override fun onCircleButtonClicked(user: User) {
        if (viewModel.isUpdating.value == true) return

        vibration()
        addFragment(UserCircleListFragment.newInstance(userID = user.userID))
    }

    override fun onArchiveButtonClicked(user: User) {
        if (viewModel.isUpdating.value == true) return
        // The archive opens only on the signed-in user's own profile.
        if (viewModel.isMe.value != true) return

        vibration()
        addFragment(ArchiveListFragment())
    }

    override fun onContestButtonClicked(user: User) {
        if (viewModel.isUpdating.value == true) return

        // The isOfficial check uses the user in the view model, while the screen opened uses the
        // clicked user's ID.
        viewModel.liveUser.value?.let { liveUser ->
            if (liveUser.isOfficial == true) {
                vibration()
                addFragment(UserContestListFragment.newInstance(userID = user.userID))
            }
        }
    }

    fun back(view: View) {
        back()
    }

    private fun back() {
        // When nested in a HomeBaseFragment, back handling is passed to the parent; otherwise this
        // fragment's manager pops its back stack.
        val parentFragment = this.parentFragment as? HomeBaseFragment

        if (parentFragment != null) {
            parentFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun openOptions(view: View) {
        if (viewModel.isUpdating.value == true) return
        // Needs a loaded profile, since both share and report read the user from the view model.
        viewModel.liveUser.value ?: return

        vibration()

        if (viewModel.isMe.value == true) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(selfOptionItems) { _, which ->
                    when (which) {
                        0 -> {
                            share()
                        }
                    }
                }.show()
        } else {
            AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(othersOptionItems) { _, which ->
                    when (which) {
                        0 -> share()
                        1 -> report()
                    }
                }.show()
        }
    }

    private fun share() {
        // Prefers a link built from handleID and falls back to a link on userID when there is no
        // handle. The return inside the inline let leaves share, so only one intent is started.
        // Both paths log a share event with the user ID.
        viewModel.liveUser.value?.handleID?.let { handleID ->
            // GA
            viewModel.liveUser.value?.userID?.let { userID ->
                sendShareEvent(getString(R.string.content_type_user),userID)
            }
            // share
            val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "https://www.photo-app.example/" + handleID)
            startActivity(shareIntent)
            return
        }

        viewModel.liveUser.value?.userID?.let { userID ->
            // GA
            viewModel.liveUser.value?.userID?.let {
                sendShareEvent(getString(R.string.content_type_user),userID)
            }
            // share
            val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "https://www.photo-app.example/users/" + userID)
            startActivity(shareIntent)
            return
        }
    }

    private fun report() {
        // isUpdating is true while the report is LOADING and false after success or error; the
        // click handlers and openOptions check it to ignore input in between.
        coroutineScope.launch {
            viewModel.liveUser.value?.let { user ->
                viewModel.reportUser(user).observe(viewLifecycleOwner, { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            viewModel.setUpdating(false)
                        }
                        Status.ERROR -> {
                            NetworkUtil.reportError(resource.message)
                            viewModel.setUpdating(false)
                        }
                        Status.LOADING -> {
                            viewModel.setUpdating(true)
                        }
                        else -> {}
                    }

                })
            }
        }
    }

    /* GA*/
    private fun sendViewEvent(contentType:String, contentID: String){
        // The three analytics helpers build the same bundle of stored signed-in ID, content type
        // and content ID, and differ only in the event name sent.
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id),PreferenceUtil.getString(getString(R.string.param_user_id),""))
        bundle.putString(getString(R.string.param_content_type),contentType)
        bundle.putString(getString(R.string.param_content_id),contentID)
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content),bundle)
    }
    private fun sendSelectEvent(contentType:String, contentID: String){
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id),PreferenceUtil.getString(getString(R.string.param_user_id),""))
        bundle.putString(getString(R.string.param_content_type),contentType)
        bundle.putString(getString(R.string.param_content_id),contentID)
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle)
    }
    private fun sendShareEvent(contentType:String, contentID: String){
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id),PreferenceUtil.getString(getString(R.string.param_user_id),""))
        bundle.putString(getString(R.string.param_content_type),contentType)
        bundle.putString(getString(R.string.param_content_id),contentID)
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SHARE,bundle)
    }
}
