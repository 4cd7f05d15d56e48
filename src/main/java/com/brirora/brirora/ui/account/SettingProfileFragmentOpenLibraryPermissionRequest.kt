/*
 * Lets rationale UI resume the library permission request if the fragment still exists.
 */
package com.brirora.brirora.ui.account

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class SettingProfileFragmentOpenLibraryPermissionRequest(target: SettingProfileFragment) :
    PermissionRequest {
    /**
     * Weak so a pending rationale does not keep the fragment alive; proceed does nothing once it
     * is gone.
     */
    private val weakTarget: WeakReference<SettingProfileFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as REQUEST_OPENLIBRARY in the dispatcher
        target.requestPermissions(
            com.brirora.brirora.ui.account.PERMISSION_OPENLIBRARY,
            0
        )
    }

    override fun cancel() {
    }

}
