/*
 * Holds the edit-circle form state and turns repository calls into LiveData for the screen. The
 * circleRepository is injected from the application component during init, so it is set before
 * create, update or uploadIcon can use it. Each of those methods runs on Dispatchers.IO and
 * re-emits every Resource the repository flow yields, so observers see each state it reports.
 */
package com.brirora.brirora.ui.feed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.repository.CircleRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required
import com.google.firebase.storage.UploadTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EditCircleViewModel : ViewModel() {

    @Inject lateinit var circleRepository: CircleRepository


    var name = MutableLiveData<String>()
    var desc = MutableLiveData<String?>()


    /**
     * formValid is derived only from name through validateForm, so desc never affects whether the
     * form counts as valid.
     */
    var formValid = MediatorLiveData<Boolean>().addValueSource(name) {
        validateForm()
    }

    private val _liveCircle = MutableStateFlow<Circle?>(null)
    val liveCircle: StateFlow<Circle?> = _liveCircle

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    init {
        initializeDagger()
    }

    private fun validateForm(): Boolean {
        return name.value.required()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        _liveCircle.value = null
    }

    fun create(name: String, desc: String?): LiveData<Resource<Circle>> = liveData(Dispatchers.IO) {
        circleRepository.create(name, desc).collect {
            emit(it)
        }
    }

    fun update(circle: Circle): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        // Writes the form fields into the Circle that was passed in, changing the caller's object
        // before it is sent. A null name becomes an empty string, while a null desc is kept as
        // null.
        circle.name = name.value.orEmpty()
        circle.desc = desc.value

        circleRepository.update(circle).collect {
            emit(it)
        }
    }

    fun uploadIcon(circleID: String, uri: Uri): LiveData<Resource<UploadTask.TaskSnapshot>> =
        liveData(Dispatchers.IO) {
            circleRepository.uploasdIcon(circleID, uri).collect {
                emit(it) }
        }

    /**
     * setCircle and setUpdating only replace StateFlow values, and no method here reads them back,
     * so they exist for the screen to observe.
     */
    fun setCircle(circle: Circle) {
        _liveCircle.value = circle
    }

    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
}
