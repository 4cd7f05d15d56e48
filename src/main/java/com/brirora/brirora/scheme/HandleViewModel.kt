/*
 * Has the application's appComponent inject its dependencies as soon as it is constructed.
 */
package com.brirora.brirora.scheme

import androidx.lifecycle.ViewModel
import com.brirora.brirora.briroraApplication

class HandleViewModel: ViewModel() {

    init {
        initializeDagger()
    }

    private fun initializeDagger() {
        briroraApplication.appComponent.inject(this)
    }
}
