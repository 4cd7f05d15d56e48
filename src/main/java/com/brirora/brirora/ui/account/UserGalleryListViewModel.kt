/*
 * Pages through a user's public galleries, keeping the creation time of the last gallery received
 * as a cursor in _lastTimestamp. Each getGalleries call asks the repository for the first page
 * when the cursor is null, and for the page after the cursor otherwise. Each emission moves the
 * cursor forward. refresh and onCleared reset the cursor so the next call starts over. notFound is
 * a separate flag that only the caller sets.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserGalleryListViewModel : ViewModel() {

    @Inject
    lateinit var photoRepository: PhotoRepository
    /**
     * This is the paging cursor. Null means the next load fetches the first page.
     */
    internal val _lastTimestamp = MutableStateFlow<Timestamp?>(null)
    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _lastTimestamp.value = null
    }

    /**
     * Each call returns a new LiveData that reads the cursor when it starts. For example, if the
     * last page ended at time T, this call fetches the galleries after T.
     */
    fun getGalleries(userID: String): LiveData<Resource<List<Gallery>?>> = liveData(Dispatchers.IO) {
        val lastTimestamp = _lastTimestamp.value
        val result =
            if (lastTimestamp == null) photoRepository.publicGalleries(userID)
            else photoRepository.morePublicGalleries(userID, lastTimestamp)

        result.collect { galleries ->
            galleries.data?.lastOrNull()?.createdAt?.let { _lastTimestamp.value = it }
            emit(galleries)
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Only resets the cursor; callers must call getGalleries again to reload.
     */
    fun refresh() {
        _lastTimestamp.value = null
    }
}
