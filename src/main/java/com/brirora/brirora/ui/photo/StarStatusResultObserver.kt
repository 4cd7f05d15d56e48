/*
 * Handles the result of a star change: loading starts the refresh indicator, while success and
 * error pass the updated photo or the message on to the fragment.
 */
package com.brirora.brirora.ui.photo

import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.resource.Status

internal class StarStatusResultObserver(private val fragment: PhotoDetailFragment): (Resource<Photo>) -> Unit {
    override fun invoke(resource: Resource<Photo>) {
        when (resource.status) {
            Status.SUCCESS -> fragment.handleStarSuccess(resource.data)
            Status.ERROR -> fragment.handleStarError(resource.message)
            // Shares the photo refresh indicator; the fragment's handlers stop it.
            Status.LOADING -> fragment.startRefreshing()
            else -> { }
        }
    }
}
