/*
 * Displays the review steps of a goods request as a vertical timeline. detailModel is injected
 * from the intent; initData then gives its requireAfterStatuses to the inner StepAdapter. Because
 * the adapter is inner, each row also reads detailModel.processExplain to add an explanation by
 * position. A step with a createTime is drawn as reached, others as pending, and the last row
 * hides its connector line.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAuditProcessBinding
import com.callevan.magicstature.databinding.ItemAuditprocessBinding
import com.callevan.magicstature.toPX

@Route(path = routeActivityAuditProcessActivity)
class AuditProcessActivity : BaseActivity() {
    lateinit var vb: ActivityAuditProcessBinding
    /**
     * Filled from the "detailModel" intent extra by the injector; otherwise this empty model
     * stays.
     */
    @Autowired @JvmField var detailModel:ApplyGoodsAfterDetailModel = ApplyGoodsAfterDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAuditProcessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        vb.stepList.layoutManager = manager
        // listSize is passed, but convert goes by list.size.
        vb.stepList.adapter = StepAdapter(detailModel.requireAfterStatuses, detailModel.requireAfterStatuses.size)
    }


    inner class StepAdapter(val list: MutableList<RequireAfterStatuses>, var listSize:Int = 0): BaseQuickAdapter<RequireAfterStatuses, ViewBindingCellViewHolder<ItemAuditprocessBinding>>(R.layout.item_auditprocess,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemAuditprocessBinding> {
            return ViewBindingCellViewHolder(ItemAuditprocessBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ItemAuditprocessBinding>, item: RequireAfterStatuses) {
            // The same params object is changed below and set again so the new height is applied.
            val params = holder.viewBinding.stepLine.layoutParams as LinearLayout.LayoutParams
            holder.viewBinding.stepLine.layoutParams = params
            // Explanations match steps by row position, e.g. 2 explanations and 4 steps: rows 0
            // and 1 show text, rows 2 and 3 hide it; both cases set the line height to 54
            // converted by toPX.
            if (detailModel.processExplain != null && detailModel.processExplain!!.size > 0){
                if (holder.layoutPosition <= detailModel.processExplain!!.size - 1){
                    holder.viewBinding.step1Des.text = detailModel.processExplain?.get(holder.layoutPosition)
                    params.height = 54.toPX()
                    holder.viewBinding.step1Des.visibility = View.VISIBLE
                }else{
                    params.height = 54.toPX()
                    holder.viewBinding.step1Des.visibility = View.GONE
                }
                holder.viewBinding.stepLine.layoutParams = params
            }

            // A non-empty createTime marks the step as reached, with highlighted icon and line
            // color; otherwise grey. Both branches set the same texts.
            if (item.createTime.isNotEmpty()){
                holder.viewBinding.stepImg.setImageResource(R.drawable.record_image)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colorFF9A00)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text = "${item.operatorName}  ${item.createTime}"
            }else{
                holder.viewBinding.stepImg.setImageResource(R.drawable.record_image_normal)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colordede)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text = "${item.operatorName}  ${item.createTime}"

            }
            // The last step has no following step, so its connector line is hidden.
            if (holder.layoutPosition == (list.size.minus(1)) ){
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }
        }

    }




}
