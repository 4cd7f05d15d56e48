/*
 * Lets a rationale prompt resume the storage request without holding the fragment strongly.
 */
package com.brirora.brirora.ui.contest

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ContestDetailFragmentOpenLibraryPermissionRequest(
    target: ContestDetailFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<ContestDetailFragment> = WeakReference(target)

    override fun proceed() {
        // The call does nothing once the fragment is collected. Code 0 matches
        // REQUEST_OPENLIBRARY.
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_OPENLIBRARY, 0)
    }

    override fun cancel() {
    }
}
