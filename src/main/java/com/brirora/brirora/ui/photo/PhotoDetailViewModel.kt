/*
 * Backs a photo detail screen by pairing one-shot repository calls with screen state. Each fetch
 * or action method returns a fresh LiveData that runs on the IO dispatcher and forwards whatever
 * the repository flow emits. The screen observes these results and pushes chosen values back
 * through the setters into StateFlows, which it then reads through the read-only views.
 * Repositories are injected in init, so they are ready before any method runs. onCleared nulls the
 * data flows but leaves the boolean flags untouched.
 */
package com.brirora.brirora.ui.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PhotoDetailViewModel : ViewModel() {

    /**
     * Filled by the application component during init; because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var circleRepository: CircleRepository
    @Inject
    lateinit var photoRepository: PhotoRepository

    /**
     * The data flows start as null so observers can tell "not loaded yet" apart from a loaded
     * value; only the setters and onCleared write them.
     */
    private val _livePhoto = MutableStateFlow<Photo?>(null)
    private val _liveStar = MutableStateFlow<Photo?>(null)
    private val _liveSimilarPhotos = MutableStateFlow<List<Photo>?>(null)
    private val _liveCircle = MutableStateFlow<Circle?>(null)

    /**
     * Starts false until the screen calls setStarred with what it learned from getStar.
     */
    private val _isStarred = MutableStateFlow(false)
    private val _isMe = MutableStateFlow(false)
    val isMe: StateFlow<Boolean> get() = _isMe

    private val _showMeta = MutableStateFlow(false)
    val showMeta: StateFlow<Boolean> get() = _showMeta

    private val _showSwitch = MutableStateFlow(false)
    val showSwitch: StateFlow<Boolean> get() = _showSwitch

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    val livePhoto: StateFlow<Photo?> get() = _livePhoto
    val liveStar: StateFlow<Photo?> get() = _liveStar
    val liveSimilarPhotos: StateFlow<List<Photo>?> get() = _liveSimilarPhotos
    val liveCircle: StateFlow<Circle?> get() = _liveCircle
    val isStarred: StateFlow<Boolean> get() = _isStarred

    /**
     * Each call builds a new LiveData whose block starts when it gains an active observer, then
     * emits every result from the repository flow in order until that flow completes.
     */
    fun getPhoto(photoID: String) = liveData(Dispatchers.IO) {
        photoRepository.photo(photoID).collect { result ->
            emit(result)
        }
    }

    fun getSimilarPhotos(photoID: String, userID: String) = liveData(Dispatchers.IO) {
        photoRepository.similarPhotos(photoID, userID).collect { result ->
            emit(result)
        }
    }

    fun getStar(photoID: String) = liveData(Dispatchers.IO) {
        photoRepository.getStar(photoID).collect { result ->
            emit(result)
        }
    }

    fun getCircle(circleID: String) = liveData(Dispatchers.IO) {
        circleRepository.circle(circleID).collect { result ->
            emit(result)
        }
    }

    /**
     * A missing preference yields true, so a user with no stored value is treated as anonymous.
     */
    fun getIsAnonymous(): Boolean {
        val paramIsAnonymous = briroraApplication.context.getString(R.string.param_is_anonymous)
        return PreferenceUtil.getBoolean(paramIsAnonymous, true)
    }

    /**
     * A missing preference yields false, so selling options stay off unless the flag was stored.
     */
    fun getIsSeller(): Boolean {
        val paramIsSeller = briroraApplication.context.getString(R.string.param_is_seller)
        return PreferenceUtil.getBoolean(paramIsSeller, false)
    }

    fun createStar(photo: Photo) = liveData(Dispatchers.IO) {
        photoRepository.createStar(photo).collect { result ->
            emit(result)
        }
    }

    fun deleteStar(photoID: String) = liveData(Dispatchers.IO) {
        photoRepository.deleteStar(photoID).collect { result ->
            emit(result)
        }
    }

    fun reportPhoto(photo: Photo) = liveData(Dispatchers.IO) {
        photoRepository.report(photo).collect { result ->
            emit(result)
        }
    }

    fun deletePhoto(photo: Photo) = liveData(Dispatchers.IO) {
        photoRepository.delete(photo.photoID).collect { result ->
            emit(result)
        }
    }

    /**
     * Mutates the caller's Photo in place before the update is sent, so that object shows
     * processing true and available false whatever result the repository returns.
     */
    fun requestSelling(photo: Photo) = liveData(Dispatchers.IO) {
        photo.isProcessing = true
        photo.isAvailable = false
        photoRepository.update(photo).collect { result ->
            emit(result)
        }
    }

    /**
     * Clears processing but still leaves available false, so the photo ends up neither processing
     * nor available.
     */
    fun stopSelling(photo: Photo) = liveData(Dispatchers.IO) {
        photo.isProcessing = false
        photo.isAvailable = false
        photoRepository.update(photo).collect { result ->
            emit(result)
        }
    }

    fun setPhoto(photo: Photo) {
        _livePhoto.value = photo
    }

    fun setStar(photo: Photo?) {
        _liveStar.value = photo
    }

    fun setSimilarPhotos(photos: List<Photo>?) {
        _liveSimilarPhotos.value = photos
    }

    fun setCircle(circle: Circle?) {
        _liveCircle.value = circle
    }

    fun setStarred(isStarred: Boolean) {
        _isStarred.value = isStarred
    }

    fun setIsMe(isMe: Boolean) {
        _isMe.value = isMe
    }

    fun setShowMeta(show: Boolean) {
        _showMeta.value = show
    }

    fun setShowSwitch(show: Boolean) {
        _showSwitch.value = show
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    /**
     * Only clears the updating flag; the loaded photo, star, circle and similar photos stay as
     * they are.
     */
    fun refresh() {
        _isUpdating.value = false
    }

    /**
     * Builds a prefilled form link only when both the stored user ID and nickname are non-empty,
     * otherwise returns null. For example, nickname "ana" and ID "42" fill the first field with
     * "ana (42)", and the photo ID is appended to the photo path in the second field.
     */
    fun getSpotlightForm(photoID: String): String? {
        val paramUserID = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id), "")
        val paramNickname = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_nickname), "")
        return if (paramUserID != "" && paramNickname != "") {
            "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=pp_url&entry.181365477=${paramNickname} (${paramUserID})&entry.1894118189=https://www.photoshare.example/photos/${photoID}"
        } else {
            null
        }
    }

    /**
     * Injection runs during construction so the lateinit repositories are set before any fetch or
     * action method can use them.
     */
    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * Setting the data flows to null drops the references to loaded photos and circles when the
     * ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        _livePhoto.value = null
        _liveStar.value = null
        _liveSimilarPhotos.value = null
        _liveCircle.value = null
    }
}
