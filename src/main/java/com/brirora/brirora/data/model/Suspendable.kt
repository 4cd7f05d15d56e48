/*
 * Turns a Play services Task into a suspending call: the coroutine waits until the task's
 * completion listener fires, then resumes with the result or throws.
 */
package com.brirora.brirora.data.model

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CancellationException

suspend fun <T> Task<T>.await(): T {
    return suspendCoroutine { cont ->
        addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume( task.result)
            } else if (task.isCanceled) {
                // Cancelled tasks surface as CancellationException rather than as an ordinary
                // failure.
                cont.resumeWithException(CancellationException())
            } else {
                // Falls back to a generic exception so the coroutine is still resumed when the
                // task reports none.
                cont.resumeWithException(task.exception ?: Exception("Unknown"))
            }
        })
    }
}

/**
 * Plain-call form of [Task.await]; renamed on the JVM, where both would be await(Task).
 */
@JvmName("awaitTask")
suspend fun <T> await(task: Task<T>): T = task.await()
