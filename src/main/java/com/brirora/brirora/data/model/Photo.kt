/*
 * Maps a photo document between Firestore and the app, and derives the display values the app
 * shows for a photo. Firestore fills the constructor fields on read. The three map methods build
 * the field sets that get written: a full one, one for a star record and a short summary. The
 * remaining getters compute layout sizes and labels from size, exif, camera and lens data. One
 * getter also reads the saved user ID from preferences.
 */
package com.brirora.brirora.data.model

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.utils.PreferenceUtil
import com.brirora.brirora.utils.WindowUtil
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

@IgnoreExtraProperties
data class Photo(
    @PropertyName("photoID")
    var photoID: String = "",
    @PropertyName("userID")
    var userID: String = "",
    @PropertyName("user")
    var user: User? = null,
    @PropertyName("size")
    var size: PhotoSize? = null,
    @PropertyName("caption")
    var caption: String? = null,
    @PropertyName("tags")
    var tags: List<String>? = null,
    @PropertyName("contestID")
    var contestID: String? = null,
    @PropertyName("contest")
    var contest: Contest? = null,
    @PropertyName("contestOfInspiration")
    var contestOfInspiration: Contest? = null,
    @PropertyName("contestOfWinner")
    var contestOfWinner: Contest? = null,
    @JvmField
    @PropertyName("isProcessing")
    var isProcessing: Boolean? = null,
    @JvmField
    @PropertyName("isAvailable")
    var isAvailable: Boolean? = null,
    @JvmField
    @PropertyName("isRejected")
    var isRejected: Boolean? = null,
    @JvmField
    @PropertyName("isArchived")
    var isArchived: Boolean? = null,
    @JvmField
    @PropertyName("isLimited")
    var isLimited: Boolean? = null,
    @PropertyName("exif")
    var exif: ExifData? = null,
    @PropertyName("circleID")
    var circleID: String? = null,
    @PropertyName("similarPhotos")
    var similarPhotos: MutableList<Photo>? = null,
    @PropertyName("requestIDs")
    var requestIDs: List<String>? = null,
    @PropertyName("cameraModel")
    var cameraModel: CameraModel? = null,
    @PropertyName("cameraLens")
    var cameraLens: CameraLens? = null,
    @PropertyName("createdAt")
    var createdAt: Timestamp? = null,
    @PropertyName("updatedAt")
    var updatedAt: Timestamp? = null,
    @PropertyName("starID")
    var starID: String? = null,
    @PropertyName("note")
    var note: String? = null,
    @PropertyName("galleryIDs")
    var galleryIDs: List<String>? = null,
    @PropertyName("galleries")
    var galleries: MutableList<Gallery>? = null,
    @PropertyName("via")
    var via: String? = null
) : Serializable {

    @Exclude
    fun toMap(): MutableMap<String, Any?> {
        val map = hashMapOf(
            "photoID" to photoID,
            "userID" to userID,
            "user" to this.user?.toSummaryMap(),
            "size" to this.size,
            "caption" to caption,
            "tags" to tags,
            "contestID" to contestID,
            "contest" to contest?.toSummaryMap(),
            "isProcessing" to isProcessing,
            "isAvailable" to isAvailable,
            "isRejected" to isRejected,
            "isArchived" to isArchived,
            "isLimited" to isLimited,
            "circleID" to circleID,
            "exif" to exif?.toMap(),
            "via" to via,
            "requestIDs" to requestIDs,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )

        // Drop unset fields so they are not written
        val iterator = map.values.iterator()
        // Nulls are removed through the iterator rather than the map, which avoids a
        // ConcurrentModificationException while looping.
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value == null) {
                iterator.remove()
            }
        }

        return map
    }

    @Exclude
    fun toStarMap(): MutableMap<String, Any?> {
        val map = hashMapOf(
            "photoID" to photoID,
            "userID" to userID,
            "user" to this.user?.toSummaryMap(),
            "size" to this.size,
            "caption" to caption,
            "tags" to tags,
            "contestID" to contestID,
            "contest" to contest,
            "isProcessing" to isProcessing,
            "isAvailable" to isAvailable,
            "isRejected" to isRejected,
            "isArchived" to isArchived,
            "isLimited" to isLimited,
            "exif" to exif?.toMap(),
            "createdAt" to createdAt,
            "updatedAt" to updatedAt,
            "starID" to starID,
            "note" to note,
            "galleryIDs" to galleryIDs
        )

        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value == null) {
                iterator.remove()
            }
        }

        return map
    }

    // Writes only identity, owner summary, size, starID and timestamps, so an embedded copy of the
    // photo stays small. Null values are dropped.
    fun toSummaryMap(): MutableMap<String, Any?> {
        val map = hashMapOf(
            "photoID" to photoID,
            "userID" to userID,
            "user" to this.user?.toSummaryMap(),
            "size" to this.size,
            "starID" to starID,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        )

        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value == null) {
                iterator.remove()
            }
        }

        return map
    }

    @get:Exclude
    val aspect: Float
        get() {
            // A missing size counts as 0, and any zero dimension falls back to a square aspect of
            // 1. For example, width 1200 and height 800 gives 1.5.
            val width = this.size?.width?.toDouble() ?: .0
            val height = this.size?.height?.toDouble() ?: .0
            return if (width != 0.0 && height != 0.0) {
                (width / height).toFloat()
            } else {
                1f
            }
        }

    @get:Exclude
    val height: Int
        get() {
            // Returns the on-screen height when the photo is drawn at full window width. For a
            // 1080-wide window and a 1200×800 photo, 1080 × (800/1200) gives 720. A missing
            // dimension yields a square whose side is the window width.
            val width = this.size?.width?.toDouble() ?: .0
            val height = this.size?.height?.toDouble() ?: .0
            return if (width != 0.0 && height != 0.0) {
                (WindowUtil.getWidth() * (height / width)).toInt()
            } else {
                WindowUtil.getWidth()
            }
        }

    @get:Exclude
    val exifLabel: String?
        get() {
            val exif = this.exif ?: return null
            // All five exif values must be present, and the shutter speed must be non-empty, or
            // the label is null.
            val iso = exif.iso ?: return null
            val focalLength = exif.focalLength ?: return null
            val exposureValue = exif.exposureValue ?: return null
            val fNumber = exif.fNumber ?: return null
            val shutterSpeed = exif.getShutterSpeed() ?: return null
            if (shutterSpeed.isEmpty()) return null
            // Exposure is rounded to two decimals, so 0.3333 becomes 33.33 × 100 rounded to 33,
            // then divided by 100 to give 0.33. Focal length is truncated to an integer.
            return "ISO $iso | ${focalLength.toInt()} mm | ${(exposureValue * 100).roundToInt() / 100.0} ev | ƒ$fNumber | $shutterSpeed s"
        }

    val cameraModelLabel: String?
        get() {
            val model = cameraModel ?: return null
            val name = model.name ?: return null
            val brand = model.brand?.name ?: return null
            return brand.uppercase(Locale.getDefault()) + " " + name
        }

    val exifCameraModelLabel: String?
        get() {
            val name = cameraModel?.name
            if (cameraModel != null && name != "") return null
            val exif = this.exif ?: return null
            val make = exif.camera?.make ?: return null
            val model = exif.camera?.model ?: return null
            return "$make $model"
        }

    val cameraLensLabel: String?
        get() {
            val lens = cameraLens ?: return null
            val name = lens.name ?: return null
            val brand = lens.brand?.name ?: return null
            return brand.uppercase(Locale.getDefault()) + " " + name
        }

    val exifCameraLensLabel: String?
        get() {
            val name = cameraLens?.name
            if (cameraLens != null && name != "") return null
            val exif = this.exif ?: return null
            val make = exif.camera?.lensMake ?: return null
            val model = exif.camera?.lens ?: return null
            return "$make $model"
        }

    @get:Exclude
    val timestamp: String
        get() {
            // Returns an empty string when createdAt is missing. The date is formatted in the
            // device's default time zone and locale, with a new formatter on each call.
            val date = createdAt ?: return ""
            val format = SimpleDateFormat("yyyy.MM.dd")
            return format.format(date.toDate())
        }

    @get:Exclude
    val postUserFlag: Boolean
        get() {
            // True when this photo's userID equals the user ID saved in preferences.
            val userId = PreferenceUtil.getString(briroraApplication.context.getString(R.string.param_user_id) ,"")
            return this.userID == userId
        }
}
