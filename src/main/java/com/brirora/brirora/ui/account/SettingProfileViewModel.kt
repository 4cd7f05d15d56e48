/*
 * Backs a profile-settings form. Four MutableLiveData fields hold the user's input, and formValid
 * recomputes whether that input is acceptable. StateFlows hold the loaded user, whether a handle
 * ID is required, and an updating flag that callers set. Each repository call is wrapped in a
 * liveData builder on Dispatchers.IO, which re-emits every Resource from the repository's flow.
 * accountRepository is injected at the end of init, after formValid is built.
 */
package com.brirora.brirora.ui.account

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
import com.brirora.brirora.utils.validateHandleID
import com.brirora.brirora.utils.validateNickname
import com.brirora.brirora.utils.validateUrl
import com.google.firebase.storage.UploadTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingProfileViewModel: ViewModel() {
    var nickname = MutableLiveData<String>()
    var handleID = MutableLiveData<String>()
    var bio = MutableLiveData<String>()
    var url = MutableLiveData<String>()
    /**
     * Derived from nickname, handleID and url only, so editing bio never changes it.
     */
    var formValid: MediatorLiveData<Boolean>

    @Inject
    lateinit var accountRepository: AccountRepository

    private val _liveUser = MutableStateFlow<User?>(null)
    val liveUser: StateFlow<User?> = _liveUser

    private val _hasHandleID = MutableStateFlow(false)
    val hasHandleID: StateFlow<Boolean> = _hasHandleID

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        // hasHandleID is not a source: it takes effect at the next change of a field.
        formValid = MediatorLiveData<Boolean>()
            .addValueSource(nickname) { validateForm() }
            .addValueSource(handleID) { validateForm() }
            .addValueSource(url) { validateForm() }
        initializeDagger()
    }

    /**
     * When hasHandleID is true, nickname and handle ID must both be present and pass their
     * validators. Otherwise the handle ID is ignored. url is checked in both branches.
     */
    private fun validateForm(): Boolean {
        return if (hasHandleID.value) {
            required(nickname.value) &&
                    required(handleID.value) &&
                    validateNickname(nickname.value) &&
                    validateHandleID(handleID.value) &&
                    validateUrl(url.value)
        } else {
            required(nickname.value) &&
                    validateNickname(nickname.value) &&
                    validateUrl(url.value)
        }
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the held user on teardown, so liveUser collectors see null rather than a stale
        // profile.
        _liveUser.value = null
    }

    /**
     * Mutates the passed user in place before sending it, so the caller's object keeps the new
     * values even if the repository emits an error.
     */
    fun changeProfile(user: User, nickname: String, handleID: String?, bio: String?, url: String?): LiveData<Resource<Void>> =
        liveData(Dispatchers.IO) {
            when {
                // A new, non-empty handle ID goes through the dedicated update in lowercase form
                user.handleID != handleID && !handleID.isNullOrEmpty() -> {
                    user.nickname = nickname
                    user.handleID = handleID.lowercase()
                    user.bio = bio
                    user.url = url
                    accountRepository.updateHandleID(user, handleID.lowercase()).collect {
                        emit(it)
                    }
                }
                else -> {
                    user.nickname = nickname
                    // Reached when the handle ID is unchanged, null or empty, so null or ""
                    // overwrites the stored handle ID without going through updateHandleID.
                    user.handleID = handleID
                    user.bio = bio
                    user.url = url
                    accountRepository.updateProfile(user).collect {
                        emit(it)
                    }
                }
            }
        }

    /**
     * Each call returns a new LiveData, and the upload only starts once it has an active observer.
     */
    fun uploadCover(uri: Uri): LiveData<Resource<UploadTask.TaskSnapshot>> = liveData(Dispatchers.IO) {
        accountRepository.uploadCover(uri).collect {
            emit(it)
        }
    }

    fun uploadIcon(uri: Uri): LiveData<Resource<UploadTask.TaskSnapshot>> = liveData(Dispatchers.IO) {
        accountRepository.uploadIcon(uri).collect {
            emit(it)
        }
    }

    /**
     * Emits each Resource from profile() as it arrives, so observers may see several states before
     * the user.
     */
    fun getProfile(): LiveData<Resource<User?>> = liveData(Dispatchers.IO) {
        accountRepository.profile().collect {
            emit(it)
        }
    }

    fun setUser(user: User?) {
        _liveUser.value = user
    }

    fun setHasHandleID(flag: Boolean) {
        _hasHandleID.value = flag
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
