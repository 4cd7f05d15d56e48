/*
 * Supplies the feed, contest and account tabs to a view pager, with titles from string resources.
 * A position-to-fragment registry follows pages as they are created and destroyed, so callers can
 * reach a tab's live fragment.
 */
package com.brirora.brirora.ui.home

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.ui.account.AccountFragment
import com.brirora.brirora.ui.contest.ContestListFragment
import com.brirora.brirora.ui.feed.FeedFragment

/**
 * With this behavior, only the visible page's fragment reaches the resumed state.
 */
class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var registeredFragments: SparseArray<Fragment> = SparseArray()

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FeedFragment()
        1 -> ContestListFragment()
        else -> AccountFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> briroraApplication.context.getString(R.string.nav_home)
            1 -> briroraApplication.context.getString(R.string.nav_contest)
            else -> briroraApplication.context.getString(R.string.nav_account)
        }
    }

    /**
     * super may return a fragment the FragmentManager already holds, such as one restored after
     * recreation, instead of calling getItem, so the registry records the instance actually shown.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Finds only pages that are currently instantiated, because destroyItem removes entries.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }
}
