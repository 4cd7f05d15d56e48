@file:JvmName("ViewExtensionKt")

package com.brirora.brirora.utils

import android.view.View
import androidx.databinding.BindingAdapter

// Ignores clicks that arrive within 1000 ms of the last accepted one
@BindingAdapter("android:onSingleClick")
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    // Each view's listener keeps its own time, and starting at 0 lets the first click through.
    var pushedAt: Long = 0
    setOnClickListener {
        if (System.currentTimeMillis() - pushedAt < 1000) {
            return@setOnClickListener
        }
        // Recorded before the listener runs, so a slow listener does not lengthen the window.
        pushedAt = System.currentTimeMillis()
        listener.onClick(this)
    }
}
