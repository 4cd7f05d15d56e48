/*
 * Holds the state for a gallery detail screen and wraps repository calls as LiveData that run on
 * the IO dispatcher. The gallery, the owner flag and the updating flag live in StateFlows that
 * callers set. Photo loading pages through results, using the creation time of the last loaded
 * photo as a cursor. refresh clears that cursor so the next getPhotos call starts again from the
 * first page. The repository is injected from the application component during construction.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GalleryDetailViewModel : ViewModel() {

    @Inject
    lateinit var photoRepository: PhotoRepository

    private val _liveGallery = MutableStateFlow<Gallery?>(null)
    val liveGallery : StateFlow<Gallery?> get() = _liveGallery

    private val _isMe = MutableStateFlow(false)
    val isMe: StateFlow<Boolean> get() = _isMe

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    // Creation time of the last loaded photo, used as the paging cursor
    val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    init {
        // Injection runs at construction because photoRepository is lateinit, and any load call
        // before it would throw.
        initializeDagger()
    }

    private fun initializeDagger(){
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveGallery.value = null
        _lastTimestamp.value = null
    }

    /**
     * Each call builds a new LiveData, and the repository flow is collected only once that
     * LiveData has an active observer.
     */
    fun getGallery(galleryID: String, userID: String) = liveData(Dispatchers.IO) {
        photoRepository.gallery(galleryID, userID).collect {
            emit(it)
        }
    }

    fun getPhotos(galleryID: String, userID: String) = liveData (Dispatchers.IO){
        val lastTimeStamp = _lastTimestamp.value
        // A null cursor selects the first page, so after refresh() the next call starts from the
        // beginning instead of after the old timestamp.
        val flow = if(lastTimeStamp == null){
            photoRepository.galleryPhotos(galleryID, userID)
        }else{
            photoRepository.galleryMorePhotos(
                galleryID, userID, lastTimeStamp
            )
        }

        flow.collect {
            val lastPhoto = it.data?.lastOrNull()
            // An empty or missing page keeps the current cursor, so the next getPhotos call
            // continues after the last loaded photo.
            lastPhoto?.createdAt?.let { ts -> _lastTimestamp.value = ts }
            emit(it)
        }
    }

    fun deleteGallery(gallery: Gallery) = liveData(Dispatchers.IO){
        photoRepository.deleteGallery(gallery).collect {
            emit(it)
        }
    }

    fun reportGallery(gallery: Gallery) = liveData(Dispatchers.IO) {
        photoRepository.reportGallery(gallery).collect {
            emit(it)
        }
    }

    /**
     * Read from preferences on every access, falling back to an empty string when no user id is
     * stored.
     */
    val userID get() = PreferenceUtil.getString(
        briroraApplication.context.getString(R.string.param_user_id),""
    )

    fun setGallery(gallery: Gallery){
        _liveGallery.value = gallery
    }

    fun setUpdating(isUpdating: Boolean){
        _isUpdating.value = isUpdating
    }

    fun setIsMe(isMe: Boolean){
        _isMe.value = isMe
    }

    fun refresh(){
        _lastTimestamp.value = null
    }
}
