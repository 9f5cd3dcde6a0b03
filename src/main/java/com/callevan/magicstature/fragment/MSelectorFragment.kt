/*
 * A bottom-sheet multi-select dialog that lists strings with check icons and lets the user toggle
 * rows up to a cap. Before the dialog's initData runs, callers fill dataSource, selecteds, title
 * and maxNumber and set the done callback. The adapter holds the same selecteds list, so each
 * rebind reads the current check state from it. On confirm, the chosen strings and their indices
 * go to the callback. onStart slides the content panel up into place.
 */
package com.callevan.magicstature.fragment

import com.callevan.magicstature.activity.erp.AlertFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentMSelectorBinding
import com.callevan.magicstature.databinding.MSelectorCellBinding
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toPX

class MSelectorFragment: AlertFragment() {

    lateinit var vb: FragmentMSelectorBinding
    var dataSource: MutableList<String> = mutableListOf()
    /**
     * Positions into dataSource, kept in tap order. This list is shared by reference with the
     * adapter, so rows redraw from it.
     */
    var selecteds: MutableList<Int> = mutableListOf()
    var title = ""
    /**
     * Once this many rows are selected, further taps on unselected rows show a tip instead of
     * adding.
     */
    var maxNumber = 10000
    private var doneBlock: ((list: MutableList<String>, indexList: MutableList<Int>) -> Unit)? = null
    var canClick = true
    fun getDoneBlock(): ((list: MutableList<String>, indexList: MutableList<Int>) -> Unit)? {
        return doneBlock
    }

    fun setDoneBlock(doneBlock: ((list: MutableList<String>, indexList: MutableList<Int>) -> Unit)?) {
        this.doneBlock = doneBlock
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentMSelectorBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.titleLabel.text = title
        val adapter = MSelectorAdapter(dataSource, selecteds)
        vb.listView.adapter = adapter
        // Taps toggle rows. For example, with maxNumber 2 and selecteds [0, 3], tapping 5 shows
        // the tip, and tapping 3 leaves [0].
        adapter.setOnItemClickListener { _, _, position ->
            if (selecteds.contains(position)){
                // On a MutableList<Int>, remove takes the element, so this drops the value equal
                // to position, not the entry at that index.
                selecteds.remove(position)
            }else if (selecteds.size < maxNumber){
                selecteds.add(position)
            }else{
                "最多选择${maxNumber}个部位".showTips()
            }
            // Only the tapped row is rebound, which is enough because no other row's state
            // changes.
            adapter.notifyItemChanged(position)
        }
        vb.cancel.setOnClickListener {
            dismiss()
        }
        vb.maskBg.setOnClickListener {
            dismiss()
        }
        vb.done.setOnClickListener {
            dismiss()
            // The strings are mapped from the indices in selection order. The callback gets that
            // new list plus the selecteds list itself, and it runs after dismiss.
            doneBlock?.invoke(selecteds.map { dataSource[it] }.toMutableList(), selecteds)
        }
    }

    override fun onStart() {
        super.onStart()
        // The panel starts offset by 260 run through toPX and moves to its resting place over 300
        // ms.
        val animation = TranslateAnimation(0.0f, 0.0f, 260.toPX().toFloat(), 0f)
        animation.duration = 300
        vb.content.startAnimation(animation)
    }

    class MSelectorAdapter(list: MutableList<String>, var selecteds: MutableList<Int>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<MSelectorCellBinding>>(R.layout.m_selector_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MSelectorCellBinding> {
            return ViewBindingCellViewHolder(
                MSelectorCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MSelectorCellBinding>,
            item: String
        ) {
            holder.viewBinding.nameLabel.text = item
            // The row is checked when its absoluteAdapterPosition is in selecteds, which shows
            // relax_s, and otherwise shows relax_n.
            holder.viewBinding.checkbox.setImageResource(if(selecteds.contains(holder.absoluteAdapterPosition)) R.drawable.relax_s else R.drawable.relax_n)
        }
    }
}
