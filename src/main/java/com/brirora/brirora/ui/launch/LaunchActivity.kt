/*
 * Routes the user from the splash screen. Each time the activity resumes, it waits one second,
 * then reads the current Firebase user and opens the home screen, the nickname step or sign-up. It
 * finishes itself afterwards, so Back does not return to it. onPause cancels the pending check, so
 * leaving and coming back restarts the one-second wait.
 */
package com.brirora.brirora.ui.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.brirora.brirora.R
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.signup.SignUpActivity
import com.brirora.brirora.ui.signup.SignUpNicknameActivity
import com.google.firebase.auth.FirebaseAuth

class LaunchActivity : BaseActivity() {

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        // Only on a fresh start: after recreation the fragment manager restores the splash
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFirstFragment(SplashFragment())
        }
    }

    override fun onResume() {
        super.onResume()

        handler.postDelayed({
            val login = FirebaseAuth.getInstance().currentUser
            if (login != null) {
                // Anonymous users go straight home. A named account whose display name is null or
                // empty still has to choose a nickname first.
                if (login.isAnonymous) {
                    openHome()
                } else {
                    val name = login.displayName
                    if (name.isNullOrEmpty()) {
                        openNickname()
                    } else {
                        openHome()
                    }
                }
            } else {
                openSignUp()
            }
        }, 1000)
    }

    override fun onPause() {
        // Drops the pending routing callback, so no screen is opened while this activity is not in
        // the foreground.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openSignUp() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openNickname() {
        val intent = Intent(this, SignUpNicknameActivity::class.java)
        startActivity(intent)
        finish()
    }
}
