package com.callevan.magicstature.data

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/** The cell binding of row [pos] of this list, as its adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> RecyclerView.row(pos: Int): T {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = a.createViewHolder(this, a.getItemViewType(pos))
    a.bindViewHolder(holder, pos)
    return (holder as ViewBindingCellViewHolder<T>).viewBinding
}

/** Taps row [pos] of this list the way its adapter's item-click listener hears it. */
internal fun RecyclerView.tapRow(pos: Int) {
    val a = adapter as BaseQuickAdapter<*, *>
    a.getOnItemClickListener()!!.onItemClick(a, this, pos)
}

internal const val OK = "\"code\":200,\"msg\":\"操作成功\""

/** The item view of row [pos], as the list's adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.cell(pos: Int): android.view.View {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = a.createViewHolder(this, a.getItemViewType(pos))
    a.bindViewHolder(holder, pos)
    return holder.itemView
}

/** Taps the child view [id] of row [pos] the way the adapter's child-click listener hears it. */
internal fun RecyclerView.tapChild(pos: Int, id: Int) {
    val a = adapter as BaseQuickAdapter<*, *>
    a.getOnItemChildClickListener()!!.onItemChildClick(a, cell(pos).findViewById(id), pos)
}

/** The first list view under this view (a DialogX menu shows its choices in one). */
internal fun android.view.View.findList(): android.widget.ListView? = when (this) {
    is android.widget.ListView -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
    else -> null
}
