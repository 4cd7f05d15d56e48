/*
 * Holds the updating flag for the SNS settings screen, exposing it read-only as a StateFlow while
 * only setUpdating writes the mutable copy. The repository is injected from the application
 * component in init, so it is set as soon as the model is built.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.ViewModel

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.repository.AccountRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingSNSViewModel : ViewModel() {
    @Inject
    lateinit var accountRepository: AccountRepository

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    fun setUpdating(updating: Boolean){
        _isUpdating.value = updating
    }
}
