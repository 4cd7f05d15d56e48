/*
 * Holds the form state for registering a bank account. The five input fields feed MediatorLiveData
 * objects that derive an account-type label and a validity flag. updateBankAccount separately
 * streams the repository's registration result. Dagger injection in init fills bankRepository
 * before any call can use it. Picker visibility and an updating flag are exposed to the UI as
 * read-only StateFlows.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.BankAccount
import com.brirora.brirora.data.repository.BankRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegisterBankAccountViewModel: ViewModel() {

    /**
     * Filled by initializeDagger during construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var bankRepository: BankRepository

    var bank = MutableLiveData<String>()
    var branch = MutableLiveData<String>()
    var accountType = MutableLiveData<Int>()
    // Type 0 (or unset) is a saving account, anything else a checking account
    var accountTypeLabel : MediatorLiveData<String> = MediatorLiveData<String>().addValueSource(accountType) {
        if ( accountType.value == null || accountType.value == 0) {
            briroraApplication.getContext().getString(R.string.bank_account_type_saving)
        } else {
            briroraApplication.getContext().getString(R.string.bank_account_type_checking)
        }
    }

    var accountNumber = MutableLiveData<String>()
    var accountName = MutableLiveData<String>()
    /**
     * Rebuilt through validateForm whenever any of the five field sources emits, so the flag
     * follows every edit.
     */
    var formValid: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .addValueSource(bank) { validateForm() }
            .addValueSource(branch) { validateForm() }
            .addValueSource(accountType) { validateForm() }
            .addValueSource(accountNumber) { validateForm() }
            .addValueSource(accountName) { validateForm() }

    private val _accountTypePickerVisible = MutableStateFlow(false)
    val accountTypePickerVisible: StateFlow<Boolean> = _accountTypePickerVisible

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    /**
     * All five values must pass required(); && stops at the first one that fails.
     */
    fun validateForm() : Boolean {
        return bank.value.required() && branch.value.required() && accountTypeLabel.value.required() && accountNumber.value.required() && accountName.value.required()
    }

    private fun initializeDagger() {
        briroraApplication.getAppComponent().inject(this)
    }

    /**
     * Each call builds a new LiveData. The repository flow is collected on the IO dispatcher only
     * while that LiveData is observed, and every Resource state is passed on in order.
     */
    fun updateBankAccount(bankAccount: BankAccount): LiveData<Resource<Void?>> {
        return liveData(Dispatchers.IO) {
            val result = bankRepository.registerBankAccount(bankAccount)
            result.collect {
                emit(it)
            }
        }
    }

    fun setAccountTypePickerVisible(isVisible: Boolean) {
        _accountTypePickerVisible.value = isVisible
    }

    /**
     * StateFlow drops a value equal to the current one, so setting the same flag twice gives
     * collectors a single update.
     */
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

}
