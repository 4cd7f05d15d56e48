/*
 * Holds the state of a photo-post form and turns it into an upload. The caption and the on/off
 * switches are MutableLiveData the screen can bind to. The chosen contest, contest list, circle,
 * EXIF data and request ID sit in StateFlows filled through the set methods. The contest loaders
 * and save each collect a repository flow on Dispatchers.IO inside a liveData builder and re-emit
 * every Resource it yields. Dagger injection runs in init, so the repositories are set before any
 * loader or save can run.
 */
package com.brirora.brirora.ui.post

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.model.ExifData
import com.brirora.brirora.data.repository.ContestRepository
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PostPhotoViewModel : ViewModel() {
    /**
     * The repositories are lateinit, so reading either one before inject(this) has filled it
     * throws UninitializedPropertyAccessException.
     */
    init {
        initializeDagger()
    }

    @Inject
    lateinit var contestRepository: ContestRepository

    @Inject
    lateinit var photoRepository: PhotoRepository

    /**
     * caption has no starting value, so save can pass a null caption to the repository.
     */
    var caption = MutableLiveData<String>()
    /**
     * The four switches start false, and save also turns a null value into false, so the
     * repository never receives null for these flags.
     */
    var archivePhoto = MutableLiveData(false)
    var showMeta = MutableLiveData(false)
    var sellItem = MutableLiveData(false)
    var limitSell = MutableLiveData(false)

    private val _liveContest = MutableStateFlow<Contest?>(null)
    private val _liveContests = MutableStateFlow<List<Contest>?>(null)
    private val _liveCircle = MutableStateFlow<Circle?>(null)
    private val _liveExif = MutableStateFlow<ExifData?>(null)
    private val _liveRequestID = MutableStateFlow<String?>(null)

    /**
     * Only setUpdating and refresh write this flag, and refresh is the same as setUpdating(false).
     */
    private val _isUpdating = MutableStateFlow(false)
    private val isUpdating: StateFlow<Boolean> = _isUpdating

    fun isUpdating(): StateFlow<Boolean> {
        return isUpdating
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    fun refresh() {
        _isUpdating.value = false
    }

    val liveContest: StateFlow<Contest?> get() = _liveContest
    val liveContests: StateFlow<List<Contest>?> get() = _liveContests
    val liveCircle: StateFlow<Circle?> get() = _liveCircle
    val liveExif: StateFlow<ExifData?> get() = _liveExif
    val liveRequestID: StateFlow<String?> get() = _liveRequestID

    /**
     * Sets all five selection flows back to null; _isUpdating and the LiveData fields keep their
     * values.
     */
    override fun onCleared() {
        super.onCleared()
        _liveContest.value = null
        _liveContests.value = null
        _liveCircle.value = null
        _liveRequestID.value = null
        _liveExif.value = null
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * The builder starts collecting once the LiveData has an active observer, and it forwards each
     * Resource from the repository in order.
     */
    fun getContest(contestID: String): LiveData<Resource<Contest?>> =
        liveData(Dispatchers.IO) {
            contestRepository.contest(contestID).collect {
                emit(it)
            }
        }

    fun getContests(): LiveData<Resource<List<Contest>?>> =
        liveData(Dispatchers.IO) {
            contestRepository.activeContests().collect {
                emit(it)
            }
        }

    /**
     * Reads a stored flag whose key comes from a string resource, and gives false when nothing is
     * stored.
     */
    fun getIsSeller(): Boolean =
        PreferenceUtil.getBoolean(
            briroraApplication.context.getString(R.string.param_is_seller), false
        )

    fun save(uri: Uri): LiveData<Resource<Void?>> =
        liveData(Dispatchers.IO) {
            // This mutates the ExifData held in _liveExif. With showMeta true, isHidden becomes
            // false; with showMeta false or never set, isHidden becomes true. Both branches pass
            // the same other arguments and differ only in exif.
            val result = _liveExif.value?.let {
                // EXIF metadata is hidden unless the user chose to show it
                it.isHidden = !(showMeta.value ?: false)
                photoRepository.create(
                    uri = uri,
                    caption = caption.value,
                    contest = _liveContest.value,
                    exif = it,
                    isArchived = archivePhoto.value ?: false,
                    isProcessing = sellItem.value ?: false,
                    isLimited = limitSell.value ?: false,
                    circleID = _liveCircle.value?.circleID,
                    requestID = _liveRequestID.value
                )
            } ?: kotlin.run {
                // Without EXIF, the upload goes ahead with exif = null and no visibility flag.
                photoRepository.create(
                    uri = uri,
                    caption = caption.value,
                    contest = _liveContest.value,
                    exif = null,
                    isArchived = archivePhoto.value ?: false,
                    isProcessing = sellItem.value ?: false,
                    isLimited = limitSell.value ?: false,
                    circleID = _liveCircle.value?.circleID,
                    requestID = _liveRequestID.value
                )
            }
            // Emissions continue until the repository flow completes or the liveData block is
            // cancelled.
            result.collect {
                emit(it)
            }
        }

    /**
     * Only this setter takes null, which clears the chosen contest so save sends no contest.
     */
    fun setContest(contest: Contest?) {
        _liveContest.value = contest
    }

    fun setContests(contests: List<Contest>) {
        _liveContests.value = contests
    }

    fun setCircle(circle: Circle) {
        _liveCircle.value = circle
    }

    fun setRequestID(requestID: String) {
        _liveRequestID.value = requestID
    }

    fun setExif(exif: ExifData) {
        _liveExif.value = exif
    }
}
