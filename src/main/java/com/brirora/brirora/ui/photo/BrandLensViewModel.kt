/*
 * Serves a lens's photo feed page by page as LiveData, with flows for the chosen brand and lens
 * IDs and a not-found flag. The repository is injected during construction. A stored timestamp
 * acts as the paging cursor: getPhotos asks for photos after it when set, or for the first page
 * when null. Each emitted page that has photos moves the cursor forward, and refresh clears it.
 */
package com.brirora.brirora.ui.photo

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

class BrandLensViewModel(): ViewModel() {
    /**
     * Filled by the Dagger call in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var photoRepository: PhotoRepository

    private val _liveBrandID = MutableStateFlow<String?>(null)
    val liveBrandID: StateFlow<String?> get() = _liveBrandID
    private val _liveLensID = MutableStateFlow<String?>(null)
    val liveLensID: StateFlow<String?> get() = _liveLensID
    private val _notFound = MutableStateFlow<Boolean>(false)
    val notFound: StateFlow<Boolean> = _notFound
    /**
     * createdAt of the last loaded photo.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()

        _liveLensID.value = null
        _liveBrandID.value = null
        _lastTimestamp.value = null
    }

    fun getPhotos(brandID: String, lensID: String): LiveData<Resource<List<Photo>>> {
        // The block reads the cursor only when the returned LiveData becomes active, not when
        // getPhotos is called.
        return liveData(Dispatchers.IO) {
            // With a stored timestamp, load the next page after it; otherwise load the first page
            _lastTimestamp.value?.let { lastTimestamp ->
                photoRepository.moreLensPhotos(brandID, lensID, lastTimestamp)
                    .collect { result ->
                        val posts = result.data
                        val lastPost = posts?.lastOrNull()
                        // Only an emission with photos moves the cursor; a null or empty page
                        // keeps it, so the next call continues from the last loaded photo.
                        lastPost?.createdAt?.let { ts -> _lastTimestamp.value = ts }
                        emit(result)
                    }
                // Stops here so the first-page query does not run as well.
                return@liveData
            }
            photoRepository.lensPhotos(brandID, lensID)
                .collect { result ->
                    val posts = result.data
                    val lastPost = posts?.lastOrNull()
                    // If the first page ends with a photo created at time T, the next getPhotos
                    // call asks for photos after T.
                    lastPost?.createdAt?.let { ts -> _lastTimestamp.value = ts }
                    emit(result)
                }
        }
    }

    fun setBrandAndLensID(brandID: String, lensID: String) {
        _liveBrandID.value = brandID
        _liveLensID.value = lensID
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        // Takes effect on the next getPhotos call, which then loads the first page again.
        _lastTimestamp.value = null
    }
}
