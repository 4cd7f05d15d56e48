/*
 * Lets the user change the password. The fragment inflates a data-bound layout that uses the
 * fragment itself as its click handler, then gets SettingPasswordViewModel in onViewCreated. On a
 * change tap it reads both password values, calls the view model and observes the returned status
 * stream. Success clears the updating flag and navigates back. An error reports the message and
 * shows a dialog, and closing that dialog clears the flag. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSettingPasswordBinding
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingPasswordFragment : HomeBaseFragment() {
    /**
     * Nulled in onDestroyView so the fragment does not keep the old view hierarchy; reading
     * binding outside that window throws.
     */
    private var _binding: FragmentSettingPasswordBinding? = null
    lateinit var viewModel: SettingPasswordViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_setting_password, container, false
        )
        // Bound LiveData follows the view's lifecycle, which can end before the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout calls back(view) and changePassword(view) on this fragment.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SettingPasswordViewModel::class.java)
        binding.viewModel = viewModel
        briroraApplication.sendScreenView(activity, getString(R.string.tracking_setting_password))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The View parameter only matches the layout's click signature and is unused.
     */
    fun back(view: View) {
        hideKeyboard()
        back()
    }

    /**
     * When nested, the parent HomeBaseFragment handles back; otherwise this fragment's manager
     * pops its back stack, and nothing happens if fragmentManager is null.
     */
    private fun back() {
        val parent = parentFragment
        if (parent is HomeBaseFragment) {
            parent.onBackPressed()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun changePassword(view: View) {
        // Ignores taps while a change is running. The flag turns true as soon as a change is
        // started.
        if (viewModel.isUpdating.value)
            return
        // Set before launching so a quick second tap sees true even before any LOADING status
        // arrives.
        viewModel.setUpdating(true)
        coroutineScope.launch {
            vibration()
            // Both values are read with !!, so this throws if either field was never set.
            viewModel.changePassword(
                viewModel.currentPassword.value!!,
                viewModel.newPassword.value!!
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.setUpdating(false)
                        back()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        // The flag stays true while the dialog is up, so taps are ignored until
                        // the user presses OK or cancels it.
                        AlertDialog.Builder(this@SettingPasswordFragment.activity)
                            .setTitle(R.string.error_title)
                            .setMessage("${it.message}")
                            .setOnCancelListener { viewModel.setUpdating(false) }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.setUpdating(false)
                            }.show()
                    }
                    Status.LOADING -> {
                        // LOADING sets the flag again; other statuses are ignored.
                        viewModel.setUpdating(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
