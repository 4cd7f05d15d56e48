/*
 * Base fragment that forwards navigation and vibration to its host, which must be a BaseActivity,
 * and adds keyboard and tap-throttling helpers. Screens opened with addFragment stack in the
 * activity's fragment manager, which screenBeneath reads to find the previous screen.
 */
package com.brirora.brirora.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.brirora.brirora.ui.home.HomeFragment

open class BaseFragment : Fragment() {

    fun replaceFragment(fragment: Fragment) {
        (activity as BaseActivity).replaceFragment(fragment)
    }

    fun addFragment(fragment: Fragment, animationType: AnimationType? = null) {
        // A null animation type falls back to the plain add with no custom animations.
        animationType?.let {
            (activity as BaseActivity).addFragment(fragment, animationType)
        } ?: run {
            (activity as BaseActivity).addFragment(fragment)
        }
    }

    /**
     * Screens open over each other in the activity's fragment manager, so the one beneath takes the
     * place of a parent; beneath the first screens lies the home screen's current page.
     */
    val screenBeneath: Fragment?
        get() = parentFragmentManager.fragments.takeWhile { it !== this }.lastOrNull { it.id == id }
            .let { (it as? HomeFragment)?.currentPage ?: it }

    fun popBackStack() {
        (activity as BaseActivity).popBackStack()
    }

    fun popBackStack(fragmentName: String) {
        (activity as BaseActivity).popBackStack(fragmentName)
    }

    fun vibration() {
        (activity as BaseActivity).vibration()
    }

    fun showKeyboard(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused there is no window token to pass, so the keyboard is left as is.
        requireActivity().currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun disableForOneSecond(view: View) {
        view.isEnabled = false
        // The view is enabled again after 1000 ms on the main thread, so repeated taps in the
        // meantime are ignored.
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
        }, 1000)
    }

}
