/*
 * Backs a gallery create/edit form: title, description and publication choice live in LiveData
 * fields, and formValid is recomputed when title or publication changes. The create, update and
 * updateStar calls each return a LiveData that runs on the IO dispatcher and re-emits every value
 * of the matching PhotoRepository flow. The selected gallery and an updating flag are kept in
 * StateFlows that callers set. Dagger fills photoRepository in init, before any repository call.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EditGalleryViewModel: ViewModel() {
    @Inject
    lateinit var photoRepository: PhotoRepository

    var title = MutableLiveData<String>()
    /**
     * Holds the view id of the chosen status option and starts at the public one.
     */
    var publication = MutableLiveData(R.id.publicStatus)
    var desc = MutableLiveData<String>()

    /**
     * Both title and publication are registered as sources, so either change re-runs validateForm.
     */
    var formValid = addValueSource(
        addValueSource(MediatorLiveData<Boolean>(),
            title
        ) { validateForm() },
        publication
    ) { validateForm() }

    private val _liveGallery = MutableStateFlow<Gallery?>(null)
    val liveGallery: StateFlow<Gallery?> = _liveGallery

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun validateForm(): Boolean {
        // Only the title decides validity.
        return title.value.required()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the held gallery so nothing keeps it once the ViewModel is gone.
        _liveGallery.value = null
    }

    fun create(
        title: String,
        desc: String?,
        coverPhotoID: String?,
        isPublic: Boolean,
        isLimited: Boolean
    ) = liveData(Dispatchers.IO) {
        photoRepository.createGallery(title, desc, coverPhotoID, isPublic, isLimited).collect {
            emit(it)
        }
    }

    fun update(gallery: Gallery) = liveData(Dispatchers.IO) {
        // A null title is saved as an empty string.
        gallery.title = title.value ?: ""
        gallery.desc = desc.value
        // Private gives public false and limited false; limited gives true and true; a null choice
        // gives true and false.
        gallery.isPublic = publication.value != R.id.privateStatus
        gallery.isLimited = publication.value != null && publication.value == R.id.limitedStatus
        photoRepository.updateGallery(gallery).collect {
            emit(it)
        }
    }

    // Toggles the gallery in the photo's gallery list
    fun updateStar(photo: Photo, galleryID: String) = liveData(Dispatchers.IO) {
        // A null list becomes one entry; otherwise the id toggles, so [a, b] with b gives [a] and
        // with c gives [a, b, c].
        val galleries = when (val currentID = photo.galleryIDs) {
            null -> {
                photo.galleryIDs = listOf(galleryID)
                photoRepository.updateStar(photo)
            }
            else -> {
                var ids = currentID.toMutableList()
                if (currentID.contains(galleryID))
                    ids.remove(galleryID)
                else
                    ids.add(galleryID)
                photo.galleryIDs = ids.toList()
                photoRepository.updateStar(photo)
            }
        }
        galleries.collect {
            emit(it)
        }
    }

    fun setGallery(gallery: Gallery) {
        _liveGallery.value = gallery
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
