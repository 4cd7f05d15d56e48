/*
 * Backs the account settings screen: it keeps invitation and updating state as StateFlows, reads
 * the user id and anonymous flag from preferences, and relays the repository's invite-code and
 * sign-out flows as LiveData. Injection runs in init, so accountRepository is set before any
 * method is called.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Invitation
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingViewModel : ViewModel() {
    @Inject
    lateinit var accountRepository: AccountRepository

    private val _liveInvitation = MutableStateFlow<Invitation?>(null)
    val liveInvitation: StateFlow<Invitation?> = _liveInvitation

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }


    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the held invitation when the model is destroyed.
        _liveInvitation.value = null
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once it gains an
     * active observer, re-emitting every repository Resource in order.
     */
    fun getInviteCode(): LiveData<Resource<Invitation>> = liveData (Dispatchers.IO) {
        accountRepository.inviteCode().collect { response ->
            emit(response)
        }
    }

    fun getUserID(): String {
        val key = briroraApplication.getContext().getString(R.string.param_user_id)
        // Yields an empty string when no user id has been stored.
        return PreferenceUtil.getString(key, "")
    }

    fun getIsAnonymous(): Boolean {
        val key = briroraApplication.getContext().getString(R.string.param_is_anonymous)
        // Defaults to true, so a user with no stored flag counts as anonymous.
        return PreferenceUtil.getBoolean(key, true)
    }

    /**
     * Works like getInviteCode: every call starts its own sign-out collection once observed.
     */
    fun signOut(): LiveData<Resource<Void>> = liveData (Dispatchers.IO) {
        accountRepository.signOut().collect { response ->
            emit(response)
        }
    }

    fun setInvitation(invitation: Invitation) {
        _liveInvitation.value = invitation
    }

    fun setUpdating(updating: Boolean){
        _isUpdating.value = updating
    }

    fun getVersionCode(): String{
        return "202407020"
    }

    fun getVersionName(): String{
        return "24.07.02"
    }
}
