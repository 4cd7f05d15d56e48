/*
 * Pages a user's contests from ContestRepository into LiveData, keeping the last loaded contest's
 * priority and ID as a cursor between calls. Each getContests call loads the first page when the
 * priority is null, otherwise the page after the cursor. refresh and onCleared reset it to the
 * first page.
 */
package com.brirora.brirora.ui.account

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

class UserContestListViewModel : ViewModel() {
    @Inject lateinit var contestRepository: ContestRepository

    // Priority and ID of the last loaded contest, used as the paging cursor
    private val _lastPriority = MutableStateFlow<Double?>(null)
    private val _lastContestID = MutableStateFlow("")


    private val _notFound = MutableStateFlow(false)
    val notFound: StateFlow<Boolean> = _notFound

    init {
        // The repository is field-injected here, so it is ready before any getContests call reads
        // the lateinit property.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _lastPriority.value = null
    }

    fun getContests(userID: String): LiveData<Resource<List<Contest>?>> = liveData(Dispatchers.IO) {
        val lastPriority = _lastPriority.value
        // Only the priority picks the branch: after a page ending with priority 3.0 and ID c1, the
        // next call requests contests after (3.0, c1).
        val flow = if (lastPriority == null) {
            contestRepository.userContests(userID)
        } else {
            contestRepository.moreUserContests(userID, lastPriority, _lastContestID.value)
        }
        flow.collect {
            // Null or empty data keeps the cursor, so the next call continues from the last item.
            it.data?.lastOrNull()?.let { contest -> _lastPriority.value = contest.priority; _lastContestID.value = contest.contestID }
            emit(it)
        }
    }

    fun setNotFound(notFound: Boolean) {
        _notFound.value = notFound
    }

    fun refresh() {
        // Clearing the priority alone is enough: the stale ID is never read until a new page
        // overwrites it.
        _lastPriority.value = null
    }
}
