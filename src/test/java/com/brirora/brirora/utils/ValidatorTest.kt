/*
 * Checks the form validators under Robolectric: required refuses only null and empty text, so a
 * lone space passes, while the email, password and URL rules accept null or empty input and judge
 * only text that is actually there.
 */
package com.brirora.brirora.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {
    @Test
    fun requiredRejectsOnlyNullOrEmpty() {
        assertFalse(required(null))
        assertFalse(required(""))
        assertTrue(required(" "))
    }

    @Test
    fun formRulesPassEmptyAndCheckTheRest() {
        assertTrue(validateEmail(null) && validatePassword("", 6) && validateUrl(null))
        assertTrue(validateEmail("a@b.example"))
        assertFalse(validateEmail("a@"))
        assertFalse(validatePassword("12345", 6))
        assertTrue(validatePassword("123456", 6))
        assertFalse(validateNickname("a"))
        assertTrue(validateUrl("https://www.photoapp.example/users/x"))
        assertFalse(validateUrl("not a url"))
        // Handles take letters, digits and underscores; a hyphen or 31 characters make them fail.
        assertTrue(validateHandleID("user_01"))
        assertFalse(validateHandleID("a-b"))
        assertFalse(validateHandleID("a".repeat(31)))
        assertFalse(validateZip("123456"))
    }
}
