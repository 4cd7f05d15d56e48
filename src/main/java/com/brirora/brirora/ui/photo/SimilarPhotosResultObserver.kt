/*
 * Passes similar-photo list results to the fragment's success or error handler; loading and any
 * other status change nothing.
 */
package com.brirora.brirora.ui.photo

import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.resource.Status

/**
 * Unlike the photo and star observers, this one never touches the refresh indicator.
 */
internal class SimilarPhotosResultObserver(private val fragment: PhotoDetailFragment): (Resource<List<Photo>>) -> Unit {
    override fun invoke(resource: Resource<List<Photo>>) {
        when (resource.status) {
            Status.SUCCESS -> fragment.handleSimilarPhotosSuccess(resource.data)
            Status.ERROR -> fragment.handleSimilarPhotosError(resource.message)
            else -> { } // Ignore LOADING
        }
    }
}
