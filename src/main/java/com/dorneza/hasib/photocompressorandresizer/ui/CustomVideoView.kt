package com.dorneza.hasib.photocompressorandresizer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view type that ItemResultBinding names.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
