/*
 * Downloads an image through Glide and saves it as a full-quality JPEG in the app's private
 * brirora_downloads directory, with the file named from the photo ID.
 */
package com.brirora.brirora.ui.photo

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.brirora.brirora.briroraApplication
import java.io.File
import java.io.FileOutputStream

suspend fun downloadPhoto(url: String, photoID: String) {
    // get() blocks until the bitmap has loaded and throws if loading fails, so nothing is written
    // in that case.
    val bitmap = Glide.with(briroraApplication.context).asBitmap().load(url).submit().get()

    val fileDir = ContextWrapper(briroraApplication.context).getDir("brirora_downloads", Context.MODE_PRIVATE)
    val fileName = "${photoID}_brirora"
    val savePath = File(fileDir, fileName)

    FileOutputStream(savePath).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    }
}
