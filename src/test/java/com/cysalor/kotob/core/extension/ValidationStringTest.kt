/*
 * Checks the String extensions isValidEmail and isValidPassword. An address with nothing after "@"
 * fails, and so does empty text. A six-character password passes while five characters fail.
 */
package com.cysalor.kotob.core.extension

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationStringTest {

    @Test
    fun emailAndPasswordRules() {
        assertTrue("reader@kotob.test".isValidEmail())
        assertFalse("reader@".isValidEmail())
        assertFalse("".isValidEmail())
        assertTrue("123456".isValidPassword())
        assertFalse("12345".isValidPassword())
    }
}
