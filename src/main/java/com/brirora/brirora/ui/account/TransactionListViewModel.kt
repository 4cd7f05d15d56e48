package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Action
import com.brirora.brirora.data.model.Bank
import com.brirora.brirora.data.model.Transaction
import com.brirora.brirora.data.repository.BankRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class TransactionListViewModel : ViewModel() {

    /**
     * Injection must run here so bankRepository is set before any loader is called.
     */
    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    @Inject
    lateinit var bankRepository: BankRepository

    private val _liveBank = MutableStateFlow<Bank?>(null)
    val liveBank: StateFlow<Bank?> = _liveBank

    private val _liveAction = MutableStateFlow<Action?>(null)
    val liveAction: StateFlow<Action?> = _liveAction

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    // Creation time of the last loaded transaction, used as the paging cursor
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    override fun onCleared() {
        super.onCleared()
        _liveBank.value = null
        _liveAction.value = null
    }

    fun getBank(): LiveData<Resource<Bank?>> = liveData(Dispatchers.IO) {
        bankRepository.bank().collect {
            emit(it)
        }
    }

    fun getAction(): LiveData<Resource<Action?>> = liveData(Dispatchers.IO) {
        bankRepository.latestAction().collect {
            emit(it)
        }
    }

    // Loads the first page when there is no cursor, otherwise the page after the cursor
    fun getTransactions(): LiveData<Resource<List<Transaction>>> = liveData(Dispatchers.IO) {
        // The cursor is read once, when this LiveData first becomes active, so each page needs a
        // fresh call.
        val lastTimestamp = _lastTimestamp.value
        val flow = if (lastTimestamp == null) {
            bankRepository.transactions()
        } else {
            bankRepository.moreTransactions(lastTimestamp)
        }

        flow.collect {
            // Every emission with transactions moves the cursor; one with no data or an empty list
            // leaves it as it is, so the next call continues from the last loaded transaction.
            it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
            emit(it)
        }
    }

    fun setBank(bank: Bank) {
        _liveBank.value = bank
    }

    fun setAction(action: Action) {
        _liveAction.value = action
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        // Clearing the cursor makes the next getTransactions call start again from the first page.
        _lastTimestamp.value = null
    }
}
