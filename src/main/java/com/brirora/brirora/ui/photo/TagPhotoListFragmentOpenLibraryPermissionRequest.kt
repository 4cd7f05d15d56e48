/*
 * Holds the fragment weakly, so proceed does nothing once it is gone; otherwise it asks for the
 * library permission again with code 0, which the dispatcher's result handler matches.
 */
package com.brirora.brirora.ui.photo

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class TagPhotoListFragmentOpenLibraryPermissionRequest(target: TagPhotoListFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<TagPhotoListFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_OPENLIBRARY,
            0
        )
    }

    override fun cancel() {}
}
