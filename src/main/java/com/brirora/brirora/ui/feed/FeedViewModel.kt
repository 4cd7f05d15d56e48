/*
 * Feed screen view model that streams rankings, photo requests and circles from injected
 * repositories as LiveData collected on the IO dispatcher, while StateFlows hold UI state for the
 * current ranking and the updating and loaded flags. Injection through the app component runs in
 * init, before any getter reads a repository. getCircles pages by a timestamp cursor kept in
 * _lastTimestamp, and refresh resets that cursor so the next call starts again from the first
 * page.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.PhotoRequest
import com.brirora.brirora.data.model.Ranking
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.repository.RankingRepository
import com.brirora.brirora.data.repository.RequestRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Feed ViewModel Impl
 */
class FeedViewModel : ViewModel() {

    /**
     * Runs before the declarations below, but the lateinit fields have no initializer, so the
     * injected values are not overwritten afterwards.
     */
    init { initializeDagger() }

    @Inject lateinit var rankingRepository: RankingRepository
    @Inject lateinit var requestRepository: RequestRepository
    @Inject lateinit var circleRepository: CircleRepository

    private val _liveRanking: MutableStateFlow<Ranking?> = MutableStateFlow(null)
    val liveRanking: StateFlow<Ranking?> get() = _liveRanking

    private val _isUpdating: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> get() = _isUpdating

    private val _loadedRequests: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadedRequests: StateFlow<Boolean> get() = _loadedRequests

    private val _loadedCircles: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadedCircles: StateFlow<Boolean> get() = _loadedCircles

    /**
     * Paging cursor for circles; null means the next getCircles call loads the first page.
     */
    private val _lastTimestamp: MutableStateFlow<Timestamp?> = MutableStateFlow(null)

    private fun initializeDagger() = briroraApplication.appComponent.inject(this)

    override fun onCleared() {
        super.onCleared()
        _liveRanking.value = null
        _lastTimestamp.value = null
    }

    /**
     * Each call builds a separate LiveData, so each observed result runs its own collection of the
     * repository flow.
     */
    fun getRequests(): LiveData<Resource<List<PhotoRequest>>> = liveData(Dispatchers.IO) {
        requestRepository.photoRequests().collect {
            emit(it)
        }
    }

    fun getCircles(): LiveData<Resource<List<Circle>>> = liveData(Dispatchers.IO) {
        // With a null cursor the first page comes from circles(); otherwise, e.g. after a page
        // whose last circle was updated at T, the call is moreCircles(T).
        _lastTimestamp.value.let {
            if (it == null) {
                circleRepository.circles()
            }else {
                circleRepository.moreCircles(it)
            }
        }.collect {
            // The paging cursor becomes the updatedAt of the last circle in each emission. A null
            // or empty list leaves it as it is, so the next call continues after the last circle.
            it.data?.lastOrNull()?.updatedAt?.let { updatedAt -> _lastTimestamp.value = updatedAt }
            emit(it)
        }
    }

    fun getFeed(): LiveData<Resource<Ranking>> = liveData(Dispatchers.IO) {
        rankingRepository.latest().collect {
            emit(it)
        }
    }

    /**
     * Falls back to true when the preference has never been stored.
     */
    fun getIsAnonymous(): Boolean =
        PreferenceUtil.getBoolean(briroraApplication.context.getString(R.string.param_is_anonymous), true)

    /* Flow update, these next methods doesn't emit through Main Dispatcher */
    fun setRanking(ranking: Ranking) { _liveRanking.value = ranking }

    fun setUpdating(updating: Boolean) { _isUpdating.value = updating }
    /**
     * Reads and writes the same flow as setUpdating; the JvmName keeps the setter from clashing
     * with setUpdating(Boolean) on the JVM.
     */
    var updating: Boolean get() = _isUpdating.value; @JvmName("updatingTo") set(value) = setUpdating(value)

    fun setLoadedRequests(loaded: Boolean) { _loadedRequests.value = loaded }

    fun setLoadedCircles(loaded: Boolean) { _loadedCircles.value = loaded }

    /**
     * The loaded flags and the current ranking are left as they are.
     */
    fun refresh() {
        _lastTimestamp.value = null
        _isUpdating.value = false
    }
}
