/*
 * Shows the detail screen for one photo, fetched by the ID stored in the fragment's arguments.
 * Each server call runs in coroutineScope and gets LiveData from PhotoDetailViewModel, which is
 * observed with viewLifecycleOwner. Photo, similar-photo, star and circle results go to separate
 * result-observer classes, and the internal handle* methods update the view model and the views. A
 * loaded photo starts the follow-up loads for similar photos, the circle and the star status; the
 * star load reads the photo held in the view model, so it needs that photo first. The view model's
 * isUpdating flag is set while a change request is loading, and it blocks most taps and the
 * marketplace switch callbacks.
 */
package com.brirora.brirora.ui.photo

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentPhotoDetailBinding
import com.brirora.brirora.ui.account.GalleryDetailFragment
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.contest.ContestDetailFragment
import com.brirora.brirora.ui.feed.CircleDetailFragment
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter
import com.brirora.brirora.ui.post.EditActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fragment handles its own swipe-to-refresh and acts as the tap listener for both the
 * similar-photos list and the galleries list.
 */
class PhotoDetailFragment: HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    PhotoSummaryRecyclerViewAdapter.PhotoSummaryAdapterListener, GallerySummeryRecyclerViewAdapter.GalleryListAdapterListener {

    private var _binding: FragmentPhotoDetailBinding? = null
    /**
     * The getter throws while _binding is null, so the views may only be touched between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: PhotoDetailViewModel

    /**
     * Every server request in this class is launched here, except the photo download, which runs
     * in GlobalScope.
     */
    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * requireArguments throws if the fragment was created without arguments. A missing key gives
     * null, and onViewCreated and loadPhoto then call back().
     */
    private val photoID: String? by lazy {
        requireArguments().getString(ARG_PHOTO_ID)
    }

    /**
     * The adapters are fragment fields and outlive the view, so onDestroyView empties them and
     * detaches them from their recycler views.
     */
    private val galleriesAdapter by lazy {
        GallerySummeryRecyclerViewAdapter(this@PhotoDetailFragment)
    }

    private val similarsAdapter by lazy {
        PhotoSummaryRecyclerViewAdapter(this@PhotoDetailFragment)
    }

    /**
     * openOptions maps the dialog positions to actions, so the array order must match it: 0 share,
     * 1 download, 2 edit, 3 delete.
     */
    private val selfOptionItems by lazy {
        resources.getStringArray(R.array.photo_detail_my_options)
    }

    /**
     * Position 0 shares and position 1 reports, as mapped in openOptions.
     */
    private val othersOptionItems by lazy {
        resources.getStringArray(R.array.photo_detail_others_options)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentPhotoDetailBinding>(
            inflater,
            R.layout.fragment_photo_detail,
            container,
            false
        )

        _binding = binding

        // A lifecycle owner lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout calls the public methods that take a View (back, openOptions, openComment and
        // the like) through this handler.
        binding.handler = this
        binding.galleriesAdapter = galleriesAdapter
        binding.similarsAdapter = similarsAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment, not to its view, so its state lasts when the
        // view is destroyed and created again.
        viewModel = ViewModelProvider(this@PhotoDetailFragment).get(PhotoDetailViewModel::class.java)

        binding.viewModel = viewModel
        // A span count of 1 with horizontal orientation gives a single row of similar photos that
        // scrolls sideways.
        binding.similarListView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)

