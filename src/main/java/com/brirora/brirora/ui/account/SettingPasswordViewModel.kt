/*
 * Holds the password change form and its state. Two LiveData fields feed a validity flag. A
 * StateFlow carries the updating flag, which the fragment both reads and sets. The repository is
 * injected from the application component in init, and changePassword wraps its flow in a LiveData
 * that runs on the IO dispatcher.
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
import com.brirora.brirora.utils.validatePassword
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingPasswordViewModel : ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    var currentPassword: MutableLiveData<String> = MutableLiveData()
    var newPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * Both fields are registered as sources of one MediatorLiveData, and each recomputes
     * validateForm, which reads both values.
     */
    var formValid =
        addValueSource(addValueSource(MediatorLiveData<Boolean>(), currentPassword) {
            validateForm()
        }, newPassword) {
            validateForm()
        }

    /**
     * All four checks must pass, and the same value 6 is passed to validatePassword for both
     * fields.
     */
    private fun validateForm(): Boolean {
        return required(currentPassword.value) &&
                required(newPassword.value) &&
                validatePassword(currentPassword.value, 6) &&
                validatePassword(newPassword.value, 6)
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }


    private val _currentEmail = MutableStateFlow<String?>(null)
    val currentEmail: StateFlow<String?> = _currentEmail

    fun changePassword(
        current: String,
        new: String
    ): LiveData<Resource<Void?>> {
        // Each call builds a new LiveData whose block starts once it is observed, forwarding every
        // repository emission.
        return liveData(Dispatchers.IO) {
            accountRepository.changePassword(current, new).collect {
                emit(it)
            }
        }
    }


    /**
     * Starts false.
     */
    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    fun setUpdating(isUpdating: Boolean) {
        this._isUpdating.value = isUpdating
    }

    /**
     * Runs at construction, so accountRepository is set before any changePassword call.
     */
    init {
        initializeDagger()
    }

    override fun onCleared() {
        super.onCleared()

        this._currentEmail.value = null
    }
}
