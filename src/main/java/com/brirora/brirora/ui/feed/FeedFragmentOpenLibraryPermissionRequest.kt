/*
 * Lets the library rationale resume the read-storage request for a FeedFragment. proceed asks
 * again with code 0, which matches REQUEST_OPENLIBRARY, and cancel does nothing.
 */
package com.brirora.brirora.ui.feed

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// Argument(s) used for the permission request:   android.permission.READ_EXTERNAL_STORAGE

internal class FeedFragmentOpenLibraryPermissionRequest(
    target: FeedFragment
) : PermissionRequest {
    /**
     * The fragment is held weakly, so if it has already been collected, proceed simply returns.
     */
    private val weakTarget: WeakReference<FeedFragment> = WeakReference(target)

    public override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_OPENLIBRARY, 0)
    }

    public override fun cancel() {
    }
}
