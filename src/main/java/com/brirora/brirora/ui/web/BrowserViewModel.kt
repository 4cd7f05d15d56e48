/*
 * Holds the browser screen's observable state, which the fragment's WebView callbacks write and
 * its layout binding reads; construction injects dependencies through the application component.
 */
package com.brirora.brirora.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brirora.brirora.briroraApplication

class BrowserViewModel : ViewModel() {

    var query: MutableLiveData<String> = MutableLiveData()
    var webCanGoBack: MutableLiveData<Boolean> = MutableLiveData(false)
    var webCanGoForward: MutableLiveData<Boolean> = MutableLiveData(false)
    var webViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    init { initializeDagger() }

    private fun initializeDagger() = briroraApplication.appComponent.inject(this)
}
