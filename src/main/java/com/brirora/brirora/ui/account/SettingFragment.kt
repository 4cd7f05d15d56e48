/*
 * Builds the account settings screen and acts as the data-binding click handler for every row on
 * it. onCreateView inflates the layout and sets the fragment as handler. onViewCreated then
 * creates the SettingViewModel and starts loading the invitation. Handlers read
 * viewModel.isUpdating and return early while it is true. The invite-code and sign-out observers
 * set it to true on LOADING and back to false when a result arrives. Otherwise a handler vibrates,
 * then pushes a child fragment, opens the in-app browser or starts a system intent. Sign-out waits
 * for the view model's result and then hands off to the hosting BaseActivity.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSettingBinding
import com.brirora.brirora.ui.web.BrowserFragment
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingFragment : HomeBaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSettingBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: SettingViewModel

    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

    /**
     * Loaded lazily because resources need the fragment to be attached. The array order must match
     * handleInviteCode: item 0 copies and item 1 shares.
     */
    private val inviteCodeOptionItems by lazy { resources.getStringArray(R.array.invite_code_options) }


    /*############################################################*/
    /** Overrides fragment function                               */
    /*############################################################*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_setting, container, false)
        // Lets LiveData expressions in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's click attributes call the public functions below, which is why each one
        // takes a View argument.
        binding.handler = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before fetchInviteCode runs and before any click handler reads
        // isUpdating. The ViewModel is scoped to the fragment, so it outlives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        binding.viewModel = viewModel
        fetchInviteCode()
        briroraApplication.sendScreenView(
            activity,
            getString(R.string.tracking_setting)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /*############################################################*/
    /** Private Functions                                         */
    /*############################################################*/
    private fun fetchInviteCode() {
        coroutineScope.launch {
            // Each call observes a fresh LiveData from getInviteCode. Tying it to
            // viewLifecycleOwner removes the observer when this view is destroyed, so a recreated
            // view does not leave duplicate observers behind.
            viewModel.getInviteCode().observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Clears the busy flag even when data is null. The invitation then stays
                        // unset and handleInviteCode stays a no-op.
                        viewModel.setUpdating(false)

                        val invitation = result.data
                        if (invitation != null) {
                            viewModel.setInvitation(invitation)
                        }
                    }
                    Status.ERROR -> {
                        // Errors are reported and the busy flag is released, so the screen becomes
                        // usable again without an invitation.
                        NetworkUtil.reportError(result.message)

                        viewModel.setUpdating(false)
                    }
                    Status.LOADING -> {
                        // While loading, most handlers below return immediately; handleInviteCode
                        // does not check this flag.
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

    private fun back() {
       // 親フラグメントが同じ種類（今回の場合はHomeBaseFragment）かを確認
       // そうだった場合はそのままその親フラグメントの`onBackPressed`を呼ぶ
       if (parentFragment is HomeBaseFragment) {
           (parentFragment as HomeBaseFragment).onBackPressed()
       } else {
           // fragmentManager is null once the fragment is detached, and the safe call then does
           // nothing.
           fragmentManager?.popBackStack()
       }
    }

    /**
     * contentId is written under both the user id and the content id keys, so for a profile share
     * both carry the same user id.
     */
    private fun sendShareEvent(contentType: String, contentId: String) {
        val params =  Bundle().apply {
            putString(getString(R.string.param_user_id), contentId)
            putString(getString(R.string.param_content_type), contentType)
            putString(getString(R.string.param_content_id), contentId)
        }
        briroraApplication.sendCustomEvent("share", params)
    }

    private fun sendShareInviteCodeEvent() {
        val params =  Bundle().apply {
            // If no user id is stored, the event is sent with an empty string.
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_share_invite_code), params)
    }

    private fun sendSignOutEvent() {
        val params =  Bundle().apply {
            putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        }
        briroraApplication.sendCustomEvent(getString(R.string.event_sign_out), params)
    }


    /*############################################################*/
    /** Public Functions                                          */
    /*############################################################*/
    fun back(view: View) {
        back()
    }

    fun shareProfile(view: View) {
        // This busy check opens nearly every handler, so taps are ignored while a request is in
        // flight.
        if (viewModel.isUpdating.value == true) { return }
        // Defaults to true, so a missing flag is treated as anonymous and sharing is blocked.
        val isAnnnonymous = PreferenceUtil.getBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), true)
        if (isAnnnonymous) { return }
        vibration()
        val userId =
            PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
        // Reached after vibration, so a user with no stored id feels the tap, but no event is sent
        // and no share sheet opens.
        if (userId == "") { return }
        sendShareEvent(getString(R.string.content_type_user), userId)

        // The shared text is the profile link with the user id appended as the last path segment.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://www.photo-app.example/users/$userId")
        startActivity(intent)
    }

    fun settingProfile(view: View) {
        if (viewModel.isUpdating.value == true) {
            return
        } else if (viewModel.getIsAnonymous()) {
            // Anonymous users get an informational dialog instead of the profile screen. Its OK
            // button only dismisses it.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_profile)
                .setPositiveButton(R.string.ok) { dialog, id ->

                }
            builder.show()
            return
        }

        vibration()
        // Only registered users who are not mid-update reach this step.
        addFragment(SettingProfileFragment())
    }

    fun settingSNS(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        addFragment(SettingSNSFragment())
    }

    fun openNotification(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        // The package is put under the app_package/app_uid keys and also under
        // android.provider.extra.APP_PACKAGE. Whichever key the system notification settings
        // screen reads is therefore present.
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", briroraApplication.context.packageName)
            putExtra("app_uid", briroraApplication.context.applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", briroraApplication.context.packageName)
        }
        startActivity(intent)
    }

    fun openBusiness(view: View) {
        if (viewModel.isUpdating.value == true) {
            return
        } else if (viewModel.getIsAnonymous()) {
            // Same registration gate as settingProfile; the business screen is skipped for
            // anonymous users.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_profile)
                .setPositiveButton(R.string.ok) { dialog, id ->

                }
            builder.show()
            return
        }

        vibration()
        addFragment(SettingBusinessFragment())
    }

    fun openTransactions(view: View) {
        if (viewModel.isUpdating.value == true) {
            return
        } else if (viewModel.getIsAnonymous()) {
            // Same registration gate; anonymous users cannot open transactions.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_profile)
                .setPositiveButton(R.string.ok) { dialog, id ->

                }
            builder.show()
            return
        }

        vibration()
        addFragment(TransactionListFragment())
    }

    fun openItem(view: View) {
        if (viewModel.isUpdating.value == true) {
            return
        } else if (viewModel.getIsAnonymous()) {
            // Same registration gate; anonymous users cannot open the item list.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.user_registration)
                .setMessage(R.string.user_registration_profile)
                .setPositiveButton(R.string.ok) { dialog, id ->

                }
            builder.show()
            return
        }

        vibration()
        addFragment(ItemListFragment())
    }

    fun openFAQ(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        val uri = getString(R.string.faq_url)
        // Opens the FAQ inside the app's BrowserFragment rather than an external browser.
        val browser = BrowserFragment.newInstance(uri)
        addFragment(browser)
    }

    fun openEmail(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()

        val url = "mailto:" + getString(R.string.support_email)

        // The leading blank lines leave room for the user's message above the separator. Below it
        // goes a device report, for example "OS Version: 13" and "Device: brand model".
        val body = "\n\n\n-----\n" + getString(R.string.format_feedback) + "\n\n【端末情報】\n" +
                "Platform: Android" + "\n" +
                "App Version: " + viewModel.getVersionName() + "\n" +
                "Build Version: " + viewModel.getVersionCode() + "\n" +
                "OS Version: " + Build.VERSION.RELEASE + "\n" +
                "Device: " + Build.BRAND + " " + Build.MODEL + "\n" +
                "UserID: " + viewModel.getUserID() + "\n"

        // Stays "unknown" if the connectivity lookup throws.
        var networkInfo = "Network: unknown\n\n"
        try {
            val connectivityManager =
                requireActivity().getSystemService(
                    Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // With no active network, the safe call yields null and the line reads "Network:
            // null".
            networkInfo = "Network: " + activeNetwork?.typeName + "\n\n"
        } catch(e: Exception) { }

        val content = body + networkInfo

        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject and body
        // are passed as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.option_contact))
        intent.putExtra(Intent.EXTRA_TEXT, content)
        startActivity(intent)
    }

    fun openTerms(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        val uri = getString(R.string.terms_url)
        // Terms are shown in the in-app browser, like the FAQ and the privacy policy.
        val browser = BrowserFragment.newInstance(uri)
        addFragment(browser)
    }

    fun openPrivacyPolicy(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        val uri = getString(R.string.privacy_policy_url)
        val browser = BrowserFragment.newInstance(uri)
        addFragment(browser)
    }

    /**
     * Reached only from the handleInviteCode dialog, which already requires a loaded invitation.
     */
    private fun copyInviteCode() {
        vibration()
        sendShareInviteCodeEvent()

        val clipboardManager =
            briroraApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has an empty label, and an empty string is copied if the invitation has no
        // code.
        val clipData = ClipData.newPlainText(
            "",
            (viewModel.liveInvitation.value)?.code ?: ""
        )
        clipboardManager.setPrimaryClip(clipData)
    }

    private fun shareInviteCode() {
        vibration()
        sendShareInviteCodeEvent()

        // The amount falls back to 250 when no invitation is loaded. For an invitation with amount
        // 500 and code X, the text ends "500円分ののリワードがもらえます。" followed by X on its own line.
        val content = "招待コードが届きました！\nあなただけの1枚を生み出すコミュニティ・ストックフォトアプリ『brirora』をはじめてみませんか？\n" +
                "無料ダウンロードはこちら → https://links.photo-app.example/community\n\n" +
                "下記の招待コードを入力して登録・投稿すると" +
                ((viewModel.liveInvitation.value)?.amount ?: 250) + "円分ののリワードがもらえます。\n" +
                ((viewModel.liveInvitation.value)?.code ?: "")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, content)
        startActivity(intent)
    }

    fun handleInviteCode(view: View) {
        // Nothing happens until fetchInviteCode has stored an invitation; the busy flag is not
        // consulted here.
        if (viewModel.liveInvitation.value == null) { return }

        vibration()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.option_action)
            .setItems(inviteCodeOptionItems) { dialog, which ->
                when (which) {
                    // which is the tapped index in inviteCodeOptionItems; any index other than 0
                    // or 1 does nothing.
                    0 -> {
                        copyInviteCode()
                    }
                    1 -> {
                        shareInviteCode()
                    }
                }
            }
        builder.show()
    }

    fun signOut(view: View) {
        if (viewModel.isUpdating.value == true) { return }
        vibration()
        coroutineScope.launch {
            // Observed with the view lifecycle, so a result arriving after the view is destroyed
            // is not delivered to this observer.
            viewModel.signOut().observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // The analytics event reads the stored user id before the activity's
                        // sign-out runs.
                        sendSignOutEvent()
                        (activity as BaseActivity).signOut()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(result.message)

                        // The busy flag is cleared only when the user taps OK or cancels the
                        // dialog, so every guarded handler stays blocked while the error is
                        // showing.
                        val errorAlertDialogBuilder = AlertDialog.Builder(activity)
                        errorAlertDialogBuilder.setTitle(R.string.error_title)
                            .setMessage(result.message.toString())
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.setUpdating(false)
                            }
                            .setOnCancelListener {
                                viewModel.setUpdating(false)
                            }
                        errorAlertDialogBuilder.show()
                    }
                    Status.LOADING -> {
                        // Setting the flag here blocks repeat sign-out taps and the other guarded
                        // handlers until a result arrives.
                        viewModel.setUpdating(true)
                    }
                }
            }
        }
    }

}
