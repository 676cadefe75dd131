/*
 * Inflates the navigation header through its generated binding into a FrameLayout, with attach set
 * to true. It then checks that the binding's root became the parent's first child, that the icon
 * view has its id and that the title shows the app name.
 */
package com.dorneza.hasib.photocompressorandresizer.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationHeaderBindingTest {

    @Test
    fun inflatesTheNavigationHeaderAndBindsItsViews() {
        // The theme is set before inflating so that the layout's theme attributes resolve.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val parent = FrameLayout(context)
        val binding = NavigationHeaderBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertEquals(R.id.iv_app_icon, binding.ivAppIcon.id)
        assertEquals(context.getString(R.string.app_name), binding.tvCompressor.text.toString())
    }
}
