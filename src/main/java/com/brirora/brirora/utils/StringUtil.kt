package com.brirora.brirora.utils

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.google.firebase.Timestamp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringUtil {
    const val BR_TAG = "<br/>"
    const val ELLIPSIZED = "\u2026"

    const val B_TAG = "<b>"
    const val B_CLOSE_TAG = "</b>"

    const val HTML_SPACE = "&nbsp;"
    const val NEW_LINE_CODE = "\n"
    const val SPACE = " "

    /**
     * @param: text:original text
     * @return: (String) bold html style text.(white spaces are converted to &nbsp; and \n is converted to <br/>
     */
    fun toBoldHtml(text: String): String {
        return B_TAG + toHtmlLifeFeed(text) + B_CLOSE_TAG
    }

    /**
     * @param: text:original text
     * @return: (String) html style text.(white spaces are converted to &nbsp; and \n is converted to <br/>
     */
    fun toHtmlLifeFeed(text: String): String {
        // Newlines are replaced first, because \s also matches \n and would turn them into &nbsp;.
        // Example: "a b\nc" becomes "a&nbsp;b<br/>c".
        return text.replace(NEW_LINE_CODE, BR_TAG)
            .replace("\\s".toRegex(), HTML_SPACE)
    }

    /**
     * Always returns 32 lowercase hex chars, the MD5 of the input's UTF-8 bytes.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun hashString(input: String): String {
        val HEX_CHARS = "0123456789abcdef"
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            // Bytes are signed, so masking with 0x0f drops sign extension. Example: byte -1 gives
            // "ff".
            val i = it.toInt()
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }

    /**
     * Splits on whitespace. "#a#b" gives "#a" and "#b", while "x#y" gives only "#y". Empty parts
     * from "##" are skipped, and duplicates are kept.
     */
    fun extractHashtags(comment: String, withHash: Boolean = true): List<String> {
        val hashTags: MutableList<String> = mutableListOf()

        for (tag in comment.split("\\s+".toRegex())) {
            if (tag.startsWith("#")) {
                if (tag.lastIndexOf("#") != 0) {
                    for (buf in tag.split("#")) {
                        if (0 < buf.length) {
                            if (withHash) {
                                hashTags.add("#$buf")
                            } else {
                                hashTags.add(buf)
                            }
                        }
                    }
                } else {
                    if (withHash) {
                        hashTags.add(tag)
                    } else {
                        hashTags.add(tag.replace("#", ""))
                    }
                }
            } else if (tag.indexOf("#") > 0) {
                for ((index, buf) in tag.split("#").withIndex()) {
                    if (index > 0 && 0 < buf.length) {
                        if (withHash) {
                            hashTags.add("#$buf")
                        } else {
                            hashTags.add(buf)
                        }
                    }
                }
            }
        }

        return hashTags
    }

    fun extractKeywords(comment: String): List<String> {
        // Leading whitespace yields an empty first element, and empty input yields [""].
        return comment.split("\\s+".toRegex()).toList()
    }

    fun extractUrls(comment: String): List<String> {
        // A match runs to the next whitespace, so trailing punctuation such as "," is included.
        val urls = Regex("(?:https?|ftp)://\\S+", RegexOption.IGNORE_CASE)
            .findAll(comment)
            .map { it.value }
            .toList()
        return urls
    }

    /**
     * @param timestamp: time the post was made
     * @return: A number of seconds, minutes, hours or days ago the post was made
     */
    fun ago(timestamp: Timestamp): String {
        val unixTime = timestamp.seconds

        // Whole seconds. A future timestamp gives a negative diff and takes the seconds branch,
        // and division truncates, so 119 s reads as 1 minute.
        val diff = (System.currentTimeMillis()/1000) - unixTime
        return when {
            diff < 60 -> briroraApplication.context.getString(R.string.relative_seconds, diff)
            diff < 60 * 60 -> briroraApplication.context.getString(R.string.relative_minutes, (diff / 60))
            diff < 60 * 60 * 24 -> briroraApplication.context.getString(R.string.relative_hours, (diff / (60 * 60)))
            else -> briroraApplication.context.getString(R.string.relative_days, (diff / (60 * 60 * 24)))
        }
    }
}
