/*
 * Gates opening the photo library behind read-storage permission. If the permission is already
 * granted, the library opens at once. Otherwise the fragment's rationale is shown with a request
 * object that can proceed, or the system dialog is requested directly. The fragment must forward
 * its results to onRequestPermissionsResult. That function opens the library only when
 * verifyPermissions accepts the grants and ignores other request codes.
 */
@file:JvmName("ContestDetailFragmentPermissionsDispatcher")

package com.brirora.brirora.ui.contest

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENLIBRARY = 0

internal val PERMISSION_OPENLIBRARY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ContestDetailFragment.openLibraryWithPermissionCheck() {
    val permissionCheck = PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENLIBRARY)
    if (permissionCheck) {
        openLibrary()
    } else {
        val shouldShowRequestPermissionRationale = PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENLIBRARY)
        if (shouldShowRequestPermissionRationale) {
            showRationaleForLibrary(ContestDetailFragmentOpenLibraryPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_OPENLIBRARY, REQUEST_OPENLIBRARY)
        }
    }
}

fun ContestDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLIBRARY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLibrary()
            }
        }
    }
}
