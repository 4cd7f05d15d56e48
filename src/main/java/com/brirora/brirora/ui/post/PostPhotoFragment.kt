/*
 * Shows the photo about to be posted, fills an ExifData model from the image's metadata and
 * decoded bounds, and lets the user set caption, circle, contest and selling options before saving
 * through PostPhotoViewModel. newInstance packs the launch values into the arguments Bundle, and
 * the lazy properties read them back under the same keys. onCreateView builds the binding and
 * onViewCreated creates the view model; only then do configureUI and configureExifData run,
 * because both write into it. Contest lists and the save request come back as LiveData observed
 * with the view's lifecycle, and each status drives the swipe spinner, the adapter or the host
 * PostActivity. _binding exists only between onCreateView and onDestroyView, so deferred UI work
 * reads it nullably.
 */
package com.brirora.brirora.ui.post

import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Camera
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.ExifData
import com.brirora.brirora.data.model.GeoLocation
import com.brirora.brirora.data.model.PhotoSize
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentPostPhotoBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.WindowUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.InputStream

/**
 * Acts as its own pull-to-refresh listener and as the contest row click callback handed to the
 * adapter.
 */
class PostPhotoFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    ContestSummaryRecyclerViewAdapter.ContestSummaryAdapterListener {

    /**
     * Keys must match those written in newInstance; the photo URI is cast to non-null String, so a
     * missing value throws, while the other five may be null.
     */
    private val photoUriStr: String by lazy { requireArguments().getSerializable("PHOTO_URL") as String }
    private val contestID: String? by lazy { requireArguments().getSerializable("CONTEST_ID") as String? }
    private val caption: String? by lazy { requireArguments().getSerializable("CAPTION") as String? }
    private val circleID: String? by lazy { requireArguments().getSerializable("CIRCLE_ID") as String? }
    private val circleName: String? by lazy { requireArguments().getSerializable("CIRCLE_NAME") as String? }
    private val requestID: String? by lazy { requireArguments().getSerializable("REQUEST_ID") as String? }

    /**
     * Created once per fragment instance, so it outlives any single view; onDestroyView empties it
     * and detaches it from the list.
     */
    private val adapter: ContestSummaryRecyclerViewAdapter by lazy {
        ContestSummaryRecyclerViewAdapter(
            this
        )
    }

    private lateinit var viewModel: PostPhotoViewModel
    private var _binding: FragmentPostPhotoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // handler exposes back, save and deleteContest to the layout; lifecycleOwner lets bound
        // LiveData refresh the views.
        _binding = DataBindingUtil.inflate<FragmentPostPhotoBinding>(
            inflater, R.layout.fragment_post_photo, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@PostPhotoFragment
            adapter = this@PostPhotoFragment.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so it keeps its state across view recreation.
        viewModel = ViewModelProvider(this).get(PostPhotoViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        configureExifData()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_post))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter.clearContests()

