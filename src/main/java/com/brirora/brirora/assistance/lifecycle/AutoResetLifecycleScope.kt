package com.brirora.brirora.assistance.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A main-thread scope for the fragment's view: its coroutines are cancelled when the view is
 * destroyed, and the next launch (from a new view) starts on a new job.
 * Create it with the fragment (on the main thread).
 */
class AutoResetLifecycleScope(fragment: Fragment) : CoroutineScope {

    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() {
            if (!job.isActive) job = SupervisorJob()
            return job + Dispatchers.Main
        }

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
            })
        }
    }
}
