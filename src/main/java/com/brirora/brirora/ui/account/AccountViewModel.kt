/*
 * Holds the account screen's state (current user, updating and not-found flags) as StateFlows that
 * setters write and views read. Repository flows for the profile and the user's photos are
 * forwarded as LiveData collected on the IO dispatcher. Photo loading pages by a timestamp cursor
 * kept between calls. refresh and onCleared reset that cursor to null.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.repository.UserRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccountViewModel : ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val _liveUser = MutableStateFlow<User?>(null)
    private val _isUpdating = MutableStateFlow<Boolean>(false)
    private val _notFound = MutableStateFlow<Boolean>(false)
    /**
     * Paging cursor for getPhotos: null means the next call loads the first page.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    init {
        // Runs in init so both lateinit repositories are set before any method uses them; reading
        // them earlier would throw UninitializedPropertyAccessException.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    val liveUser: StateFlow<User?>
        get() = _liveUser


    val isUpdating: StateFlow<Boolean>
        get() = _isUpdating

    val notFound: StateFlow<Boolean>
        get() = _notFound

    override fun onCleared() {
        super.onCleared()
        _liveUser.value = null
        _lastTimestamp.value = null
    }

    /**
     * The liveData block starts collecting when the LiveData gains an active observer, and every
     * Resource from the profile flow is passed on unchanged.
     */
    fun getProfile(): LiveData<Resource<User?>> = liveData(Dispatchers.IO) {
        accountRepository.profile().collect {
            emit(it)
        }
    }

    // Loads the first page when no cursor is stored, otherwise the page after the stored cursor.
    fun getPhotos(userID: String): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {
        val lastTimestamp = _lastTimestamp.value
        (if (lastTimestamp == null) {
            userRepository.photos(userID)
        } else {
            userRepository.morePhotos(
                userID,
                timestamp = lastTimestamp
            )
        }).collect {
            // Each emission with photos moves the cursor to the createdAt of its last photo. An
            // emission with null data or an empty list keeps the cursor, so the next getPhotos
            // call continues after the last loaded photo.
            it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
            emit(it)
        }
    }

    /**
     * Returns an empty string when no user id has been stored.
     */
    fun getUserID(): String {
        return PreferenceUtil.getString(
            briroraApplication.getContext().getString(R.string.param_user_id),
            ""
        )
    }

    /**
     * Treats the user as anonymous when the preference was never written.
     */
    fun getIsAnonymous(): Boolean {
        return PreferenceUtil.getBoolean(
            briroraApplication.getContext().getString(R.string.param_is_anonymous),
            true
        )
    }

    fun setUser(user: User) {
        _liveUser.value = user
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Clearing the cursor makes the next getPhotos call load the first page again; the stored user
     * and the not-found flag stay as they are.
     */
    fun refresh() {
        _isUpdating.value = false
        _lastTimestamp.value = null
    }
}
