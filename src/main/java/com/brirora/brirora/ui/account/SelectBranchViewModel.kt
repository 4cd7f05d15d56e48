package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.BankCode
import com.brirora.brirora.data.repository.BankCodeRepository
import com.brirora.brirora.data.resource.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class SelectBranchViewModel : ViewModel() {
    @Inject lateinit var bankCodeRepository: BankCodeRepository

    /**
     * Null means the next getBranches call fetches the first page.
     */
    private val _cursor = MutableStateFlow<String?>(null)

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        val appComponent = briroraApplication.appComponent
        appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _cursor.value = null
    }

    fun getBranches(bankCode: String, query: String? = null): LiveData<Resource<BankCode>> =
        liveData(Dispatchers.IO) {
            // Read once when the block starts; it decides between the first page and a
            // continuation.
            val cursor = _cursor.value
            if (cursor == null) {
                bankCodeRepository.branches(bankCode, query)
                    .collect { t ->
                        _cursor.value = t.data?.nextCursor
                        emit(t)
                    }
            } else {
                bankCodeRepository.moreBranches(bankCode, query, cursor)
                    .collect { t ->
                        _cursor.value = t.data?.nextCursor
                        emit(t)
                    }
            }
        }

    fun refresh() {
        _cursor.value = null
    }
}
