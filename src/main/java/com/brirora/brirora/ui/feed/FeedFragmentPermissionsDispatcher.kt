/*
 * Puts openLibrary behind the read-storage permission. If the permission is already held, the
 * library opens at once. Otherwise a rationale is shown or the system request starts, and the
 * result callback opens the library once the permission is granted.
 */
@file:JvmName("FeedFragmentPermissionsDispatcher")

package com.brirora.brirora.ui.feed

import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENLIBRARY = 0

// Argument(s) used for the permission request:   android.permission.READ_EXTERNAL_STORAGE

internal val PERMISSION_OPENLIBRARY = arrayOf( "android.permission.READ_EXTERNAL_STORAGE" )

internal fun FeedFragment.openLibraryWithPermissionCheck() {
    val hasReadExtPermission =
            PermissionUtils.hasSelfPermissions(this.requireActivity(),*PERMISSION_OPENLIBRARY)
    if (hasReadExtPermission) {
        openLibrary()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
        *PERMISSION_OPENLIBRARY)) {
        // The rationale gets a request object whose proceed sends the same request code, so the
        // answer reaches the callback below.
        showRationaleForLibrary(FeedFragmentOpenLibraryPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_OPENLIBRARY,REQUEST_OPENLIBRARY)
    }
}

public fun FeedFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLIBRARY -> {
            // The library opens only if verifyPermissions accepts the grant results. A denial, or
            // any other request code, is ignored without notice.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLibrary()
            }
        }
    }
}
