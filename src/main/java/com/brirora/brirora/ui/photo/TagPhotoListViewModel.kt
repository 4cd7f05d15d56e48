/*
 * Backs the tag photo list screen by collecting repository flows for a tag and its photos on the
 * IO dispatcher and re-emitting them as LiveData, while small StateFlows hold the selected photo
 * ID, a link and a not-found flag set by the screen. Photos load page by page, using the creation
 * time of the last photo received as the cursor. getPhotos reads that cursor when its block
 * starts, and refresh clears it so the next call starts from the first page.
 */
package com.brirora.brirora.ui.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.model.Tag
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TagPhotoListViewModel : ViewModel() {

    private val _livePhotoID: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _liveLink: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _notFound: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Paging cursor, where null means no page has been loaded since creation or the last refresh.
     */
    private val _lastTimestamp: MutableStateFlow<Timestamp?> = MutableStateFlow(null)

    init {
        // Runs in init so photoRepository is set before any getter builds a flow from it.
        initializeDagger()
    }

    @Inject
    lateinit var photoRepository: PhotoRepository

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    val livePhotoID: StateFlow<String?>
        get() = _livePhotoID

    val liveLink: StateFlow<String?>
        get() = _liveLink

    val notFound: StateFlow<Boolean>
        get() = _notFound

    fun getTag(hashTag: String): LiveData<Resource<Tag>> = liveData(Dispatchers.IO) {
        photoRepository.tag(hashTag).collect {
            emit(it)
        }
    }

    /**
     * For example, if the first page ends with a photo created at time T, the next call asks
     * tagMorePhotos(hashTag, T).
     */
    fun getPhotos(hashTag: String): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {
        val lastTimestamp = _lastTimestamp.value
        val flow = if (lastTimestamp == null) {
            photoRepository.tagPhotos(hashTag)
        } else {
            photoRepository.tagMorePhotos(hashTag, lastTimestamp)
        }

        flow.collect {
            // Emissions with photos move the cursor; one with null or empty data leaves it as is.
            it.data?.lastOrNull()?.let { photo -> _lastTimestamp.value = photo.createdAt }
            emit(it)
        }
    }

    /**
     * Treated as anonymous when the preference was never stored.
     */
    fun getIsAnonymous(): Boolean =
        PreferenceUtil.getBoolean(
            briroraApplication.context.getString(R.string.param_is_anonymous),
            true
        )

    fun setPhotoID(photoID: String) {
        _livePhotoID.value = photoID
    }

    fun setLink(link: String?) {
        _liveLink.value = link
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Only resets the cursor, so the next getPhotos call loads from tagPhotos again.
     */
    fun refresh() {
        _lastTimestamp.value = null
    }
}
