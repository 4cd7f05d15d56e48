/*
 * Holds the state for a contest detail screen: the shown contest, whether it has ended, and
 * whether an update is running. The screen writes each of these through its setters and reads them
 * back as StateFlows. getContest streams the contest from the repository as LiveData but does not
 * store it. The caller passes the result to setContest. The anonymity flag is read from
 * preferences on each call.
 */
package com.brirora.brirora.ui.contest

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Contest
import com.brirora.brirora.data.repository.ContestRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ContestDetailViewModel : ViewModel() {

    @Inject
    lateinit var contestRepository: ContestRepository

    private val _liveContest = MutableStateFlow<Contest?>(null)
    /**
     * Starts as true, so the screen treats the contest as ended until setIsEnded says otherwise.
     */
    private val _isEnded = MutableStateFlow(true)
    private val _isUpdating = MutableStateFlow(false)
    val liveContest: StateFlow<Contest?> = _liveContest
    val isEnded: StateFlow<Boolean> = _isEnded
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveContest.value = null
    }

    /**
     * Every call starts a new collection on the IO dispatcher. It forwards each repository
     * emission unchanged.
     */
    fun getContest(contestID: String): LiveData<Resource<Contest?>> = liveData(Dispatchers.IO) {
        val result = contestRepository.contest(contestID)
        result.collect {
            emit(it)
        }
    }

    /**
     * Returns true when the preference has never been written.
     */
    fun getIsAnonymous(): Boolean =
        PreferenceUtil.getBoolean(
            briroraApplication.context.getString(R.string.param_is_anonymous),
            true
        )

    fun setContest(contest: Contest) {
        _liveContest.value = contest
    }

    fun setIsEnded(isEnded: Boolean) {
        _isEnded.value = isEnded
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    /**
     * Clears only the updating flag; the contest and ended state are kept.
     */
    fun refresh() {
        _isUpdating.value = false
    }
}
