/*
 * Holds the reset-password form state and runs the request. email feeds formValid through
 * addValueSource, with validateForm supplying the value. isUpdating is exposed read-only and
 * changed only via setUpdating, which the fragment calls. sendForm forwards the repository's
 * results as LiveData.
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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ResetPasswordViewModel : ViewModel() {

    /**
     * Assigned in init through the app component, so it is set before sendForm can run.
     */
    @Inject
    lateinit var accountRepository: AccountRepository

    var email = MutableLiveData<String>()

    var formValid = addValueSource(MediatorLiveData<Boolean>(), email) {
        validateForm()
    }

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    /**
     * Valid only when email is both present and accepted by validateEmail.
     */
    private fun validateForm() = (required(email.value) && validateEmail(email.value))

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * Each call builds a new LiveData on the IO dispatcher that starts collecting when observed
     * and re-emits every Resource from sendEmail.
     */
    fun sendForm(email: String) : LiveData<Resource<Void>> =
        liveData(Dispatchers.IO) {
            accountRepository.sendEmail(email)
                .collect {
                    emit(it)
                }
        }

    /**
     * Setting the value it already holds emits nothing new, as StateFlow ignores equal values.
     */
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
