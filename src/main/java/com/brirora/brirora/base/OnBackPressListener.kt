package com.brirora.brirora.base

interface OnBackPressListener {
    /**
     * Return true when the press was consumed, so the caller does nothing more.
     */
    fun onBackPressed(): Boolean
}
