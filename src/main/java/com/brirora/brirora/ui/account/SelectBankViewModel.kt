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

    override fun onCleared() {
        super.onCleared()
        _cursor.value = null
    }

    /**
     * A non-null cursor fetches the next page from it; a null cursor fetches the first page. Each
     * emitted resource replaces the cursor with its nextCursor.
     */
    fun getBanks(query: String? = null): LiveData<Resource<BankCode>> =
        liveData(Dispatchers.IO) {
            _cursor.value?.let {
                bankCodeRepository.moreBanks(query, it).collect { resource ->
                    _cursor.value = resource.data?.nextCursor
                    emit(resource)
                }
            } ?: run {
                bankCodeRepository.banks(query).collect { resource ->
                    _cursor.value = resource.data?.nextCursor
                    emit(resource)
                }
            }
        }

    /**
     * The next getBanks call starts again from the first page.
     */
    fun refresh() {
        _cursor.value = null
    }
}
