/*
 * Holds the sign-up profile form state (nickname, bio, url, invite code) and forwards
 * registration, sign-out and image uploads to AccountRepository. Each action method wraps a
 * repository flow in a new liveData builder on Dispatchers.IO and re-emits every Resource it
 * yields. formValid combines the nickname and url checks, and isUpdating is a flag only
 * setUpdating writes.
 */
package com.brirora.brirora.ui.signup

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required
import com.brirora.brirora.utils.validateNickname
import com.brirora.brirora.utils.validateUrl
import com.google.firebase.storage.UploadTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SignUpNicknameViewModel : ViewModel() {
    @Inject
    lateinit var accountRepository: AccountRepository

    var nickname = MutableLiveData<String>()
    var bio = MutableLiveData<String>()
    var url = MutableLiveData<String>()
    var inviteCode = MutableLiveData<String>()

    /**
     * Only nickname and url are passed as sources, so edits to bio or inviteCode never trigger
     * validateForm.
     */
    var formValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addValueSource(nickname){
        validateForm()
    }.addValueSource(url){
        validateForm()
    }

    private val _isUpdating: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    private fun validateForm(): Boolean {
        // The && chain stops at the first failing check, so validateNickname runs only once
        // required has passed.
        return required(nickname.value) && validateNickname(nickname.value) && validateUrl(url.value)
    }

    init {
        // Injection runs at construction so accountRepository is set before any action method can
        // read it.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * The nickname parameter is used instead of the nickname field; bio, url and inviteCode are
     * read when the builder block runs.
     */
    fun register(nickname: String): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        val user = User()
        user.nickname = nickname
        user.bio = bio.value
        user.url = url.value
        user.inviteCode = inviteCode.value

        accountRepository.registerNickname(user).collect { emit(it) }
    }

    fun signOut(): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        accountRepository.signOut().collect { emit(it) }
    }

    fun uploadCover(uri: Uri): LiveData<Resource<UploadTask.TaskSnapshot>> = liveData(Dispatchers.IO) {
        accountRepository.uploadCover(uri).collect { emit(it) }
    }

    fun uploadIcon(uri: Uri): LiveData<Resource<UploadTask.TaskSnapshot>> = liveData(Dispatchers.IO) {
        accountRepository.uploadIcon(uri).collect { emit(it) }
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
