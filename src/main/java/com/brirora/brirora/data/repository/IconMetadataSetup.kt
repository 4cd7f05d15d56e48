package com.brirora.brirora.data.repository

import com.google.firebase.storage.StorageMetadata

/**
 * Sets up the image metadata to upload it into the Firebase Storage
 */
internal class IconMetadataSetup(private val userID: String,
                                 private val circleID: String) : (StorageMetadata.Builder) -> Unit {
    /**
     * Every icon upload is labelled JPEG and tagged with both the uploader and circle IDs.
     */
    override fun invoke(storageMetadata: StorageMetadata.Builder) {
        storageMetadata.setContentType("image/jpeg")
        storageMetadata.setCustomMetadata("user_id", userID)
        storageMetadata.setCustomMetadata("circle_id", circleID)
    }
}
