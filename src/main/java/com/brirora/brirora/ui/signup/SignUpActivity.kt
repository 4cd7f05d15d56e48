/*
 * Hosts the sign-up flow. onCreate binds the layout with this activity as handler and adds one
 * lazily created SignUpFragment as the first screen. openHome and openNickname start the next
 * activity and finish this one, so back does not return here. Back presses go to that fragment
 * first and reach the default handling only when it returns false. createAgreementText builds the
 * policy agreement text, making the entries that match link names clickable so that each opens a
 * BrowserFragment with its URL.
 */
package com.brirora.brirora.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brirora.brirora.R
import com.brirora.brirora.base.BaseActivity
import com.brirora.brirora.briroraApplication
import com.brirora.brirora.databinding.ActivitySignUpBinding
import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.web.BrowserFragment

class SignUpActivity : BaseActivity() {

    private lateinit var binding: ActivitySignUpBinding
    /**
     * The instance added in onCreate is the same one asked in onBackPressed.
     */
    private val fragment by lazy { SignUpFragment() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        binding.lifecycleOwner = this
        binding.handler = this

        addFirstFragment(fragment)
    }


    fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    fun openNickname() {
        startActivity(Intent(this, SignUpNicknameActivity::class.java))
        finish()
    }


    override fun onBackPressed() {
        val intercept = fragment.onBackPressed()

        if (intercept) return

        super.onBackPressed()

    }

    fun createAgreementText(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()

        val agreedTerms = resources.getStringArray(R.array.policy_agreement_text)
        val linkNames = resources.getStringArray(R.array.policy_agreement_link_text)

        var charPosition = 0
        agreedTerms.forEach { term ->
            spannable.append(term)

            if (term in linkNames) {
                // Any link term other than the privacy policy string gets the terms URL.
                val url = if (term == getString(R.string.privacy_policy)) {
                    getString(R.string.privacy_policy_url)
                } else {
                    getString(R.string.terms_url)
                }

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        vibration()
                        replaceFragment(BrowserFragment.newInstance(url))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = briroraApplication.context.getColor(R.color.primary)
                        ds.isFakeBoldText = true
                        ds.isUnderlineText = false

                    }
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended after
                // it.
                spannable.setSpan(
                    clickableSpan,
                    charPosition,
                    charPosition + term.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            charPosition += term.length
        }

        return spannable
    }


}
