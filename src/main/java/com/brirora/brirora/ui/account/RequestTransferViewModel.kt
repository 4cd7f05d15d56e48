/*
 * Holds the bank shown for a transfer request and a flag marking a request in flight, both exposed
 * as read-only StateFlows. getBank and createRequest each start a LiveData on the IO dispatcher
 * that relays every Resource the repository's flow emits. The repository is injected in init,
 * before either call can run.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Bank
import com.brirora.brirora.data.repository.BankRepository
import com.brirora.brirora.data.resource.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RequestTransferViewModel : ViewModel() {

    @Inject
    lateinit var bankRepository: BankRepository

    /**
     * Current loaded bank live data managed by this class object
     * */
    private val _liveBank = MutableStateFlow<Bank?>(null)
    val liveBank: StateFlow<Bank?> = _liveBank

    /**
     * State of updating account transfer state
     * */
    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.getAppComponent().inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveBank.value = null
    }

    /**
     * Each call builds a new LiveData, so every refresh starts a separate collection of the
     * repository flow.
     */
    fun getBank(): LiveData<Resource<Bank?>> = liveData(Dispatchers.IO) {
        bankRepository.bank().collect {
            emit(it)
        }
    }

    fun createRequest(bank: Bank): LiveData<Resource<Void?>> = liveData(Dispatchers.IO) {
        bankRepository.createTransferRequest(bank).collect {
            emit(it)
        }
    }

    fun setBank(bank: Bank) {
        _liveBank.value = bank
    }

    /**
     * Only callers reset this flag; the request LiveData never clears it.
     */
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
