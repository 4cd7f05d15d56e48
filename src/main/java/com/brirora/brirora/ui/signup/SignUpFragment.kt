/*
 * Runs the sign-up screen, which offers three routes: email (pushes SignUpEmailFragment), Google
 * and guest. For Google, configureGoogle builds the client when the view is created,
 * signUpWithGoogle launches the account picker, and onActivityResult passes the returned ID token
 * to the view model. The Google and guest routes each observe a result that moves through LOADING,
 * SUCCESS and ERROR. The view model's updating flag is the shared lock: LOADING sets it, and
 * success or closing the error dialog clears it. Every click handler returns early while the flag
 * is set. Results are routed through the host SignUpActivity to the nickname or home screen, and
 * each sends an analytics event.
 */
package com.brirora.brirora.ui.signup

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import com.brirora.brirora.databinding.FragmentSignUpBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch

class SignUpFragment : HomeBaseFragment() {

    private val coroutineScope = AutoResetLifecycleScope(this)

    private lateinit var viewModel: SignUpViewModel

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because
     * onDestroyView sets the backing field to null.
     */
    private val binding: FragmentSignUpBinding get() = _binding!!

    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * onActivityResult compares against this to pick out the Google sign-in result from any other
     * result delivered to this fragment.
     */
    private val RQ_GOOGLE_SIGN_IN_CODE: Int = 9001

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)

        // Bound LiveData follows the view's lifecycle rather than the fragment's, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets layout expressions call this fragment's public click handlers.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handlers read viewModel, so it must be assigned here before any click can
        // arrive.
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        configureGoogle()

        briroraApplication.sendScreenView(activity, this.getString(R.string.tracking_sign_up))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureUI() {
        // The fragment assumes its host is SignUpActivity; any other host makes this cast throw.
        binding.agreementTextLabel.text = (activity as SignUpActivity).createAgreementText()
        // Without this movement method, links in the agreement text are not clickable.
        binding.agreementTextLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun configureGoogle() {
        // requestIdToken makes the returned account carry the ID token that onActivityResult hands
        // to signInWithGoogle.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient((activity as SignUpActivity), gso)
    }

    fun signUpWithEmail(view: View) {
        // A null flag counts as not updating, so only an explicit true blocks the tap.
        if (viewModel.isUpdating().value == true) {
            return
        }
        vibration()

        // This route never touches the updating flag; it only pushes the email form.
        addFragment(SignUpEmailFragment())
    }

    fun signUpWithGoogle(view: View) {
        if (viewModel.isUpdating().value == true) {
            return
        }
        vibration()

        val signInIntent = googleSignInClient.signInIntent
        // The outcome arrives in onActivityResult under RQ_GOOGLE_SIGN_IN_CODE.
        startActivityForResult(signInIntent, RQ_GOOGLE_SIGN_IN_CODE)
    }

    /**
     * Suppresses warnings for the deprecated activity-result API.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RQ_GOOGLE_SIGN_IN_CODE) {
            // Without a data intent, the result is ignored and no dialog is shown.
            if (data != null) {
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // getResult throws ApiException when sign-in failed, which sends control to
                    // the catch block below.
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        coroutineScope.launch {
                            // Observing with viewLifecycleOwner removes the observer when the view
                            // is destroyed.
                            viewModel.signInWithGoogle(account.idToken!!).observe(viewLifecycleOwner) { result ->
                                when (result.status) {
                                    Status.SUCCESS -> {
                                        val user = result.data
                                        // A user without a display name still has to pick a nickname
                                        if (user != null) {
                                            // For example, a null or empty display name counts as
                                            // a new account: it sends the sign_up event and opens
                                            // the nickname screen. A non-empty name sends login
                                            // and goes home.
                                            if (user.displayName.isNullOrEmpty()) {
                                                sendSignUpEvent(getString(R.string.sign_up_method_google))
                                                (activity as SignUpActivity).openNickname()
                                            } else {
                                                sendSignInEvent(getString(R.string.sign_up_method_google))
                                                (activity as SignUpActivity).openHome()
                                            }
                                        } else {
                                            // Missing user data is handled like a new account.
                                            sendSignUpEvent(getString(R.string.sign_up_method_google))
                                            (activity as SignUpActivity).openNickname()
                                        }
                                        // Clears the lock only after navigation has been
                                        // requested.
                                        viewModel.setUpdating(false)
                                    }
                                    // The updating flag stays set until the dialog is closed, so the
                                    // sign-up buttons stay blocked while the error is shown.
                                    Status.ERROR -> {
                                        // Reports the failure before the dialog opens.
                                        NetworkUtil.reportError(result.message)
                                        AlertDialog.Builder(activity)
                                                .setTitle(R.string.error_title)
                                                .setMessage(result.message.toString())
                                                .setOnCancelListener { viewModel.setUpdating(false) }
                                                .setPositiveButton(R.string.ok) { _, _ ->
                                                    viewModel.setUpdating(false)
                                                }.show()
                                    }
                                    Status.LOADING -> {
                                        // Sets the lock that makes all three click handlers return
                                        // early.
                                        viewModel.setUpdating(true)
                                    }
                                }
                            }
                        }
                    }
                } catch (error: ApiException) {
                    // Shows a fixed connection message rather than the exception's text.
                    AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage(R.string.sign_up_google_connection)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.setUpdating(false)
                            }.show()
                }
            }
        }
    }

    fun signUpAsGuest(view: View) {
        if (viewModel.isUpdating().value == true) {
            return
        }
        vibration()

        coroutineScope.launch {
            // Follows the same status pattern as the Google route, but success always goes
            // straight home with no nickname step.
            viewModel.signUpAsGuest().observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        sendSignUpAnonymousEvent()
                        (activity as SignUpActivity).openHome()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(result.message)
                        // Unlike the Google error dialog, this one has no cancel listener, so only
                        // the OK button clears the flag.
                        AlertDialog.Builder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(result.message.toString())
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    viewModel.setUpdating(false)
                                }.show()
                    }
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

    private fun sendSignUpEvent(method: String) {
        val params = Bundle()
        // The user ID is read from preferences with an empty default, so the parameter is always
        // present. The same resource string serves as both the preference key and the event
        // parameter name.
        params.putString(this.getString(R.string.param_user_id), PreferenceUtil.getString(this.getString(R.string.param_user_id), ""))
        params.putString(this.getString(R.string.param_method), method)
        // The sign-up and login events differ only in their event name.
        briroraApplication.sendCustomEvent("sign_up", params)
    }

    private fun sendSignInEvent(method: String) {
        val params = Bundle()
        params.putString(this.getString(R.string.param_user_id), PreferenceUtil.getString(this.getString(R.string.param_user_id), ""))
        params.putString(this.getString(R.string.param_method), method)
        briroraApplication.sendCustomEvent("login", params)
    }

    private fun sendSignUpAnonymousEvent() {
        val params = Bundle()
        params.putString(this.getString(R.string.param_user_id), PreferenceUtil.getString(this.getString(R.string.param_user_id), ""))
        // This event carries no method parameter.
        briroraApplication.sendCustomEvent(this.getString(R.string.event_sign_up_anonymous), params)
    }
}
