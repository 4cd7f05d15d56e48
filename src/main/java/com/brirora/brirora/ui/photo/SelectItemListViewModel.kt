/*
 * Holds the photo-selection state for one request screen in StateFlows and exposes repository
 * calls as LiveData. getItems pages through photos: the first call uses items(), and later calls
 * pass the createdAt of the last photo received to moreItems. refresh resets that cursor so paging
 * starts over. The screen records its selected and removed lists through the setters, and update
 * sends both lists to requestRepository for a given request ID.
 */
package com.brirora.brirora.ui.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.repository.RequestRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 写真の選択を管理するViewModel
 */
class SelectItemListViewModel : ViewModel() {

    /**
     * Filled by appComponent.inject during init; reading either repository before that would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var photoRepository: PhotoRepository

    @Inject
    lateinit var requestRepository: RequestRepository

    /**
     * Paging cursor: null means the next getItems call starts from the first page.
     */
    private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)
    private val _selectedPhotos = MutableStateFlow<List<Photo>>(emptyList())
    /**
     * Sent alongside the selected list in update; the screen fills it through setRemovedPhotos.
     */
    private val _removedPhotos = MutableStateFlow<List<Photo>>(emptyList())
    private val _notFound = MutableStateFlow(false)
    private val _isUpdating = MutableStateFlow(false)

    /**
     * Runs at construction, so both repositories are set before getItems or update can use them.
     */
    init {
        initializeDagger()
    }

    val selectedPhotos: StateFlow<List<Photo>>
        get() = _selectedPhotos

    val removedPhotos: StateFlow<List<Photo>>
        get() = _removedPhotos

    val notFound: StateFlow<Boolean>
        get() = _notFound

    val isUpdating: StateFlow<Boolean>
        get() = _isUpdating

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * photoの一覧を取得します。
     */
    fun getItems(): LiveData<Resource<List<Photo>>> {
        // Each call builds a new LiveData, and its block runs on the IO dispatcher once the
        // LiveData gets an active observer.
        return liveData(Dispatchers.IO) {
            // The cursor is read once when the block starts, so this LiveData keeps the same query
            // even if refresh runs later.
            val timestamp = _lastTimestamp.value
            if (timestamp == null) {
                photoRepository.items()
            } else {
                // For example, after a page whose last photo has createdAt T, the next getItems
                // call asks for moreItems(T).
                photoRepository.moreItems(timestamp)
            }.collect { resource ->
                // 次のページ取得用に最後の写真の作成日時を保持
                resource.data?.lastOrNull()?.createdAt?.let { _lastTimestamp.value = it }
                // Every resource is forwarded unchanged, including ones with null or empty data,
                // which leave the cursor as it was.
                emit(resource)
            }
        }
    }

    /**
     * 選択済み・削除済みの写真をリクエストに反映します。
     */
    fun update(requestID: String): LiveData<Resource<Void?>> {
        // Both lists are read when the block starts, so setter calls made later do not change this
        // request.
        return liveData(Dispatchers.IO) {
            requestRepository.updatePhotos(
                requestID = requestID,
                selectedPhoto = selectedPhotos.value,
                removedPhotos = removedPhotos.value
            ).collect {
                emit(it)
            }
        }
    }

    /**
     * 選択済みリストを更新します。
     */
    fun setSelectedPhotos(photos: List<Photo>) {
        _selectedPhotos.value = photos
    }

    /**
     * 選択済みから削除済みになったリストを更新します。
     */
    fun setRemovedPhotos(photos: List<Photo>) {
        _removedPhotos.value = photos
    }

    /**
     * 見つからなかったかどうかをセットします。
     */
    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Updateするかどうかのフラグをセットします。
     */
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    /**
     * リフレッシュします。
     */
    fun refresh() {
        // The next getItems call fetches the first page again; the selected and removed lists are
        // kept.
        _lastTimestamp.value = null

        _isUpdating.value = false
    }
}
