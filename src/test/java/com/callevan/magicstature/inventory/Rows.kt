package com.callevan.magicstature.inventory

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.callevan.magicstature.ViewBindingCellViewHolder

/** The cell binding of row [pos] of this list, as its adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> RecyclerView.row(pos: Int): T {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = a.createViewHolder(this, a.getItemViewType(pos))
    a.bindViewHolder(holder, pos)
    return (holder as ViewBindingCellViewHolder<T>).viewBinding
}

/** Taps row [pos] as the list's item click listener sees it. */
internal fun RecyclerView.clickRow(pos: Int) {
    val a = adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
    a.getOnItemClickListener()!!.onItemClick(a, this, pos)
}

/** Taps [view] of row [pos] as the list's child click listener sees it. */
internal fun RecyclerView.clickChild(pos: Int, view: android.view.View) {
    val a = adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
    a.getOnItemChildClickListener()!!.onItemChildClick(a, view, pos)
}

/** Taps the view of this screen that shows [text] (a button that has no id). */
internal fun android.app.Activity.clickText(text: String) {
    val found = ArrayList<android.view.View>()
    window.decorView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
    found.single().performClick()
}


/** Whether the app sent [then] after it sent [first] (a reload after an action's answer). */
internal fun sentAfter(first: String, then: String): Boolean {
    val all = com.callevan.magicstature.AppRun.server.requests()
    val i = all.indexOfFirst { it.path.trim('/') == first.trim('/') }
    return i >= 0 && all.drop(i + 1).any { it.path.trim('/') == then.trim('/') }
}
