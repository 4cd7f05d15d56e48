/*
 * Gates openLibrary behind READ_EXTERNAL_STORAGE. It opens at once when the permission is held.
 * When Android says to explain, it passes a request object to showRationaleForLibrary. Otherwise
 * it asks directly, and the result handler opens the library when the grants pass.
 */
@file:JvmName("SettingProfileFragmentPermissionsDispatcher")

package com.brirora.brirora.ui.account

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENLIBRARY = 0

internal val PERMISSION_OPENLIBRARY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun SettingProfileFragment.openLibraryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENLIBRARY)) {
        openLibrary()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_OPENLIBRARY
        )
    ) {
        val newRequest = SettingProfileFragmentOpenLibraryPermissionRequest(this)
        showRationaleForLibrary(newRequest)
    } else {
        requestPermissions(PERMISSION_OPENLIBRARY, REQUEST_OPENLIBRARY)
    }
}

/**
 * Must be forwarded from the fragment's own result callback; other request codes are ignored.
 */
fun SettingProfileFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLIBRARY -> {
            // Opens only when the grant results pass verifyPermissions.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLibrary()
            }
        }
    }
}
