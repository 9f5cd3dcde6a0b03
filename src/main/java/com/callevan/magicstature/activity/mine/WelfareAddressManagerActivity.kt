/*
 * Shows the user's welfare addresses in a list where they can pick one, make one the default,
 * edit, delete or add one, and it returns the picked address to the caller. dataSource is the
 * single list shared by the adapter and every network callback: requestData replaces its contents
 * from the server, while the default-toggle handler edits it in place before telling the server.
 * The list loads from initData, on pull-to-refresh, on every onResume and after a delete gets a
 * reply. Tapping a row ends the activity with result code 1 and the address fields as extras.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareAddressManagerBinding
import com.callevan.magicstature.databinding.WelfareAddressCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityWelfareAddressManager)
class WelfareAddressManagerActivity : BaseActivity() {
    /**
     * initData reads this binding, so initContentView has to run first or the lateinit access
     * throws.
     */
    lateinit var vb: ActivityWelfareAddressManagerBinding
    /**
     * Filled from the "orderCode" string extra by the ARouter injector in this package.
     */
    @JvmField
    var orderCode: String? = ""


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The code relies on the adapter holding this same list, so clearing or editing it here and
     * then calling notifyDataSetChanged is how the rows change.
     */
    var dataSource = ArrayList<WelfareAddress>()

    override fun initData(savedInstanceState: Bundle?) {
        val addressAdapter = AddressAdapter(dataSource)
        vb.listView.adapter = addressAdapter
        // This placeholder layout shows while the list has no rows.
        addressAdapter.setEmptyView(R.layout.address_placeholder_view)
        // Only taps on these three child ids reach the child-click listener below.
        addressAdapter.addChildClickViewIds(R.id.lin_set_default, R.id.btn_edit, R.id.deleteButton)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model: WelfareAddress = dataSource[position]
            if (view.id == R.id.lin_set_default) {
                // Only a non-default address (1) is changed, and tapping the current default (0)
                // does nothing. Example: with three addresses where the second is 0, tapping the
                // third sets all three to 1 and then the third to 0. The rows are then redrawn and
                // the third address's id is sent to the server.
                if(model.isDefault == 1) {
                    for (address in dataSource) {
                        address.isDefault = 1
                    }
                    model.isDefault = 0
                    vb.listView.adapter?.notifyDataSetChanged()
                    setAddressDefault(model.addressId)
                }
            } else if (view.id == R.id.btn_edit) {
                // Opens the add screen with this address passed as "model" so it can be edited
                // there.
                ARouter.getInstance().build("/activity/WelfareAddressAdd").withObject("model", model).navigation()
            } else if (view.id == R.id.deleteButton) {
                // The list reloads only after the server answers with a body.
                deleteAddress(model.addressId)
            }
        }

        // Tapping a row picks it: the caller gets result code 1 with id, name, phone and the
        // joined address, and this screen closes.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            val model: WelfareAddress = dataSource[position]
            intent.putExtra("addressId", model.addressId)
            intent.putExtra("name", model.name)
            intent.putExtra("phone", model.phone)
            // Province, city, area and detail are joined with no separator, the same text the row
            // shows.
            intent.putExtra("addressDetail", model.provinceName + model.cityName + model.areaName + model.addressDetail)
            this.setResult(1, intent)
            this.finish()
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        requestData()

        vb.addAddress.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareAddressAdd").navigation()
        }
    }

    /**
     * Replaces dataSource with the server's list. A missing body or null data leaves the current
     * rows as they are. The refresh layout is handed to NetworkCallback along with the call.
     */
    private fun requestData() {
        showLoading()
        val call = service.addressList()
        call.enqueue(object : NetworkCallback<MSModel<ArrayList<WelfareAddress>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WelfareAddress>>>,
                response: Response<MSModel<ArrayList<WelfareAddress>>>
            ) {
                super.onResponse(call, response)
                val datas = response.body()?.data
                datas?.let {
                    dataSource.clear()
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Binds each WelfareAddress to a WelfareAddressCellBinding row. onCreateDefViewHolder inflates
     * the binding itself so convert can reach the views through holder.viewBinding.
     */
    class AddressAdapter(list: MutableList<WelfareAddress>) : BaseQuickAdapter<WelfareAddress, ViewBindingCellViewHolder<WelfareAddressCellBinding>>(R.layout.address_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareAddressCellBinding> {
            val viewBinding =
                WelfareAddressCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareAddressCellBinding>,
            item: WelfareAddress
        ) {
            holder.viewBinding.name.text = item.name.toString()
            holder.viewBinding.phone.text = item.phone
            holder.viewBinding.addressDetail.text =
                item.provinceName + item.cityName + item.areaName + item.addressDetail

            // isDefault == 0 marks the default address
            if (item.isDefault == 0) {
                holder.viewBinding.imgSelected.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.imgSelected.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }

    /**
     * Tells the server which address is now default and toasts its message. The list is not
     * reloaded here, so the screen shows the local change made in the click handler.
     */
    private fun setAddressDefault(addressId: Int) {
        showLoading()
        service.addressDefault(addressId).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let { baseModel ->
                    ToastUtils.show(baseModel.msg)
                }
            }
        })
    }

    /**
     * Deletes the address on the server, toasts the reply and reloads the list; with no response
     * body, neither the toast nor the reload happens.
     */
    private fun deleteAddress(addressId: Int) {
        showLoading()
        service.addressDelete(addressId).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let { baseModel ->
                    ToastUtils.show(baseModel.msg)
                    requestData()
                }
            }
        })
    }

    /**
     * Reloads on every resume, so returning from the add or edit screen shows their changes.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }
}
