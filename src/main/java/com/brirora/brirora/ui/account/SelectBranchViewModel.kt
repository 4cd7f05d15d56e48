/*
 * Supplies one page of branches per getBranches call and picks the first-page or next-page
 * repository query from a stored cursor. Each Resource that carries data moves the cursor to its
 * nextCursor. A null nextCursor marks the end, so later calls emit nothing until refresh resets
 * both values.
 */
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
     * Null means the next getBranches call fetches the first page, unless the last page was reached.
     */
    private val _cursor = MutableStateFlow<String?>(null)

    /**
     * Written and read inside liveData blocks on Dispatchers.IO; Volatile makes a write visible to
     * a later call running on another thread.
     */
    @Volatile private var endReached = false

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _cursor.value = null
    }

    fun getBranches(bankCode: String, query: String? = null): LiveData<Resource<BankCode>> =
        liveData(Dispatchers.IO) {
            if (endReached) return@liveData
            val cursor = _cursor.value
            // A null cursor fetches the first page; otherwise the stored cursor requests the page
            // after it.
            if (cursor == null) {
                bankCodeRepository.branches(bankCode, query)
                    .collect { t ->
                        t.data?.let { _cursor.value = it.nextCursor; endReached = it.nextCursor == null }
                        emit(t)
                    }
            } else {
                bankCodeRepository.moreBranches(bankCode, query, cursor)
                    .collect { t ->
                        t.data?.let { _cursor.value = it.nextCursor; endReached = it.nextCursor == null }
                        emit(t)
                    }
            }
        }

    /**
     * Must run before the next getBranches call so that it starts again from the first page.
     */
    fun refresh() {
        _cursor.value = null
        endReached = false
    }
}
