/*
 * Shows and edits the user's business profile on a data-bound screen. When the view is created, it
 * gets SettingBusinessViewModel, binds it and this fragment as the click handler, and loads the
 * profile, copying any business fields into the view model and the adult switch. The layout calls
 * back and changeProfile. changeProfile sends the current user through changeBusiness; on success
 * it stores a seller flag, logs an event and leaves. Loading and error states drive the view
 * model's updating flag, which blocks repeated saves.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentSettingBusinessBinding
import com.brirora.brirora.utils.NetworkUtil
import com.brirora.brirora.utils.PreferenceUtil
import java.util.Locale
import kotlinx.coroutines.launch

class SettingBusinessFragment: HomeBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSettingBusinessBinding? = null
    private val binding get() = _binding!!

    /**
     * Both the profile load and the save are launched in this scope, built from this fragment.
     */
    private val coroutineScope =
        AutoResetLifecycleScope(this)

    internal lateinit var viewModel: SettingBusinessViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_business, container, false)
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the public back(View) and changeProfile(View) methods to click bindings in the
        // layout.
        binding.handler = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this).get(SettingBusinessViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()
        loadProfile()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_setting_business))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    private fun configureUI() {
        // Mirrors user toggles into isAdult, which changeProfile later reads to decide the seller
        // flag.
        binding.adultSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isAdult().value = isChecked
        }
    }

    private fun loadProfile() {
        coroutineScope.launch {
            // The observer is bound to viewLifecycleOwner, so it is removed together with the
            // view.
            viewModel.getProfile().observe(viewLifecycleOwner, Observer {

                when(it.status) {
                    Status.SUCCESS -> {

                        // The user is stored even without a business, so changeProfile has
                        // something to send. Form fields are filled only when a business exists.
                        viewModel.setUser(it.data)
                        viewModel.setUpdating(false)

                        it.data?.let{ value ->

                            value.business?.let { business ->

                                viewModel.setHasBusiness(true)
                                viewModel.firstName.value = business.firstName
                                viewModel.lastName.value = business.lastName
                                viewModel.country.value = business.country
                                viewModel.zip.value = business.zip
                                viewModel.address.value = business.address
                                viewModel.isAdult().value = business.isAdult
                                // A null isAdult shows as unchecked.
                                binding.adultSwitch.isChecked = business.isAdult ?: false
                            }
                        }
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        val builder = AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage("${it.message}")
                        // Confirming a load error clears the updating flag and leaves the screen,
                        // because there is no profile to edit.
                        builder.setPositiveButton(R.string.ok){ _, _ ->
                            viewModel.setUpdating(false)
                            back()
                        }.show()
                    }
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            })
        }
    }

    /**
     * Click entry point for the layout; the View argument exists only to match the binding
     * signature.
     */
    fun back(@Suppress("UNUSED_PARAMETER")  view: View) {
        back()
    }

    private fun back() {
        hideKeyboard()
        // Inside another HomeBaseFragment, the parent handles back navigation; otherwise this
        // fragment's manager pops the back stack.
        val homeBaseFragment = parentFragment as? HomeBaseFragment
        if (homeBaseFragment != null) {
            homeBaseFragment.onBackPressed()
        }
        else {
            fragmentManager?.popBackStack()
        }
    }

    fun changeProfile(@Suppress("UNUSED_PARAMETER")  view: View) {

        // Ignores taps while a load or save is still in progress.
        if(viewModel.isUpdating.value!!) {
            return
        }

        // Nothing can be saved until the profile load has set a user.
        if (viewModel.liveUser.value == null) {
            return
        }

        coroutineScope.launch {

            vibration()

            val data =  viewModel.changeBusiness(viewModel.liveUser.value!!)
            data.observe(viewLifecycleOwner, Observer {
                when(it.status) {
                    Status.SUCCESS -> {
                        // Store whether the user is a seller
                        if (viewModel.hasBusiness.value!!) {
                            PreferenceUtil.putBoolean(getString(R.string.param_is_seller), viewModel.validateForm())
                            sendRegisterSellerEvent(viewModel.validateForm())
                        }
                        else {
                            PreferenceUtil.putBoolean(getString(R.string.param_is_seller), viewModel.isAdult().value ?: false)
                            sendRegisterSellerEvent(viewModel.isAdult().value ?: false)
                        }
                        viewModel.setUpdating(false)
                        back()
                    }
                    Status.ERROR -> {
                        NetworkUtil.reportError(it.message)
                        val builder = AlertDialog.Builder(activity)
                            .setTitle(R.string.error_title)
                            .setMessage("${it.message}")
                            .setOnCancelListener { viewModel.setUpdating(false) }
                        builder.setPositiveButton(R.string.ok){ _, _ ->
                            viewModel.setUpdating(false)
                        }.show()
                    }
                    Status.LOADING -> {
                        viewModel.setUpdating(true)
                    }
                }
            })
        }
    }

    private fun sendRegisterSellerEvent(isSeller: Boolean) {
        val bundle = Bundle()
        // Sends the stored user id (empty when absent) with the device locale's country and
        // language.
        bundle.putString(getString(R.string.param_user_id), PreferenceUtil.getString(getString(R.string.param_user_id), ""))
        bundle.putString(getString(R.string.param_country), Locale.getDefault().country)
        bundle.putString(getString(R.string.param_language), Locale.getDefault().language)

        briroraApplication.sendCustomEvent(getString(R.string.event_register_seller), bundle)
    }
}
