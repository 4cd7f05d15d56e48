/*
 * Holds photo metadata that Firestore maps to and from documents, with each property bound to a
 * stored field name through PropertyName on its backing field. Reading ignores stored fields that
 * have no matching property. For writing, toMap builds a flat map, turns the nested camera,
 * location and size into their own maps, and drops unset entries. getShutterSpeed gives exposure
 * time as display text.
 */
package com.brirora.brirora.data.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

import java.io.Serializable

/**
 * isHidden uses JvmField, so it is exposed as a plain field and Kotlin generates no is-prefixed
 * getter for it.
 */
@IgnoreExtraProperties
data class ExifData(
    @field:PropertyName("colorModel") var colorModel: String? = null,
    @field:PropertyName("fileSize") var fileSize: Double? = null,
    @field:PropertyName("pixelWidth") var pixelWidth: Double? = null,
    @field:PropertyName("pixelHeight") var pixelHeight: Double? = null,
    @field:PropertyName("dpiWidth") var dpiWidth: Int? = null,
    @field:PropertyName("dpiHeight") var dpiHeight: Int? = null,
    @field:PropertyName("depth") var depth: Int? = null,
    @field:PropertyName("orientation") var orientation: Int? = null,
    @field:PropertyName("iso") var iso: Int? = null,
    @field:PropertyName("focalLength") var focalLength: Double? = null,
    @field:PropertyName("fNumber") var fNumber: Double? = null,
    @field:PropertyName("exposureValue") var exposureValue: Double? = null,
    @field:PropertyName("exposureTime") var exposureTime: Double? = null,
    @field:PropertyName("dateTimeDigitized") var dateTimeDigitized: String? = null,
    @field:PropertyName("dateTimeOriginal") var dateTimeOriginal: String? = null,
    @field:PropertyName("camera") var camera: Camera? = null,
    @field:PropertyName("location") var location: GeoLocation? = null,
    @field:PropertyName("size") var size: PhotoSize? = null,
    @JvmField @field:PropertyName("isHidden") var isHidden: Boolean? = null
) : Serializable {
    @Exclude
    fun toMap(): Map<String, Any?> {
        // A HashMap is used because it is mutable, which the null removal below needs; key order
        // is not kept.
        val map = hashMapOf(
            "colorModel" to colorModel,
            "fileSize" to fileSize,
            "pixelWidth" to pixelWidth,
            "pixelHeight" to pixelHeight,
            "dpiWidth" to dpiWidth,
            "dpiHeight" to dpiHeight,
            "depth" to depth,
            "orientation" to orientation,
            "iso" to iso,
            "focalLength" to focalLength,
            "fNumber" to fNumber,
            "exposureValue" to exposureValue,
            "exposureTime" to exposureTime,
            "dateTimeDigitized" to dateTimeDigitized,
            "dateTimeOriginal" to dateTimeOriginal,
            "camera" to camera?.toMap(),
            "location" to location?.toMap(),
            "size" to size?.toMap(),
            "isHidden" to isHidden
        )
        // Unset values are left out of the stored map
        map.values.removeIf { it == null }
        // For example, if only iso is 100, this returns just {"iso": 100}; if nothing is set, it
        // returns an empty map.
        return map
    }

    /**
     * Exclude matters here because Firestore would otherwise treat this get-prefixed method as a
     * stored shutterSpeed property.
     */
    @Exclude
    fun getShutterSpeed(): String {
        // The time is inverted and truncated: 0.004 gives 250, so "1/250", and 0.3 gives 3.33, so
        // "1/3". A null exposureTime gives an empty string.
        return exposureTime?.let { "1/" + (1 / it).toInt() } ?: ""
    }
}
