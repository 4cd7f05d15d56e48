/*
 * Converts between dp and px with the display density. It also reads the screen width, height and
 * status bar height once, lazily on first use, and keeps those values, so a later rotation or
 * display change does not update them.
 */
package com.brirora.brirora.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.brirora.brirora.briroraApplication

object WindowUtil {
    /**
     * With density 2.0, 16 dp becomes 32 px, and convertPx2Dp(32) gives 16 back.
     */
    fun convertDp2Px(dp: Float): Float {
        return dp * briroraApplication.context.resources.displayMetrics.density
    }

    fun convertPx2Dp(px: Int): Float {
        return px / briroraApplication.context.resources.displayMetrics.density
    }

    val width by lazy { getWindowWidth() }
    @JvmName("widthOf") fun getWidth() = width

    val height by lazy { getWindowHeight() }

    private fun getWindowWidth(): Int {
        val wm = briroraApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val size = Point()
        d.getSize(size)
        return size.x
    }

    private fun getWindowHeight(): Int {
        val wm = briroraApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val size = Point()
        d.getSize(size)
        return size.y
    }

    val statusBarHeight: Int by lazy { calcStatusBarHeight() }

    private fun calcStatusBarHeight(): Int {
        var result = 0
        // getIdentifier returns 0 when the framework dimen is absent, and then the height stays 0.
        val resourceId = briroraApplication.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = briroraApplication.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
