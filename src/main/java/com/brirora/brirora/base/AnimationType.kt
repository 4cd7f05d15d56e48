/*
 * Selects which enter and exit animation pair BaseActivity.addFragment applies to a new screen.
 */
package com.brirora.brirora.base

enum class AnimationType {
    LEFT, BOTTOM
}
