/*
 * Holds the state of a request detail screen: the photo request being shown and an updating flag,
 * both exposed read-only as StateFlows. It also turns the repository's result flow into LiveData
 * for the screen to observe. The repository is field-injected from the application component
 * during init, so it is set before any caller can reach getRequest.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.repository.RequestRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RequestDetailViewModel : ViewModel() {

    private val _liveRequest = MutableStateFlow<PhotoRequest?>(null)
    val liveRequest: StateFlow<PhotoRequest?> get() = _liveRequest
    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    @Inject
    lateinit var requestRepository: RequestRepository

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    init {
        // Injection has to run here because requestRepository is lateinit, and reading it before
        // inject would throw UninitializedPropertyAccessException.
        initializeDagger()
    }

    override fun onCleared() {
        super.onCleared()
        _liveRequest.value = null
    }

    /**
     * Each call builds a new LiveData whose block collects on the IO dispatcher while it has an
     * active observer, passing every Resource through unchanged.
     */
    fun getRequest(requestID: String, userID: String): LiveData<Resource<PhotoRequest>> = liveData(Dispatchers.IO) {
        requestRepository.photoRequest(requestID, userID).collect { result ->
            emit(result)
        }
    }

    fun setRequest(request: PhotoRequest) {
        _liveRequest.value = request
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    val isAnonymous: Boolean get() {
        val key = briroraApplication.getContext().getString(R.string.param_is_anonymous)
        // If nothing is stored under the key, the user is treated as anonymous.
        return PreferenceUtil.getBoolean(key, true)
    }

    fun refresh() {
        // Only clears the updating flag; the held request stays as it is.
        _isUpdating.value = false
    }
}
