/*
 * Holds the home screen's tab and keyboard flags as state flows and exposes account repository
 * calls as LiveData. The repository is field-injected from the application component in init, so
 * it is set before sync or updateFCMToken can run.
 */
package com.brirora.brirora.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel : ViewModel() {
    @Inject
    lateinit var accountRepository: AccountRepository

    private val _tabVisible = MutableStateFlow<Boolean>(true)
    val tabVisible: StateFlow<Boolean> = _tabVisible

    private val _keyboardVisible = MutableStateFlow<Boolean>(true)
    val keyboardVisible: StateFlow<Boolean> = _keyboardVisible

    init {
        initializeDagger()
    }

    fun showTab() {
        _tabVisible.value = true
    }

    fun hideTab() {
        _tabVisible.value = false
    }

    fun setKeyboardVisibility(isVisible: Boolean) {
        _keyboardVisible.value = isVisible
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once it is observed
     * and re-emits every Resource the repository flow produces.
     */
    fun sync(): LiveData<Resource<Void?>> = liveData(Dispatchers.IO) {
        accountRepository.syncUserData().collect { emit(it) }
    }

    fun updateFCMToken(): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        accountRepository.fcmToken().collect { emit(it) }
    }
}
