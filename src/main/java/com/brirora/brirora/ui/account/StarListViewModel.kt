/*
 * Provides pages of starred photos from PhotoRepository as LiveData and keeps a timestamp cursor
 * between calls. getStars calls stars() when the cursor is null and moreStars(cursor) otherwise,
 * and moves the cursor forward as results arrive. refresh and onCleared set it back to null.
 * notFound holds the empty-state flag that the fragment sets.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StarListViewModel: ViewModel() {

    /**
     * Filled by the injection in init, which runs before any caller can reach getStars.
     */
    @Inject
    lateinit var photoRepository: PhotoRepository
    private val _lastTimestamp: MutableStateFlow<Timestamp?> = MutableStateFlow(null)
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
     * The block runs on the IO dispatcher when the LiveData is first observed, so the cursor is
     * read at that moment rather than when getStars is called.
     */
    fun getStars(): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {
        val res = _lastTimestamp.value?.let {
            photoRepository.moreStars(it)
        } ?: run {
            photoRepository.stars()
        }
        res.collect {
            // Every emission with photos moves the cursor to its last photo, and null or empty data
            // leaves it as it is.
            it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
            emit(it)
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        _lastTimestamp.value = null
    }
}