        configureUI()
        loadPhoto()
        // This does nothing while livePhoto holds no value. handlePhotoSuccess, refresh() and
        // onRefresh() call it again later.
        loadStarStatus()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_photo_detail))

        // A missing ID sends no view event and leaves the screen.
        photoID?.let { photoID ->
            sendViewEvent(getString(R.string.content_type_photo), photoID)
        } ?: back()
    }

    /**
     * The adapters are cleared and detached before _binding is set to null, because the binding
     * getter throws once it is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        galleriesAdapter.clearGalleries()
        similarsAdapter.clearPhotos()

        binding.galleryListView.adapter = null
        binding.similarListView.adapter  = null

        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
    }

    /**
     * Every call, including each pull-to-refresh, observes a new LiveData from getPhoto. A null ID
     * leaves the screen.
     */
    private fun loadPhoto() {
        photoID?.let { photoID ->
            coroutineScope.launch {
                viewModel.getPhoto(photoID).observe(viewLifecycleOwner, { photo ->
                    PhotoResultObserver(this@PhotoDetailFragment)(photo)
                })
            }
        } ?: back()
    }

    /**
     * A null photo closes the screen. setPhoto runs before loadStarStatus because loadStarStatus
     * reads viewModel.livePhoto.value to find the photo ID.
     */
    internal fun handlePhotoSuccess(photo: Photo?) {
        finishRefreshing()

        if (photo != null) {
            viewModel.setPhoto(photo)

            setupPhotoDetails(photo)
            loadStarStatus()
        } else {
            back()
        }
    }

    private fun setupPhotoDetails(photo: Photo) {
        val height = photo.height
        // photo.height is used as the cover height in pixels, because layout params hold pixel
        // sizes.
        binding.coverImage.layoutParams.height = height
        photo.caption?.let { caption ->
            binding.captionLabel.setText(toSpannable(caption))
            // LinkMovementMethod passes taps to the ClickableSpans that toSpannable adds. Without
            // it the hashtags would not respond.
            binding.captionLabel.movementMethod = LinkMovementMethod.getInstance()
        }

        val loginUserID = PreferenceUtil.getString(briroraApplication.getContext().getString(R.string.param_user_id), "")
        // isMe picks which options list openOptions shows. Both flags are true only when the
        // stored login user ID equals the owner's ID.
        viewModel.setIsMe(loginUserID == photo.user?.userID)
        viewModel.setShowSwitch(loginUserID == photo.user?.userID)

        setupMarketplaceSwitch(photo)

        photo.exif?.let { exif ->
            val isShowMeta = photo.exifLabel != null && (exif.isHidden ?: true).not()
            viewModel.setShowMeta(isShowMeta)
        } ?: viewModel.setShowMeta(false)

        setupSimilarPhotos(photo)
        setupContestBanner(photo)
        setupCircle(photo.circleID)
        setupGalleries(photo.galleries)
    }

    /**
     * Checked means the photo is available or still being processed. The switch is enabled only
     * for sellers.
     */
    private fun setupMarketplaceSwitch(photo: Photo) {
        val isAvailable = photo.isAvailable ?: false
        val isProcessing = photo.isProcessing ?: false

        // The listener is removed while isChecked is set from the data, so that restoring the
        // state fires no selling request. It is added again afterwards.
        binding.marketplaceSwitch.setOnCheckedChangeListener(null)
        binding.marketplaceSwitch.isChecked = isAvailable || isProcessing
        binding.marketplaceSwitch.isEnabled = viewModel.getIsSeller()

        binding.marketplaceSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
               requestSelling()
            } else {
                stopSelling()
            }
        }
    }

    private fun setupSimilarPhotos(photo: Photo) {
        // A null or empty embedded list triggers a server load. A non-empty list is shown
        // directly.
        photo.similarPhotos?.let { similarPhotos ->
            if (similarPhotos.isEmpty()) {
                loadSimilarPhotos(photo.photoID, photo.userID)
            } else {
                similarsAdapter.setPhotos(similarPhotos)
                viewModel.setSimilarPhotos(similarPhotos)
                binding.similarsContainerView.visibility = View.VISIBLE
            }
        } ?: loadSimilarPhotos(photo.photoID, photo.userID)
    }

    /**
     * A winner contest takes precedence over an inspiration contest. If the photo has neither, the
     * banner's visibility is left as it is.
     */
    private fun setupContestBanner(photo: Photo) {
        photo.contestOfWinner?.let { contest ->
            binding.contestBannerView.visibility = View.VISIBLE
            binding.contestBannerTitleLabel.text = contest.title
            binding.contestBannerBadgeView.setImageResource(R.drawable.icon_winner)
        } ?: photo.contestOfInspiration?.let { contest ->
            binding.contestBannerView.visibility = View.VISIBLE
            binding.contestBannerTitleLabel.text = contest.title
            binding.contestBannerBadgeView.setImageResource(R.drawable.icon_inspiration)
        }
    }

    /**
     * Without a circle ID the label is hidden at once. Otherwise handleCircleSuccess or
     * handleCircleError decides its visibility.
     */
    private fun setupCircle(circleID: String?) {
        circleID?.let {
            loadCircle(it)
        } ?: run {
            binding.circleLabel.visibility = View.GONE
        }
    }

    private fun setupGalleries(galleries: List<Gallery>?) {
        // A null list still resets the adapter to empty, so galleries from an earlier load are not
        // kept.
        galleries?.let {
            galleriesAdapter.setGalleries(it)
        } ?: galleriesAdapter.setGalleries(listOf<Gallery>())
    }

    private fun loadSimilarPhotos(photoID: String?, userID: String?) {
        coroutineScope.launch {
            // Null IDs are sent as empty strings through orEmpty.
            viewModel.getSimilarPhotos(photoID.orEmpty(), userID.orEmpty()).observe(viewLifecycleOwner, { similarPhotos ->
                SimilarPhotosResultObserver(this@PhotoDetailFragment)(similarPhotos)
            })
        }
    }

    internal fun handleSimilarPhotosSuccess(similarPhotos: List<Photo>?) {
        // A null list leaves the list and its container unchanged. An empty list hides the
        // container.
        similarPhotos?.let {
            similarsAdapter.setPhotos(it)
            viewModel.setSimilarPhotos(it)
            binding.similarsContainerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * After a failed load the similar photos are cleared and the section is hidden.
     */
    internal fun handleSimilarPhotosError(message: String?) {
        viewModel.setSimilarPhotos(null)
        binding.similarsContainerView.visibility = View.GONE

        NetworkUtil.reportError(message)
    }

    /**
     * Nothing is requested until livePhoto holds a photo with an ID. Each call that gets that far
     * observes a new LiveData.
     */
    private fun loadStarStatus() {
        coroutineScope.launch {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    photo.photoID?.let { photoID ->
                        viewModel.getStar(photoID).observe(viewLifecycleOwner, { star ->
                        	StarStatusResultObserver(this@PhotoDetailFragment)(star)
                        })
                    }
                }
            }
        }
    }

    /**
     * A non-null result means the user has starred the photo. The note row is shown only when that
     * star has a note. Both branches end the spinner and clear isUpdating.
     */
    internal fun handleStarSuccess(star: Photo?) {
        finishRefreshing()
        if (star != null) {
            viewModel.setStar(star)
            viewModel.setStarred(true)

            binding.noteContainerView.visibility = if (star.note == null) View.GONE else View.VISIBLE
            binding.noteLabel.text = star.note
        } else {
            viewModel.setStar(null)
            viewModel.setStarred(false)

            binding.noteContainerView.visibility = View.GONE
        }

        viewModel.setUpdating(false)
    }

    /**
     * On failure the photo is treated as not starred, so a later tap on the star button tries to
     * create a new star.
     */
    internal fun handleStarError(message: String?) {
        finishRefreshing()
        viewModel.setStar(null)
        viewModel.setStarred(false)

        binding.noteContainerView.visibility = View.GONE

        viewModel.setUpdating(false)

        NetworkUtil.reportError(message)
    }

    private fun loadCircle(circleID: String) {
        coroutineScope.launch {
            viewModel.getCircle(circleID).observe(viewLifecycleOwner, { circle ->
                CircleResultObserver(this@PhotoDetailFragment)(circle)
            })
        }
    }

    /**
     * A null circle hides the label. This handler also clears isUpdating, which handleCircleError
     * does not do.
     */
    internal fun handleCircleSuccess(circle: Circle?) {
        if (circle != null) {
            viewModel.setCircle(circle)
            binding.circleLabel.visibility = View.VISIBLE
        } else {
            viewModel.setCircle(null)
            binding.circleLabel.visibility = View.GONE
        }

        viewModel.setUpdating(false)
    }

    internal fun handleCircleError(message: String?) {
        viewModel.setCircle(null)
        binding.circleLabel.visibility = View.GONE

        NetworkUtil.reportError(message)
    }

    private fun requestSelling() {
        // While a request is in flight the toggle sends nothing. The error branch below depends on
        // this guard when it reverts the switch.
        if (viewModel.isUpdating.value == true) return

        // LOADING sets isUpdating and SUCCESS clears it, so other taps are blocked while the
        // request runs.
        coroutineScope.launch {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    viewModel.requestSelling(photo).observe(viewLifecycleOwner, { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> viewModel.setUpdating(false)
                            Status.ERROR -> {
                                // Reverting the switch fires its listener, which calls
                                // stopSelling. The updating flag is set around the revert (offline
                                // there was no LOADING to set it), so that guard returns and the
                                // revert sends no stop request.
                                viewModel.setUpdating(true)
                                binding.marketplaceSwitch.isChecked = false

                                viewModel.setUpdating(false)

                                NetworkUtil.reportError(resource.message)
                            }
                            Status.LOADING -> viewModel.setUpdating(true)
                        }
                    })
                }
            }
        }
    }

    /**
     * This mirrors requestSelling. The guard is what stops the stop request during the revert in
     * requestSelling's error branch.
     */
    private fun stopSelling() {
        if (viewModel.isUpdating.value == true) return

        coroutineScope.launch {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    viewModel.stopSelling(photo).observe(viewLifecycleOwner, { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> viewModel.setUpdating(false)
                            Status.ERROR -> {
                                // This is the same ordering as in requestSelling. The revert
                                // re-checks the switch while the flag is set, so
                                // requestSelling's guard skips a new request.
                                viewModel.setUpdating(true)
                                binding.marketplaceSwitch.isChecked = true

                                viewModel.setUpdating(false)

                                NetworkUtil.reportError(resource.message)
                            }
                            Status.LOADING -> viewModel.setUpdating(true)
                        }
                    })
                }
            }
        }
    }

    /**
     * The change is posted to the swipe container, so it runs later on the main thread rather than
     * in the middle of the current callback.
     */
    internal fun startRefreshing() {
        binding.swipeContainer.apply {
            post {
                isRefreshing = true
            }
        }
    }

    internal fun finishRefreshing() {
        binding.swipeContainer.apply {
            post {
                isRefreshing = false
            }
        }
    }

    /**
     * Only the star status is reloaded here. The photo itself is not fetched again.
     */
    fun refresh() {   
        loadStarStatus()
    }

    /**
     * The star load here still reads the photo already held by the view model. handlePhotoSuccess
     * requests the star status again once the new photo arrives.
     */
    override fun onRefresh() {
        viewModel.refresh()

        loadPhoto()
        loadStarStatus()
    }

    /**
     * Opens a new detail screen for the tapped similar photo, replacing this one.
     */
    override fun onPhotoClicked(photo: Photo) {
        if (viewModel.isUpdating.value == true) return

        vibration()

        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)

        replaceFragment(newInstance(photo.photoID))
    }

    override fun onGalleryClicked(gallery: Gallery) {
        if (viewModel.isUpdating.value == true) return

        // The dates are cleared on the gallery object taken from the adapter before it is passed
        // to the gallery screen.
        gallery.createdAt = null
        gallery.updatedAt = null

        vibration()

        replaceFragment(GalleryDetailFragment.newInstance(gallery))
    }

    /**
     * Entry point for the layout's back button.
     */
    fun back(view: View) {
        back()
    }

    /**
     * A nested fragment asks its HomeBaseFragment parent to handle back. Otherwise it pops its own
     * fragment manager's back stack, and does nothing if there is no fragment manager.
     */
    private fun back() {
        val parent = parentFragment as? HomeBaseFragment

        if (parent != null) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun openOptions(view: View) {
        if (viewModel.isUpdating.value == true) return
        // The options need a loaded photo, because every action reads livePhoto.
        if (viewModel.livePhoto.value == null) return

        vibration()

        if (viewModel.isMe.value == true) {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.option_action)
                .setItems(selfOptionItems) { _, which ->
                    when (which) {
                        0 -> share()
                        1 -> download()
                        2 -> edit()
                        3 -> delete()
                    }
                }.show()
        } else {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.option_action)
                .setItems(othersOptionItems) { _, which ->
                    when (which) {
                        0 -> share()
                        1 -> report()
                    }
                }.show()
        }
    }

    /**
     * Sends a plain-text link to the photo's web page, built from the photo ID, to whichever app
     * handles ACTION_SEND.
     */
    private fun share() {
        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.photoID?.let { photoID ->
                    sendShareEvent(getString(R.string.content_type_photo), photoID)

                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://www.brirora.com/photos/${photoID}")

                    startActivity(intent)
                }
            }
        }
    }

    private fun download() {
        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.photoID?.let { photoID ->
                    val photoURL = System.getProperty("brirora.imgix.cdn.url", "https://brirora-production.imgix.net/") + "images/photos/${photoID}.jpg?dl=${photoID}_brirora.jpg"

                    // GlobalScope is not tied to this fragment, so leaving the screen does not
                    // cancel the download.
                    GlobalScope.launch(Dispatchers.IO) {
                        downloadPhoto(photoURL, photoID)
                    }
                }
            }
        }
    }

    /**
     * The photo ID goes to EditActivity under the "PHOTO_ID" extra and may be null if no photo is
     * loaded.
     */
    private fun edit() {
        val photoID: String? = viewModel.livePhoto.value?.photoID
        val intent = Intent(context, EditActivity::class.java)
        intent.putExtra("PHOTO_ID", photoID)

        startActivity(intent)
    }

    /**
     * isUpdating is set while the report is loading and cleared on success or error. The screen
     * stays open.
     */
    private fun report() {
        coroutineScope.launch {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    viewModel.reportPhoto(photo).observe(viewLifecycleOwner, { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> viewModel.setUpdating(false)
                            Status.ERROR -> {
                                viewModel.setUpdating(false)

                                NetworkUtil.reportError(resource.message)
                            }
                            Status.LOADING -> viewModel.setUpdating(true)
                        }
                    })
                }
            }
        }
    }

    /**
     * On success the screen closes, since the photo no longer exists. On error it stays open and
     * reports the message.
     */
    private fun delete() {
        coroutineScope.launch {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    viewModel.deletePhoto(photo).observe(viewLifecycleOwner, { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                viewModel.setUpdating(false)

                                back()
                            }
                            Status.ERROR -> {
                                viewModel.setUpdating(false)

                                NetworkUtil.reportError(resource.message)
                            }
                            Status.LOADING -> viewModel.setUpdating(true)
                        }
                    })
                }
            }
        }
    }

    fun openComment(view: View) {
        if (viewModel.isUpdating.value == true) return

        // Anonymous users see a registration prompt whose OK button only closes the dialog.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_comment)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    vibration()

                    addFragment(CommentListFragment.newInstance(photo))
                }
            }
        }
    }

    fun openSpotlight(view: View) {
        if (viewModel.isUpdating.value == true) return

        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_spotlight)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            viewModel.let { viewModel ->
                viewModel.livePhoto.value?.let { photo ->
                    photo.photoID?.let { photoID ->
                        viewModel.getSpotlightForm(photoID)?.let { form ->
                            vibration()

                            addFragment(BrowserFragment.newInstance(form))
                        }
                    }
                }
            }
        }
    }

    fun handleStaring(view: View) {
        if (viewModel.isUpdating.value == true) return

        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity as Context)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_star)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            // An existing star opens the star screen straight away. Otherwise a star is created
            // first, and the screen opens only when the server returns it.
            if (viewModel.isStarred.value == true) {
                viewModel.let { viewModel ->
                    viewModel.liveStar.value?.let { star ->
                        vibration()

                        addFragment(StarPhotoFragment.newInstance(star))
                    }
                }
            } else {
                coroutineScope.launch {
                    viewModel.let { viewModel ->
                        viewModel.livePhoto.value?.let { photo ->
                            vibration()

                            viewModel.createStar(photo).observe(viewLifecycleOwner, { resource ->
                                when (resource.status) {
                                    Status.SUCCESS -> {
                                        val contentType = getString(R.string.content_type_photo)
                                        sendStarContentEvent(contentType, photo.photoID)

                                        viewModel.setUpdating(false)

                                        // When the call succeeds without data, the event is still
                                        // sent but the star state is unchanged and no screen
                                        // opens.
                                        resource.data?.let { star ->
                                            viewModel.setStar(star)
                                            viewModel.setStarred(true)

                                            addFragment(StarPhotoFragment.newInstance(star))
                                        }
                                    }
                                    Status.ERROR -> {
                                        viewModel.setUpdating(false)

                                        NetworkUtil.reportError(resource.message)
                                    }
                                    Status.LOADING -> viewModel.setUpdating(true)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the circle only once handleCircleSuccess has stored a circle with an ID.
     */
    fun openCircle(view: View) {
        if (viewModel.isUpdating.value == true) return

        viewModel.let { viewModel ->
            viewModel.liveCircle.value?.let { circle ->
                circle.circleID?.let { circleID ->
                    vibration()

                    sendSelectEvent(getString(R.string.content_type_circle), circleID)

                    replaceFragment(CircleDetailFragment.newInstance(circleID))
                }
            }
        }
    }

    fun openContestBanner(view: View) {
        if (viewModel.isUpdating.value == true) return

        // The order matches setupContestBanner: a winner contest is opened before an inspiration
        // contest.
        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.contestOfWinner?.let { contest ->
                    vibration()

                    sendSelectEvent(getString(R.string.content_type_contest), contest.contestID)

                    replaceFragment(ContestDetailFragment.newInstance(contest.contestID))
                    // This return exits openContestBanner itself, because let is inline, so the
                    // inspiration branch is skipped.
                    return
                }

                photo.contestOfInspiration?.let { contest ->
                    vibration()

                    sendSelectEvent(getString(R.string.content_type_contest), contest.contestID)

                    replaceFragment(ContestDetailFragment.newInstance(contest.contestID))
                    return
                }
            }
        }
    }

    /**
     * This uses photo.contest, which is separate from the two contests shown in the banner.
     */
    fun openContest(view: View) {
        if (viewModel.isUpdating.value == true) return

        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.contest?.let { contest ->
                    contest.contestID?.let { contestID ->
                        vibration()

                        sendSelectEvent(getString(R.string.content_type_contest), contestID)

                        replaceFragment(ContestDetailFragment.newInstance(contestID))
                    }
                }
            }
        }
    }

    fun openUser(view: View) {
        if (viewModel.isUpdating.value == true) return

        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.userID?.let { userID ->
                    vibration()

                    sendSelectEvent(getString(R.string.content_type_user), userID)

                    replaceFragment(UserDetailFragment.newInstance(userID))
                }
            }
        }
    }

    /**
     * Opens the list for the photo's camera model. If the photo has no model, the tap does
     * nothing.
     */
    fun openBrandModel(view: View) {
        if (viewModel.isUpdating.value == true) return
        if (viewModel.livePhoto.value == null) return

        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.cameraModel?.let { cameraModel ->
                    vibration()

                    replaceFragment(BrandModelFragment.newInstance(cameraModel.brandID, cameraModel.modelID, cameraModel.name))
                }
            }
        }
    }

    /**
     * Opens the list for the photo's lens in the same way as openBrandModel.
     */
    fun openBrandLens(view: View) {
        if (viewModel.isUpdating.value == true) return
        if (viewModel.livePhoto.value == null) return

        viewModel.let { viewModel ->
            viewModel.livePhoto.value?.let { photo ->
                photo.cameraLens?.let { cameraLens ->
                    vibration()

                    replaceFragment(BrandLensFragment.newInstance(cameraLens.brandID, cameraLens.lensID, cameraLens.name))
                }
            }
        }
    }

    /**
     * Each analytics helper puts the stored user ID and its own fields in a Bundle. This one sends
     * an event whose name comes from a string resource.
     */
    private fun sendViewEvent(contentType: String, contentID: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }

        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), params)
    }

    private fun sendSelectEvent(contentType: String, contentID: String?) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }

        // The Firebase Analytics standard select-content event name is used here instead of an
        // app-defined name.
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    private fun sendShareEvent(contentType: String, contentID: String?) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }

        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SHARE, params)
    }

    /**
     * The tag arrives with every '#' already removed by the caption's click handler.
     */
    private fun sendSelectTagEvent(hashTag: String) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_tag), hashTag)
        }

        briroraApplication.sendCustomEvent(getString(R.string.event_select_tag), params)
    }

    private fun sendStarContentEvent(contentType: String, contentID: String?) {
        val params = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentID)
        }

        briroraApplication.sendCustomEvent(getString(R.string.event_star_content), params)
    }

    // Turns each hashtag of the caption into a bold link that opens the tag's photo list.
    private fun toSpannable(caption: String): SpannableStringBuilder {
        // The displayed text is the HTML-rendered caption, but the tags come from the raw caption,
        // so each tag is found again by searching the rendered text.
        val formattedCaption = Html.fromHtml(StringUtil.toHtmlLifeFeed(caption), 0)
        val hashTags = StringUtil.extractHashtags(caption)
        val spannableCaption = SpannableStringBuilder(formattedCaption)

        // Each search starts where the previous tag ended, so a repeated tag links each occurrence
        // in turn. For "#a x #a" the first "#a" spans 0 to 2, offset becomes 2, and the second is
        // found at 5.
        var offset = 0

        for (tag in hashTags) {
            val start = formattedCaption.indexOf(tag, startIndex = offset, ignoreCase = false)
            val end = start + tag.count()

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    vibration()

                    sendSelectTagEvent(tag.replace("#", ""))

                    // replace drops every '#' in the tag, not only the leading one.
                    replaceFragment(TagPhotoListFragment.newInstance(tag.replace("#", "")))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    // The link is drawn in the primary text color, bold and without underline, so
                    // it looks like bold body text.
                    ds.color = briroraApplication.getContext().getColor(R.color.primaryText)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }

            spannableCaption.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            offset = end
        }

        return spannableCaption
    }

	companion object  {
        const val ARG_PHOTO_ID = "PHOTO_ID"

		/**
		 * The ID is stored under ARG_PHOTO_ID, where the photoID field reads it lazily.
		 */
		fun newInstance(photoID: String): PhotoDetailFragment {
            val fragment = PhotoDetailFragment()

            val args = Bundle().apply {
                putString(ARG_PHOTO_ID, photoID)
            }

            fragment.arguments = args

            return fragment
        }
	}
}
