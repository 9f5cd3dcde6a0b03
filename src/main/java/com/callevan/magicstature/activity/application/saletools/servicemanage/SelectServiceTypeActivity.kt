/*
 * Shows the service packages a customer holds and lets the user pick one, then moves on to a
 * product-selection or same-project screen. requestDate fetches the packages for the injected
 * model's id and builds an adapter from the response. The adapter keeps a map from package id to a
 * selected flag, which sets each row's check background. Both row click handlers update that map,
 * redraw the list and forward phone, modelid and the clicked package to the next route.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivitySelectServiceTypeBinding
import com.callevan.magicstature.databinding.SelecttypeCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityServiceType = "/activity/serviceType"

class SelectServiceTypeActivity : BaseActivity() {

    lateinit var vb: ActivitySelectServiceTypeBinding

    @JvmField
    @Autowired
    var phone: String = ""

    @JvmField
    @Autowired
    var modelid: String = ""

    /**
     * This is the customer whose packages are listed. requestDate dereferences it and its id with
     * !!, so the screen throws if it is opened without a model that carries an id.
     */
    @JvmField
    @Autowired
    var model: CustomerItemModel? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectServiceTypeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestDate()
    }

    /**
     * Sets up a vertical list and requests the customer's packages. The adapter is created only
     * when the response body has data, so an empty or failed response leaves the list with no
     * adapter. super.onResponse runs before the list is built.
     */
    fun requestDate() {
        vb.servicetypeRecycle.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        showLoading()
        service.requestServiceByCustomerId(model!!.id!!).enqueue(object: NetworkCallback<MSModel<ArrayList<ProdectItemModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ProdectItemModel>>>, response: Response<MSModel<ArrayList<ProdectItemModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.servicetypeRecycle.adapter = SelectServiceTypeAdapter(it)
                }
            }
        })
    }

    fun serviceClick(view: View) {

    }

    inner class SelectServiceTypeAdapter(list: MutableList<ProdectItemModel>): BaseQuickAdapter<ProdectItemModel, ViewBindingCellViewHolder<SelecttypeCellBinding>>(
        R.layout.selecttype_cell, list) {

        /**
         * Maps a package id, as a string, to whether that row shows as selected. At most one entry
         * is true, because the row click clears the map before it marks a row.
         */
        var hashmap: HashMap<String, Boolean>? = HashMap()

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelecttypeCellBinding> {
            return ViewBindingCellViewHolder(
                SelecttypeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelecttypeCellBinding>,
            item: ProdectItemModel
        ) {
            // Only an explicit true shows the selected drawable. Missing ids and false entries
            // both show the normal one.
            if (hashmap?.get("${item.id}") == true) {
                holder.viewBinding.selecttypeCheck.background = context.getDrawable(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.selecttypeCheck.background = context.getDrawable(R.drawable.partner_set_state_normal)
            }
            holder.viewBinding.selecttypePic.loadCorner(item.packageCoverUrl, 8f)
            holder.viewBinding.selecttypeTitle.text = item.packageName
            // Shows the package's total and remaining use counts, followed by its validity window
            // from start date to expiration date.
            holder.viewBinding.selecttypeCount.text = "共${item.serverSum}次，剩余${item.residueSum}次"
            holder.viewBinding.selecttypeTime.text = "有效期：${item.startDate} 至 ${item.expirationDate}"
            // The same-project row and its divider appear only when sameList has at least one
            // entry. Both branches set visibility because holders are reused for other items.
            if (item.sameList != null && item.sameList.size > 0) {
                holder.viewBinding.sameLayout.visibility = View.VISIBLE
                holder.viewBinding.viewSameLine.visibility = View.VISIBLE
                holder.viewBinding.sameText.text = "相同项目共" + item.sameList.size + "套"
            } else {
                holder.viewBinding.sameLayout.visibility = View.GONE
                holder.viewBinding.viewSameLine.visibility = View.GONE
            }
            // Reads the item from data at the holder's layoutPosition at click time, not the item
            // bound here. It clears that row's selected flag and opens the same-service route with
            // the package.
            holder.viewBinding.sameLayout.setOnClickListener {
                val newItem = data[holder.layoutPosition]
                hashmap?.put("${data[holder.layoutPosition].id}", false)
                notifyDataSetChanged()
                ARouter.getInstance().build("/activity/sameservice").withString("phone", phone)
                    .withString("modelid", modelid).withObject("model", newItem)
                    .navigation(this@SelectServiceTypeActivity)
            }
            // Makes the tapped row the only selected one and redraws every row so the old
            // highlight goes away. It then opens product selection for the package.
            holder.viewBinding.selecttypeLayout.setOnClickListener {
                hashmap?.clear()
                hashmap?.put("${data[holder.layoutPosition].id}", true)
                notifyDataSetChanged()
                val newItem = data[holder.layoutPosition]
                ARouter.getInstance().build("/activity/selectProduct").withString("phone", phone)
                    .withString("modelid", modelid).withObject("model", newItem)
                    .navigation(this@SelectServiceTypeActivity)
            }
        }
    }
}
