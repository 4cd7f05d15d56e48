/*
 * Holds the sign-in form state and runs the sign-in request. email and password are LiveData
 * fields that feed the formValid mediator. isUpdating is a flag the fragment reads before a
 * request and sets as results arrive. signIn turns the repository's flow into a LiveData built on
 * the IO dispatcher, forwarding each Resource as it comes.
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

class SignInViewModel : ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    var formValid: MediatorLiveData<Boolean>


    init {
        // Both fields use the same validateForm lambda, which reads both current values, so the
        // result covers the pair whichever field changed.
        formValid = MediatorLiveData<Boolean>()
            .addValueSource(email) { validateForm() }
            .addValueSource(password) { validateForm() }

        // Fills accountRepository through the application's component; it is lateinit and stays
        // unset until this call.
        initializeDagger()

    }


    /**
     * Passes only if both values pass required, the email passes validateEmail and the password
     * passes validatePassword with 6; && stops at the first failing check.
     */
    private fun validateForm(): Boolean {
        return email.value.required() && password.value.required()
                && email.value.validateEmail()
                && password.value.validatePassword(6)
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }


    /**
     * The builder runs once the returned LiveData gets an active observer, so each call makes a
     * fresh request when observed.
     */
    fun signIn(email: String, password: String): LiveData<Resource<FirebaseUser?>> =
        liveData(Dispatchers.IO) {
            accountRepository.signIn(email, password)
                .collect { response ->
                    emit(response)
                }
        }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }


}
