/*
 * Holds the email-change form state as two LiveData fields, plus a formValid mediator that is
 * recomputed whenever either field changes. StateFlows expose the current email and an in-progress
 * flag that the fragment sets as request statuses arrive. The repository is injected in init, and
 * changeEmail relays its flow into LiveData on the IO dispatcher.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required
import com.brirora.brirora.utils.validateEmail
import com.brirora.brirora.utils.validatePassword

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingEmailViewModel : ViewModel() {
    @Inject lateinit var accountRepository: AccountRepository

    // Form Fields
    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    /**
     * Both sources rerun validateForm, which requires both fields to be non-empty, validateEmail
     * to pass, and validatePassword to pass with argument 6.
     */
    var formValid: MediatorLiveData<Boolean> = addValueSource(
        addValueSource(MediatorLiveData(), email) { validateForm() },
        password
    ) {
        validateForm()
    }

    private val _currentEmail = MutableStateFlow<String?>(null)
    val currentEmail: StateFlow<String?> = _currentEmail

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    private fun validateForm(): Boolean {
        return required(email.value) && required(password.value) &&
                validateEmail(email.value) && validatePassword(password.value, 6)
    }

    init {
        // Property initializers run before this block, so none of them may touch
        // accountRepository.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.getAppComponent().inject(this)
    }

    override fun onCleared() {
        super.onCleared()

        _currentEmail.value = null
    }

    /**
     * The block starts when the LiveData is observed and forwards each Resource in the order it is
     * emitted.
     */
    fun changeEmail(email: String, password: String): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        accountRepository.changeEmail(email, password).collect {
            emit(it)
        }
    }

    /**
     * The setter updates only the flow, so reading after a write still returns the repository's
     * value.
     */
    var authEmail
        get() = accountRepository.currentEmail
        set(value) {
            _currentEmail.value = value
        }

    fun setUpdating(updating: Boolean) {
        _isUpdating.value = updating
    }
}
