/*
 * Exposes photo repository operations for a starred-photo screen as LiveData: each one collects a
 * repository flow on the IO dispatcher and re-emits its Resource values. It also holds the photo
 * being shown and an updating flag, both StateFlows that callers set. A note LiveData holds edited
 * text that updateStar copies into the photo before saving. The repository is injected from init,
 * so it is ready before any operation runs.
 */
package com.brirora.brirora.ui.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

class StarPhotoViewModel: ViewModel() {

    /**
     * Filled by the application component's inject call in init rather than through the
     * constructor.
     */
    @Inject lateinit var photoRepository: PhotoRepository

    private val _liveStar = MutableStateFlow<Photo?>(null)
    private val _isUpdating = MutableStateFlow(false)

    /**
     * Read only when updateStar runs, so its value at that moment is what gets saved, null
     * included.
     */
    var note = MutableLiveData<String>()

    val liveStar: StateFlow<Photo?>
        get() = _liveStar

    val isUpdating: StateFlow<Boolean>
        get() = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * Each call builds a new LiveData, and the liveData builder starts collecting only once it has
     * an active observer.
     */
    fun getStar(photoID: String): LiveData<Resource<Photo>> {
        return liveData(Dispatchers.IO) {
            photoRepository.getStar(photoID).collect {
                emit(it)
            }
        }
    }

    /**
     * Changes the passed photo in place, so the caller's object keeps the new note even if the
     * save fails.
     */
    fun updateStar(photo: Photo): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            // Carry the edited note over to the photo before saving it
            photo.note = note.value
            photoRepository.updateStar(photo).collect {
                emit(it)
            }
        }
    }

    fun getGalleries(): LiveData<Resource<List<Gallery>>> {
        return liveData(Dispatchers.IO) {
            photoRepository.galleries().collect { emit(it) }
        }
    }

    fun updateGallery(gallery: Gallery): LiveData<Resource<Void?>> {
        return liveData(Dispatchers.IO) {
            photoRepository.updateGallery(gallery).collect {
                emit(it)
            }
        }
    }

    /**
     * The repository gets only the photo's ID, not the whole photo.
     */
    fun unstar(photo: Photo): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            photoRepository.deleteStar(photo.photoID).collect {
                emit(it)
            }
        }
    }

    /**
     * StateFlow skips values equal to the current one, so setting an equal photo notifies no
     * collectors.
     */
    fun setStar(photo: Photo) {
        _liveStar.value = photo
    }

    fun setUpdating(isUpdating: Boolean) {
        this._isUpdating.value = isUpdating
    }
}
