package com.brirora.brirora.data.repository

import com.google.firebase.storage.StorageMetadata

/**
 * Sets up the image metadata to upload it into the Firebase Storage
 */
internal class UploadPhotoMetadataSetup(private val userID : String) : (StorageMetadata.Builder) -> Unit {
    /**
     * Same metadata as CreatePhotoMetadataSetup: JPEG content type plus the uploader's user ID.
     */
    override fun invoke(storageMetadata: StorageMetadata.Builder) {
        storageMetadata.setContentType("image/jpeg")
        storageMetadata.setCustomMetadata("user_id", userID)
    }
}
