/*
 * A FlexboxLayoutManager whose generateLayoutParams always returns its own LayoutParams, built
 * from whatever params it is given.
 */
package com.callevan.magicstature.activity.erp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class MyFlexboxLayoutManager(context: Context,
                             flexDirection: Int,
                             flexWrap: Int
) : FlexboxLayoutManager(context, flexDirection, flexWrap){
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // The smart cast picks the matching LayoutParams constructor for RecyclerView params, for
        // margin params, or for plain ViewGroup params.
        return when(lp){
            is RecyclerView.LayoutParams -> {
                LayoutParams(lp)
            }
            is ViewGroup.MarginLayoutParams -> {
                LayoutParams(lp)
            }
            else -> LayoutParams(lp)
        }
    }
}
