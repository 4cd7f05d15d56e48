/*
 * Holds the email sign-up form state and runs the sign-up request. The two input fields feed a
 * combined validity flag. A read-only updating flag changes only through setUpdating. signUp turns
 * the repository's result flow into LiveData for the screen to observe.
 */
package com.brirora.brirora.ui.signup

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
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SignUpEmailViewModel : ViewModel() {

    /**
     * Filled by the Dagger injection in init, so it is set before any call to signUp.
     */
    @Inject
    lateinit var accountRepository: AccountRepository


    var email: MutableLiveData<String> = MutableLiveData()
    var password: MutableLiveData<String> = MutableLiveData()

    /**
     * Both fields register validateForm as their handler, so the form is checked again whenever
     * either one changes.
     */
    var formValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        .addValueSource(email) { validateForm() }
        .addValueSource(password) { validateForm() }

    private val _isUpdating = MutableStateFlow<Boolean>(false)

    /**
     * Read-only view of _isUpdating, so callers outside this class can only change it through
     * setUpdating.
     */
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    /**
     * The presence checks run first, so the email and password format checks are reached only when
     * both values pass required. The 6 is passed to validatePassword as it stands.
     */
    private fun validateForm(): Boolean {
        return email.value.required()
                && password.value.required()
                && email.value.validateEmail()
                && password.value.validatePassword(6)
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }


    fun signUp(email: String, password: String): LiveData<Resource<FirebaseUser>> {
        // The block runs on the IO dispatcher once the result is observed. It re-emits each
        // Resource from the repository, in the order received.
        return liveData(Dispatchers.IO) {
            accountRepository.signUp(email, password).collect { result ->
                emit(result)
            }
        }
    }

    fun setUpdating(updating: Boolean) {
        _isUpdating.value = updating
    }
}
