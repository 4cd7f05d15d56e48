/*
 * Shows one contest, looked up by the ID in the fragment arguments. It fills three adapter-backed
 * lists (inspiration photos, winners, magazines), the mission text with tappable links, and an
 * agreement text, then routes taps to other screens or to a photo picker that starts posting.
 * onCreateView inflates the binding and attaches the adapters, and onViewCreated creates the view
 * model and calls loadContest. loadContest observes a resource LiveData whose LOADING, SUCCESS and
 * ERROR states drive the swipe spinner and the view model's updating flag, which most click
 * handlers check so that taps are ignored mid-load. The binding exists only between onCreateView
 * and onDestroyView, and a pull to refresh resets the view model and loads again.
 */
package com.brirora.brirora.ui.contest

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Magazine
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentContestDetailBinding
import com.brirora.brirora.ui.account.UserDetailFragment
import com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter
import com.brirora.brirora.ui.photo.PhotoDetailFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest

/**
 * Implements the refresh listener and the three adapter listener interfaces, because the adapters
 * below are built with this fragment as their listener and call back into it.
 */
class ContestDetailFragment :
        HomeBaseFragment(),
        SwipeRefreshLayout.OnRefreshListener,
        PhotoSummaryRecyclerViewAdapter.PhotoSummaryAdapterListener,
        WinnerRecyclerViewAdapter.WinnerAdapterListener,
        MagazineSummaryRecyclerViewAdapter.MagazineSummaryAdapterListener {

    // Generated class holding references to views declared in the view layout.
    private var _binding: FragmentContestDetailBinding? = null

    // View model scoped to this fragment.
    internal lateinit var viewModel: ContestDetailViewModel

    /**
     * loadContest launches its work in this scope, which is built from the fragment itself rather
     * than from the view lifecycle owner.
     */
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * requireArguments throws if the fragment was made without an arguments bundle, so instances
     * should come from newInstance. A missing key gives null, and then loadContest does nothing
     * and no view event is sent.
     */
    private val contestID: String? by lazy { requireArguments().getString(ARG_CONTEST_ID) }

    /**
     * The adapters are fields of the fragment, so they outlive a destroyed view; onDestroyView
     * empties them and detaches them from their lists.
     */
    internal val inspirationsAdapter by lazy { PhotoSummaryRecyclerViewAdapter(this) }

    internal val winnersAdapter by lazy { WinnerRecyclerViewAdapter(this) }

    internal val magazinesAdapter by lazy { MagazineSummaryRecyclerViewAdapter(this) }

    /**
     * openOptions acts only on index 0 of this array, which shares the contest.
     */
    private val contestOptionItems by lazy {
        resources.getStringArray(R.array.user_detail_my_options)
    }

    // Registers a photo picker activity launcher in single-select mode.
    private val photoPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                // Callback is invoked after the user selects a media item or closes the photo picker
                if (uri != null) {
                    // The contest ID is read from the view model when the picker returns, so it is
                    // null if no contest has loaded yet.
                    val intent = Intent(context, PostActivity::class.java)
                    intent.putExtra("PHOTO_URI", uri.toString())
                    intent.putExtra("CONTEST_ID", viewModel.liveContest.value?.contestID)
                    startActivity(intent)
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_contest_detail,
                container,
                false
        )

        // Specify the fragment view as the lifecycle owner of the binding. This is used so that the
        // binding can observe LiveData updates
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposing the fragment as handler lets the layout bind clicks to public methods such as
        // back, openPhotos, openUser, openPhotoLibrary and openOptions.
        binding.handler = this
        binding.inspirationsAdapter = inspirationsAdapter
        binding.winnersAdapter = winnersAdapter
        binding.magazinesAdapter = magazinesAdapter
        return binding.root
    }

    /**
     * The view model is created here rather than in onCreateView, so nothing may touch the
     * lateinit viewModel before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(ContestDetailViewModel::class.java)

        // Assign the component to a property in the binding class
        binding.viewModel = viewModel

        // One horizontal row, so the winner and similar lists scroll sideways one item at a time.
        binding.winnerListView.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.similarListView.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // Initialize the view
        configureUI()

        // Load the contest
        loadContest()

        // Analytics
        briroraApplication.sendScreenView(requireActivity(), getString(R.string.tracking_contest_detail))

        // The view event is sent only when an ID was passed, as a null ID has nothing to report.
        contestID?.let {
            sendViewEvent(getString(R.string.content_type_contest), it)
        }
    }

    /**
     * The adapters are emptied and detached from the RecyclerViews before _binding is nulled,
     * because the binding getter throws once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        winnersAdapter.clearWinners()
        inspirationsAdapter.clearPhotos()
        magazinesAdapter.clearMagazines()
        binding.winnerListView.adapter = null
        binding.similarListView.adapter = null
        binding.magazinesListView.adapter = null
        _binding = null
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
    }

    internal fun createAgreementText(): SpannableStringBuilder {
        // Initialize a new SpannableStringBuilder instance
        val ssb = SpannableStringBuilder()
        val termsTextArray = resources.getStringArray(R.array.contest_agreement_text)
        val termsLinkTextArray = resources.getStringArray(R.array.contest_agreement_link_text)
        var offset = 0
        for (termsText in termsTextArray) {
            ssb.append(termsText)

            // Plain pieces still advance offset, or every later span would start too early.
            if (!termsLinkTextArray.contains(termsText)) {
                offset += termsText.length
                continue
            }
            val url: String = getString(R.string.terms_url)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    vibration()

                    replaceFragment(BrowserFragment.newInstance(url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = requireContext().getColor(R.color.primaryText)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            // With exclusive-exclusive, text typed at either edge of the piece does not join the
            // link.
            ssb.setSpan(clickableSpan, offset, offset + termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            offset += termsText.length
        }
        return ssb
    }

    /**
     * Each call registers a new observer on the LiveData returned by getContest, tied to
     * viewLifecycleOwner so it is removed with the view. onRefresh calls this again after
     * resetting the view model.
     */
    private fun loadContest() {
        coroutineScope.launch {
            contestID?.let { contestID ->
                viewModel.getContest(contestID).observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val contest = resource.data
                            contest?.let {
                                // The contest is stored in the view model first, because the click
                                // handlers and the photo picker read it back from liveContest.
                                viewModel.setContest(contest)

                                // Null lists from the server become empty lists, so stale items
                                // are cleared instead of kept.
                                inspirationsAdapter.setPhotos(contest.inspirations ?: emptyList())
                                winnersAdapter.setWinners(contest.winners ?: emptyList())
                                magazinesAdapter.setMagazines(contest.magazines ?: emptyList())
                                contest.mission?.let {
                                    binding.missionLabel.text = toSpannable(it)
                                    binding.missionLabel.movementMethod =
                                            LinkMovementMethod.getInstance()
                                }
                                // The ended flag is inferred by comparing the displayed deadline
                                // text with the completed string, so it depends on getDeadline
                                // returning exactly that string.
                                viewModel.setIsEnded(contest.getDeadline() == getString(R.string.contest_completed))
                                binding.termsLabel.text = createAgreementText()
                                binding.termsLabel.movementMethod = LinkMovementMethod.getInstance()
                            }
                            // The spinner stops and updating is cleared even when SUCCESS carries
                            // null data, so taps are not left blocked.
                            finishRefreshing()
                            viewModel.setUpdating(false)
                        }
                        Status.ERROR -> {
                            finishRefreshing()

                            // The spinner is stopped before the error message is passed to
                            // NetworkUtil.
                            NetworkUtil.reportError(resource.message)

                            viewModel.setUpdating(false)
                        }
                        // LOADING sets updating to true, and the click handlers that check
                        // isUpdating ignore taps until SUCCESS or ERROR clears it.
                        Status.LOADING -> {
                            startRefreshing()
                            viewModel.setUpdating(true)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    // Start swipe refresh animation.
    internal fun startRefreshing() {
        // The change is posted to the view's message queue, so it runs later, possibly after
        // onDestroyView, which is why it reads _binding with null checks rather than the throwing
        // getter.
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
    }

    // Finish swipe refresh animation.
    internal fun finishRefreshing() {
        binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
    }

    /**
     * Renders the mission through StringUtil's HTML conversion, then finds each URL taken from the
     * raw mission in the rendered text and makes it tappable. Each search starts where the
     * previous match ended, so a URL that appears twice, at 5 and at 30, gets two separate spans.
     * A URL not found in the rendered text is skipped and leaves fromIndex unchanged.
     */
    internal fun toSpannable(mission: String): SpannableStringBuilder {
        val text: Spanned = Html.fromHtml(
                StringUtil.toHtmlLifeFeed(
                        mission
                ), Html.FROM_HTML_MODE_LEGACY
        )
        val urls = StringUtil.extractUrls(mission)
        val spannable = SpannableStringBuilder(text)
        var fromIndex = 0
        for (url in urls) {
            val spanStart = text.indexOf(url, fromIndex)
            if (spanStart < 0) continue
            val spanEnd = spanStart + url.length
            // Moving fromIndex past this match keeps the next search from landing on the same
            // place again.
            fromIndex = spanEnd
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    vibration()

                    replaceFragment(BrowserFragment.newInstance(url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = requireContext().getColor(R.color.primaryText)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                    clickableSpan,
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Resets the view model's state and then runs the same load path as the first display.
     */
    override fun onRefresh() {
        viewModel.refresh()
        loadContest()
    }

    override fun onPhotoClicked(photo: Photo) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        vibration()

        sendSelectEvent(getString(R.string.content_type_photo), photo.photoID)

        replaceFragment(PhotoDetailFragment.newInstance(photo.photoID))
    }

    override fun onMagazineClicked(magazine: Magazine) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        // The path, when present, is the ID reported by both the magazine view event and the
        // select event.
        magazine.path?.let {
            sendViewMagazineEvent(it)
            sendSelectEvent(getString(R.string.content_type_magazine), it)
        }

        magazine.link?.let {
            vibration()

            // Japanese locales get only the referrer parameter, and all others also get hl=en. In
            // both cases the parameters are joined to the link with "?".
            val url = if (Locale.getDefault().language == "ja") {
                "$it?referrer=app"
            } else {
                "$it?hl=en&referrer=app"
            }
            addFragment(BrowserFragment.newInstance(url))
        }
    }

    // Open the photo library.
    fun openLibrary() {
        // Launch the photo picker and let the user choose only images.
        photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    // Inform user about the reason why app needs the access to the library.
    fun showRationaleForLibrary(request: PermissionRequest) {
        // Used as the PermissionsDispatcher rationale callback, where OK continues the permission
        // request and Cancel abandons it.
        AlertDialog.Builder(activity)
                .setTitle(R.string.arrow_library_permissions)
                .setMessage(R.string.camera_library_access_denied_message)
                .setPositiveButton(R.string.ok) { _, _ -> request.proceed() }
                .setNegativeButton(R.string.cancel) { _, _ -> request.cancel() }
                .show()
    }

    // Inform the user that permission is denied.
    fun showDeniedForLibrary() {
        Toast.makeText(context, R.string.library_access_denied_message, Toast.LENGTH_LONG)
                .show()
    }

    // Inform the user that permission is denied forever.
    fun showNeverAskForLibrary() {
        Toast.makeText(context, R.string.library_access_never_ask_message, Toast.LENGTH_LONG)
                .show()
    }

    /**
     * The layout binding calls this overload, which ignores the view and delegates.
     */
    fun back(view: View) {
        back()
    }

    private fun back() {
        // A parent HomeBaseFragment handles back itself; otherwise this fragment's manager pops
        // its back stack.
        if (parentFragment is HomeBaseFragment) (parentFragment as HomeBaseFragment).onBackPressed()
        else fragmentManager?.popBackStack()
    }

    fun openPhotos(view: View) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        // Does nothing until a contest has loaded, and a contest without a sponsor passes an empty
        // nickname.
        viewModel.liveContest.value?.let {
            vibration()

            replaceFragment(
                    ContestPhotoListFragment.newInstance(
                            it.contestID,
                            it.title,
                            it.sponsor?.nickname ?: ""
                    )
            )
        }
    }

    fun openUser(view: View) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        // Opens the sponsor's profile only when the contest, its sponsor and the sponsor's user ID
        // are all present.
        viewModel.liveContest.value?.sponsor?.userID?.let {
            vibration()

            sendSelectEvent(getString(R.string.content_type_user), it)

            replaceFragment(UserDetailFragment.newInstance(it))
        }
    }

    fun openPhotoLibrary(view: View) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        // Anonymous users only see a registration notice, and the photo picker is never opened for
        // them.
        if (viewModel.getIsAnonymous()) {
            AlertDialog.Builder(activity)
                    .setTitle(R.string.user_registration)
                    .setMessage(R.string.user_registration_post)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            return
        }

        vibration()

        openLibrary()
    }

    fun openOptions(view: View) {
        // Ignore clicks while the contest is updating
        if (viewModel.isUpdating.value!!) return

        // Only the first option, share, is handled, and choosing any other index just closes the
        // dialog.
        AlertDialog.Builder(activity)
                .setTitle(R.string.option_action)
                .setItems(contestOptionItems) { dialog, which ->
                    when (which) {
                        0 -> share()
                    }
                }
                .show()
    }

    private fun share() {
        // Builds a plain-text send intent with the contest's web address, and does nothing if no
        // contest has loaded.
        viewModel.liveContest.value?.contestID?.let {
            sendShareEvent(getString(R.string.content_type_contest), it)

            val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://www.app.example/contests/$it")

            startActivity(intent)
        }
    }

    /**
     * All four event senders build the same three parameters, with the user ID read from
     * preferences and an empty default. They differ only in event name: select and share use
     * literal names, while the view events use a string resource.
     */
    private fun sendSelectEvent(contentType: String, contentID: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), contentType)
        params.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("select_content", params)
    }

    private fun sendViewEvent(contentType: String, contentID: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), contentType)
        params.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), params)
    }

    private fun sendShareEvent(contentType: String, contentID: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), contentType)
        params.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent("share", params)
    }

    private fun sendViewMagazineEvent(magazineID: String) {
        val params = Bundle()
        params.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        params.putString(getString(R.string.param_content_type), getString(R.string.content_type_magazine))
        params.putString(getString(R.string.param_content_id), magazineID)
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), params)
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    internal val binding: FragmentContestDetailBinding get() = _binding!!

    companion object {
        const val ARG_CONTEST_ID = "CONTEST_ID"

        /**
         * Puts the contest ID under ARG_CONTEST_ID, which the lazy contestID property reads back.
         */
        fun newInstance(contestID: String) =
                ContestDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_CONTEST_ID, contestID)
                    }
                }
    }
}
