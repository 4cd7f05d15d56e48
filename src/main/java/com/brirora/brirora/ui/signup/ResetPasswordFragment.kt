/*
 * Shows the reset-password form, binding the layout to ResetPasswordViewModel, with this fragment
 * as the handler for its clicks. A submit runs sendForm, which observes the LiveData returned by
 * the view model's sendForm. LOADING sets the view model's updating flag, SUCCESS navigates back,
 * and ERROR shows a dialog whose dismissal clears the flag. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.brirora.brirora.ui.signup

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
import com.brirora.brirora.databinding.FragmentResetPasswordBinding
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPasswordFragment : HomeBaseFragment() {

    lateinit var viewModel: ResetPasswordViewModel
    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Non-null access to the binding, which throws a NullPointerException if used before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reset_password,
            container,
            false
        )

        // Lets LiveData-backed expressions in the layout update, and stop with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the instance and its form state survive recreation of the
        // view.
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        binding.viewModel = viewModel

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_reset_password))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep references to destroyed views.
        _binding = null
    }

    /**
     * Overload taking a View so the layout can bind a click directly to it.
     */
    fun back(view: View) {
        back()
    }

    fun back() {
        // When nested inside a HomeBaseFragment, back navigation is delegated to the parent;
        // otherwise this fragment's own back-stack entry is popped.
        val homeFragment = (parentFragment as? HomeBaseFragment)

        if (homeFragment != null)
            homeFragment.onBackPressed()
        else
            fragmentManager?.popBackStack()
    }

    fun sendForm(view: View) {
        // Ignores repeated taps while a request is in flight; the flag becomes true on LOADING.
        if (viewModel.isUpdating.value)
            return

        vibration()
        coroutineScope.launch {
            // Requires email to hold a value, because a null email throws here.
            viewModel.sendForm(viewModel.email.value!!).observe(viewLifecycleOwner) { status ->
                when (status.status) {
                    Status.LOADING -> viewModel.setUpdating(true)
                    Status.SUCCESS -> {
                        back()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(status.message)

                        // Without an activity no dialog can be shown, so the flag is cleared
                        // directly to allow another submit.
                        activity?.let {
                            AlertDialog.Builder(it)
                                .setTitle(R.string.error_title)
                                .setMessage("${status.message}")
                                .setOnCancelListener { viewModel.setUpdating(false) }
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }
                                .show()
                        } ?: viewModel.setUpdating(false)
                    }
                }
            }
        }
    }

}
