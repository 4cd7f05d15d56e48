/*
 * Holds the editable state of a photo-edit screen and writes it back onto a photo. The screen
 * binds to the MutableLiveData fields, and save copies them onto the given Photo before streaming
 * the repository's update result as LiveData. getPhoto and getContests wrap repository flows in
 * LiveData that collect on the IO dispatcher, while the setters push loaded values into read-only
 * StateFlows. The repositories are injected from init, so they are set before any method can run.
 */
package com.brirora.brirora.ui.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.ContestRepository
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EditPhotoViewModel : ViewModel() {
    @Inject lateinit var contestRepository: ContestRepository
    @Inject lateinit var photoRepository: PhotoRepository
    var caption = MutableLiveData<String?>()
    var contest = MutableLiveData<Contest>(null)
    var archivePhoto = MutableLiveData(false)
    var showMeta = MutableLiveData(false)
    var sellItem = MutableLiveData(false)
    var limitSell = MutableLiveData(false)
    private val _livePhoto = MutableStateFlow<Photo?>(null)
    val livePhoto: StateFlow<Photo?> = _livePhoto

    private val _liveContests = MutableStateFlow<List<Contest>?>(null)
    val liveContests: StateFlow<List<Contest>?> = _liveContests

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init { initializeDagger() }

    private fun initializeDagger() { briroraApplication.getAppComponent().inject(this) }

    /**
     * Both flows are reset to null so that no collector still attached sees stale data once this
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        _livePhoto.value = null
        _liveContests.value = null
    }

    /**
     * Each call builds a new LiveData, and the repository flow is only collected while that
     * LiveData has an active observer.
     */
    fun getPhoto(photoID: String): LiveData<Resource<Photo?>> = liveData(Dispatchers.IO) {
        photoRepository.photo(photoID).collect { emit(it) }
    }

    fun getContests(): LiveData<Resource<List<Contest>?>> = liveData(Dispatchers.IO) {
        contestRepository.activeContests().collect { emit(it) }
    }
    /**
     * Reads the preference on every access, using a key taken from a string resource and
     * defaulting to false.
     */
    val isSeller: Boolean get() {
        val paramIsSeller = briroraApplication.getContext().getString(R.string.param_is_seller)
        return PreferenceUtil.getBoolean(paramIsSeller, false)
    }
    fun save(photo: Photo): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        photo.apply {
            contest = this@EditPhotoViewModel.contest.value
            contestID = this@EditPhotoViewModel.contest.value?.contestID
            caption = this@EditPhotoViewModel.caption.value
            // A null caption is passed as an empty string, so tags are taken from that instead.
            tags = StringUtil.extractHashtags(this@EditPhotoViewModel.caption.value ?: "", false)
            exif?.let {
                // A null showMeta counts as false, which hides the metadata; nothing changes when
                // exif is null.
                it.isHidden = !(showMeta.value ?: false)
                exif = it
            }
            isArchived = archivePhoto.value ?: false
            // When sellItem is false and the photo was available, isAvailable becomes false and
            // isProcessing is left as it was. In every other case isProcessing copies sellItem,
            // which may be null. For example, isAvailable false with sellItem true sets
            // isProcessing to true.
            if (isAvailable == true && sellItem.value == false) {
                isAvailable = false
            } else {
                isProcessing = sellItem.value
            }
            isLimited = limitSell.value ?: false
        }

        photoRepository.update(photo).collect { emit(it) }
    }

    fun setPhoto(photo: Photo) { _livePhoto.value = photo }
    fun setContests(contests: List<Contest>) { _liveContests.value = contests }
    fun setUpdating(isUpdating: Boolean) { _isUpdating.value = isUpdating }
}
