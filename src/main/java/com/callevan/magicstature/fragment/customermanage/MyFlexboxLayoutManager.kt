/*
 * FlexboxLayoutManager subclass that turns any incoming ViewGroup.LayoutParams into Flexbox
 * LayoutParams, so RecyclerView children always carry the type this manager lays out.
 */
package com.callevan.magicstature.fragment.customermanage

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class MyFlexboxLayoutManager(context: Context, flexDirection: Int, flexWrap: Int) :
    FlexboxLayoutManager(context, flexDirection, flexWrap) {
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        // Smart casts pick the matching Flexbox LayoutParams constructor per branch, so
        // margin-bearing params keep their margins instead of copying only width and height.
        return when (lp) {
            is RecyclerView.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> {
                LayoutParams(lp)
            }
            else -> {
                LayoutParams(lp)
            }
        }
    }
}
