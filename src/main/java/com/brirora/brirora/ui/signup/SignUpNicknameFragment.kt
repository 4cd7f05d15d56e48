/*
 * Runs the sign-up screen where the user enters a nickname, may pick a cover and an icon image,
 * and then registers or goes back through sign-out. Taps reach the fragment through the data-bound
 * handler, and each action is blocked while the view model's isUpdating flag is true. Picked
 * images are kept in coverUri and iconUri until registration succeeds. They are then uploaded one
 * after the other, cover first and then icon. Every path after a successful registration ends in
 * the notification permission check, which then opens the home screen.
 */
package com.brirora.brirora.ui.signup

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSignUpNicknameBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter.loadUri
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest

class SignUpNicknameFragment : HomeBaseFragment() {

    /**
     * Scope for the coroutines that register and signIn launch to start their view model calls.
     */
    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * A null uri means the picker was dismissed, so the earlier choice and preview stay as they
     * were.
     */
    private val coverPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // Keeps the flag matched to the image just chosen, so a later openLibrary call
                // reopens this same picker.
                isCoverImage = true
                binding.coverImage.loadUri(uri, 8)
                coverUri = uri
            }
        }
    private val iconPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                isCoverImage = false
                binding.iconImage.loadUri(uri, 60)
                iconUri = uri
            }
        }
    /**
     * Chooses which picker openLibrary launches. It defaults to the cover picker until changeIcon
     * clears it.
     */
    private var isCoverImage = true
    /**
     * Both results lead to the home screen. A denial only adds a toast first, so sign-up never
     * stops at this step.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                (activity as SignUpNicknameActivity).openHome()
            } else {
                Toast.makeText(requireContext(), R.string.notification_access_denied_message, Toast.LENGTH_LONG).show()
                (activity as SignUpNicknameActivity).openHome()
            }
        }

    // Binding
    private var _binding: FragmentSignUpNicknameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that touch views
     * must run while the view exists.
     */
    private val binding: FragmentSignUpNicknameBinding get() = _binding!!

    // ViewModel
    private lateinit var viewModel: SignUpNicknameViewModel

    /**
     * Hold the chosen images until registration succeeds. Null means that upload is skipped.
     */
    private var coverUri: Uri? = null
    private var iconUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up_nickname, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets layout click bindings call the public View-taking methods below, such as
        // changeCover and register.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ViewModel
        viewModel = ViewModelProvider(this).get(SignUpNicknameViewModel::class.java)
        // The view model is bound here, after inflation, so layout expressions only see it from
        // onViewCreated on. ViewModelProvider(this) scopes it to this fragment.
        binding.viewModel = viewModel

        // The screen view and the tutorial_begin event are sent each time the view is created, not
        // once per fragment.
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_sign_up_nickname))
        sendTutorialBeginEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * All three outcomes end in openHome, directly or through the dialog or the launcher. Both
     * not-granted cases ask the system for the permission.
     */
    private fun checkNotificationPermission() {
        // Check if permission is already granted
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted
            (activity as SignUpNicknameActivity).openHome()
        } else {
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                // Show rationale and request permission
                showPermissionRationaleDialog()
            } else {
                // Request the permission directly; the launcher handles the result and goes home
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * OK hands off to the system request, whose launcher then goes home. Cancel skips the request,
     * shows the denial toast and goes home directly.
     */
    private fun showPermissionRationaleDialog() {
        // Show dialog with rationale before requesting permission
        AlertDialog.Builder(activity).setMessage(R.string.arrow_notification_permissions)
            .setPositiveButton(R.string.ok) { _, _ ->
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }.setNegativeButton(R.string.cancel) { _, _ ->
                // Handle permission denial
                Toast.makeText(requireContext(), R.string.notification_access_denied_message, Toast.LENGTH_LONG).show()
                (activity as SignUpNicknameActivity).openHome()
            }.show()
    }

    /**
     * Both pickers are limited to images. The result callbacks, not this method, store the uri and
     * update the preview.
     */
    fun openLibrary() {
        if (isCoverImage) {
            coverPickerLauncher.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            iconPickerLauncher.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * The dialog's buttons decide the library's pending PermissionRequest: proceed continues it
     * and cancel abandons it.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity).setTitle(R.string.arrow_library_permissions).setMessage(R.string.camera_library_access_denied_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                request.proceed()
            }.setNegativeButton(R.string.cancel) { _, _ ->
                request.cancel()
            }.show()
    }

    fun showDeniedForLibrary() {
        Toast.makeText(context, R.string.library_access_denied_message, Toast.LENGTH_LONG).show()
    }

    fun showNeverAskForLibrary() {
        Toast.makeText(context, R.string.library_access_never_ask_message, Toast.LENGTH_LONG).show()
    }

    @Suppress("UNUSED_PARAMETER")
    fun changeCover(view: View) {
        // The !! throws if isUpdating has no value yet. A true value means a request is running,
        // so the tap is ignored and there is no vibration.
        if (viewModel.isUpdating.value!!) {
            return
        }

        vibration()

        // The flag must be set before openLibrary, since it decides which launcher opens.
        isCoverImage = true
        openLibrary()
    }

    @Suppress("UNUSED_PARAMETER")
    fun changeIcon(view: View) {
        if (viewModel.isUpdating.value!!) {
            return
        }

        vibration()

        // Clearing the flag sends openLibrary to the icon picker.
        isCoverImage = false
        openLibrary()
    }

    @Suppress("UNUSED_PARAMETER")
    fun register(view: View) {
        if (viewModel.isUpdating.value!!) {
            return
        }

        vibration()
        // The keyboard is hidden before the request so it does not cover the progress state or the
        // error dialog.
        hideKeyboard()

        coroutineScope.launch {
            // The nickname's !! throws if the LiveData holds no value. Each step's LiveData is
            // observed with the view lifecycle, so results arriving after the view is destroyed
            // are not delivered.
            viewModel.register(viewModel.nickname.value!!).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.LOADING -> {
                        // Raising the flag here blocks every tap handler until an error path
                        // clears it.
                        viewModel.setUpdating(true)
                    }
                    Status.SUCCESS -> {
                        // Sent on each SUCCESS emission, before any image upload.
                        sendTutorialCompleteEvent()
                        // Cover upload runs before icon upload. Each nested observer starts the
                        // next step only when the previous one reports SUCCESS or ERROR. For
                        // example, with only a cover chosen: register SUCCESS, then uploadCover
                        // ERROR, then iconUri is null, so the permission check runs.
                        if (coverUri != null) {
                            viewModel.uploadCover(coverUri!!).observe(viewLifecycleOwner) { uploadCoverResult ->
                                when (uploadCoverResult.status) {
                                    Status.LOADING -> {
                                        viewModel.setUpdating(true)
                                    }
                                    // A failed image upload is treated like a successful one, so a
                                    // bad image never stops sign-up from reaching home.
                                    Status.SUCCESS, Status.ERROR -> {
                                        if (iconUri != null) {
                                            viewModel.uploadIcon(iconUri!!).observe(viewLifecycleOwner) { uploadIconResult ->
                                                when (uploadIconResult.status) {
                                                    Status.LOADING -> {
                                                        viewModel.setUpdating(true)
                                                    }
                                                    Status.SUCCESS, Status.ERROR -> {
                                                        checkNotificationPermission()
                                                    }
                                                    else -> {}
                                                }
                                            }
                                        } else {
                                            checkNotificationPermission()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        } else if (iconUri != null) {
                            // No cover was chosen, so the icon upload follows registration
                            // directly.
                            viewModel.uploadIcon(iconUri!!).observe(viewLifecycleOwner) { uploadIconResult ->
                                when (uploadIconResult.status) {
                                    Status.LOADING -> {
                                        viewModel.setUpdating(true)
                                    }
                                    Status.SUCCESS, Status.ERROR -> {
                                        checkNotificationPermission()
                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            // With no images chosen, registration success goes straight to the
                            // permission check.
                            checkNotificationPermission()
                        }
                    }
                    // When registration fails, the updating flag stays set until the dialog closes,
                    // so taps stay blocked while the error is shown. If there is no activity, the
                    // flag is cleared at once.
                    Status.ERROR -> {
                        activity?.let { activity ->
                            AlertDialog.Builder(activity).setTitle(R.string.error_title).setMessage(result.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }.show()
                        } ?: viewModel.setUpdating(false)
                    }
                    else -> {}
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun signIn(view: View) {
        if (viewModel.isUpdating.value!!) {
            return
        }

        vibration()
        hideKeyboard()

        coroutineScope.launch {
            viewModel.signOut().observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                    // The updating flag is not cleared on this path, so taps stay blocked while
                    // the activity navigates away.
                    Status.SUCCESS -> {
                        (activity as SignUpNicknameActivity).openSignUp()
                    }
                    Status.ERROR -> {
                        // Clearing the flag after a failure lets the user try again.
                        viewModel.setUpdating(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The string resource is used both as the event parameter key and as the preference key. The
     * stored user id is sent, or the fallback default when none is stored.
     */
    private fun sendTutorialBeginEvent() {
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        briroraApplication.sendCustomEvent("tutorial_begin", bundle)
    }

    /**
     * Same payload as tutorial_begin, under the tutorial_complete event name.
     */
    private fun sendTutorialCompleteEvent() {
        val bundle = Bundle()
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        briroraApplication.sendCustomEvent("tutorial_complete", bundle)
    }
}
