/*
 * Collects a seller-business form for an account screen and saves it onto a user profile through
 * the injected AccountRepository. Six LiveData fields feed the formValid mediator, which reruns
 * validateForm whenever any field changes. StateFlows hold the loaded user, whether a business
 * already exists and an updating flag, each set from outside through its setter. getProfile and
 * changeBusiness relay repository flows into LiveData on the IO dispatcher.
 */
package com.brirora.brirora.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.brirora.brirora.briroraApplication
import com.brirora.brirora.data.model.Business
import com.brirora.brirora.data.model.User
import com.brirora.brirora.data.repository.AccountRepository
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.utils.addValueSource
import com.brirora.brirora.utils.required

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingBusinessViewModel: ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    var firstName = MutableLiveData<String>()
    var lastName = MutableLiveData<String>()
    var country = MutableLiveData<String>()
    var zip = MutableLiveData<String>()
    var address = MutableLiveData<String>()
    var isAdult = MutableLiveData(false)
    /**
     * The property's JVM getter is already named isAdult, so this function needs its own JVM name
     * to avoid a signature clash.
     */
    @JvmName("isAdultOf") fun isAdult() = isAdult
    var formValid = MediatorLiveData<Boolean>()
        .addValueSource(firstName) { validateForm() }
        .addValueSource(lastName) { validateForm() }
        .addValueSource(country) { validateForm() }
        .addValueSource(zip) { validateForm() }
        .addValueSource(address) { validateForm() }
        .addValueSource(isAdult) { validateForm() }

    /**
     * With an existing business this is always true, whatever the fields hold; otherwise all five
     * text fields must pass required and isAdult must be exactly true, so a null isAdult fails.
     */
    fun validateForm() = hasBusiness.value || required(firstName.value) && required(lastName.value) && required(country.value) && required(zip.value) && required(address.value) && isAdult.value == true

    init {
        // accountRepository is assigned here, so it is ready before getProfile or changeBusiness
        // can use it.
        initializeDagger()
    }

    private fun initializeDagger() = briroraApplication.appComponent.inject(this)

    private val _liveUser = MutableStateFlow<User?>(null)
    val liveUser: StateFlow<User?> = _liveUser

    private val _hasBusiness = MutableStateFlow(false)
    val hasBusiness: StateFlow<Boolean> = _hasBusiness

    private val _isUpdating = MutableStateFlow(false)
    val isUpdating: StateFlow<Boolean> = _isUpdating

    /**
     * Drops the held user when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        _liveUser.value = null
    }

    /**
     * Each call returns a new LiveData with its own collection of the profile flow, and each
     * emitted Resource is passed on unchanged.
     */
    fun getProfile(): LiveData<Resource<User?>> = liveData(Dispatchers.IO) {
        accountRepository.profile().collect { user ->
            emit(user)
        }
    }

    /**
     * Overwrites the given user's business with the current field values and emits every Resource
     * from updateProfile; the two branches differ only in how isSeller is set.
     */
    fun changeBusiness(user: User): LiveData<Resource<Void>> = liveData(Dispatchers.IO) {
        if (!(hasBusiness.value)) {
            val business = Business()
            business.firstName = firstName.value
            business.lastName = lastName.value
            business.country = country.value
            business.zip = zip.value
            business.address = address.value
            business.isAdult = isAdult.value
            user.business = business
            // With no existing business, the user is marked a seller without checking the fields.
            user.isSeller = true
            accountRepository.updateProfile(user).collect { resource ->
                emit(resource)
            }
        } else {
            val business = Business()
            business.firstName = firstName.value
            business.lastName = lastName.value
            business.country = country.value
            business.zip = zip.value
            business.address = address.value
            business.isAdult = isAdult.value
            user.business = business
            // With an existing business, seller status follows the fields: one blank field or
            // isAdult not true gives false.
            user.isSeller = required(firstName.value) && required(lastName.value) && required(country.value) && required(zip.value) && required(address.value) && isAdult.value == true
            accountRepository.updateProfile(user).collect { resource ->
                emit(resource)
            }
        }
    }

    fun setUser(user: User?) {
        _liveUser.value = user
    }
    fun setUpdating(isUpdating: Boolean) {
        _isUpdating.value = isUpdating
    }
    fun setHasBusiness(hasBusiness: Boolean) {
        _hasBusiness.value = hasBusiness
    }
}
