/*
 * Serves archived photos from PhotoRepository page by page as LiveData, with the repository
 * injected through the app's Dagger component when the view model is built. Each getArchives call
 * picks the first page or the next one from the paging cursor, and each resource it passes on
 * moves that cursor to its last photo's createdAt. refresh and onCleared clear the cursor so the
 * next call starts over.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class ArchiveListViewModel: ViewModel() {
    /**
     * Filled by initializeDagger in init, so it is set before any getArchives call can reach it.
     */
    @Inject
    lateinit var photoRepository: PhotoRepository

    private val _notFound = MutableStateFlow(false)
    val notFound : StateFlow<Boolean> = _notFound

    /**
     * Paging cursor: the createdAt of the last photo loaded. Null means the next getArchives call
     * loads the first page. An empty or null page leaves it as it is.
     */
    internal val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    init {
        initializeDagger()
    }

    // Loads the first page, or the page after the last loaded photo's timestamp.
    fun getArchives(): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {

        // Read once per call, so a cursor change while this block runs does not switch the source
        // it collects.
        val timestamp = _lastTimestamp.value
        if (timestamp == null) {

            photoRepository.archives().apply {
                collect { resource ->
                    val list = resource.data
                    // Checked for each emitted resource, so a later resource with data still moves
                    // the cursor after an earlier one without data.
                    val lastTimestamp: Timestamp? = if (list.isNullOrEmpty()) null else list.last().createdAt
                    lastTimestamp?.let { _lastTimestamp.value = it }
                    emit(resource)
                }
            }


        } else {

            photoRepository.moreArchives(timestamp).apply {
                collect { resource ->
                    val list = resource.data
                    val lastTimestamp: Timestamp? = if (list.isNullOrEmpty()) null else list.last().createdAt
                    lastTimestamp?.let { _lastTimestamp.value = it }
                    emit(resource)
                }
            }
        }
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _lastTimestamp.value = null
    }

    fun setNotFound(state: Boolean) {
        _notFound.value = state
    }

    fun refresh() {
        _lastTimestamp.value = null
    }
}
