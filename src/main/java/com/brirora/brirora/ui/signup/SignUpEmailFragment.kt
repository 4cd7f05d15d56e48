/*
 * Shows the email sign-up form and reacts to its buttons through data binding. The layout is
 * inflated in onCreateView with this fragment as its handler, and the view model is attached in
 * onViewCreated; the button methods need both. A sign-up request starts in a coroutine, and its
 * Resource stream is observed. LOADING locks the form through the view model's updating flag.
 * SUCCESS sends an analytics event and opens either the nickname screen or the home screen on the
 * SignUpActivity. ERROR shows a dialog, and dismissing it unlocks the form.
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
import com.brirora.brirora.databinding.FragmentSignUpEmailBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignUpEmailFragment : HomeBaseFragment() {

    private var _binding: FragmentSignUpEmailBinding? = null

    /**
     * Reading this before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    lateinit var viewModel: SignUpEmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sign_up_email,
            container,
            false
        )

        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout, so its public methods that take a View can serve as
        // click handlers.
        binding.handler = this

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance and its form state survive configuration
        // changes. Every handler below reads viewModel, so none of them may run before this line.
        viewModel = ViewModelProvider(this).get(SignUpEmailViewModel::class.java)

        binding.viewModel = viewModel

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_sign_up_email))
    }

    fun back(view: View) {
        back()
    }

    /**
     * Lets an enclosing HomeBaseFragment handle back navigation. With no such parent, it pops this
     * fragment manager's back stack.
     */
    private fun back() {
        (parentFragment as? HomeBaseFragment)?.onBackPressed()
            ?: fragmentManager?.popBackStack()
    }

    fun signUp(view: View) {
        // isUpdating is set true on LOADING and reset only when the error dialog is dismissed, so taps
        // here are ignored while a request is in flight.
        if (viewModel.isUpdating.value) {
            return
        }

        hideKeyboard()
        vibration()

        // Each tap builds a new LiveData from the view model and observes it with the view's
        // lifecycle owner, so updates stop when the view is destroyed.
        coroutineScope.launch {
            // Both fields must already hold values, because the non-null assertions throw if
            // either one was never set.
            viewModel.signUp(
                email = viewModel.email.value!!,
                password = viewModel.password.value!!
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        val user = it.data

                        if (user?.displayName.isNullOrEmpty()) {
                            // 無暱稱表示這是新用戶
                            sendSignUpEvent()
                            (activity as SignUpActivity).openNickname()
                        } else {
                            // 有暱稱表示用戶已存在
                            sendSignInEvent()
                            (activity as SignUpActivity).openHome()
                        }
                    }
                    Status.ERROR -> {
                        // The error is reported before the dialog is built. The dialog shows the
                        // message's string form.
                        NetworkUtil.reportError(it.message)

                        val builder = AlertDialog.Builder(
                            activity
                        )
                            .setTitle(R.string.error_title)
                            .setMessage(it.message.toString())
                        // The form is unlocked when the dialog is dismissed, by this button or otherwise.
                        builder.setPositiveButton(R.string.ok) { _, _ ->
                            viewModel.setUpdating(false)
                        }
                            .setOnDismissListener { viewModel.setUpdating(false) }
                            .show()
                    }
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            }
        }

    }

    fun signIn(view: View) {
        // This is the same guard as in signUp, so opening the sign-in screen is blocked while a
        // request is loading.
        if (viewModel.isUpdating.value) {
            return
        }

        hideKeyboard()
        vibration()

        addFragment(SignInFragment())
    }

    fun resetPassword(view: View) {
        // This uses the same guard, so the reset-password screen can't open on top of a pending
        // sign-up.
        if (viewModel.isUpdating.value) {
            return
        }

        hideKeyboard()
        vibration()

        addFragment(ResetPasswordFragment())
    }

    /**
     * Logs a SIGN_UP analytics event with the stored user id (an empty string if none is stored)
     * and the email method name. sendSignInEvent builds the same bundle but logs LOGIN.
     */
    fun sendSignUpEvent() {
        val bundle = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_method), getString(R.string.sign_up_method_email))
        }
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    fun sendSignInEvent() {
        val bundle = Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
            putString(getString(R.string.param_method), getString(R.string.sign_up_method_email))
        }
        briroraApplication.sendCustomEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }
}
