/*
 * Metadata step for cover uploads, usable wherever a builder lambda is expected: it marks the file
 * as JPEG and tags it with the uploader's id.
 */
package com.brirora.brirora.data.repository

import com.google.firebase.storage.StorageMetadata

internal class UploadCoverMetadata(private val userId: String) : (StorageMetadata.Builder) -> Unit {

  override fun invoke(builder: StorageMetadata.Builder) {
    builder.setContentType("image/jpeg")
    builder.setCustomMetadata("user_id", userId)
  }
}
