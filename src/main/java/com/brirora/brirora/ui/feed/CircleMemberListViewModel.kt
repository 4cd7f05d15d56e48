/*
 * Holds the state for a circle's member list screen and passes circle and user operations from
 * injected repositories to the UI. Each repository call is wrapped in a LiveData builder on
 * Dispatchers.IO, which collects the repository flow and re-emits every Resource value while the
 * LiveData is observed. The selected circle, the selected user, the owner flag and the updating
 * flag live in private MutableStateFlows that are exposed read-only. Setters write those flows,
 * and onCleared resets the circle and user to null.
 */
package com.brirora.brirora.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.repository.UserRepository
import com.brirora.brirora.data.resource.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CircleMemberListViewModel : ViewModel() {

    @Inject
    lateinit var circleRepository: CircleRepository

    @Inject
    lateinit var userRepository: UserRepository

    var nickname: MutableLiveData<String> = MutableLiveData()
    private val _liveCircle = MutableStateFlow<Circle?>(value = null)
    private val _liveUser = MutableStateFlow<User?>(value = null)
    private val _isOwner = MutableStateFlow(value = false)
    private val _isUpdating = MutableStateFlow(value = false)

    val liveCircle: StateFlow<Circle?> = _liveCircle

    val liveUser: StateFlow<User?> = _liveUser

    val isOwner: StateFlow<Boolean> = _isOwner

    val isUpdating: StateFlow<Boolean> = _isUpdating
    /**
     * JvmName gives this function its own JVM name so it does not clash with the getter generated
     * for the isUpdating property; it returns that same flow.
     */
    @JvmName("isUpdatingOf") fun isUpdating() = isUpdating

    init {
        // Injection runs during construction, so both lateinit repositories are set before any
        // method uses them; reading them earlier would throw UninitializedPropertyAccessException.
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveUser.value = null
        _liveCircle.value = null
    }

    /**
     * The liveData block starts only when the result gains an active observer, so the repository
     * flow is not collected before then.
     */
    fun getCircle(circleID: String): LiveData<Resource<Circle>> = liveData(context = Dispatchers.IO) {
        circleRepository.circle(circleID = circleID).collect { emit(value = it) }
    }

    fun accept(circle: Circle, user: User): LiveData<Resource<Void>> = liveData(context = Dispatchers.IO) {
        circleRepository.accept(circle = circle, user = user).collect { emit(value = it) }
    }

    fun reject(circle: Circle, user: User): LiveData<Resource<Void>> = liveData(context = Dispatchers.IO) {
        circleRepository.reject(circle = circle, user = user).collect { emit(value = it) }
    }

    fun remove(circle: Circle, user: User): LiveData<Resource<Void>> = liveData(context = Dispatchers.IO) {
        circleRepository.remove(circle = circle, user = user).collect { emit(value = it) }
    }

    fun invite(circle: Circle, user: User): LiveData<Resource<Void>> = liveData(context = Dispatchers.IO) {
        circleRepository.invite(circle = circle, user = user).collect { emit(value = it) }
    }

    fun cancel(circle: Circle, user: User): LiveData<Resource<Void>> = liveData(context = Dispatchers.IO) {
        circleRepository.cancel(circle = circle, user = user).collect { emit(value = it) }
    }

    fun searchUser(nickname: String): LiveData<Resource<User>> = liveData(context = Dispatchers.IO) {
        userRepository.search(nickname = nickname).collect { emit(value = it) }
    }

    fun setCircle(circle: Circle) {
        _liveCircle.value = circle
    }

    fun setUser(user: User?) {
        _liveUser.value = user
    }

    fun setIsOwner(isOwner: Boolean) {
        _isOwner.value = isOwner
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }

    fun refresh() {
        // Only clears the updating flag, which has the same effect as setUpdating(false).
        _isUpdating.value = false
    }
}
