/*
 * Supplies the gallery screen with starred photos and galleries from an injected repository, along
 * with the gallery count and a not-found flag. Each resource is exposed as LiveData that collects
 * a repository flow on the IO dispatcher, while the count and the flag are state flows the
 * fragment writes.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GalleryListViewModel : ViewModel() {

    @Inject lateinit var photoRepository: PhotoRepository
    
    /**
     * Injection runs in init, so photoRepository is set before stars or galleries can be read.
     */
    init { initializeDagger() }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * A getter rather than a stored property, so each access starts a new collection of the
     * repository flow.
     */
    val stars: LiveData<Resource<List<Photo>>>
        get() = liveData(Dispatchers.IO) {
            photoRepository.stars().collect { emit(it) }
        }

    val galleries: LiveData<Resource<List<Gallery>>> get() = liveData(Dispatchers.IO) {
        photoRepository.galleries().collect { emit(it) }
    }

    /**
     * Starts at 20 rather than 0, which the fragment's creation limit treats as full until a real
     * count arrives.
     */
    private val _liveCount = MutableStateFlow(20)
    val liveCount: StateFlow<Int> = _liveCount
    fun setCount(count: Int) {
        _liveCount.value = count
    }

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound
    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }
}
