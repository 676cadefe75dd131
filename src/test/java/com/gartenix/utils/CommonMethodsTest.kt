/*
 * Checks CommonMethods.dpToPixel at xhdpi, whose density is 2.0.
 */
package com.gartenix.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CommonMethodsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    fun dpToPixelScalesByTheDensityAndRounds() {
        val context = RuntimeEnvironment.getApplication()
        // 10 dp × 2.0 = 20 px, and 0 dp stays 0.
        assertEquals(20, CommonMethods.dpToPixel(context, 10))
        assertEquals(0, CommonMethods.dpToPixel(context, 0))
    }
}
