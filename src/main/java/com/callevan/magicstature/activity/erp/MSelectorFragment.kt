/*
 * A dialog that lets the user pick several entries from a list of strings. initData reads title,
 * dataSource, selecteds and maxNumber, so the caller sets them before it runs. Each row tap adds
 * or removes that row's position in selecteds, and the row is then redrawn. The adapter keeps the
 * same selecteds list object, so its checkmarks follow these changes. The done button dismisses
 * the dialog and hands both the chosen strings and their positions to doneBlock.
 */
package com.callevan.magicstature.activity.erp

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

class MSelectorFragment : AlertFragment() {
    lateinit var vb: FragmentMSelectorBinding
    /**
     * The callback gets the chosen strings in tap order, along with the live selecteds list
     * itself.
     */
    var doneBlock: ((List<String>, List<Int>) -> Unit)? = null

    var dataSource: List<String> = ArrayList()
    /**
     * Positions into dataSource, in the order they were tapped; entries passed in beforehand show
     * as checked when the list opens.
     */
    var selecteds: MutableList<Int> = mutableListOf()
    var title = ""
    /**
     * Taps that would push the count past this are refused; the default of 10000 leaves the cap
     * far above ordinary list sizes.
     */
    var maxNumber: Int = 10000

    var canClick: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentMSelectorBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.titleLabel.text = title

        // The adapter copies dataSource into its own list but shares the selecteds reference, so
        // nothing needs to be handed back to it after a toggle.
        val adapter = MSelectorAdapter(dataSource, selecteds)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (selecteds.contains(position)) {
                selecteds.remove(position)
            } else {
                // Only adding is capped; a checked row can always be unchecked, even when already
                // at maxNumber.
                if (selecteds.size < maxNumber) {
                    selecteds.add(position)
                } else showTips("最多选择${maxNumber}个部位")
            }
            // Only the tapped row is rebound, and convert then reads the updated selecteds to pick
            // its checkbox image.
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
            // The strings are mapped from positions in tap order. Example: dataSource
            // ["A","B","C"], tap 2 then 0 gives (["C","A"], [2,0]).
            doneBlock?.invoke(selecteds.map { dataSource[it] }.toMutableList(), selecteds)
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start slides the content from 260.toPX() pixels below its resting place up to it,
        // over 300 ms.
        vb.content.startAnimation(
            TranslateAnimation(
                0f, 0f,
                260.toPX().toFloat(), 0f
            ).apply {
                duration = 300
            }
        )
    }

    class MSelectorAdapter(
        list: List<String>,
        var selecteds: List<Int>
    ) : BaseQuickAdapter<String, ViewBindingCellViewHolder<MSelectorCellBinding>>(
        R.layout.m_selector_cell,
        list.toMutableList()
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MSelectorCellBinding> {
            return ViewBindingCellViewHolder(
                MSelectorCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<MSelectorCellBinding>, item: String) {
            holder.viewBinding.nameLabel.text = item
            // The checkmark is chosen by adapter position, which matches the positions the click
            // handler stores.
            holder.viewBinding.checkbox.setImageResource(
                if (selecteds.contains(
                        holder.absoluteAdapterPosition
                    )
                ) R.drawable.relax_s else R.drawable.relax_n
            )
        }
    }
}
