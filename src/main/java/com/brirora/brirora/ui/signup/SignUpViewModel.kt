/*
 * Bridges the sign-up screen to the account repository. Each action returns a new LiveData that
 * collects the repository's flow on the IO dispatcher and re-emits every Resource. A separate
 * state flow holds an updating flag that the screen sets and reads. Init injects the repository,
 * so it is present before any action runs.
 */
package com.brirora.brirora.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SignUpViewModel : ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean>
        get() = _isUpdating
    @JvmName("isUpdatingOf") fun isUpdating() = isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    fun signInWithGoogle(token: String): LiveData<Resource<FirebaseUser>> {
        // The block runs only once the LiveData gains an active observer, and each call builds a
        // fresh LiveData, so calling again repeats the sign-in.
        return liveData(Dispatchers.IO) {
            accountRepository.signInWithGoogle(token).collect { emit(it) }
        }
    }

    fun signUpAsGuest(): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            accountRepository.signUpAsGuest().collect { emit(it) }
        }
    }

    fun signOut(): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            accountRepository.signOut().collect { emit(it) }
        }
    }

    /**
     * Only this method changes the flag.
     */
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

}
