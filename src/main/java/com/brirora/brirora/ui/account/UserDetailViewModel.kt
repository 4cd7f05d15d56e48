/*
 * Holds the state for a user detail screen and turns repository flows into LiveData. The user,
 * isMe, updating and notFound values are StateFlows that only their setters change. getPhotos,
 * refresh and onCleared share a private timestamp cursor. Each getPhotos call uses the cursor to
 * pick the first page or the next one, then moves it as results arrive, so calling refresh first
 * makes the next load start over.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.repository.UserRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserDetailViewModel : ViewModel() {
    @Inject lateinit var userRepository: UserRepository

    private val _liveUser = MutableStateFlow<User?>(null)
    val liveUser: StateFlow<User?> get() = _liveUser

    private val _isMe = MutableStateFlow(false)
    val isMe: StateFlow<Boolean> get() = _isMe

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> get() = _notFound

    /**
     * While this is null, the next getPhotos call loads the first page. Otherwise it holds the
     * createdAt of the last photo loaded so far.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    /**
     * The repository is injected here, in the constructor, so it is set before any load method can
     * reach it.
     */
    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()

        _liveUser.value = null
        _lastTimestamp.value = null
    }

    fun getProfile(userID: String): LiveData<Resource<User>> {
        // Each call builds a new LiveData whose block runs on the IO dispatcher once it is
        // observed. Calling twice starts two separate repository collections.
        return liveData(Dispatchers.IO) {
            userRepository.user(userID).collect { emit(it) }
        }
    }

    fun getPhotos(userID: String): LiveData<Resource<List<Photo>>> {
        return liveData(Dispatchers.IO) {
            // Load the first page, or continue after the last loaded photo
            val lastTimestamp = _lastTimestamp.value
            val photos = if (lastTimestamp == null) userRepository.photos(userID) else userRepository.morePhotos(userID, lastTimestamp)

            photos.collect {
                // Each emission with photos moves the cursor to the last photo's createdAt. An
                // emission with no data, or with an empty list, leaves it as it is, so the next
                // getPhotos call continues after the last loaded photo.
                it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }

                emit(it)
            }
        }
    }

    fun reportUser(user: User): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            userRepository.report(user).collect { emit(it) }
        }
    }

    fun setUser(user: User) { _liveUser.value = user }
    fun setIsMe(isMe: Boolean) { _isMe.value = isMe }
    fun setUpdating(isUpdating: Boolean) { _isUpdating.value = isUpdating }
    fun setNotFound(notFound: Boolean) { _notFound.value = notFound }

    fun refresh() {
        // Only the updating flag and the cursor are reset. The user, isMe and notFound values stay
        // as they are.
        _isUpdating.value = false
        _lastTimestamp.value = null
    }
}
