/*
 * Holds the comment screen's state in StateFlows and turns repository flows into LiveData that run
 * on the IO dispatcher. getComments pages through comments using a cursor made of the last
 * comment's thread key and creation time. refresh clears that cursor so the next call starts again
 * from the first page. createComment reads the reply target set by setReply. photoRepository is
 * injected in init, before any method can use it.
 */
package com.brirora.brirora.ui.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Comment
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommentListViewModel : ViewModel() {
    /**
     * Set by initializeDagger from init; reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var photoRepository: PhotoRepository
    private val _liveComments: MutableStateFlow<List<Comment>?> = MutableStateFlow(null)
    val liveComments: StateFlow<List<Comment>?> = _liveComments
    /**
     * The thread key alone decides between the first page and the next page, and _lastCreatedAt
     * travels with it into moreComments.
     */
    private val _lastThreadKey: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val _lastCreatedAt: MutableStateFlow<Timestamp?> = MutableStateFlow(null)
    private val _livePhotoID: MutableStateFlow<String?> = MutableStateFlow(null)
    val livePhotoID: StateFlow<String?> = _livePhotoID
    private val _liveReply: MutableStateFlow<Comment?> = MutableStateFlow(null)
    val liveReply: StateFlow<Comment?> = _liveReply

    private val _isUpdating: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating
    /**
     * JvmName is needed because the getter of a property named isUpdating is already isUpdating()
     * on the JVM, and the two signatures would clash; this function returns the same StateFlow.
     */
    @JvmName("isUpdatingOf") fun isUpdating() = isUpdating

    private val _notFound: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveComments.value = null
        _liveReply.value = null
        _livePhotoID.value = null
        _lastThreadKey.value = null
    }

    fun getComments(photoID : String): LiveData<Resource<List<Comment>>> {
        // The cursor is read when the block runs, not when getComments is called; for example, if
        // the last comment had threadKey 5, the next call asks moreComments(photoID, 5,
        // thatCreatedAt).
        return liveData(Dispatchers.IO) {
            // Without a last thread key the first page is loaded, otherwise the next one
            val lastThreadKey = _lastThreadKey.value
            val flow = if (lastThreadKey == null) photoRepository.comments(photoID)
            else photoRepository.moreComments(photoID, lastThreadKey, _lastCreatedAt.value)
            flow.collect {
                // Each emission with comments overwrites the key with the thread key and time of its
                // last comment; an emission with null or empty data keeps the current key.
                it.data?.lastOrNull()?.let { comment -> _lastThreadKey.value = comment.threadKey; _lastCreatedAt.value = comment.createdAt }
                emit(it)
            }
        }
    }

    fun createComment(
        photoID: String,
        userID: String,
        text: String,
    ): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            photoRepository.createComment(
                photoID,
                userID,
                text,
                _liveReply.value
            ).collect {
                emit(it)
            }
        }
    }

    fun reportComment(comment: Comment): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            photoRepository.reportComment(comment).collect {
                emit(it)
            }
        }
    }

    fun deleteComment(comment: Comment): LiveData<Resource<Void>> {
        return liveData(Dispatchers.IO) {
            // Uses the photo and comment IDs carried by the comment itself, not livePhotoID.
            photoRepository.delete(comment.photoID, comment.commentID).collect {
                emit(it)
            }
        }
    }

    fun setPhotoID(photoID: String) {
        _livePhotoID.value = photoID
    }

    fun setReply(comment: Comment?) {
        _liveReply.value = comment
    }

    fun setIsUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun getIsAnonymous(): Boolean {
        // The key name comes from string resources, and the value defaults to true when it was
        // never stored.
        return PreferenceUtil.getBoolean(
            briroraApplication.context.getString(R.string.param_is_anonymous),
            true
        )
    }

    fun refresh() {
        // Only the key is cleared, because it alone selects the first page; the old _lastCreatedAt
        // stays unused until the next emission overwrites it.
        _lastThreadKey.value = null
    }
}
