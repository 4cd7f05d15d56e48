/*
 * Metadata step for icon uploads, setting the same JPEG content type and user_id tag as cover
 * uploads.
 */
package com.brirora.brirora.data.repository

import com.google.firebase.storage.StorageMetadata

internal class UploadIconMetadata(private val userId: String) : (StorageMetadata.Builder) -> Unit {

  override fun invoke(builder: StorageMetadata.Builder) {
    builder.setContentType("image/jpeg")
    builder.setCustomMetadata("user_id", userId)
  }
}
