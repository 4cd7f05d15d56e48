/*
 * Holds the state of a circle detail screen and turns the repository's flows into LiveData for the
 * UI. Each action (loading the circle, paging photos, joining, leaving, requesting, deleting,
 * reporting) opens a liveData block on the IO dispatcher that collects the repository flow and
 * re-emits every Resource unchanged. The current circle, isMe and isUpdating flags live in
 * StateFlows that the screen sets and reads. A timestamp cursor lets repeated getPhotos calls page
 * forward, and refresh clears it so paging starts over.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CircleDetailViewModel : ViewModel() {

    /**
     * Set by initializeDagger from init, so it is assigned before any method can use it.
     */
    @Inject
    lateinit var circleRepository: CircleRepository

    private val _liveCircle = MutableStateFlow<Circle?>(null)
    val liveCircle: StateFlow<Circle?> get() = _liveCircle

    private val _isMe = MutableStateFlow(false)
    val isMe: StateFlow<Boolean> get() = _isMe

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveCircle.value = null
    }

    fun getCircle(circleID: String): LiveData<Resource<Circle>> {
        // The block runs when the returned LiveData gets an observer, so each call makes its own
        // request.
        return liveData(Dispatchers.IO) {
            circleRepository.circle(circleID).collect {
                emit(it)
            }
        }
    }

    /**
     * Paging cursor holding the createdAt of the last photo emitted. Null means the next getPhotos
     * call loads the first page.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    fun getPhotos(circleID: String): LiveData<Resource<List<Photo>>> {
        return liveData(Dispatchers.IO) {
            // Continue after the last loaded photo, or load from the start
            val lastTimestamp = _lastTimestamp.value
            // For example, if the last page ended with a photo created at T, the next call asks
            // morePhotos(circleID, T).
            val flow = if (lastTimestamp == null) {
                circleRepository.photos(circleID)
            } else {
                circleRepository.morePhotos(circleID, lastTimestamp)
            }
            flow.collect {
                // Any emission whose data is null or empty leaves the cursor where it is, so the
                // next call continues from the last loaded photo.
                it.data?.lastOrNull()?.createdAt?.let { createdAt -> _lastTimestamp.value = createdAt }
                emit(it)
            }
        }
    }

    fun join(circle: Circle): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            circleRepository.join(circle).collect {
                emit(it)
            }
        }
    }

    fun leave(circle: Circle): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            circleRepository.leave(circle).collect {
                emit(it)
            }
        }
    }

    fun request(circle: Circle): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            circleRepository.request(circle).collect {
                emit(it)
            }
        }
    }

    fun delete(circle: Circle): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            circleRepository.delete(circle.circleID).collect {
                emit(it)
            }
        }
    }

    fun report(circle: Circle): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            circleRepository.report(circle).collect {
                emit(it)
            }
        }
    }

    fun getIsAnonymous(): Boolean {
        // Falls back to true when the preference has never been stored.
        return PreferenceUtil.getBoolean(
            briroraApplication.context.getString(R.string.param_is_anonymous),
            true
        )
    }

    fun setCircle(circle: Circle) {
        _liveCircle.value = circle
    }

    fun setIsMe(isMe: Boolean) {
        _isMe.value = isMe
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    /**
     * Clears the cursor so the next getPhotos call reloads from the start; the stored circle and
     * isMe stay as they are.
     */
    fun refresh() {
        _isUpdating.value = false
        _lastTimestamp.value = null
    }
}
