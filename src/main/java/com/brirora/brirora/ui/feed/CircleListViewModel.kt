/*
 * Holds a paging cursor, the score and circle ID of the last loaded circle, plus a not-found flag
 * for the list screen. Each read of circles builds a new LiveData on the IO dispatcher that
 * requests the first page when the score is null, and otherwise the page after the cursor. The
 * cursor advances as resources carrying data are emitted, and refresh clears the score so the next
 * read starts over. The repository is injected from the application component during construction.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.resource.Resource
import com.google.firebase.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CircleListViewModel : ViewModel() {

    @Inject
    lateinit var circleRepository: CircleRepository

    private val _lastTimestamp = MutableStateFlow<Double?>(null)
    /**
     * Not cleared by refresh; it is only used while _lastTimestamp is non-null.
     */
    private val _lastCircleID = MutableStateFlow("")

    /**
     * private state for showing the 'not found' view
     */
    private val _notFound = MutableStateFlow(false)

    /**
     * initializing
     */
    init {
        initializeDagger()
    }

    /**
     * whether no circles were found
     */
    val notFound: StateFlow<Boolean> = _notFound

    /**
     * initializeDagger
     */
    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    /**
     * circles; each access starts a new load after the last loaded score and circle ID
     */
    val circles: LiveData<Resource<List<Circle>>>
        get() = liveData(context = Dispatchers.IO) {

            // E.g. after a refresh this is null and activeCircles is used; after a page ending
            // with score 12.5 the next read calls moreActiveCircles(12.5, thatID).
            val lastValue = _lastTimestamp.value
            val flow = if (lastValue == null) {
                circleRepository.activeCircles()
            } else {
                circleRepository.moreActiveCircles(lastValue, _lastCircleID.value)
            }

            // The cursor moves before each emit, so the following read continues after this
            // resource's last circle; null or empty data leaves it unchanged.
            flow.collect { resource ->
                resource.data?.lastOrNull()?.let { _lastTimestamp.value = it.score; _lastCircleID.value = it.circleID }
                emit(resource)
            }
        }

    /**
     * setNotFound
     */
    fun setNotFound(value: Boolean) {
        _notFound.value = value
    }

    /**
     * refresh
     */
    fun refresh() {
        _lastTimestamp.value = null
    }

}
