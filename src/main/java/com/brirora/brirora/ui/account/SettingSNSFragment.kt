/*
 * Shows the SNS account settings screen through data binding, handing itself to the layout as
 * click handler and a SettingSNSViewModel as its state. onCreateView inflates the binding, and
 * onViewCreated then attaches the view model, so the binding only gets its viewModel once the view
 * exists. Each navigation method checks the view model's isUpdating flag before vibrating and
 * replacing this fragment with the email or password screen.
 */
package com.brirora.brirora.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brirora.brirora.R
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.databinding.FragmentSettingSnsBinding

class SettingSNSFragment : HomeBaseFragment() {
    private var _binding: FragmentSettingSnsBinding? = null
    private lateinit var viewModel: SettingSNSViewModel
    /**
     * Throws if read before onCreateView has set _binding, so it is only usable while the view
     * exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sns, container, false)
        binding.apply {
            // Ties bound observables to the view's lifecycle, so the layout updates only while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
            handler = this@SettingSNSFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingSNSViewModel::class.java]
        binding.viewModel = viewModel
        loadProfile()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_setting_sns))
    }

    /**
     * The View parameter is what the layout's click binding passes in; it is not used.
     */
    fun back(view: View){
        back()
    }

    private fun back(){
        val parentFrag = parentFragment
        // A HomeBaseFragment parent handles back itself; without such a parent, the back stack is
        // popped instead.
        if(parentFrag != null && parentFrag is HomeBaseFragment) {
            parentFrag.onBackPressed()
            return
        }
        fragmentManager?.popBackStack()
    }

    private fun loadProfile(){

    }

    fun openChangeEmail(view: View){
        // While an update is in progress, the tap is ignored and the screen stays put.
        if(viewModel.isUpdating.value){
            return
        }
        vibration()
        replaceFragment(SettingEmailFragment())
    }

    fun openChangePassword(view: View){
        if(viewModel.isUpdating.value){
            return
        }
        vibration()
        replaceFragment(SettingPasswordFragment())
    }

}
