/*
 * Data-binding adapters that turn a boolean attribute into a view's visibility. visibleGone and
 * isGoneIf behave the same way, isVisibleIf is their inverse, and isInvisibleIf hides the view
 * with INVISIBLE, which keeps its layout space.
 */
package com.brirora.brirora.utils

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindingAdapter {
    @BindingAdapter(value = ["visibleGone"])
    @JvmStatic
    fun View.hide(isGone: Boolean) {
        visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["isVisibleIf"])
    @JvmStatic
    fun View.show(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["isInvisibleIf"])
    @JvmStatic
    fun View.invisible(isInvisible: Boolean) {
        visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter(value = ["isGoneIf"])
    @JvmStatic
    fun View.gone(isGone: Boolean) {
        visibility = if (isGone) View.GONE else View.VISIBLE
    }
}
