/*
 * Shows a form for finishing a bank account that arrives as a serialized argument. Bank and branch
 * are prefilled into the view model, and the user picks an account type from a number picker and
 * types the number and name. Tapping update copies those values into the same BankAccount object
 * and sends it through the view model. The LiveData that comes back drives a refresh spinner, an
 * error dialog, or a move to RequestTransferFragment. The binding exists only between onCreateView
 * and onDestroyView, and the view model is assigned in onViewCreated.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.BankAccount
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentRegisterBankAccountBinding
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterBankAccountFragment : HomeBaseFragment() {
    private var _binding: FragmentRegisterBankAccountBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so posted callbacks go through
     * _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments once and cached, so updateBankAccount edits and sends this same
     * instance.
     */
    private val bankAccount by lazy { requireArguments().getSerializable(ARG_BANK_ACCOUNT) as BankAccount? }
    private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)
    private val accountTypeValues by lazy { resources.getStringArray(R.array.bank_account_type_values) }
    private lateinit var viewModel: RegisterBankAccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_bank_account, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(RegisterBankAccountViewModel::class.java)
        binding.viewModel = viewModel

        configureUI()

        briroraApplication.sendScreenView(activity, getString(R.string.tracking_register_bank_account))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureUI() {
        viewModel.bank.value = bankAccount?.bankName
        // Branch name followed by its code in parentheses, for example name "Central" and code
        // "123" give "Central(123)".
        viewModel.branch.value = "${bankAccount?.branchName}(${bankAccount?.branchCode})"
        // Index 0 selects the first entry of bank_account_type_values, which updateBankAccount
        // maps to "saving".
        viewModel.accountType.value = 0
        binding.accountTypePicker.setUpPicker(accountTypeValues)
    }

    private fun NumberPicker.setUpPicker(resource: Array<String>) {
        displayedValues = resource
        minValue = 0
        // Picker positions run from 0 to size minus 1 so each one lines up with a displayed label,
        // for example positions 0 to 2 for three labels.
        maxValue = resource.size - 1
        wrapSelectorWheel = false
    }

    private fun startRefreshing() {
        // Posted so the change runs on a later UI pass, and the null-safe access skips it if the
        // view was destroyed in the meantime.
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = true
        }
    }

    private fun finishRefreshing() {
        binding.swipeContainer.post {
            _binding?.swipeContainer?.isRefreshing = false
        }
    }


    // region Event handlers

    fun back(view: View) {
        hideKeyboard()
        back()
    }

    private fun back() {
        when {
            // A parent HomeBaseFragment handles the back step, otherwise this fragment's manager
            // pops its back stack.
            parentFragment is HomeBaseFragment -> (parentFragment as HomeBaseFragment).onBackPressed()
            else -> fragmentManager?.popBackStack()
        }
    }

    fun handleAccountType(view: View) {
        hideKeyboard()

        // Toggles visibility, and the !! requires the view model to have given
        // accountTypePickerVisible a value.
        viewModel.setAccountTypePickerVisible(!viewModel.accountTypePickerVisible.value!!)

        if (!viewModel.accountTypePickerVisible.value!!) {
            // Once the picker is hidden, the scroll runs after the next layout pass and ends at
            // the bottom of the form.
            binding.scrollView.post {
                binding.scrollView.scrollTo(binding.scrollView.scrollX, binding.scrollView.scrollY - 1)
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    fun updateBankAccount(view: View) {
        // Taps are ignored while a request is running or an error dialog is still open.
        if (viewModel.isUpdating.value!!) {
            return
        }

        // If any field is still null, the tap returns without sending anything or showing a
        // message.
        if (viewModel.accountType.value == null || viewModel.accountNumber.value == null || viewModel.accountName.value == null) {
            return
        }

        if (bankAccount == null) {
            return
        }

        hideKeyboard()
        vibration()

        bankAccount?.apply {
            // Picker index 0 becomes "saving", and any other index becomes "checking".
            type = when (viewModel.accountType.value) {
                0 -> "saving"
                else -> "checking"
            }

            accountNumber = viewModel.accountNumber.value ?: ""

            accountName = viewModel.accountName.value ?: ""
        }

        // Each accepted tap starts a new observation of the LiveData returned by
        // updateBankAccount.
        coroutineScope.launch {
            bankAccount?.let { account ->
                viewModel.updateBankAccount(account).observe(viewLifecycleOwner, Observer { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            // Sets the updating flag so that later taps return at the first check.
                            viewModel.setUpdating(true)
                            startRefreshing()
                        }
                        // The updating flag stays set until the dialog is dismissed, so taps on
                        // update are ignored while the error is shown.
                        Status.ERROR -> {
                            finishRefreshing()
                            NetworkUtil.reportError(resource.message)
                            AlertDialog.Builder(activity)
                                    .setTitle(R.string.error_title)
                                    .setMessage(resource.message.toString())
                                    .setPositiveButton(R.string.ok) { _, _ -> viewModel.setUpdating(false) }
                                    .setOnDismissListener { viewModel.setUpdating(false) }
                                    .show()
                        }
                        Status.SUCCESS -> {
                            finishRefreshing()
                            viewModel.setUpdating(false)
                            // On success, RequestTransferFragment replaces this form.
                            replaceFragment(RequestTransferFragment())
                        }
                        else -> {
                        }
                    }
                })
            }
        }
    }

    // endregion

    companion object {
        const val ARG_BANK_ACCOUNT = "BANK_ACCOUNT"

        fun newInstance(bankAccount: BankAccount): RegisterBankAccountFragment =
                RegisterBankAccountFragment().apply {
                    // Putting the account in the arguments lets the lazy bankAccount property read
                    // it back after the fragment is recreated.
                    arguments = Bundle().apply {
                        putSerializable(ARG_BANK_ACCOUNT, bankAccount)
                    }
                }
    }
}
