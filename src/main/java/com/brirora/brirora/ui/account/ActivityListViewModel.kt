package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Activity
import com.brirora.brirora.data.repository.UserRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActivityListViewModel : ViewModel() {
    @Inject
    lateinit var userRepository: UserRepository

    internal val _lastTimestamp = MutableStateFlow<Timestamp?>(null)
    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    init {
        // userRepository is only set here, so it must run before getActivities.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _lastTimestamp.value = null
    }

    // Loads the page after the last seen activity, or the first page when none was loaded yet.
    fun getActivities(): LiveData<Resource<List<Activity>>> = liveData(Dispatchers.IO) {
        _lastTimestamp.value?.let {
            userRepository.moreActivities(it).collect {
                // Only an emission with data moves the cursor; a loading or error emission without
                // data, or an empty page, keeps the last seen activity.
                it.data?.lastOrNull()?.createdAt?.let { createdAt -> _lastTimestamp.value = createdAt }
                emit(it)
            }
            // Return so the first-page query does not run after a follow-up page.
            return@liveData
        }

        userRepository.activities().collect {
            it.data?.lastOrNull()?.createdAt?.let { createdAt -> _lastTimestamp.value = createdAt }
            emit(it)
        }
    }

    fun setNotFound(notFound : Boolean){
        _notFound.value = notFound
    }

    fun refresh(){
        // The next getActivities call loads the first page.
        _lastTimestamp.value = null
    }

}
