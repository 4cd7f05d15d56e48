/*
 * Returns the width in pixels that the text would take when drawn with this TextView's paint.
 */
@file:JvmName("WindowUtilKt")

package com.brirora.brirora.utils

import android.widget.TextView

fun TextView.measureTextWidth(text: String): Float {
    return this.paint.measureText(text)
}
