package com.brirora.brirora.ui.contest

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.repository.ContestRepository
import com.brirora.brirora.data.resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tracks the paging cursor as the priority and ID of the last contest received.
 */
class ContestListViewModel : ViewModel() {

    @Inject
    lateinit var contestRepository: ContestRepository
    private val _lastPriority = MutableStateFlow<Double?>(null)
    private val _lastContestID = MutableStateFlow("")
    private val _notFound = MutableStateFlow(false)

    /**
     * Injection runs in init, so contestRepository is set before getContests can use it.
     */
    init {
        initializeDagger()
    }

    fun getNotFound(): StateFlow<Boolean> = _notFound

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)

    }

    fun getContests(): LiveData<Resource<List<Contest>?>> {
        return liveData(Dispatchers.IO) {
            // The cursor is read once, when the LiveData starts. Each emission with items then moves
            // it to the last item's priority and ID, so the next call continues from there.
            val lastPriority = _lastPriority.value
            if (lastPriority == null) {
                contestRepository.contests().collect {
                    it.data?.lastOrNull()?.let { contest -> _lastPriority.value = contest.priority; _lastContestID.value = contest.contestID }
                    emit(it)
                }
            } else {
                contestRepository.moreContests(lastPriority, _lastContestID.value).collect {
                    it.data?.lastOrNull()?.let { contest -> _lastPriority.value = contest.priority; _lastContestID.value = contest.contestID }
                    emit(it)
                }
            }
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    /**
     * Clearing the cursor makes the next getContests fetch the first page.
     */
    fun refresh() {
        _lastPriority.value = null
    }

}
