/*
 * Shows the detail screen for one request. It reads a request ID and a user ID from its arguments,
 * observes the view model's request, and fills the keyword label, the inspiration photo list and
 * the mission text. The loading status drives the swipe-refresh spinner and an updating flag, and
 * that flag blocks the post and item-selection actions while it is set. Mission text is rendered
 * from HTML, and each URL in it becomes a tappable span that opens the in-app browser. The binding
 * exists only between onCreateView and onDestroyView, so deferred view work checks it again before
 * use.
 */
package com.brirora.brirora.ui.feed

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
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentRequestDetailBinding
import com.brirora.brirora.ui.photo.SelectItemListFragment
import com.brirora.brirora.ui.post.PostActivity
import com.brirora.brirora.ui.post.SpotSummaryRecyclerViewAdapter
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest

class RequestDetailFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    PhotoSummaryRecyclerViewAdapter.PhotoSummaryAdapterListener,
    SpotSummaryRecyclerViewAdapter.SpotSummaryAdapterListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _binding: FragmentRequestDetailBinding? = null

    private lateinit var viewModel: RequestDetailViewModel
    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * Read lazily from the arguments on first access. requireArguments throws if no arguments were
     * set, so create the fragment through newInstance; a null value makes loadRequest do nothing.
     */
    private val requestID: String? by lazy { requireArguments().getString(ARG_REQUEST_ID) }
    private val userID: String? by lazy { requireArguments().getString(ARG_USER_ID) }

    private val keywordsAdapter by lazy { SpotSummaryRecyclerViewAdapter(this) }
    private val inspirationsAdapter by lazy { PhotoSummaryRecyclerViewAdapter(this) }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentRequestDetailBinding
        get() = _binding!!

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. The uri is null when the user cancels the picker,
     * and in that case no activity is started.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra("PHOTO_URI", uri.toString())
            intent.putExtra("REQUEST_ID", requestID)
            startActivity(intent)
        }
    }

    override fun onPhotoClicked(photo: Photo) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_detail, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.keywordsAdapter = keywordsAdapter
        binding.inspirationsAdapter = inspirationsAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model survives a configuration change.
        viewModel = ViewModelProvider(this).get(RequestDetailViewModel::class.java)
        binding.viewModel = viewModel

        // Lays the similar list out as a single horizontal row.
        binding.similarListView.layoutManager  = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        configureUI()
        loadRequest()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_request_detail))
        // The view event is sent only when a request ID is present.
        requestID?.let { sendViewEvent(getString(R.string.content_type_request), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are lazy fields that outlive the view, so their data is cleared when the
        // view is torn down.
        keywordsAdapter.clearKeywords()
        inspirationsAdapter.clearPhotos()

        binding.similarListView.adapter = null
        _binding = null
    }

    private fun loadRequest() {
        coroutineScope.launch {
            // If either ID is missing, the coroutine ends without observing anything.
            val requestID = requestID ?: return@launch
            val userID = userID ?: return@launch
            // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the
            // view is destroyed.
            viewModel.getRequest(requestID, userID).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { request ->
                            viewModel.setRequest(request)

                            // keywords
                            request.keywords?.let { keywords ->
                                binding.keywordListLabel.text = keywords.joinToString(separator = "・")
                            }

                            // inspirations
                            request.inspirations?.let { inspirations ->
                                inspirationsAdapter.setPhotos(inspirations)
                            }

                            // mission
                            val summary = request.summary
                            // The summary takes priority over desc. LinkMovementMethod is needed
                            // so the ClickableSpans added by toSpannable receive taps.
                            if (summary != null) {
                                binding.missionLabel.text = summary.toSpannable()
                                binding.missionLabel.movementMethod = LinkMovementMethod.getInstance()
                            } else {
                                val desc = request.desc
                                binding.missionLabel.text = desc.toSpannable()
                                binding.missionLabel.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        // The spinner and the updating flag are cleared on success even when the
                        // data is null.
                        finishRefreshing()
                        viewModel.setUpdating(false)
                    }
                    Status.ERROR -> {
                        finishRefreshing()
                        NetworkUtil.reportError(it.message)
                        viewModel.setUpdating(false)
                    }
                    Status.LOADING -> {
                        // The updating flag set here makes openPhotoLibrary and openItemsView
                        // ignore taps until loading ends.
                        startRefreshing()
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)
    }

    // Renders the text as HTML and makes each URL in it open in the in-app browser
    private fun String.toSpannable(): SpannableStringBuilder {
        val value = this
        val html = StringUtil.toHtmlLifeFeed(value)
        val spanned: Spanned =
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        // URLs are taken from the raw text but looked up in the rendered text, because converting
        // the HTML can change positions.
        val urls = StringUtil.extractUrls(value)
        val spannableText = SpannableStringBuilder(spanned)
        var startIndexOfLink = 0
        for (url in urls) {
            val foundIndexOfLink = spanned.indexOf(url, startIndexOfLink)
            if (foundIndexOfLink < 0) continue
            startIndexOfLink = foundIndexOfLink
            var endIndexOfLink = startIndexOfLink + url.length
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    vibration()
                    // Replaces the current fragment with the browser showing this URL.
                    replaceFragment(BrowserFragment.newInstance(url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Overrides the default link look: primaryText colour, bold, no underline.
                    ds.color = briroraApplication.context.getColor(R.color.primaryText)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            startIndexOfLink = endIndexOfLink
        }
        return spannableText
    }

    private fun startRefreshing() {
        // The post defers the change to the UI thread's queue. The lambda reads _binding again
        // because the view may have been destroyed before it runs.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Resets the view model and then observes again, which drives the spinner through the
        // loading states.
        viewModel.refresh()
        loadRequest()
    }

    fun openLibrary() {
        // Restricts the system picker to images; the result arrives in photoPickerLauncher.
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * A PermissionsDispatcher rationale callback: OK continues the permission request and Cancel
     * abandons it.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity)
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

    /**
     * A View-taking overload so the layout can bind it as a click handler through binding.handler.
     */
    fun back(view: View) {
        back()
    }

    private fun back() {
        // When nested in a HomeBaseFragment, back handling goes to the parent; otherwise this
        // fragment's back stack entry is popped.
        val parentFragment = parentFragment as? HomeBaseFragment
        if (parentFragment != null) {
            parentFragment.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun openPhotoLibrary(view: View) {
        // Taps are ignored while a load is in progress.
        if (viewModel.isUpdating.value == true) {
            return
        }
        // Anonymous users get a registration prompt, and its OK button only dismisses it.
        if (viewModel.isAnonymous) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_post)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            vibration()
            openLibrary()
        }
    }

    fun openItemsView(view: View) {
        if (viewModel.isUpdating.value == true) {
            return
        }
        if (viewModel.isAnonymous) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_post)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        } else {
            // The item list opens only when a request ID is present, since SelectItemListFragment
            // needs it.
            requestID?.let {
                vibration()
                addFragment(SelectItemListFragment.newInstance(it))
            }
        }
    }

    private fun sendViewEvent(contentType: String, contentID: String) {
        val bundle = Bundle()
        // The user ID comes from preferences and falls back to an empty string.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_content_type), contentType)
        bundle.putString(getString(R.string.param_content_id), contentID)
        briroraApplication.sendCustomEvent(getString(R.string.event_view_content), bundle)
    }

    companion object {
        const val ARG_REQUEST_ID = "REQUEST_ID"
        const val ARG_USER_ID = "USER_ID"

        /**
         * Stores both IDs in the arguments bundle, where the lazy requestID and userID properties
         * read them back.
         */
        fun newInstance(requestID: String, userID: String): RequestDetailFragment {
            val fragment = RequestDetailFragment()
            val bundle = Bundle()

            bundle.putString(ARG_REQUEST_ID, requestID)
            bundle.putString(ARG_USER_ID, userID)

            fragment.arguments = bundle

            return fragment
        }
    }
}
