/*
 * Tests that CustomButton takes its icon and title from the cb_icon and cb_title XML attributes.
 * They build it once with an attribute set and once without, then inspect its iv_icon and tv_title
 * children.
 */
package com.gartenix.ui

import android.widget.ImageView
import android.widget.TextView
import com.gartenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomButtonTest {

    /**
     * AppTheme is applied before any button is built, so the layout's themed attributes resolve.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    @Test
    fun iconAndTitleComeFromXmlAttributes() {
        // The drawable reference string is resolved as a resource, so iv_icon gets ic_pdf.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cb_icon, "@drawable/ic_pdf")
            .addAttribute(R.attr.cb_title, "Open PDF")
            .build()
        val button = CustomButton(context, attrs)
        assertNotNull(button.findViewById<ImageView>(R.id.iv_icon).drawable)
        assertEquals("Open PDF", button.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun withoutAttributesIconAndTitleStayEmpty() {
        // The one-argument constructor passes no attributes, so nothing sets the icon or the
        // title.
        val button = CustomButton(context)
        assertNull(button.findViewById<ImageView>(R.id.iv_icon).drawable)
        assertEquals("", button.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
