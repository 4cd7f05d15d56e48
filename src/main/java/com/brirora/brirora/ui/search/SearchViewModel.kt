/*
 * Holds search screen state as StateFlows (selected ranking, hash tag and an updating flag) and
 * exposes repository results as LiveData. The repositories are injected from the application
 * component in init, before any getRanking or getPhotos call can use them. getPhotos pages through
 * a tag's photos with a timestamp cursor: the first call loads the first page, later calls load
 * the page after it, and refresh() starts over. onCleared resets the stored state.
 */
package com.brirora.brirora.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Ranking
import com.brirora.brirora.data.repository.PhotoRepository
import com.brirora.brirora.data.repository.RankingRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.model.Photo
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchViewModel : ViewModel() {

  @Inject lateinit var photoRepository: PhotoRepository
  @Inject lateinit var rankingRepository: RankingRepository


  private val _liveRanking = MutableStateFlow<Ranking?>(null)
  val liveRanking: StateFlow<Ranking?> get() = _liveRanking
  private val _liveHashTag = MutableStateFlow<String?>(null)
  val liveHashTag: StateFlow<String?> get() = _liveHashTag
  private val _isUpdating = MutableStateFlow(false)
  val isUpdating: StateFlow<Boolean> get() = _isUpdating
  /**
   * This is separate from liveHashTag, because setHashTag updates only the StateFlow, never this
   * field.
   */
  var hashTag = MutableLiveData<String>()
  /**
   * This is the paging cursor, the createdAt of the last photo received. While it is null, the
   * next getPhotos call loads the first page.
   */
  private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

  init {
    initializeDagger()
  }

  private fun initializeDagger() {
    briroraApplication.appComponent.inject(this)
  }

  override fun onCleared() {
    super.onCleared()
    _liveRanking.value = null
    _liveHashTag.value = null
    _lastTimestamp.value = null
  }

  public fun getRanking(): LiveData<Resource<Ranking>> {

    // Each call returns a new LiveData whose block collects the repository flow on the IO
    // dispatcher while it is observed.
    return liveData(Dispatchers.IO) {
      rankingRepository.latest().collect {
        emit(it)
      }
    }
  }
  public fun getPhotos(hashTag: String): LiveData<Resource<List<Photo>>> {

    return liveData(Dispatchers.IO) {
      // Loads the first page, or the next page after the last loaded photo
      val lastTimestamp = _lastTimestamp.value
      // The cursor is read once, when the block starts. For example, after a page whose last photo
      // has createdAt T, the next call uses tagMorePhotos(hashTag, T). The cursor isn't tied to
      // the tag, so calling refresh() is how a different tag starts from its first page.
      val flow = when(lastTimestamp == null) {
        true -> {
          photoRepository.tagPhotos(hashTag)
        }
        else -> {
          photoRepository.tagMorePhotos(hashTag, lastTimestamp!!)
        }
      }

      flow.collect() {
        // Moves the cursor on with every emission that has photos. Null or empty data keeps it.
        it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
        emit(it)
      }
    }
  }

  public fun setRanking(ranking: Ranking) {
    _liveRanking.value = ranking
  }
  public fun setHashTag(hashTag: String?) {
    _liveHashTag.value = hashTag
  }
  public fun setUpdating(isUpdating: Boolean) {
    _isUpdating.value = isUpdating
  }

  /**
   * This resets only the paging cursor and leaves the ranking, hash tag and updating flag
   * unchanged.
   */
  public fun refresh() {
    _lastTimestamp.value = null
  }
}
