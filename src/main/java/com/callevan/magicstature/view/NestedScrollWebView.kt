package com.callevan.magicstature.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for a page inside a NestedScrollView: it measures to the full height of its content,
 * so the outer scroll view scrolls the page and the web view itself never scrolls.
 */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
