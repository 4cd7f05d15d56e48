/*
 * Shows the sign-in form and runs one sign-in attempt per tap. onCreateView inflates the
 * data-bound layout and sets this fragment as its handler. onViewCreated then creates the view
 * model, binds it and reports a screen view. signIn ignores taps while the view model's updating
 * flag is set, and otherwise observes a LiveData of Resource results from the view model. Loading
 * raises that flag, an error shows a dialog that lowers it again, and success hands control to the
 * hosting SignUpActivity.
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
import com.brirora.brirora.databinding.FragmentSignInBinding
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.utils.NetworkUtil

import kotlinx.coroutines.launch

class SignInFragment : HomeBaseFragment() {

    private var _binding: FragmentSignInBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private val coroutineScope = AutoResetLifecycleScope(this)

    /**
     * Assigned in onViewCreated, so signIn depends on the view having been created first.
     */
    lateinit var viewModel: SignInViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)

        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)

        binding.viewModel = viewModel

        briroraApplication.sendScreenView(
            activity,
            getString(R.string.tracking_sign_in)
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }


    fun back(view: View) {
        back()
    }

    /**
     * When nested in a HomeBaseFragment, back handling goes to that parent; otherwise this
     * fragment's manager pops its back stack.
     */
    private fun back() {
        val parentFragment = (parentFragment as? HomeBaseFragment)

        parentFragment?.let {
            parentFragment.onBackPressed()
        } ?: run {
            fragmentManager?.popBackStack()
        }
    }


    fun signIn(view: View) {

        // Blocks repeat taps while a request runs; the flag turns true on LOADING and is cleared
        // only when the error dialog closes.
        if (viewModel.isUpdating.value == true) {
            return
        }

        this.hideKeyboard()
        vibration()

        coroutineScope.launch {
            // Both values are force-unwrapped, so a field the layout never wrote throws a
            // NullPointerException here.
            viewModel.signIn(
                viewModel.email.value!!,
                viewModel.password.value!!
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        val firebaseUser= it.data

                        // Anonymous users still need to pick a nickname
                        if (firebaseUser != null && firebaseUser.isAnonymous) (activity as SignUpActivity).openNickname() else (activity as SignUpActivity).openHome()
                    }

                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)

                        // Cancelling the dialog or pressing OK both clear the updating flag, which
                        // lets signIn run again.
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(it.message.toString())
                            .setOnCancelListener { viewModel.setUpdating(false) }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.setUpdating(false)
                            }
                            .show()
                    }

                    Status.LOADING -> viewModel.setUpdating(true)
                }
            }
        }
    }
}
