/*
 * Serves a user's circles page by page as LiveData. Each getCircles call starts a new liveData
 * block on the IO dispatcher. That block asks the repository for the first page, or for the page
 * after the stored timestamp, and records the createdAt of the last circle it emits so the next
 * call continues from there. refresh and onCleared clear that timestamp.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserCircleListViewModel : ViewModel() {

    /**
     * Runs before the property initializers declared below it; circleRepository is lateinit with
     * no initializer, so the injected value is kept.
     */
    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    @Inject
    lateinit var circleRepository: CircleRepository

    /**
     * Paging cursor; null means the next getCircles call loads from the top.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean>
        get() = _notFound

    override fun onCleared() {
        super.onCleared()
        _lastTimestamp.value = null
    }

    fun getCircles(userID: String): LiveData<Resource<List<Circle>>> {
        return liveData(context = Dispatchers.IO) {
            // Continue after the last loaded circle, or start from the top when nothing was loaded yet
            val resource = _lastTimestamp.value?.let { timestamp ->
                circleRepository.moreUserCircles(userID, timestamp)
            } ?: circleRepository.userCircles(userID)
            // Every emitted result is forwarded, and a non-empty list also moves the cursor
            // forward.
            resource.collect { data ->
                data.data?.lastOrNull()?.createdAt?.let { _lastTimestamp.value = it }
                emit(data)
            }
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        _lastTimestamp.value = null
    }
}
