/*
 * Lists the customer's packages that share the current project and lets the user pick one to
 * continue with. The fields modelid, phone and model arrive from the route extras. initData shows
 * model.sameList and marks the entry whose id equals model.id. The adapter reads hashmap to draw
 * each row's check state. Tapping a row resets the map to that row, redraws the list and opens the
 * select-product screen with the tapped item.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySameServiceBinding
import com.callevan.magicstature.databinding.SelecttypeCellBinding
import com.callevan.magicstature.loadCorner

class SameServiceActivity : BaseActivity() {

    lateinit var vb: ActivitySameServiceBinding

    @Autowired
    @JvmField
    var modelid:String = ""
    @Autowired
    @JvmField
    var phone:String = ""
    @Autowired(name = "model")
    @JvmField
    var model = ProdectItemModel()

    /**
     * Selection state keyed by item id as a string. Only a key mapped to true draws a row as
     * selected; a missing key or false draws it unselected.
     */
    var hashmap: HashMap<String,Boolean>? = HashMap()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySameServiceBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.settitle(model.packageName)
        // The header count is model.sameList.size, so a list of three items shows 3.
        vb.sameText.setText("当前该客户相同项目共${model.sameList.size}套，可选择不同的项目为客户操作")

        val adapter = SelectServiceTypeAdapter(model.sameList)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        vb.sameserviceRecycle.layoutManager = manager
        vb.sameserviceRecycle.adapter = adapter

        // Clearing first stops an earlier selection from lingering. If no item's id matches
        // model.id, no row starts selected.
        hashmap?.clear()
        for (item in model.sameList) {
            if (item.id == model.id) {
                hashmap?.put(item.id.toString(),true)
            }
        }
    }

    inner class SelectServiceTypeAdapter(list: MutableList<ProdectItemModel>): BaseQuickAdapter<ProdectItemModel,ViewBindingCellViewHolder<SelecttypeCellBinding>>(R.layout.selecttype_cell,list) {

        override fun convert(holder: ViewBindingCellViewHolder<SelecttypeCellBinding>, item: ProdectItemModel) {
            val b: Boolean? = hashmap?.get(item.id.toString())
            if (b != null) {
                if (b) {
                    holder.viewBinding.selecttypeCheck.setBackground(context.getDrawable(R.drawable.partner_set_state_selected))
                } else {
                    holder.viewBinding.selecttypeCheck.setBackground(context.getDrawable(R.drawable.partner_set_state_normal))
                }
            } else {
                holder.viewBinding.selecttypeCheck.setBackground(context.getDrawable(R.drawable.partner_set_state_normal))
            }

            val pic = holder.viewBinding.selecttypePic
            pic.loadCorner(item.packageCoverUrl,8f)
            holder.viewBinding.selecttypeTitle.setText(item.packageName)
            holder.viewBinding.selecttypeCount.setText("共"+item.serverSum+"次，剩余"+item.residueSum+"次")
            holder.viewBinding.selecttypeTime.setText("有效期："+item.startDate+" 至 "+item.expirationDate)
            holder.viewBinding.sameLayout.isVisible = false

            holder.viewBinding.selecttypeLayout.setOnClickListener {
                // Clearing before putting keeps at most one row selected. notifyDataSetChanged
                // then rebinds every row so the previous choice loses its highlight.
                hashmap?.clear()
                // The item is looked up by the holder's position at tap time rather than captured
                // during binding, so it follows whatever row the view currently shows.
                hashmap?.put(data[holder.layoutPosition].id.toString(),true)
                notifyDataSetChanged()

                val model0 = data[holder.layoutPosition]
                // phone and modelid pass through unchanged. The tapped item travels as a
                // serialized object under the key model, which the select-product injector parses
                // back.
                ARouter.getInstance().build(routeActivitySelectProduct)
                    .withString("phone",phone)
                    .withString("modelid",modelid)
                    .withObject("model",model0)
                    .navigation(this@SameServiceActivity)
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelecttypeCellBinding> {
            val vb = SelecttypeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }
    }
}
