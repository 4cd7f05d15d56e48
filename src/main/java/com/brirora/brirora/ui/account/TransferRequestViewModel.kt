/*
 * Gives the account screen access to the user's bank record and to sending a transfer request,
 * with the repository injected from the application component during construction. getBank and
 * createRequest each return a new LiveData that collects a repository flow on the IO dispatcher
 * and re-emits every Resource it produces.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Bank
import com.brirora.brirora.data.repository.BankRepository
import com.brirora.brirora.data.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class TransferRequestViewModel : ViewModel() {

    /**
     * Set by initializeDagger from init, so it is available before either LiveData starts
     * collecting.
     */
    @Inject lateinit var bankRepository: BankRepository

    private val _liveBank = MutableStateFlow<Bank?>(null)
    val liveBank: StateFlow<Bank?> = _liveBank

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveBank.value = null
    }

    /**
     * Collection begins when the returned LiveData gains an active observer; each call creates a
     * separate LiveData and therefore a separate collection.
     */
    fun getBank(): LiveData<Resource<Bank?>> = liveData(Dispatchers.IO) {
        bankRepository.bank().collect { resource ->
            emit(resource)
        }
    }

    fun createRequest(bank: Bank): LiveData<Resource<Void?>> = liveData(Dispatchers.IO) {
        bankRepository.createTransferRequest(bank).collect { resource ->
            emit(resource)
        }
    }
}
