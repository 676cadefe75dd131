/*
 * Builds a compound view that inflates an icon and a title into itself and fills them from the
 * cb_icon and cb_title XML attributes. Every constructor runs init, which inflates the layout,
 * then looks up both child views, then reads the attributes, so the lookups must follow inflation.
 */
package com.gartenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.R

class CustomButton: ConstraintLayout {

    private var ivIcon: ImageView? = null
    private var tvTitle: TextView? = null

    /**
     * Created from code there is no attribute set, so init gets null attrs and the icon and title
     * stay empty.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {

        // Attaching to this adds the layout's views as children, so the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.custom_button, this, true)

        ivIcon = findViewById(R.id.iv_icon)
        tvTitle = findViewById(R.id.tv_title)

        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomButton,
            0,
            0
        )
        try {
            val drawable = typedArray.getDrawable(R.styleable.CustomButton_cb_icon)
            val title = typedArray.getString(R.styleable.CustomButton_cb_title)

            ivIcon?.setImageDrawable(drawable)
            tvTitle?.text = title
        } finally {
            typedArray.recycle()
        }
    }
}
