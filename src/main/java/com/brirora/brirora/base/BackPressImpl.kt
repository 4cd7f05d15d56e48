/*
 * Passes a back press down to a fragment's children: the first child handles it if it can,
 * otherwise the child back stack is popped; with no parent or no child entries the press is left
 * to the caller.
 */
package com.brirora.brirora.base

import androidx.fragment.app.Fragment

class BackPressImpl(private val parentFragment: Fragment?) : OnBackPressListener {
    override fun onBackPressed(): Boolean {
        if (parentFragment == null) return false

        val childFragmentManager = parentFragment.childFragmentManager
        if (childFragmentManager.backStackEntryCount > 0) {
            val childFragment = childFragmentManager.fragments[0]
            // The cast requires the first child fragment to implement OnBackPressListener.
            if ((childFragment as OnBackPressListener).onBackPressed()) {
                return true
            }
            childFragmentManager.popBackStackImmediate()

            return true
        }

        return false
    }
}
