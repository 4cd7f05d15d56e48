/*
 * Shows and edits the signed-in user's profile: the view model's profile is loaded into editable
 * fields, a cover or icon image is picked and uploaded, and the text fields are saved. Every
 * request is observed as a resource stream. LOADING sets the view model's updating flag, and
 * SUCCESS or ERROR clears it. While the flag is set, the change handlers ignore taps. The fragment
 * field isCoverImage links the tap handler, the picker callback and the upload call, so one field
 * decides which image is picked and which upload runs. The handlers read viewModel, so they rely
 * on onViewCreated having run first.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSettingProfileBinding
import com.brirora.brirora.utils.ImageVIewBindingAdapter
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import permissions.dispatcher.PermissionRequest

class SettingProfileFragment : HomeBaseFragment() {

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    private var _binding: FragmentSettingProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears the backing field. Reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: SettingProfileViewModel

    /**
     * Sets isCoverImage again before the upload, so uploadUserIcon picks the cover upload. The
     * preview is drawn from the local uri straight away, with the same size argument that
     * loadProfile uses for the cover.
     */
    private val coverPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            isCoverImage = true
            ImageVIewBindingAdapter.loadUri(binding.coverImage, uri, 8)
            uploadUserIcon(uri)
        }
    }

    /**
     * Mirrors the cover picker but clears isCoverImage, so the icon upload runs and the icon view
     * shows the preview.
     */
    private val iconPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            isCoverImage = false
            ImageVIewBindingAdapter.loadUri(binding.iconImage, uri, 60)
            uploadUserIcon(uri)
        }
    }

    /**
     * Starts as true. changeCover and changeIcon set it before openLibrary, and it decides both
     * which launcher runs and which upload call is made.
     */
    private var isCoverImage = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Passing the fragment as handler lets the layout call its public methods, such as
        // changeCover and back.
        _binding = DataBindingUtil.inflate<FragmentSettingProfileBinding>(inflater, R.layout.fragment_setting_profile, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            handler = this@SettingProfileFragment
        }
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. Because it is created here, every handler
        // that reads viewModel must not run before onViewCreated.
        viewModel = ViewModelProvider(this).get(SettingProfileViewModel::class.java)
        binding.viewModel = viewModel
        loadProfile()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_setting_profile))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadProfile() {
        coroutineScope.launch {
            // Observing with viewLifecycleOwner ties the callback to the view, so it stops once
            // the view is destroyed and the binding is null.
            viewModel.getProfile().observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        viewModel.setUser(resource.data)
                        viewModel.setUpdating(false)

                        resource.data?.let {
                            // Copies the loaded values into the editable fields that changeProfile
                            // later reads back.
                            viewModel.nickname.value = it.nickname
                            viewModel.handleID.value = it.handleID
                            viewModel.bio.value = it.bio
                            viewModel.url.value = it.url

                            // A null or empty handle counts as absent: null gives false, "" gives
                            // false, and "abc" gives true.
                            val hasHandleID = if (it.handleID != null) it.handleID!!.isNotEmpty() else false
                            viewModel.setHasHandleID(hasHandleID)

                            ImageVIewBindingAdapter.userCover(binding.coverImage, it.userID, 8)
                            ImageVIewBindingAdapter.userIcon(binding.iconImage, it.userID, 60)
                        }
                    }

                    Status.ERROR -> {
                        NetworkUtil.reportError(resource.message)
                        // When loading fails the screen cannot be used, so pressing OK clears the
                        // flag and leaves the screen.
                        AlertDialog.Builder(activity as Context)
                                .setTitle(R.string.error_title)
                                .setMessage(resource.message.toString())
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                    back()
                                }.show()
                    }

                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

    private fun uploadUserIcon(uri: Uri) {
        // Drops the upload while another request is running, so only one request is in flight at a
        // time.
        if (viewModel.isUpdating.getValue() == true) {
            return
        }

        coroutineScope.launch {
            // isCoverImage was set by the picker callback just before this call, so it matches the
            // image that was picked.
            if (isCoverImage) {
                viewModel.uploadCover(uri).observe(viewLifecycleOwner) { resource ->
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
                    }
                }
            } else {
                viewModel.uploadIcon(uri).observe(viewLifecycleOwner) { resource ->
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
                    }
                }
            }
        }
    }

    fun openLibrary() {
        // Both launchers request images only. Which one runs decides which callback gets the
        // chosen uri.
        if (isCoverImage) {
            coverPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            iconPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Asks the user before the permission request is retried. OK lets the request go on, and
     * Cancel ends it.
     */
    fun showRationaleForLibrary(request: PermissionRequest) {
        AlertDialog.Builder(activity as Context)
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
     * Takes a View so the layout can bind it as a click handler. The view itself is unused.
     */
    fun back(view: View) {
        back();
    }

    fun back() {
        hideKeyboard()

        // A parent HomeBaseFragment handles the back step itself. Otherwise this fragment's own
        // back stack is popped.
        val parent = parentFragment
        if (parent is HomeBaseFragment) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun changeCover(view: View) {
        // Ignores the tap while a request is running or before the profile has loaded, because
        // liveUser is still null then.
        if (viewModel.isUpdating.getValue() == true) {
            return
        } else if (viewModel.liveUser.getValue() == null) {
            return
        }

        vibration()

        isCoverImage = true
        openLibrary()
    }

    /**
     * Same guards as changeCover, but it picks the icon by clearing isCoverImage.
     */
    fun changeIcon(view: View) {
        if (viewModel.isUpdating.getValue() == true) {
            return
        } else if (viewModel.liveUser.getValue() == null) {
            return
        }

        vibration()

        isCoverImage = false
        openLibrary()
    }

    fun changeProfile(view: View) {
        if (viewModel.isUpdating.getValue() == true) {
            return
        } else if (viewModel.liveUser.getValue() == null) {
            return
        }

        // The guard above has already checked that liveUser is not null. nickname must also be
        // non-null, or the !! throws inside the coroutine.
        coroutineScope.launch {
            vibration()

            val user = viewModel.liveUser.getValue()!!
            val nickname = viewModel.nickname.getValue()!!
            val handleID = viewModel.handleID.getValue()
            val bio = viewModel.bio.getValue()
            val url = viewModel.url.getValue()

            viewModel.changeProfile(user, nickname, handleID, bio, url).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        viewModel.setUpdating(false)
                        // A successful save closes the screen.
                        back()
                    }

                    Status.ERROR -> {
                        NetworkUtil.reportError(resource.message)
                        // The updating flag clears only when the dialog is closed, so further edits
                        // stay blocked while it is shown.
                        AlertDialog.Builder(activity as Context)
                                .setTitle(R.string.error_title)
                                .setMessage(resource.message.toString())
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ -> viewModel.setUpdating(false) }.show()
                    }

                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

}

/**
 * Lets a StateFlow be read with getValue() in the same way as LiveData. It returns the current
 * value.
 */
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue() = value
