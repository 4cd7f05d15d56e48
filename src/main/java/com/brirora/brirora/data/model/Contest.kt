/*
 * Models a contest that is read from and written to Firestore, with a default on every constructor
 * parameter so it can be built without arguments. Writes go through toMap or the shorter
 * toSummaryMap, which embed the sponsor as its own summary map and drop null entries;
 * inspirations, winners, magazines and priority appear in neither map. The two label methods turn
 * the sponsor and the end time into display text, and the deadline text depends on the current
 * clock.
 */
package com.brirora.brirora.data.model

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Unknown fields in a stored document are skipped instead of making the mapping fail.
 */
@IgnoreExtraProperties
data class Contest(

    @PropertyName("contestID")
    var contestID: String = "",

    // 행사명
    @PropertyName("title")
    var title: String = "",

    // 요청자(스폰서/후원사)
    @PropertyName("sponsor")
    var sponsor: User? = null,

    // 행사시작일시
    @PropertyName("startedAt")
    var startedAt: Timestamp? = null,

    // 행사마감일시
    @PropertyName("endedAt")
    var endedAt: Timestamp? = null,

    // 미션
    @PropertyName("mission")
    var mission: String? = null,

    // 시상
    @PropertyName("prize")
    var prize: String? = null, // 시상내역(시상내용)

    @PropertyName("inspirations")
    var inspirations: List<Photo>? = null,

    @PropertyName("winners")
    var winners: List<Winner>? = null,

    @PropertyName("magazines")
    var magazines: List<Magazine>? = null,

    @PropertyName("priority")
    var priority: Double? = null,

    @PropertyName("createdAt")
    var createdAt: Timestamp? = null,

    @PropertyName("updatedAt")
    var updatedAt: Timestamp? = null

) : Serializable {

    @Exclude
    fun toMap(): Map<String, Any?> {
        // Removing through the values view deletes whole entries, so absent fields are left out of
        // the map instead of being stored as null.
        return hashMapOf(
            "contestID" to contestID,
            "title" to title,
            "sponsor" to sponsor?.toSummaryMap(),
            "startedAt" to startedAt,
            "endedAt" to endedAt,
            "mission" to mission,
            "prize" to prize,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        ).apply { values.removeIf { it == null } }
    }

    /**
     * Same as toMap but without mission and prize.
     */
    @Exclude
    fun toSummaryMap(): Map<String, Any?> {
        return hashMapOf(
            "contestID" to contestID,
            "title" to title,
            "sponsor" to sponsor?.toSummaryMap(),
            "startedAt" to startedAt,
            "endedAt" to endedAt,
            "createdAt" to createdAt,
            "updatedAt" to updatedAt
        ).apply { values.removeIf { it == null } }
    }

    /**
     * Gives an empty string when there is no sponsor, so the result is never null.
     */
    @Exclude
    fun getSponsorLabel(): String {
        return sponsor?.let {
            "by ${it.nickname}"
        } ?: ""
    }


    @Exclude
    fun getDeadline(): String {
        // A missing end time yields an empty string.
        return endedAt?.let {
            val date = it.toDate()
            // after is strict, so an end time equal to now already counts as completed; the date
            // is formatted in the default time zone and locale.
            if (date.after(Date())) {
                "〆 " + SimpleDateFormat("yyyy年MM月dd日").format(date)
            } else {
                // This return exits getDeadline directly, giving the same value the let block
                // would have produced.
                return briroraApplication.context.getString(R.string.contest_completed)
            }
        } ?: ""
    }

}
