/*
 * Pages through bank codes for the list screen, keeping the position between pages in a cursor
 * shared by every getBanks call. Each call returns a LiveData that collects the repository flow on
 * the IO dispatcher and records each page's nextCursor before re-emitting the resource. refresh
 * clears that state so the next call starts over. The repository is injected in init, before any
 * call can use it.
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

class SelectBankViewModel() : ViewModel() {

    @Inject
    lateinit var bankCodeRepository: BankCodeRepository

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(viewModel = this)
    }

    internal val _cursor = MutableStateFlow<String?>(null)

    /**
     * Set once a page has no nextCursor; written on the IO dispatcher and reset by refresh on the
     * caller's thread.
     */
    @Volatile private var endReached = false

    override fun onCleared() {
        super.onCleared()
        _cursor.value = null
    }

    /**
     * A non-null cursor fetches the next page from it; a null cursor fetches the first page, unless
     * the last page was reached. Each emitted resource with data replaces the cursor with its
     * nextCursor.
     */
    fun getBanks(query: String? = null): LiveData<Resource<BankCode>> =
        liveData(Dispatchers.IO) {
            // When set, the returned LiveData emits nothing.
            if (endReached) return@liveData
            _cursor.value?.let {
                bankCodeRepository.moreBanks(query, it).collect { resource ->
                    resource.data?.let { page -> _cursor.value = page.nextCursor; endReached = page.nextCursor == null }
                    emit(resource)
                }
            } ?: run {
                bankCodeRepository.banks(query).collect { resource ->
                    resource.data?.let { page -> _cursor.value = page.nextCursor; endReached = page.nextCursor == null }
                    emit(resource)
                }
            }
        }

    fun refresh() {
        _cursor.value = null
        endReached = false
    }
}
