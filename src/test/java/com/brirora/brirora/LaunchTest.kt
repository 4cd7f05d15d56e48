/*
 * Each test sets up the signed-in state through Host, runs Host.start, which launches
 * LaunchActivity, lets a second pass and follows the activity it started, then checks that
 * activity's class.
 */
package com.brirora.brirora

import com.brirora.brirora.ui.home.HomeActivity
import com.brirora.brirora.ui.signup.SignUpActivity
import com.brirora.brirora.ui.signup.SignUpNicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LaunchActivity routes by the signed-in user after the splash's second. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun nobodySignedInGoesToSignUp() {
        assertEquals(SignUpActivity::class.java, Host.start().javaClass)
    }

    @Test
    fun guestGoesHome() {
        Host.guest()
        assertEquals(HomeActivity::class.java, Host.start().javaClass)
    }

    @Test
    fun accountWithoutNicknameGoesToNickname() {
        // Without a nickname, signUp sets no display name and writes no users document, so only
        // the account exists.
        Host.signUp("new@photoapp.example")
        assertEquals(SignUpNicknameActivity::class.java, Host.start().javaClass)
    }

    @Test
    fun accountWithNicknameGoesHome() {
        Host.signUp("aki@photoapp.example", nickname = "aki")
        assertEquals(HomeActivity::class.java, Host.start().javaClass)
    }
}
