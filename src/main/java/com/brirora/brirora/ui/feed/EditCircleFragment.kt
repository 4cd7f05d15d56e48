/*
 * Lets the user edit an existing circle or create a new one, and optionally pick an icon for it
 * from the media library. Name and description live in the view model and are bound to the layout,
 * which calls this fragment's public handlers. save() updates the circle in viewModel.liveCircle
 * when there is one, and otherwise creates one. It observes the returned status LiveData and, on
 * success, uploads the picked icon before refreshing the screen beneath and popping. The view
 * model's isUpdating flag is a busy marker: it is set on LOADING and cleared on success or when an
 * error dialog closes, and save and changeIcon return early while it is true.
 */
package com.brirora.brirora.ui.feed

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentEditCircleBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.launch

import permissions.dispatcher.PermissionRequest

class EditCircleFragment : HomeBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val ARG_CIRCLE = "CIRCLE"

        /**
         * A null circle is stored as is; configureUI then leaves the view model's circle, name and
         * description untouched.
         */
        fun newInstance(circle: Circle?): EditCircleFragment {
            val args = Bundle()
            args.putSerializable(ARG_CIRCLE, circle)
            val fragment = EditCircleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentEditCircleBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so the posted callbacks below read
     * _binding instead.
     */
    private val binding: FragmentEditCircleBinding get() = _binding!!

    private lateinit var viewModel: EditCircleViewModel

    private val coroutineScope = AutoResetLifecycleScope(this)
    /**
     * requireArguments() throws if the fragment was built without an arguments bundle; a missing
     * key casts to null.
     */
    private val circle by lazy {
        requireArguments().getSerializable(ARG_CIRCLE) as Circle?
    }

    /**
     * Registered during field initialisation because registration must happen before the fragment
     * reaches CREATED. A null uri means the picker was dismissed, and any earlier choice is kept.
     */
    private val iconPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                ImageVIewBindingAdapter.loadUri(binding.iconImage, uri, 8)
                iconUri = uri
            }
        }
    /**
     * Stays null until a picture is chosen; while null, both save paths skip the icon upload.
     */
    private var iconUri: Uri? = null

    // MARK: LifeCycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_circle, container, false)
        // Lets LiveData-backed expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment, so the same view model outlives view recreation while the
        // fragment stays on the back stack.
        viewModel = ViewModelProvider(this).get(EditCircleViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference; any swipeContainer runnable still queued then sees null and
        // does nothing.
        _binding = null
    }

    // MARK: Methods

    private fun configureUI() {
        binding.swipeContainer.setOnRefreshListener(this)

        // Runs on every onViewCreated, so returning to this view resets name and description to
        // the circle's stored values.
        circle?.let { circle ->
            viewModel.setCircle(circle)
            viewModel.name.value = circle.name
            viewModel.desc.value = circle.desc
        }
    }

    private fun startRefreshing() {
        // Posting defers the change to the view's message queue. The view may be destroyed by the
        // time the runnable runs, hence the null-safe access.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }

    // MARK: Delegates

    override fun onRefresh() {
        // Pull-to-refresh has nothing to reload here, so the spinner is stopped at once; the
        // container is only a progress indicator.
        finishRefreshing()
    }

    fun save(view: View) {
        // Blocks a second submit while a request is in flight. The !! throws if isUpdating has
        // never been given a value. A null name stops here, but an empty string passes.
        if (viewModel.isUpdating.value!!) return
        if (viewModel.name.value == null) return

        hideKeyboard()

        // A present circle selects the update path; null selects create.
        val circle = viewModel.liveCircle.value

        if (circle != null) {
            coroutineScope.launch {
                val result = viewModel.update(circle)
                // Observed with the view lifecycle so callbacks stop once the view is destroyed.
                result.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        // let returns the observe result, which is Unit and not null, so the run
                        // branch executes only when no icon was picked.
                        Status.SUCCESS -> iconUri?.let {
                            viewModel.uploadIcon(circle.circleID, it)
                                .observe(viewLifecycleOwner) { resource ->
                                    when (resource.status) {
                                        Status.SUCCESS -> {
                                            finishRefreshing()

                                            // The busy flag is cleared before back(true) so the
                                            // view model is idle when the screen beneath reloads.
                                            viewModel.setUpdating(false)
                                            back(true)
                                        }
                                        // An icon upload failure here keeps the user on the
                                        // screen. Saving stays blocked until the dialog closes.
                                        Status.ERROR -> {
                                            finishRefreshing()

                                            NetworkUtil.reportError(resource.message)

                                            AlertDialog.Builder(activity)
                                                .setTitle(R.string.error_title)
                                                .setMessage(resource.message.toString())
                                                .setOnCancelListener { viewModel.setUpdating(false) }
                                                .setPositiveButton(R.string.ok) { _, _ ->
                                                    viewModel.setUpdating(false)
                                                }
                                                .show()
                                        }
                                        // Upload progress keeps the spinner on and save blocked,
                                        // just as the update's own LOADING does.
                                        Status.LOADING -> {
                                            startRefreshing()

                                            viewModel.setUpdating(true)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                        } ?: run {
                            finishRefreshing()

                            viewModel.setUpdating(false)
                            back(true)
                        }
                        // isUpdating is cleared only when the dialog is closed, so save stays
                        // disabled until then.
                        Status.ERROR -> {
                            finishRefreshing()

                            NetworkUtil.reportError(resource.message)

                            // Closing the dialog by button or by cancel both clear isUpdating;
                            // until then the fragment stays busy.
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(resource.message.toString())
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
                        else -> {
                        }
                    }
                }
            }
        } else {
            coroutineScope.launch {
                // The name is read again inside the coroutine, so it falls back to an empty string
                // if it became null after the check above.
                val name = viewModel.name.value ?: ""
                val desc = viewModel.desc.value
                val result = viewModel.create(name, desc)
                result.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // If the created circle comes back without an ID, the icon is not
                            // uploaded and the screen closes as a plain success.
                            val circleID = resource.data?.circleID

                            if (iconUri != null && circleID != null) {
                                viewModel.uploadIcon(circleID, iconUri!!)
                                    .observe(viewLifecycleOwner) { resource ->
                                        when (resource.status) {
                                            Status.SUCCESS -> {
                                                finishRefreshing()

                                                viewModel.setUpdating(false)
                                                back(true)
                                            }
                                            // The circle already exists at this point, so an icon
                                            // failure is not shown: the screen closes and the
                                            // screen beneath reloads, exactly as on success.
                                            Status.ERROR -> {
                                                finishRefreshing()

                                                viewModel.setUpdating(false)
                                                back(true)
                                            }
                                            Status.LOADING -> {
                                                startRefreshing()

                                                viewModel.setUpdating(true)
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                            } else {
                                finishRefreshing()

                                viewModel.setUpdating(false)
                                back(true)
                            }
                        }
                        Status.ERROR -> {
                            finishRefreshing()

                            // Unlike the update path, this error is not passed to
                            // NetworkUtil.reportError; the dialog alone clears the busy flag.
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(resource.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton((R.string.ok)) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        }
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

    /**
     * Layout handler for the back control; it leaves without reloading the screen beneath.
     */
    fun back(view: View) {
        hideKeyboard()

        back()
    }

    /**
     * With reload set, the screen beneath refreshes its data before this one is popped, so it
     * reflects the save.
     */
    private fun back(reload: Boolean = false) {
        if (reload) {
            hideKeyboard()

            // Only FeedFragment and CircleDetailFragment are told to reload; any other screen
            // beneath is simply popped.
            when (val parent = screenBeneath) {
                is FeedFragment -> parent.onRefresh()
                is CircleDetailFragment -> parent.refresh()
            }
            fragmentManager?.popBackStack()
        } else {
            // Without reload, a HomeBaseFragment parent handles the back press so it can run its
            // own navigation; otherwise this fragment's manager pops.
            if (parentFragment is HomeBaseFragment) {
                val parent = parentFragment as HomeBaseFragment
                parent.onBackPressed()
            } else {
                fragmentManager?.popBackStack()
            }
        }
    }

    fun openLibrary() {
        // ImageOnly limits the picker to images; the result arrives in iconPickerLauncher's
        // callback.
        iconPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Explains the library access request; proceed() continues the PermissionsDispatcher request,
     * and cancel() routes to its denied handling.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.arrow_library_permissions)
            .setMessage(R.string.camera_library_access_denied_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                request.proceed()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                request.cancel()
            }
            .show()
    }

    fun showDeniedForLibrary() {
        Toast.makeText(
            context,
            R.string.library_access_denied_message,
            Toast.LENGTH_LONG
        ).show()
    }

    fun showNeverAskForLibrary() {
        Toast.makeText(
            context,
            R.string.library_access_never_ask_message,
            Toast.LENGTH_LONG
        ).show()
    }

    fun changeIcon(view: View) {
        // An icon change is refused while saving, because the upload step reads iconUri when the
        // create or update succeeds.
        if (viewModel.isUpdating.value!!) return

        vibration()
        openLibrary()
    }
}
