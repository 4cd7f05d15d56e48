/*
 * Forwards circle Resource results to the fragment, calling its success or error handler by status
 * and ignoring every other status.
 */
package com.brirora.brirora.ui.photo

import com.brirora.brirora.data.model.Circle
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.resource.Status

/**
 * As a function type, an instance can be passed wherever a (Resource<Circle>) -> Unit callback is
 * expected.
 */
internal class CircleResultObserver(private val fragment: PhotoDetailFragment): (Resource<Circle>) -> Unit {
    override fun invoke(resource: Resource<Circle>) {
        when (resource.status) {
            Status.SUCCESS -> fragment.handleCircleSuccess(resource.data)
            Status.ERROR -> fragment.handleCircleError(resource.message)
            // Ignore LOADING
            else -> { }
        }
    }
}
