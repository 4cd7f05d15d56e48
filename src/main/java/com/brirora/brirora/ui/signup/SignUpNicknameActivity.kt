/*
 * Hosts SignUpNicknameFragment and offers it two exits. openHome starts HomeActivity. openSignUp
 * wipes stored preferences and app state, then returns to SignUpActivity. Both exits finish this
 * activity so it does not stay on the back stack.
 */
package com.brirora.brirora.ui.signup

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brirora.brirora.R
import com.brirora.brirora.assistance.AppStateAssistance
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.databinding.ActivitySignUpNicknameBinding
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.utils.PreferenceUtil

class SignUpNicknameActivity : BaseActivity() {

    private lateinit var binding: ActivitySignUpNicknameBinding
    
    /**
     * A single lazy instance, so the fragment that was added is the same one that receives back
     * presses.
     */
    private val fragment: SignUpNicknameFragment by lazy { SignUpNicknameFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_nickname)

        binding.lifecycleOwner = this
        binding.handler = this

        addFirstFragment(fragment)
    }

    fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openSignUp() {
        // Preferences are cleared and app state is reinitialised before SignUpActivity starts, so
        // it opens without the previous user's data.
        PreferenceUtil.clear()
        AppStateAssistance.init()
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // The fragment returns true when it consumed the press; only otherwise does default back
        // handling run.
        val isProcessed = fragment.onBackPressed()
        if (!isProcessed) {
            super.onBackPressed()
        }
    }
}
