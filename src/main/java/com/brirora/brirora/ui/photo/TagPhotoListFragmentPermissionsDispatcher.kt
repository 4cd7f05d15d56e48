/*
 * Gates opening the photo library on read-storage permission: the check opens the library at once
 * when granted, hands a rationale request to the fragment when the system says one should be
 * shown, or else asks the system directly. The result handler then opens the library only for
 * request code 0 with every requested permission granted.
 */
@file:JvmName("TagPhotoListFragmentPermissionsDispatcher")

package com.brirora.brirora.ui.photo

import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENLIBRARY = 0

internal val PERMISSION_OPENLIBRARY = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun TagPhotoListFragment.openLibraryWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENLIBRARY) -> openLibrary()
        // The request object passed here asks for the same permission with the same code 0 if its
        // proceed is called.
        PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENLIBRARY) -> showRationaleForLibrary(TagPhotoListFragmentOpenLibraryPermissionRequest(this))
        else -> requestPermissions(PERMISSION_OPENLIBRARY, REQUEST_OPENLIBRARY)
    }
}

fun TagPhotoListFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLIBRARY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLibrary()
            }
        }
    }
}
