/*
 * Pages a brand and model's photos and hands each page out as LiveData. The repository is injected
 * from the application component in init. getPhotos uses the creation-time cursor to fetch the
 * first or the next page, relays every emission and moves the cursor to the last photo received;
 * refresh clears the cursor so the next call starts over. The selected IDs and the not-found flag
 * are exposed read-only as StateFlows.
 */
package com.brirora.brirora.ui.photo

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

class BrandModelViewModel : ViewModel() {
  @Inject
  lateinit var photoRepository: PhotoRepository

  // 続きの写真を取得するために、最後に取得した写真の作成日時を保持
  private val _lastTimestamp = MutableStateFlow<Timestamp?>(null)

  private val _liveBrandID = MutableStateFlow<String?>(null)
  val liveBrandID: StateFlow<String?>
    get() = _liveBrandID

  private val _liveModelID = MutableStateFlow<String?>(null)
  val liveModelID: StateFlow<String?>
    get() = _liveModelID

  private val _notFound = MutableStateFlow<Boolean>(false)
  val notFound: StateFlow<Boolean> = _notFound

  init {
    // DIで値をセット
    initializeDagger()
  }

  // プロパティに値をセット
  private fun initializeDagger() = briroraApplication.appComponent.inject(this)

  override fun onCleared() {
    super.onCleared()
    _liveModelID.value = null
    _liveBrandID.value = null
    _lastTimestamp.value = null
  }

  // 前回の最後の作成日時があれば続きを、なければ最初から取得
  fun getPhotos(brandID: String, modelID: String): LiveData<Resource<List<Photo>>> = liveData(Dispatchers.IO) {
    // The cursor is read once, when the block starts running for its first active observer, and it
    // is shared by whatever brand and model IDs are passed in.
    val last = _lastTimestamp.value
    if (last != null) {
      photoRepository.moreModelPhotos(brandID, modelID, last).collect {
        // Each emission with photos advances the cursor; one without data or with an empty list
        // keeps the current cursor, so the next call continues from the same position.
        it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
        emit(it)
      }
    } else {
      photoRepository.modelPhotos(brandID, modelID).collect {
        it.data?.lastOrNull()?.createdAt?.let { ts -> _lastTimestamp.value = ts }
        emit(it)
      }
    }
  }

  // ブランドIDとモデルIDをセット
  fun setBrandAndModelID(brandID: String, modelID: String) {
    _liveBrandID.value = brandID
    _liveModelID.value = modelID
  }

  fun setNotFound(notFound: Boolean){
    _notFound.value = notFound
  }

  // 最初から取得し直すために、_lastTimestampをnullにリセット
  fun refresh() {
    // A LiveData already returned by getPhotos keeps collecting; only calls made after this one
    // start from the first page.
    _lastTimestamp.value = null
  }
}
