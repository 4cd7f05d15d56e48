/*
 * Form-field checks plus a MediatorLiveData helper. Each validate function returns true for null
 * or empty input and tests only non-empty text, so an empty field passes unless required is also
 * checked. The extension forms call the plain checks, and the JvmName annotations give each one a
 * separate name for Java callers. addValueSource links a LiveData to a mediator so that the
 * mediator's value is recomputed from each emitted value.
 */
@file:JvmName("ValidatorKt")

package com.brirora.brirora.utils

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * This is the only check that fails on null or "".
 */
fun required(text: String?): Boolean = text != null && text.isNotEmpty()

// Extension forms of the checks, as the view models call them
@JvmName("requiredValue") fun String?.required() = required(this)
@JvmName("validateEmailValue") fun String?.validateEmail() = validateEmail(this)
@JvmName("validatePasswordValue") fun String?.validatePassword(minLength: Int) = validatePassword(this, minLength)

fun validateMessage(message: String?, minLength: Int): Boolean {
    if (message == null || message.isEmpty()) {
        return true
    }

    return message.length >= minLength
}

fun validateEmail(email: String?): Boolean {
    if (email == null || email.isEmpty()) {
        return true
    }

    val pattern = Patterns.EMAIL_ADDRESS
    return pattern.matcher(email).matches()
}

fun validatePassword(password: String?, minLength: Int): Boolean {
    if (password == null || password.isEmpty()) {
        return true
    }

    return password.length >= minLength
}

fun validateNickname(nickname: String?): Boolean {
    if (nickname == null || nickname.isEmpty()) {
        return true
    }

    return nickname.length >= 2
}

fun validateZip(zip: String?): Boolean {
    if (zip == null || zip.isEmpty()) {
        return true
    }

    // Any seven characters pass, so "123-4567" fails at eight while "1234567" passes.
    return zip.length == 7
}

fun validatePhone(phone: String?): Boolean {
    if (phone == null || phone.isEmpty()) {
        return true
    }

    val pattern = Patterns.PHONE
    return pattern.matcher(phone).matches()
}

fun validateUrl(url: String?): Boolean {
    if (url == null || url.isEmpty()) {
        return true
    }

    val pattern = Patterns.WEB_URL
    return pattern.matcher(url).matches()
}

fun validateHandleID(handleID: String?): Boolean {
    if (handleID == null || handleID.isEmpty()) {
        return true
    }

    // matches must cover the whole string, so "a-b" and any 31-character name fail.
    val pattern = Regex("[a-zA-Z0-9_]{1,30}")
    return pattern.matches(handleID)
}

fun <S, T> MediatorLiveData<T>.addValueSource(source: LiveData<S>,
                                              resultFunction: (S) -> T): MediatorLiveData<T> {

    // Each emission from source overwrites the mediator's value, and returning this allows calls
    // to be chained.
    this.addSource(source) { value = resultFunction(it) }
    return this
}

@JvmName("addValueSourceTo")
fun <S, T> addValueSource(mediator: MediatorLiveData<T>, source: LiveData<S>, resultFunction: (S) -> T) =
    mediator.addValueSource(source, resultFunction)
