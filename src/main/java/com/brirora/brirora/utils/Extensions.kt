package com.brirora.brirora.utils

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(activity, message, duration).show()
}

fun String.toHtmlText(): Spanned {
    return Html.fromHtml(this@toHtmlText, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Newlines become <br/> before the whitespace pass, because \s also matches \n and would otherwise
 * turn line breaks into &nbsp;. Every other whitespace character, tabs included, becomes &nbsp;.
 */
fun String.toHtmlString(): String {
    return this@toHtmlString
        .replace("\n", "<br/>")
        .replace("\\s".toRegex(), "&nbsp;")
}

fun String.toBoldHtml(): String {
    return """<b>${
        this@toBoldHtml
            .replace("\n", "<br/>")
            .replace("\\s".toRegex(), "&nbsp;")
    }</b>"""
}

/**
 * Returns null as soon as any argument is null.
 */
fun <T1 : Any, T2 : Any> safe(t1: T1?, t2: T2?): Pair<T1, T2>? {
    return if (t1 != null && t2 != null) Pair(t1, t2) else null
}

fun <T1 : Any, T2 : Any, T3 : Any> safe(t1: T1?, t2: T2?, t3: T3?): Triple<T1, T2, T3>? {
    return if (t1 != null && t2 != null && t3 != null) Triple(t1, t2, t3) else null
}

/**
 * Treats the receiver as pixels. At density 3.0, 100 gives 33, because the fraction is truncated.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
