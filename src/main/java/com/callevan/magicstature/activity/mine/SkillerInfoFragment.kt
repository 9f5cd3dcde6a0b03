/*
 * Shows a list of FormModel rows as label/value pairs using the form_cell_contract layout.
 * initData binds SkillerBasicAdapter to dataSource. Because the adapter holds that same list, rows
 * appear only after dataSource is filled and the adapter is notified.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.erp.FormModel
import com.callevan.magicstature.databinding.FormCellContractBinding
import com.callevan.magicstature.databinding.FragmentSkillerInfoBinding
import com.callevan.magicstature.fragment.BaseFragment

class SkillerInfoFragment : BaseFragment() {
    lateinit var vb: FragmentSkillerInfoBinding
    /**
     * Shared with the adapter; it starts empty.
     */
    var dataSource: MutableList<FormModel> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentSkillerInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.listView.setAdapter(SkillerBasicAdapter(dataSource))
    }

    class SkillerBasicAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormCellContractBinding>>(
            R.layout.form_cell_contract,
            list
        ) {
        /**
         * Inflates against the parent so layout params apply, without attaching the view.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormCellContractBinding> {
            return ViewBindingCellViewHolder(
                FormCellContractBinding.inflate(
                    LayoutInflater.from(
                        parent!!.getContext()
                    ), parent, false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormCellContractBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            // The spacer shows only under rows marked isLast and is removed from layout otherwise.
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE
        }
    }
}