        // Detaching clears the RecyclerView's reference to the adapter, which lives on with the
        // fragment.
        binding.contestSummaryList.adapter = null
        _binding = null
    }

    override fun onStop() {
        super.onStop()

        hideKeyboard()
    }

    /**
     * UI
     */
    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)

        val uri = Uri.parse(photoUriStr)

        // The stream is closed by use once ExifInterface has parsed it; !! throws if the resolver
        // returns no stream.
        val inputStream: InputStream =
            briroraApplication.context.contentResolver.openInputStream(uri)!!
        val exif = inputStream.use { ExifInterface(it) }
        // For 90 or 270 degree rotation the stored width and length swap roles. The preview height
        // fits an 80dp width to the shown aspect: a 4000x3000 photo rotated 90 gives 80dp * 4000 /
        // 3000, about 106dp in pixels, truncated to Int.
        if (exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                0
            ) == ExifInterface.ORIENTATION_ROTATE_90 || exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                0
            ) == ExifInterface.ORIENTATION_ROTATE_270
        ) {
            val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1024)
            val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1024)
            val newHeight = WindowUtil.convertDp2Px(80f) * height / width
            binding.photoImage.layoutParams.height = newHeight.toInt()

            ImageVIewBindingAdapter.loadUri(binding.photoImage, uri, 0)
        } else {
            val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1024)
            val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1024)
            val newHeight = WindowUtil.convertDp2Px(80f) * height / width
            binding.photoImage.layoutParams.height = newHeight.toInt()

            ImageVIewBindingAdapter.loadUri(binding.photoImage, uri, 0)
        }

        // Optional arguments seed the view model; a circle is built only when a name exists, with
        // an empty ID when none was passed.
        caption?.let { viewModel.caption.value = it }
        contestID?.let { loadContest(it) }
        circleName?.let {
            val circle = Circle()
            circle.circleID = circleID ?: ""
            circle.name = it
            viewModel.setCircle(circle)
        }
        requestID?.let { viewModel.setRequestID(it) }

        // isChecked is set before each listener is attached, so no callback fires; the view model
        // value is therefore set explicitly to match.
        binding.archiveSwitch.isChecked = false
        viewModel.archivePhoto.value = false
        binding.archiveSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.archivePhoto.value = isChecked
        }

        binding.metaSwitch.isChecked = true
        viewModel.showMeta.value = true
        binding.metaSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.showMeta.value = isChecked
        }

        // Only sellers get the marketplace and limit switches enabled, and both start on; others
        // see them off and locked.
        if (viewModel.getIsSeller()) {
            binding.marketplaceSwitch.isChecked = true
            binding.marketplaceSwitch.isEnabled = true
            viewModel.sellItem.value = true

            binding.limitSwitch.isChecked = true
            binding.limitSwitch.isEnabled = true
            viewModel.limitSell.value = true
        } else {
            binding.marketplaceSwitch.isChecked = false
            binding.marketplaceSwitch.isEnabled = false
            viewModel.sellItem.value = false

            binding.limitSwitch.isChecked = false
            binding.limitSwitch.isEnabled = false
            viewModel.limitSell.value = false
        }

        binding.marketplaceSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.sellItem.value = isChecked
        }

        binding.limitSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.limitSell.value = isChecked
        }

        loadContests()
    }

    /**
     * The content URI is opened three times: once for ExifInterface, once inside
     * getImageDimensions to decode bounds, and once to count bytes.
     */
    private fun configureExifData() {
        val exifData = ExifData()
        val uri = Uri.parse(photoUriStr)

        val inputStream: InputStream =
            briroraApplication.context.contentResolver.openInputStream(uri)!!
        val exif = inputStream.use { ExifInterface(it) }

        // When the tag is absent the default 1 also gives "RGB"; any other value leaves colorModel
        // unset.
        if (exif.getAttributeInt(ExifInterface.TAG_COLOR_SPACE, 1) == 1) {
            exifData.colorModel = "RGB"
        }

        exifData.dpiWidth = exif.getAttributeInt(ExifInterface.TAG_X_RESOLUTION, 0)
        exifData.dpiHeight = exif.getAttributeInt(ExifInterface.TAG_Y_RESOLUTION, 0)
        exifData.pixelWidth = exif.getAttributeDouble(ExifInterface.TAG_PIXEL_X_DIMENSION, 1024.0)
        exifData.pixelHeight = exif.getAttributeDouble(ExifInterface.TAG_PIXEL_Y_DIMENSION, 1024.0)
        // Size comes from the decoded pixel bounds, swapped for rotation, rather than from the
        // EXIF dimension tags read just above.
        val photoSize = getImageDimensions(
            briroraApplication.context,
            Uri.parse(photoUriStr),
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        )
        exifData.size = photoSize
        // Reads the whole content into memory and stores its byte count as a Double.
        exifData.fileSize = briroraApplication.context.contentResolver.openInputStream(uri)!!.use { it.readBytes().size.toDouble() }
        exifData.depth = exif.getAttributeInt(ExifInterface.TAG_EXPOSURE_PROGRAM, 0)
        exifData.orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        exifData.iso = exif.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, 0)
        exifData.focalLength = exif.getAttributeDouble(
            ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM,
            0.0
        )
        exifData.fNumber = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0)
        exifData.exposureValue = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_BIAS_VALUE, 0.0)
        exifData.exposureTime = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        exifData.dateTimeDigitized = exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
        exifData.dateTimeOriginal = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)

        val camera = Camera()
        camera.make = exif.getAttribute(ExifInterface.TAG_MAKE)
        camera.model = exif.getAttribute(ExifInterface.TAG_MODEL)
        camera.software = exif.getAttribute(ExifInterface.TAG_SOFTWARE)
        camera.lensMake = exif.getAttribute(ExifInterface.TAG_LENS_MAKE)
        camera.lens = exif.getAttribute(ExifInterface.TAG_LENS_MODEL)
        exifData.camera = camera

        val location = GeoLocation()
        // latLong is null when the image has no GPS tags, leaving latitude and longitude at 0.0.
        val latLong = exif.latLong
        location.latitude = latLong?.get(0) ?: 0.0
        location.longitude = latLong?.get(1) ?: 0.0
        location.altitude = exif.getAttributeDouble(ExifInterface.TAG_GPS_ALTITUDE, 0.0)
        exifData.location = location

        viewModel.setExif(exifData)
    }

    /**
     * With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is allocated. A
     * 4000x3000 image with ROTATE_90 returns width 3000 and height 4000; any exception falls
     * through to a 1024x1024 size.
     */
    private fun getImageDimensions(context: Context, imageUri: Uri, orientation: Int): PhotoSize {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        try {
            context.contentResolver.openInputStream(imageUri).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            val width = options.outWidth
            val height = options.outHeight

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return PhotoSize().apply {
                    this.width = height.toLong()
                    this.height = width.toLong()
                }
            } else {
                return PhotoSize().apply {
                    this.width = width.toLong()
                    this.height = height.toLong()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return PhotoSize().apply {
            width = 1024
            height = 1024
        }
    }

    /**
     * load contest
     */
    private fun loadContest(contestID: String) {
        // The view model returns LiveData that is observed with the view's lifecycle; a success
        // with data selects that contest, errors are only reported, and loading is ignored.
        coroutineScope.launch {
            val request = viewModel.getContest(contestID)
            request.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let {
                            viewModel.setContest(it)
                        }
                    }
                    Status.ERROR -> NetworkUtil.reportError(it.message)
                    Status.LOADING -> {
                    }
                }
            })
        }
    }

    /**
     * RecyclerView
     */
    private fun loadContests() {
        // Each call observes a fresh request; LOADING shows the spinner, and both success and
        // error hide it.
        coroutineScope.launch {
            val request = viewModel.getContests()
            request.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        loadData(it.data)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                    }
                    Status.LOADING -> startRefreshing()
                }
            })
        }
    }

    /**
     * An empty or null list clears the adapter but leaves the view model's stored contests
     * unchanged.
     */
    private fun loadData(contests: List<Contest>?) {
        if (contests == null || contests.isEmpty()) {
            adapter.setContests(emptyList())
        } else {
            adapter.setContests(contests)
            viewModel.setContests(contests)
        }

        // The list gets 40dp per row so it fits its content: three contests give 120dp in pixels,
        // and none gives height 0.
        val newHeight = WindowUtil.convertDp2Px(40f) * (contests?.size ?: 0)
        binding.contestSummaryList.layoutParams.height = newHeight.toInt()
    }

    /**
     * refresh
     */
    private fun startRefreshing() {
        // post runs after the view may be gone, so the queued action reads _binding nullably
        // instead of through binding.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    /**
     * Resets the view model before asking for contests again.
     */
    override fun onRefresh() {
        viewModel.refresh()
        loadContests()
    }

    /**
     * Tapping a row makes that contest the selection, replacing any earlier one.
     */
    override fun onContestClicked(contest: Contest) {
        vibration()
        viewModel.setContest(contest)
    }

    /**
     * handler
     */
    fun back(view: View) {
        // Expects the host to be PostActivity; the cast throws otherwise.
        hideKeyboard()

        val activity = activity as PostActivity
        activity.finishWithCancel()
    }

    fun deleteContest(view: View) {
        vibration()
        // Clears the selected contest; a row tap or loadContest sets one again.
        viewModel.setContest(null)
    }

    fun save(view: View) {
        // Ignores taps while a save is in flight: the flag goes true on LOADING and false on
        // success or when the error dialog closes.
        if (viewModel.isUpdating().value!!) return

        hideKeyboard()

        vibration()

        coroutineScope.launch {
            val request = viewModel.save(Uri.parse(photoUriStr))
            request.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        finishRefreshing()
                        viewModel.setUpdating(false)

                        val activity = activity as PostActivity
                        activity.finishWithSuccess()
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)

                        // Both the OK button and cancelling the dialog clear the updating flag, so
                        // the user can try saving again.
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage("${it.message}")
                            .setOnCancelListener { viewModel.setUpdating(false) }
                            .setPositiveButton(R.string.ok) { dialog, _ ->
                                viewModel.setUpdating(false)
                            }
                            .show()
                    }
                    Status.LOADING -> {
                        startRefreshing()
                        viewModel.setUpdating(true)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Stores each value under the key its lazy property reads; nullable values go in as null
         * and come back as null.
         */
        fun newInstance(
            photoUri: String,
            contestID: String?,
            caption: String?,
            circleID: String?,
            circleName: String?,
            requestID: String?
        ) = PostPhotoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("PHOTO_URL", photoUri)
                putSerializable("CONTEST_ID", contestID)
                putSerializable("CAPTION", caption)
                putSerializable("CIRCLE_ID", circleID)
                putSerializable("CIRCLE_NAME", circleName)
                putSerializable("REQUEST_ID", requestID)
            }
        }
    }
}
