package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet

/**
 * 圆角容器: the same view as skinexamine's CornerView (cornerR / borderW / borderC), under the
 * name the app's layouts use.
 */
class CornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.callevan.skinexamine.view.CornerView(context, attrs, defStyleAttr)
