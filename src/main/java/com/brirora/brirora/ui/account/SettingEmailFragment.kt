/*
 * Shows a form for changing the account email and binds it through data binding, with this
 * fragment as the click handler and SettingEmailViewModel as the form state. The view model is
 * attached in onViewCreated, after onCreateView has built the binding, so the binding must exist
 * before that step runs. changeEmail reads both fields and observes the LiveData returned by the
 * view model. It locks the form through isUpdating while loading, goes back on success, and shows
 * an error dialog on failure.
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
import com.brirora.brirora.databinding.FragmentSettingEmailBinding
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingEmailFragment : HomeBaseFragment() {
    private var _binding: FragmentSettingEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: SettingEmailViewModel
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting_email,
            container,
            false
        )

        binding.apply {
            // Lets LiveData expressions in the layout update while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            handler = this@SettingEmailFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned when the view is recreated.
        viewModel = ViewModelProvider(this).get(SettingEmailViewModel::class.java)
        binding.viewModel = viewModel

        loadProfile()
        briroraApplication.sendScreenView(
            activity,
            getString(R.string.tracking_setting_email)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        _binding = null
    }

    /*
        Load Profile
     */

    private fun loadProfile() {
        // The getter reads the repository's email and the setter pushes it into currentEmail, so
        // this line copies the stored email into the state flow.
        viewModel.authEmail = viewModel.authEmail
    }

    /*
        Navigation
     */

    fun back(view: View) {
        hideKeyboard()
        back()
    }

    /**
     * When nested, defers to the parent's back handling; otherwise pops this fragment manager's
     * back stack.
     */
    private fun back() {
        (parentFragment as? HomeBaseFragment)?.onBackPressed() ?: run {
            fragmentManager?.popBackStack()
        }
    }

    /*
        Change Email
     */

    fun changeEmail(view: View) {
        // Ignores taps while a request is in progress.
        if (viewModel.isUpdating.value) return

        coroutineScope.launch {
            vibration()

            // Throws if the field has never received a value.
            val email = viewModel.email.value!!
            val password = viewModel.password.value!!

            // Each call creates a new LiveData, observed only while the view lifecycle is active.
            viewModel.changeEmail(email, password).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                    Status.SUCCESS -> {
                        viewModel.setUpdating(false)
                        // Clears the flag before leaving, so the form is unlocked if it is shown
                        // again.
                        back()
                    }
                    // The updating flag is cleared only when the dialog is closed, so the
                    // form stays locked until the error is acknowledged.
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(it.message.toString())
                            .setOnCancelListener { viewModel.setUpdating(false) }
                            .setPositiveButton(R.string.ok) { dialog, which ->
                                viewModel.setUpdating(false)
                            }
                            .show()
                    }
                }
            }
        }
    }
}
