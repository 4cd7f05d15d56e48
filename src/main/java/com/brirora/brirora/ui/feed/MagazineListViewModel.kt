/*
 * Loads magazines page by page for the feed, using the createdAt of the last item loaded as a
 * paging cursor. getMagazines asks for the first page or the page after that cursor, and refresh
 * clears the cursor so the next load starts over. notFound is a separate flag that the screen sets
 * and observes.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Magazine
import com.brirora.brirora.data.repository.MagazineRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class MagazineListViewModel: ViewModel() {
    internal val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    @Inject
    lateinit var magazineRepository: MagazineRepository

    private val _notFound = MutableStateFlow(false)
    val notFound : StateFlow<Boolean> = _notFound

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    fun getMagazines(): LiveData<Resource<List<Magazine>>> {
        // The cursor is read when this block starts, which happens once the LiveData gets an
        // active observer. Each call therefore returns a new LiveData for whichever page is next
        // at that moment.
        return liveData(Dispatchers.IO) {
            // First page when no timestamp is known, otherwise the page after the last loaded item
            val magazines = when (val lastTimestamp = _lastTimestamp.value) {
                null -> magazineRepository.magazines()
                else -> magazineRepository.moreMagazines(lastTimestamp)
            }
            magazines.collect { resource ->
                resource.data?.lastOrNull()?.createdAt?.let { _lastTimestamp.value = it }
                emit(resource)
            }
        }
    }

    fun setNotFound(value: Boolean) {
        _notFound.value = value
    }

    fun refresh() {
        // This only resets the cursor; getMagazines must be called again to load the first page.
        _lastTimestamp.value = null
    }
}
