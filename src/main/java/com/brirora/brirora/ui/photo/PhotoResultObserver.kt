/*
 * Drives the photo detail screen from a photo Resource: loading starts the refresh indicator,
 * success hands the possibly null photo to the fragment, and an error stops refreshing before
 * reporting the message.
 */
package com.brirora.brirora.ui.photo

import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Resource
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.utils.NetworkUtil

internal class PhotoResultObserver(private val fragment: PhotoDetailFragment) : (Resource<Photo?>) -> Unit {
    override fun invoke(resource: Resource<Photo?>) {
        when (resource.status) {
            Status.SUCCESS -> fragment.handlePhotoSuccess(resource.data)
            Status.ERROR -> {
                fragment.finishRefreshing()
                NetworkUtil.reportError(resource.message)
            }
            Status.LOADING -> fragment.startRefreshing()
            else -> { }
        }
    }
}
