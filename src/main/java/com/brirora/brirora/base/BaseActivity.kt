/*
 * Base activity that places fragments in the R.id.content container and shares vibration and
 * sign-out helpers. Adding keeps the current screen under the new one while replacing swaps it
 * out, and each back-stacked entry is named by the fragment's simple class name, which
 * popBackStack(fragmentName) uses to unwind to a given screen. Methods default to the support
 * fragment manager but accept another, such as a child manager.
 */
package com.brirora.brirora.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirora.brirora.R
import com.brirora.brirora.assistance.AppStateAssistance
import com.brirora.brirora.ui.launch.LaunchActivity
import com.brirora.brirora.utils.PreferenceUtil

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    fun replaceFragment(fragment: Fragment, fragmentManager: FragmentManager = supportFragmentManager) {
        fragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    /**
     * Commits without a back stack entry, so pressing back does not undo this first screen.
     */
    fun addFirstFragment(fragment: Fragment, fragmentManager: FragmentManager = supportFragmentManager) {
        fragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    fun addFragment(fragment: Fragment, fragmentManager: FragmentManager = supportFragmentManager) {
        fragmentManager.beginTransaction()
            .add(R.id.content, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    /**
     * Arguments are enter, exit, pop-enter and pop-exit, so the screen beneath never animates;
     * only the new one slides or pops in, and out again on back.
     */
    fun addFragment(fragment: Fragment, animationType: AnimationType, fragmentManager: FragmentManager = supportFragmentManager) {
        fragmentManager.beginTransaction()
            .apply {
                when (animationType) {
                    AnimationType.LEFT -> setCustomAnimations(
                        R.anim.slide_in_from_right, R.anim.none, R.anim.none, R.anim.slide_out_to_right
                    )
                    AnimationType.BOTTOM -> setCustomAnimations(
                        R.anim.pop_up, R.anim.none, R.anim.none, R.anim.pop_down
                    )
                }
            }
            .add(R.id.content, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    fun vibration() {
        val vibrator  = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // A 10 ms one-shot pulse at the device's default amplitude (-1).
        vibrator.vibrate(VibrationEffect.createOneShot(10, -1))
    }

    fun popBackStack(fragmentManager: FragmentManager = supportFragmentManager) {
        fragmentManager.popBackStack()
    }

    fun popBackStack(fragmentName: String, fragmentManager: FragmentManager = supportFragmentManager) {
        // Flag 0 pops only the entries above the named one, leaving it on top; a name not on the
        // stack pops nothing.
        fragmentManager.popBackStack(fragmentName, 0)
    }

    fun signOut() {
        // Preferences and app state are reset before LaunchActivity starts, so it reads neither,
        // and finish removes this activity from the task.
        PreferenceUtil.clear()
        AppStateAssistance.init()

        startActivity(
            Intent(this, LaunchActivity::class.java)
        )
        finish()
    }
}
