package com.callevan.magicstature

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

// Rows of the app's lists in tests: the generated rows are match_parent tall, so a list shows one row at a
// time; these bind a row on its own and call the adapter's listeners as a tap on it would.

/** The item view of row [pos], as the list's adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.cell(pos: Int): View {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = a.createViewHolder(this, a.getItemViewType(pos))
    a.bindViewHolder(holder, pos)
    return holder.itemView
}

/** The cell binding of row [pos] of this list, as its adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> RecyclerView.row(pos: Int): T {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = a.createViewHolder(this, a.getItemViewType(pos))
    a.bindViewHolder(holder, pos)
    return (holder as ViewBindingCellViewHolder<T>).viewBinding
}

/**
 * Row [pos] of this list as the list itself lays it out in a phone-sized box, scrolled to (a row may be taller
 * than the list), so that its clicks and the code that reads its adapter position work.
 */
internal fun RecyclerView.shownRow(pos: Int): View {
    AppRun.await { (adapter?.itemCount ?: 0) > pos }
    repeat(2) {
        if (it == 1) scrollToPosition(pos)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    return checkNotNull(findViewHolderForAdapterPosition(pos)) { "row $pos not shown" }.itemView
}

/** Taps row [pos] the way the adapter's item-click listener hears it. */
internal fun RecyclerView.tapRow(pos: Int) {
    val a = adapter as BaseQuickAdapter<*, *>
    a.getOnItemClickListener()!!.onItemClick(a, this, pos)
}

/** Taps [view] of row [pos] the way the adapter's child-click listener hears it. */
internal fun RecyclerView.tapChild(pos: Int, view: View) {
    val a = adapter as BaseQuickAdapter<*, *>
    a.getOnItemChildClickListener()!!.onItemChildClick(a, view, pos)
}

/** Taps the child view [id] of row [pos] the way the adapter's child-click listener hears it. */
internal fun RecyclerView.tapChild(pos: Int, id: Int) = tapChild(pos, cell(pos).findViewById<View>(id))

/** The text of the view [id] in this row. */
internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Whether the app sent [then] after it sent [first] (a reload after an action's answer). */
internal fun sentAfter(first: String, then: String): Boolean {
    val all = AppRun.server.requests()
    val i = all.indexOfFirst { it.path.trim('/') == first.trim('/') }
    return i >= 0 && all.drop(i + 1).any { it.path.trim('/') == then.trim('/') }
}
