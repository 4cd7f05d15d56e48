package com.brirora.brirora.base

/**
 * A page of the home tabs. Back first pops this fragment's own child back stack.
 */
open class HomeBaseFragment : BaseFragment(), OnBackPressListener {
    override fun onBackPressed(): Boolean = BackPressImpl(this).onBackPressed()
}
