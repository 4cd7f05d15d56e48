package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.repository.RequestRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RequestListViewModel : ViewModel() {
    @Inject
    lateinit var requestRepository: RequestRepository

    /**
     * createdAt of the last request emitted; null means the next read of requests starts from the
     * first page.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    private val _notFound = MutableStateFlow(false)

    init {
        initializeDagger()
    }

    val notFound: StateFlow<Boolean> get() = _notFound

    // Continues after the last loaded request, or loads the first page after a refresh
    val requests: LiveData<Resource<List<PhotoRequest>>>
        get() = liveData(Dispatchers.IO) {
            (_lastTimestamp.value
                ?.let { requestRepository.morePhotoRequests(it) }
                ?: requestRepository.photoRequests())
                            .collect {
                            // An emission with data moves the cursor to its last item; one with
                            // null or empty data leaves the cursor where it was.
                            it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
                        emit(it)
                    }

        }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Clearing the cursor makes the next read of requests fetch the first page.
     */
    fun refresh() {
        _lastTimestamp.value = null
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }
}
