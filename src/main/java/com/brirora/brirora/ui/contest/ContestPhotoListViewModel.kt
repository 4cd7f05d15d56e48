package com.brirora.brirora.ui.contest

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.ContestRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Uses field injection, so contestRepository is only usable once the init block has run
 * initializeDagger.
 */
class ContestPhotoListViewModel : ViewModel() {
    /** Injection Properties */
    @Inject
    lateinit var contestRepository: ContestRepository

    /** State Management Properties */
    private val _liveContestID = MutableStateFlow<String?>(null)
    val liveContestID: StateFlow<String?>
        get() = _liveContestID

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean>
        get() = _notFound

    // Tracks the timestamp of the last loaded photo in the
    // list of contest photos (for pagination).
    @Suppress("WeakerAccess")
    internal val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    /** Initialization Block */
    init {
        // Inject *this* view model.
        initializeDagger()
    }

    /** Private Methods */
    private fun initializeDagger() {
        // This must run in init, before any getPhotos call, or reading the lateinit
        // contestRepository throws UninitializedPropertyAccessException.
        briroraApplication.appComponent.inject(this)
    }

    /** Public Methods */
    fun getPhotos(contestID: String): LiveData<Resource<List<Photo>?>> = liveData(
        Dispatchers.IO
    ) {
        // Setup the appropriate method to call from the repository,
        // based on whether or not the list of photos has been
        // initialized (using the _lastTimestamp tracking variable).
        // If this is the first load (or a reload), then the
        // timestamp is null and the 'photos' method is called.
        // Otherwise, the 'morePhotos' method is called.
        val photosRequest = _lastTimestamp.value?.let {
            // If an emission carries null or empty data, the cursor keeps its previous value and the
            // next call continues from there.
            contestRepository.morePhotos(contestID, it)
        } ?: contestRepository.photos(contestID)

        // Start collecting the flow from the appropriate request.
        photosRequest.collect {
            // Record the timestamp from the last photo in the list,
            // for subsequent (load more) requests.
            it.data?.lastOrNull()?.createdAt?.let { timestamp -> _lastTimestamp.value = timestamp }

            // Emit / return the contest photos.
            emit(it)
        }
    }

    fun setContestID(contestID: String) {
        _liveContestID.value = contestID
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        // This only resets the cursor and fetches nothing; the next getPhotos call starts over
        // through photos.
        _lastTimestamp.value = null
    }
}
