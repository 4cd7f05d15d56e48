package com.brirora.brirora.ui.account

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

class ItemListViewModel() : ViewModel() {

    @Inject
    lateinit var photoRepository: PhotoRepository

    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _lastTimestamp.value = null
    }

    // Loads the first page, or the page after the last loaded item's timestamp.
    fun getItems(): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {
        // The cursor is read once, when this block starts; later changes affect only LiveData from
        // later calls.
        val lastTimestamp = _lastTimestamp.value
        val flow = if (lastTimestamp == null) photoRepository.items() else photoRepository.moreItems(lastTimestamp)

        flow.collect {
            // Null data or an empty page keeps the current cursor, so the next getItems call
            // continues from the last loaded item.
            it.data?.lastOrNull()?.createdAt?.let { timestamp -> _lastTimestamp.value = timestamp }

            emit(it)
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        // Only clears the cursor; nothing reloads until getItems is called.
        _lastTimestamp.value = null
    }
}
